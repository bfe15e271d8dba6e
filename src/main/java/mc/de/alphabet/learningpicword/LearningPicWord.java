/*
 * Full-screen, portrait activity that shows a picture-and-word panel with an ad banner over it.
 * Both onCreate and onNewIntent pass the intent's extras to startPanel. startPanel builds a fresh
 * ad view and panel and sets them as the whole content, so each new intent replaces the previous
 * screen.
 */
package mc.de.alphabet.learningpicword;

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

public class LearningPicWord extends Activity implements AdListener {
 
	Panel _panelView;
	AdView _ad;
	  public void onCreate(Bundle icicle) {
	        // Window features must be requested before any content is set, so this precedes
	        // setContentView in startPanel.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);        
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  
	        super.onCreate(icicle);

	        Intent intent = getIntent();
	        Bundle extra = intent.getExtras();                   
	        startPanel(extra);

	    }

	 
	    /**
	     * Stores the new intent first so that getIntent below returns it rather than the one the
	     * activity was started with; the screen is then rebuilt from scratch.
	     */
	    public void onNewIntent(Intent newIntent){
	      super.onNewIntent(newIntent);
	      setIntent(newIntent);

	      Intent intent = getIntent();
	      Bundle extra = intent.getExtras();     
	      startPanel( extra);

	    }

	    public void startPanel(Bundle extra){
	        _ad = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
	    	AdRequest _adrequest=new AdRequest();
	    	_adrequest.setTesting(true);
	    	_ad.loadAd(_adrequest);
	        // A new panel is made on each call, so the displayed picture index starts again at its
	        // first entry.
	        _panelView = new Panel(this);
	    	RelativeLayout layout = new RelativeLayout(this);
	    	layout.addView(_panelView);
	    	// Added after the panel, so the banner is drawn on top of it at the layout's top-left
	    	// corner.
	    	layout.addView(_ad);
	    	setContentView(layout);
	    }
	    

		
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
