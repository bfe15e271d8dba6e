package mc.de.alphabet.memory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnTouchListener;

import mc.de.alphabet.inter.SoundFiles;
import mc.de.alphabet.util.RandomCreator;

/**
 * Game view: a grid of face-down cards holding pairs of letters. Two equal letters stay up, two
 * different ones turn face down at the next touch. When every pair is up, a new round is dealt.
 */
public class Panel extends SurfaceView implements SurfaceHolder.Callback, OnTouchListener, SoundFiles
{
	int columns = 4;
	int rows = 4;
	/** The cards start below the banner. */
	int top = 50;
	int cardSize = 0;

	/** The letter (index into abcpic) of each card, and whether it is face up. */
	int[] cards = new int[columns * rows];
	boolean[] up = new boolean[columns * rows];
	/** The card turned first of the two, and the second one while two different letters are up. */
	int firstCard = -1;
	int secondCard = -1;

	private SoundPool mSoundPool;
	private int[] mSoundPoolIds = new int[mSoundIdsAll.length];
	private int[] mSoundPoolIdsTrueFalse = new int[mSoundTrueFalse.length];
	private int mStreamVolume;

	CanvasThread canvasthread;

	public Panel(Context context)
	{
		super(context);
		getHolder().addCallback(this);
		canvasthread = new CanvasThread(getHolder(), this);
		setFocusable(true);
		setOnTouchListener(this);

		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		mStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		for (int i = mSoundIdsAll.length; --i >= 0;)
		{
			mSoundPoolIds[i] = mSoundPool.load(context, mSoundIdsAll[i], 1);
		}
		for (int i = mSoundTrueFalse.length; --i >= 0;)
		{
			mSoundPoolIdsTrueFalse[i] = mSoundPool.load(context, mSoundTrueFalse[i], 1);
		}
		newRound();
	}

	/**
	 * Deals pairs of distinct random letters, shuffled, all face down.
	 */
	public void newRound()
	{
		for (int i = 0; i < cards.length / 2; i++)
		{
			cards[2 * i] = RandomCreator.getRandomInt(0, abcpic.length - 1);
			cards[2 * i + 1] = cards[2 * i];
			for (int j = 0; j < i; j++)
			{
				// Drawn again when the letter is taken already.
				if (cards[2 * j] == cards[2 * i])
				{
					i--;
					break;
				}
			}
		}
		for (int i = cards.length - 1; i > 0; i--)
		{
			int j = RandomCreator.getRandomInt(0, i);
			int card = cards[i];
			cards[i] = cards[j];
			cards[j] = card;
		}
		up = new boolean[cards.length];
		firstCard = -1;
		secondCard = -1;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	public void surfaceCreated(SurfaceHolder holder)
	{
		// The view has no size yet in the constructor.
		cardSize = Math.min(getWidth() / columns, (getHeight() - top) / rows);
		canvasthread.setRunning(true);
		canvasthread.start();
	}

	@Override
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
				// A finished Thread cannot be started again.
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
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		canvas.drawColor(Color.WHITE);
		Paint back = new Paint();
		back.setColor(Color.DKGRAY);
		for (int i = 0; i < cards.length; i++)
		{
			int x = (i % columns) * cardSize;
			int y = top + (i / columns) * cardSize;
			Rect rect = new Rect(x + 4, y + 4, x + cardSize - 4, y + cardSize - 4);
			if (up[i])
			{
				Bitmap bmLetter = BitmapFactory.decodeResource(getResources(), abcpic[cards[i]]);
				canvas.drawBitmap(bmLetter, null, rect, null);
			}
			else
			{
				canvas.drawRect(rect, back);
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// Two different letters turn face down at the next touch.
			if (secondCard >= 0)
			{
				up[firstCard] = false;
				up[secondCard] = false;
				firstCard = -1;
				secondCard = -1;
			}
			int x = (int) event.getX();
			int y = (int) event.getY() - top;
			if (x < 0 || y < 0 || x >= columns * cardSize || y >= rows * cardSize)
			{
				return true;
			}
			int card = (y / cardSize) * columns + x / cardSize;
			if (up[card])
			{
				return true;
			}
			up[card] = true;
			mSoundPool.play(mSoundPoolIds[cards[card]], mStreamVolume, mStreamVolume, 1, 0, 1.0f);
			if (firstCard < 0)
			{
				firstCard = card;
			}
			else if (cards[firstCard] == cards[card])
			{
				mSoundPool.play(mSoundPoolIdsTrueFalse[0], mStreamVolume, mStreamVolume, 1, 0, 1.0f);
				firstCard = -1;
				boolean allUp = true;
				for (boolean cardUp : up)
				{
					allUp &= cardUp;
				}
				if (allUp)
				{
					newRound();
				}
			}
			else
			{
				mSoundPool.play(mSoundPoolIdsTrueFalse[1], mStreamVolume, mStreamVolume, 1, 0, 1.0f);
				secondCard = card;
			}
		}
		return true;
	}
}
