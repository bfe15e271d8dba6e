/*
 * Plays rounds of a find-the-letter game on a SurfaceView: five distractor letters and one target
 * letter are placed at random, non-overlapping spots, and the target's sound is played. Letter
 * numbers are 1-based indices into abcpic and the letter sound ids from SoundFiles. surfaceCreated
 * lays out the first round and starts the drawing thread. Each touch-down plays a right or wrong
 * sound, then a worker thread waits two seconds and lays out the next round. randomNumber,
 * selectedNumber and posXY are shared by that worker, the touch handler and onDraw.
 */
package mc.de.alphabet.find;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;

import mc.de.alphabet.inter.SoundFiles;
import mc.de.alphabet.util.RandomCreator;

public class Panel extends SurfaceView implements SurfaceHolder.Callback, OnTouchListener, SoundFiles
{

	int width = 0;
	int height = 0;
	
	int selectedNumber = 0;
	
	Context context;
	
	int randomNumbersCount = 5;
	/**
	 * Holds the distractor letters; randomNumbers refills this same array in place and returns it.
	 */
	int[] randomNumber = new int[randomNumbersCount];
	
	int alphabetNumber = 26;
	
	/**
	 * Slots 0 to 4 hold the distractor boxes in randomNumber order; slot randomNumbersCount holds
	 * the target letter's box, which onTouch tests.
	 */
	PositionXY[] posXY = new PositionXY[randomNumbersCount + 1];
	boolean toporbottom = false;
	/** Set by a touch until the next round is laid out; touches in between are ignored. */
	volatile boolean nextRoundPending = false;
	
	// Sound
	   /** Max number of sounds played concurrent at a time */
    private static final int MAX_STREAMS = 5;
    /**
     * Same order as mSoundIdsAll, so letter n plays mSoundPoolIds[n-1].
     */
    private int[] mSoundPoolIds = new int[mSoundIdsAll.length];
    private SoundPool mSoundPool;
    private AudioManager mAudioManager;
    private int mStreamVolume;

    // SoundPool for the right/wrong answer sounds
    private int[] mSoundPoolIdsTrueFalse = new int[mSoundTrueFalse.length];
    /**
     * Pool id 0 is played on a hit and pool id 1 on a miss.
     */
    private SoundPool mSoundPoolTrueFalse;
    private AudioManager mAudioManagerTrueFalse;
    private int mStreamVolumeTrueFalse;
   
