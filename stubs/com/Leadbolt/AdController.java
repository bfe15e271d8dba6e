// Stand-in for the Leadbolt ad SDK's type of the same name, which no registry here serves: only what the app
// calls. It loads no ad and posts no notification.
package com.Leadbolt;

import android.content.Context;

/** Loads the ads of one section. */
public class AdController {

	public AdController(Context context, String sectionId) {
	}

	public void loadAd() {
	}

	public void loadNotification() {
	}
}
