/*
 * Walks the picture-learning screen with Screens.stepBothWays using the letter sounds, which ends
 * on the last entry. It then draws one frame and checks that the canvas description, where
 * Robolectric records what was drawn, names the pic_z drawable. That description is also the
 * failure message, so a failure shows what was drawn.
 */
package mc.de.alphabet.learningpic;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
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
public class LearningPicTest {

	@Test
	public void stepsThroughThePicturesBothWays() throws Exception {
		ActivityController<LearningPic> screen = Robolectric.buildActivity(LearningPic.class).setup();
		Panel panel = screen.get()._panelView;
		Canvas canvas = Screens.stepBothWays(panel, SoundFiles.mSoundIdsAll);
		panel.onDraw(canvas);
		assertTrue(shadowOf(canvas).getDescription(), shadowOf(canvas).getDescription().contains("drawable/pic_z"));
		screen.newIntent(new Intent());
		assertNotSame(panel, screen.get()._panelView);
	}
}