	CanvasThread canvasthread;
	
public Panel(Context context) 
	{
		super(context);
		getHolder().addCallback(this);
		// A Java thread can run only once, so this instance serves the first surface and
		// surfaceDestroyed builds a replacement for the next.
		canvasthread = new CanvasThread(getHolder(), this);
		setFocusable(true);
		setOnTouchListener(this);
		
		
        // Create SoundPool Sounds
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mStreamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Create sound pool
        mSoundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
       
        // Load sounds
        for(int i = mSoundIdsAll.length; --i >= 0;)
        {
        	mSoundPoolIds[i] = mSoundPool.load(context, mSoundIdsAll[i], 1);
        }
        
   // True False Sounds
        mAudioManagerTrueFalse = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mStreamVolumeTrueFalse = mAudioManagerTrueFalse.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Create sound pool
        mSoundPoolTrueFalse = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
       
        // Load sounds
        for(int i = mSoundTrueFalse.length; --i >= 0;)
        {
        	mSoundPoolIdsTrueFalse[i] = mSoundPoolTrueFalse.load(context, mSoundTrueFalse[i], 1);
        }

	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
	{    
	}
	
	private void fadeIn() 
	{
	    setVisibility(View.VISIBLE);
	    AlphaAnimation animation = new AlphaAnimation(0, 1);
	    animation.setDuration(40);
	    animation.setFillAfter(true);
	    animation.setInterpolator(new AccelerateInterpolator());
	    startAnimation(animation);
	}
	
	public void surfaceCreated(SurfaceHolder holder)
	{
		setBackgroundColor(Color.WHITE);
		// Width and height are only known once the surface exists, and randomPosition needs them,
		// so the first round is laid out here.
		width = getWidth();
		height = getHeight();
		randomNumber = randomNumbers();
		posXY = randomPosition();
		fadeIn();
		canvasthread.setRunning(true);
		canvasthread.start();	
	}
	
	public int[] randomNumbers()
	{
		
		selectedNumber = RandomCreator.getRandomInt(1, alphabetNumber);
		
	   // Redraw when the letter equals the searched one or the previous one
	   for (int i = 0; i < randomNumbersCount; i++)
	   {
		   randomNumber[i] = RandomCreator.getRandomInt(1, alphabetNumber);
		   // Decrementing i repeats the same slot, so a distractor never equals the target; only
		   // the immediately preceding slot is compared for repeats.
		   if (randomNumber[i] == selectedNumber || (i > 0 && randomNumber[i] == randomNumber[i-1] ))
			   i=i-1;
	   }	 
	   
		return randomNumber;
		
		
	}
	
	public PositionXY[] randomPosition()
	{
		// Every box is sized from this one bitmap, so all letters are treated as having its size.
		Bitmap bmNumber = BitmapFactory.decodeResource(getResources(), abcpic[1]);
		PositionXY[] posXYloc = new PositionXY[randomNumbersCount + 1];
		
		// i only advances when a free, on-screen position was found
		for (int i = 0; i <randomNumbersCount + 1;)
	    {
			int randomPosX1 = RandomCreator.getRandomInt(0, width);
			// Top edges are drawn from 50 upward, so no box starts in the top 50 pixels.
			int randomPosY1 = RandomCreator.getRandomInt(50, height);
			try {
				// Each attempt sleeps 50 ms on the calling thread, which is the UI thread when
				// called from surfaceCreated.
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			int randomPosX2 = randomPosX1 + bmNumber.getWidth();
			int randomPosY2 = randomPosY1 + bmNumber.getHeight();
			
			boolean ok = false;
		
			// The box must end strictly inside the surface; e.g. width 480 and bitmap width 100
			// accept only x1 below 380.
			if (randomPosX2 < width && randomPosY2 < height)
			{	
				if (i != 0)
				{	
					ok = true;
					for (int j = 0; j < i; j++)
					{
						// Rejects a candidate when any of its four corners lies strictly inside a
						// box already placed; e.g. an earlier box (10,60)-(110,160) and a new
						// top-left (50,100) give 50>10, 100>60, 50<110, 100<160, so it is redrawn.
						if ((randomPosX1 > posXYloc[j].getX1() && randomPosY1 > posXYloc[j].getY1() && randomPosX1 < posXYloc[j].getX2() && randomPosY1 < posXYloc[j].getY2()) || (randomPosX2 > posXYloc[j].getX1() && randomPosY1 > posXYloc[j].getY1() && randomPosX2 < posXYloc[j].getX2() && randomPosY1 < posXYloc[j].getY2())
						||
						((randomPosX1 > posXYloc[j].getX1() && randomPosY2 > posXYloc[j].getY1() && randomPosX1 < posXYloc[j].getX2() && randomPosY2 < posXYloc[j].getY2()) || (randomPosX2 > posXYloc[j].getX1() && randomPosY2 > posXYloc[j].getY1() && randomPosX2 < posXYloc[j].getX2() && randomPosY2 < posXYloc[j].getY2())))
						{
							ok = false;
							break;
						}
					}
				}
				else ok = true;			
			}


			// A rejected candidate leaves i unchanged, so the loop keeps drawing until all six
			// boxes fit.
			if (ok)
			{
				posXYloc[i] = new PositionXY();
				posXYloc[i].setX1(randomPosX1);
				posXYloc[i].setY1(randomPosY1);
				posXYloc[i].setX2(randomPosX2);
				posXYloc[i].setY2(randomPosY2);
				i++;
			}
				
			
	    }		

		// Announces the target letter once the round's layout is complete.
		mSoundPool.play(mSoundPoolIds[selectedNumber-1], mStreamVolume, mStreamVolume, 1, 0, 1.0f);

		
		return posXYloc;
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) 
	{
		// join can be interrupted, so it is retried until the drawing thread has ended; only then
		// is a fresh thread built for a later surfaceCreated.
		boolean retry = true;
		canvasthread.setRunning(false);
		while (retry)
		{
			try 
			{
				canvasthread.join();
				retry = false;
				canvasthread = new CanvasThread(getHolder(), this);
			} 
			catch (InterruptedException e) 
			{
			}
		}
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// The panel leaves the window for good (a new intent builds a new one), so its sounds
		// are freed here.
		mSoundPool.release();
		mSoundPoolTrueFalse.release();
	}
	
	@Override
	public void onDraw(Canvas canvas)
	{
		
		for (int i = 0; i < randomNumbersCount; i++)
		{
			
		 	// Bitmaps are decoded on every draw; distractors go first and the target last.
		 	Bitmap bmNumber = BitmapFactory.decodeResource(getResources(), abcpic[randomNumber[i]-1]);
			canvas.drawBitmap(bmNumber, posXY[i].getX1(), posXY[i].getY1(), null);
		}
		Bitmap bmNumber = BitmapFactory.decodeResource(getResources(), abcpic[selectedNumber-1]);
		canvas.drawBitmap(bmNumber, posXY[randomNumbersCount].getX1(), posXY[randomNumbersCount].getY1(), null);
		
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		float x = event.getX();
		float y = event.getY();
		// Only a touch-down counts, and only while no next round is pending, so taps during the
		// two-second wait are ignored.
		if(event.getAction() == MotionEvent.ACTION_DOWN && !nextRoundPending)
		{
			nextRoundPending = true;
			// Strict bounds on the target box mean a touch exactly on its edge counts as a miss.
			if (x > posXY[randomNumbersCount].getX1() && x < posXY[randomNumbersCount].getX2() && y > posXY[randomNumbersCount].getY1() && y < posXY[randomNumbersCount].getY2())
			{
				
				mSoundPoolTrueFalse.play(mSoundPoolIdsTrueFalse[0], mStreamVolumeTrueFalse, mStreamVolumeTrueFalse, 1, 0, 1.0f);
			}
			else
			{
				
				mSoundPoolTrueFalse.play(mSoundPoolIdsTrueFalse[1], mStreamVolumeTrueFalse, mStreamVolumeTrueFalse, 1, 0, 1.0f);
			}
			
			// Every touch-down ends the round, hit or miss. The next one is laid out off the UI thread.
			new Thread(new Runnable()
			{
				public void run()
				{
					try {
						// Waits 2 s so the sound plays before the next round.
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					randomNumber = randomNumbers();
					posXY = randomPosition();
					// Changing the view must happen on the UI thread, hence the post from this
					// worker.
					post(new Runnable()
					{
						public void run()
						{
							setBackgroundColor(Color.WHITE);
						}
					});
					// Cleared only after the new letters and positions are set, so no touch is
					// handled while the layout is being rebuilt.
					nextRoundPending = false;
				}
			}).start();
		}
		// Returning true consumes every touch event, including moves and ups.
		return true;
	}	
}
