/*
 * Walks the letter-learning screen with Screens.stepBothWays using the letter sounds, which ends
 * on the last letter. It then draws one frame and expects its first drawn text to be "Z". A new
 * intent must then replace the panel with a new one.
 */
package mc.de.alphabet.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;

import mc.de.alphabet.Screens;
import mc.de.alphabet.inter.SoundFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LearningTest {

	@Test
	public void stepsThroughTheLettersBothWays() throws Exception {
		ActivityController<Learning> screen = Robolectric.buildActivity(Learning.class).setup();
		Panel panel = screen.get()._panelView;
		Canvas canvas = Screens.stepBothWays(panel, SoundFiles.mSoundIdsAll);
		panel.onDraw(canvas);
		assertEquals("Z", shadowOf(canvas).getDrawnTextEvent(0).text);
		screen.newIntent(new Intent());
		assertNotSame(panel, screen.get()._panelView);
	}
}
