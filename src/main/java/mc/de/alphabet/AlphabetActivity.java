package mc.de.alphabet;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.Leadbolt.AdController;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import mc.de.alphabet.find.FindAlphabet;
import mc.de.alphabet.learning.Learning;
import mc.de.alphabet.learningpic.LearningPic;
import mc.de.alphabet.learningpicword.LearningPicWord;
import mc.de.alphabet.memory.Manager;

/**
 * Home screen: shows the banner and Leadbolt ads and opens each learning mode from its button.
 */
public class AlphabetActivity extends Activity 
{
	  private AdController myController;

	    
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        // Must come before findViewById below, which looks up the banner container in this layout.
        setContentView(R.layout.main);
        
    	// ADMOB
     	LinearLayout layout = findViewById(R.id.linearLayout);
    	
    	// Create the adView
    	AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
    	
    	// Add the adView to it
    	layout.addView(adView);

    	// Initiate a generic request to load it with an ad
    	AdRequest request = new AdRequest();
    	// Test mode is on, so this banner asks for test ads.
    	request.setTesting(true);
    	
    	adView.loadAd(request);
    	
    
        
     	// Leadbolt ad, loaded once the layout is ready
        final Activity activity = this;
     	
        // Posting waits until the layout is attached, then creates the controller on the UI
        // thread. myController stays null until then.
        layout.post(new Runnable()
        {
            public void run() {
                myController = new AdController(activity, "YOUR_LEADBOLT_SECTION_ID");
                myController.loadAd();
            }
        });
        
        

        
        
        // Notification
        AdController notify = new AdController(this.getApplicationContext(), "YOUR_LEADBOLT_NOTIFICATION_ID");
        notify.loadNotification();

        
    }
    
    
	/**
	 * Shared click handler for the menu buttons. Any id not listed does nothing.
	 */
	public void onNavButtonClick(View view) 
	{
		switch(view.getId()) 
		{
		case R.id.sf_alphabet:
			startActivity(new Intent(this, Learning.class));
			break;
		case R.id.sf_learningpic:
			startActivity(new Intent(this, LearningPic.class));
			break;
		case R.id.sf_learningpicword:
			startActivity(new Intent(this, LearningPicWord.class));
			break;
		case R.id.sf_memory:
			startActivity(new Intent(this, Manager.class));
			break;
		case R.id.sf_findalphabet:
			startActivity(new Intent(this, FindAlphabet.class));
			break;
		case R.id.sf_numbersandmath:
			 // Opens a store page through the market scheme. When nothing on the device handles
			 // that URI, the button does nothing.
			 final Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=mc.com.de.learn"));
			 try {
				 startActivity(marketIntent);
			 } catch (ActivityNotFoundException e) {
			 }
			break;
		default:
			break;
		}
	}
    
    


}
