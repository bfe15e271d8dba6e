/*
 * Runs the Home test from a plain main method through JUnitCore, prints the trace of each failure,
 * and exits with 0 on success or 1 otherwise. Home builds AlphabetActivity under Robolectric with
 * native graphics, so drawing fills real pixels. It draws the window's decor view into a bitmap of
 * the same size and writes it as a PNG to target/home.png.
 */
package mc.de.alphabet;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here: Robolectric, as its host, starts AlphabetActivity and the home screen is
 * written to target/home.png.
 */
public class Start {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Home.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Home {

		@Test
		public void show() throws Exception {
			AlphabetActivity activity = Robolectric.buildActivity(AlphabetActivity.class).setup().get();
			View screen = activity.getWindow().getDecorView();
			Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(picture));
			// FileOutputStream does not create directories, so target must exist or the test fails
			// here.
			try (FileOutputStream out = new FileOutputStream("target/home.png")) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("The home screen is in target/home.png");
		}
	}
}
