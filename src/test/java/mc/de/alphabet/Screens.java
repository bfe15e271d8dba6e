package mc.de.alphabet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.lang.reflect.Field;

/**
 * What the tests of the game screens share: touches, the Panels' sound pools, and the walk
 * through a learning screen.
 */
public class Screens {

	public static void touch(SurfaceView panel, float x, float y) {
		panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	public static SoundPool soundPool(SurfaceView panel, String name) throws Exception {
		Field field = panel.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (SoundPool) field.get(panel);
	}

	/**
	 * Steps a learning screen right to its second entry, left back to the first, left again to
	 * wrap to the last, then touches elsewhere to replay it. Returns a canvas for its frame.
	 */
	public static Canvas stepBothWays(SurfaceView panel, int[] sounds) throws Exception {
		SurfaceHolder.Callback callback = (SurfaceHolder.Callback) panel;
		callback.surfaceCreated(panel.getHolder());
		int middle = panel.getHeight() / 3 + 30;
		SoundPool pool = soundPool(panel, "mSoundPool");

		touch(panel, panel.getWidth() - 10, middle);
		assertEquals(1, shadowOf(pool).getResourcePlaybacks(sounds[1]).size());
		touch(panel, 10, middle);
		assertEquals(1, shadowOf(pool).getResourcePlaybacks(sounds[0]).size());
		touch(panel, 10, middle);
		assertEquals(1, shadowOf(pool).getResourcePlaybacks(sounds[25]).size());
		touch(panel, panel.getWidth() / 2, panel.getHeight() / 2);
		assertEquals(2, shadowOf(pool).getResourcePlaybacks(sounds[25]).size());

		callback.surfaceDestroyed(panel.getHolder());
		return new Canvas(Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888));
	}
}
