/*
 * Runs the letter-finding game full screen in portrait, with a banner ad stacked over a freshly
 * built Panel. Both onCreate and onNewIntent go through startPanel, so a new intent replaces the
 * whole content view with a new panel and ad instead of reusing the old ones.
 */
package mc.de.alphabet.find;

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

public class FindAlphabet extends Activity implements AdListener {

	Panel _panelView;
	AdView _ad;
			
	public void onCreate (Bundle savedInstanceState) 
	{
		
		// Window features must be requested before any content view is set, which happens in
		// startPanel.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);	
		
		Intent i = getIntent();
		Bundle extras = i.getExtras();
		startPanel(extras);
		
	}
	
    @Override
    public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            // setIntent makes the following getIntent return this new intent rather than the one
            // that first started the activity.
            setIntent(intent);

            Intent nextStageIntent = getIntent();
            Bundle extras = nextStageIntent.getExtras();
            startPanel(extras);
    }

    public void startPanel(Bundle params)
    {
	 	// A new banner is created and requested in test mode on every call.
	 	_ad = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	 	
		AdRequest request = new AdRequest();
    	request.setTesting(true);
    	
    	
    	_ad.loadAd(request);
		_panelView = new Panel(this);
		
    	
    	// RelativeLayout draws children in the order they were added, so the ad, added second,
    	// sits over the panel's top-left corner.
    	RelativeLayout rl =new RelativeLayout(this);
        rl.addView(_panelView);
        rl.addView(_ad);
    	// Replacing the content view detaches any previous panel, which frees its sound pools in
    	// its onDetachedFromWindow.
    	setContentView(rl);
    }

    /**
     * The AdListener callbacks below take no action.
     */
    public void onDismissScreen(Ad ad) 
	{
	
		
	}

	public void onFailedToReceiveAd(Ad ad, ErrorCode error) 
	{
	
		
	}

	public void onLeaveApplication(Ad ad) 
	{
	
		
	}

	public void onPresentScreen(Ad ad) 
	{
	
		
	}

	public void onReceiveAd(Ad ad) 
	{
	
		
	}

}
