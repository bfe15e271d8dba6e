package mc.de.alphabet.memory;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * The memory game: pairs of letter cards under a banner.
 */
public class Manager extends Activity {

	Panel _panelView;
	AdView _ad;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before startPanel sets the content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		startPanel(getIntent().getExtras());
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		startPanel(intent.getExtras());
	}

	/**
	 * Builds a new banner and Panel and replaces the content view, so a new round starts.
	 */
	public void startPanel(Bundle params) {
		_ad = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		AdRequest request = new AdRequest();
		request.setTesting(true);
		_ad.loadAd(request);
		_panelView = new Panel(this);
		RelativeLayout rl = new RelativeLayout(this);
		rl.addView(_panelView);
		// Added after the panel so the banner is drawn on top of it.
		rl.addView(_ad);
		setContentView(rl);
	}
}
