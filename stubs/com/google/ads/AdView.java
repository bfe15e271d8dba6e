// Stand-in for the ad SDK's type of the same name, which no registry here serves: only what the app calls.
// It loads no ad; it holds the banner's place as a plain grey box.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** The banner view. */
public class AdView extends View implements Ad {

	private final AdSize adSize;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
		setBackgroundColor(Color.LTGRAY);
	}

	public void loadAd(AdRequest request) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
				resolveSize((int) (adSize.height * density), heightMeasureSpec));
	}
}
