// Stand-in for the ad SDK's type of the same name, which no registry here serves: only what the app calls.
package com.google.ads;

/** The callbacks of an ad's life. */
public interface AdListener {

	void onDismissScreen(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onLeaveApplication(Ad ad);

	void onPresentScreen(Ad ad);

	void onReceiveAd(Ad ad);
}
