/*
 * Draws one picture from an image array on a white surface, with a triangular arrow at each side
 * at a third of the screen height. Touching an arrow steps through the pictures and plays the
 * matching sound. The constructor loads the sounds into a SoundPool and creates a CanvasThread,
 * which surfaceCreated starts and surfaceDestroyed stops and replaces. onTouch changes the shared
 * index numbers, which onDraw reads to choose the bitmap.
 */
package mc.de.alphabet.learningpicword;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;

import mc.de.alphabet.inter.SoundFiles;

public class Panel extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener,SoundFiles {

	CanvasThread canvasthread;
	Context context;
	int numbers=0;
	/**
	 * The sound array sets the cycle length, so picwordalphabet needs at least as many entries.
	 */
	int numbersOfAlphabet=mSoundIdsAllPic.length;
	int width=0;
	int height=0;
	
	private SoundPool mSoundPool;
    /**
     * Pool handles returned by SoundPool.load, kept at the same index as their resource so onTouch
     * can play the sound for the current picture.
     */
    private int mSoundPoolIds[]=new int[mSoundIdsAllPic.length];
	private int mStreamVolume;
	private AudioManager mAudioManager;
	
	MediaPlayer mpNumbers;
	int numberX;
	int numberY;

	int farbe=Color.argb(250,250,150,150);
	//Dreieck
	int triangleWidth=30;
	int triangleHeight=60;
	int triangleMiddle=triangleHeight/2;
	public Panel(Context context)
	{	
		super(context);
		getHolder().addCallback(this);
		canvasthread= new CanvasThread(getHolder(), this);
		setFocusable(true);
		setOnTouchListener(this);
		
		
        mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        mStreamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // prepare SoundPool
        mSoundPool  = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // Counts down from the last index to 0, loading each sound once; the pool allows up to 5
        // simultaneous streams.
        for (int i=mSoundPoolIds.length; --i>=0;) {
            mSoundPoolIds[i] = mSoundPool.load(context, mSoundIdsAllPic[i], 1);

        }
		
		
		
		}
@Override
public  void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

	private void fadeIn()
	{	
		//anzeigen, animieren
		setVisibility(VISIBLE);
		
	
		//Animation Erscheinen
		AlphaAnimation zoomAnimation = new AlphaAnimation(0, 1);
		zoomAnimation.setDuration( 40 );
		zoomAnimation.setFillAfter(true);
		zoomAnimation.setInterpolator(new AccelerateInterpolator());
		startAnimation(zoomAnimation);
	}
	
public void surfaceCreated(SurfaceHolder holder)
{

	
	width = this.getWidth();
	height = this.getHeight();
	
	numberX=4;
	numberY=70;
	
	fadeIn();

	canvasthread.setRunning(true);
	canvasthread.start();
}
		
public void surfaceDestroyed(SurfaceHolder holder)
{
	boolean retry = true;
	canvasthread.setRunning(false);
	while (retry) 
	{
		try 
		{
			canvasthread.join();
			retry = false;
			// A finished Java thread cannot be started again, so a new one is made here for
			// surfaceCreated to start when the surface returns.
			canvasthread=new CanvasThread(getHolder(),this);
		} catch (InterruptedException e)
		{
			
		}
	}
}

@Override
protected void onDetachedFromWindow()
{
	super.onDetachedFromWindow();
	// The panel leaves the window for good (a new intent builds a new one), so its sounds are
	// freed here.
	mSoundPool.release();
}

public void onDraw(Canvas canvas)
{
	//Bildschirmgröße
	width = canvas.getWidth();
	height = canvas.getHeight();
	Paint paint=new Paint();
	paint.setStyle(Paint.Style.FILL);
	paint.setColor(Color.WHITE);
	canvas.drawPaint(paint);
	
	
	paint.setColor(Color.RED);
	Bitmap numberImage=BitmapFactory.decodeResource(getResources(),picwordalphabet[numbers]);
	canvas.drawBitmap(numberImage, numberX, numberY,null);
	
	
	
	//tringle1
	paint.setStyle(Paint.Style.FILL);
	paint.setStrokeWidth(5);	
	Path	triangle=new Path();
	triangle.moveTo(0, 0);
	triangle.lineTo(triangleWidth, triangleMiddle);
	triangle.lineTo(0, triangleHeight);
	triangle.close();
	// Moves the right-pointing arrow so its flat side sits at width-30 and its tip touches the
	// right edge, with its top at height/3 (integer division).
	triangle.offset(width-triangleWidth, height/3);	
	canvas.drawPath(triangle, paint);
	
	//tringle2
	paint.setStyle(Paint.Style.FILL);
	paint.setStrokeWidth(2);
	triangle=new Path();
	triangle.moveTo(0, 0);
	triangle.lineTo(-triangleWidth, triangleMiddle);
	triangle.lineTo(0, triangleHeight);
	triangle.close();
	// This arrow was built with its tip at x=-30, so shifting by 30 puts the tip on the left edge
	// and the flat side at x=30.
	triangle.offset(triangleWidth,height/3);	
	canvas.drawPath(triangle, paint);
	

	//Zahl
	paint.setColor(Color.BLUE);
	paint.setStyle(Style.FILL);
	paint.setAntiAlias(true);
	paint.setStrokeWidth(30);
	paint.setTextSize(150);
	paint.setTextAlign(Align.CENTER);	
	paint.setColor(farbe);
		
}

public boolean onTouch(View v, MotionEvent event)
{
	float x=event.getX();
	float y=event.getY();
	if(event.getAction()==MotionEvent.ACTION_DOWN)
	{	
		
		// Same box as the right arrow: x between width-30 and width, y from height/3 to
		// height/3+60; the bounds are strict, so pixels on the edges do not count.
		if(x>width-triangleWidth && x<width && y>height/3 && y<height/3+triangleHeight)
		{
					numbers=(numbers+1)%numbersOfAlphabet;
		}
			
		if(x>0 && x<triangleWidth && y>height/3 && y<height/3+triangleHeight)
		{
			// Adding the count before the modulo keeps the result non-negative: with 5 entries,
			// index 0 goes to (0+5-1)%5 = 4, while the forward step from 4 gives (4+1)%5 = 0.
			numbers=(numbers+numbersOfAlphabet-1)%numbersOfAlphabet;
		}
		
		// Runs on every press, inside an arrow or not, so a touch elsewhere replays the current
		// picture's sound.
		mSoundPool.play(mSoundPoolIds[numbers], mStreamVolume, mStreamVolume,1, 0, 1.0f);
	}
					
	return true;
};

	
}
