/*
 * Shows one letter at a time as large text centred on a white surface, between two red triangles
 * at the left and right edges, and steps through the letters when a triangle is touched. The
 * constructor loads every entry of mSoundIdsAll into a SoundPool and keeps each returned id at the
 * same index in mSoundPoolIds. The single index numbers therefore selects both the text from
 * alphabet and its sound. A CanvasThread built from this panel's holder is started in
 * surfaceCreated and is stopped, joined and replaced in surfaceDestroyed. onDraw and onTouch share
 * width and height, so touch hit tests line up with the drawn triangles.
 */
package mc.de.alphabet.learning;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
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

/**
 * Parent view that contains all gameplay specific objects.
 */
public class Panel extends SurfaceView implements SurfaceHolder.Callback,
		View.OnTouchListener, SoundFiles {

	CanvasThread canvasthread;
	Context context;

	MediaPlayer mpNumbers;

	int numberX, numberY;
	int numbers = 0;
	/**
	 * The letter count comes from the sound list, so the wrapping in onTouch keeps numbers inside
	 * mSoundIdsAll, and alphabet needs at least this many entries.
	 */
	int numbersOfAlphabet = mSoundIdsAll.length;
	int width = 0;
	int height = 0;

	private SoundPool mSoundPool;
	private AudioManager mAudioManager;
	private int mStreamVolume;
	/**
	 * Slot i holds the SoundPool id returned for mSoundIdsAll[i].
	 */
	private int[] mSoundPoolIds = new int[mSoundIdsAll.length];

	int farbe = Color.argb(250, 250, 150, 150);

	int triangleWidth = 30;
	int triangleHeight = 60;
	/**
	 * The triangle tip sits at half the height, 30 of 60 pixels.
	 */
	int triangleMiddle = triangleHeight / 2;

	public Panel(Context context) {
		super(context);
		getHolder().addCallback(this);
		canvasthread = new CanvasThread(getHolder(), this);
		setFocusable(true);
		setOnTouchListener(this);

		mAudioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		mStreamVolume = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Up to 5 sounds can play at the same time on the music stream.
		mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		int i = mSoundIdsAll.length;
		// Counts down from the last index to 0, and each id goes into its own slot, so the order
		// of loading has no effect on the lookup.
		while (--i >= 0) {
			mSoundPoolIds[i] = mSoundPool.load(context, mSoundIdsAll[i], 1);
		}

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	private void fadeIn() {

		this.setVisibility(View.VISIBLE);
		AlphaAnimation anim = new AlphaAnimation(0, 1);
		// A 40 ms fade from transparent to opaque; setFillAfter keeps the view fully opaque once
		// the fade ends.
		anim.setDuration(40);
		anim.setFillAfter(true);
		anim.setInterpolator(new AccelerateInterpolator());
		this.startAnimation(anim);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		width = this.getWidth();
		height = this.getHeight();
		// With Align.CENTER, drawText uses x as the horizontal centre and y as the baseline, so
		// the letter sits just above the middle of the screen.
		numberX = (width / 2);
		numberY = (height / 2);

		fadeIn();

		// The running flag is set before start so the thread sees it as soon as it begins.
		canvasthread.setRunning(true);
		canvasthread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		canvasthread.setRunning(false);
		// join is retried until it finishes without being interrupted, so the surface is not
		// released while the thread may still be drawing.
		while (retry) {
			try {
				canvasthread.join();
				retry = false;
				// A Thread can be started only once, so a fresh CanvasThread is prepared for the
				// next surfaceCreated.
				canvasthread = new CanvasThread(getHolder(), this);
			} catch (InterruptedException e) {
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The panel leaves the window for good (a new intent builds a new one), so its sounds
		// are freed here.
		mSoundPool.release();
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Refreshed on each draw, which also keeps the onTouch hit boxes matching the current
		// canvas size.
		width = canvas.getWidth();
		height = canvas.getHeight();

		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);

		paint.setColor(Color.WHITE);
		canvas.drawPaint(paint);
		paint.setColor(Color.RED);

		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(5);
		Path path = new Path();
		path.moveTo(0, 0);
		path.lineTo(triangleWidth, triangleMiddle);
		path.lineTo(0, triangleHeight);
		path.close();
		// Moves the right-pointing triangle to the right edge; with width 480 and height 800 it
		// spans x 450 to 480 and y 266 to 326.
		path.offset(width - triangleWidth, height / 3);
		canvas.drawPath(path, paint);

		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(2);
		Path path2 = new Path();
		path2.moveTo(0, 0);
		// The tip points left at -30, and the offset of 30 moves the tip to x 0 and the base to x
		// 30.
		path2.lineTo(-triangleWidth, triangleMiddle);
		path2.lineTo(0, triangleHeight);
		path2.close();
		path2.offset(triangleWidth, height / 3);
		canvas.drawPath(path2, paint);

		paint.setColor(Color.BLUE);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(30);
		paint.setTextSize(150);
		paint.setTextAlign(Align.CENTER);
		paint.setColor(farbe);

		// numbers stays between 0 and numbersOfAlphabet - 1 because onTouch always reduces it
		// modulo that count.
		canvas.drawText(alphabet[numbers], numberX, numberY, paint);

	}

	public boolean onTouch(View v, MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// Only the first touch of a gesture changes the letter, so dragging or lifting a finger
		// does not step again.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			/* right */
			if (x > width - triangleWidth && x < width && y > height / 3
					&& y < height / 3 + triangleHeight) {
				// Steps forward and wraps, so with n letters index n - 1 goes back to 0.
				numbers = (numbers + 1) % numbersOfAlphabet;
			}
			/* left */
			if (x > 0 && x < triangleWidth && y > height / 3
					&& y < height / 3 + triangleHeight) {
				// numbersOfAlphabet is added before subtracting because Java's % keeps a negative
				// sign; this turns index 0 into n - 1 rather than -1.
				numbers = (numbers + numbersOfAlphabet - 1) % numbersOfAlphabet;
			}
			// Plays on every down-touch, including touches outside both triangles, which simply
			// replays the current letter; the arguments are priority 1, no loop (0) and normal
			// rate (1).
			mSoundPool.play(mSoundPoolIds[numbers], mStreamVolume,
					mStreamVolume, 1, 0, 1);
		}

		// Returning true consumes the event, so the rest of the gesture keeps coming to this
		// listener.
		return true;
	}

}
