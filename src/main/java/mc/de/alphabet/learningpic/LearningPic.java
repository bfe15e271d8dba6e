/*
 * Runs the picture-learning screen: a full-screen, portrait activity whose content is a
 * RelativeLayout holding this package's Panel with a banner ad on top. The first launch and every
 * later intent delivered through onNewIntent both call startPanel. startPanel creates a new ad and
 * a new panel and swaps in the whole layout. The AdListener callbacks are empty, so ad events do
 * not affect the panel.
 */
package mc.de.alphabet.learningpic;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class LearningPic extends Activity implements AdListener {

	Panel _panelView;
	AdView _ad;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before any content is set, and startPanel sets
		// the content, so these calls stay ahead of it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		super.onCreate(savedInstanceState);
		Intent i = getIntent();
		Bundle levelBundle = i.getExtras();
		startPanel(levelBundle);
	}

	@Override
	public void onNewIntent(Intent newIntent) {
		super.onNewIntent(newIntent);
		// Without setIntent, getIntent would still return the intent that first started the
		// activity, and the extras read below would be the old ones.
		setIntent(newIntent);
		Intent nextStageIntent = getIntent();
		Bundle levelBundle = nextStageIntent.getExtras();
		startPanel(levelBundle);
	}

	public void startPanel(Bundle levelBundle) {

		_ad = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest();
		adRequest.setTesting(true);
		_ad.loadAd(adRequest);
		_panelView = new Panel(this);
		RelativeLayout rl = new RelativeLayout(this);
		// The ad is added after the panel, so it draws above it.
		rl.addView(_panelView);
		rl.addView(_ad);
		// Setting new content detaches the earlier panel, and its onDetachedFromWindow then
		// releases that panel's SoundPool.
		setContentView(rl);

	}

	/**
	 * All ad callbacks are empty; ad loading or failure never changes what the panel shows.
	 */
	@Override
	public void onDismissScreen(Ad ad) {
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, ErrorCode error) {
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
	}

	@Override
	public void onReceiveAd(Ad ad) {
	}

}
