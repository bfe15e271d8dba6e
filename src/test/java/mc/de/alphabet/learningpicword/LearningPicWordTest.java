/*
 * Does the same walk with the word sounds, so stepping must play the word sounds of the second,
 * first and last entries. The final frame must name picword_z in the canvas description, which is
 * also the failure message. A new intent must then replace the panel with a new one.
 */
package mc.de.alphabet.learningpicword;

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
public class LearningPicWordTest {

	@Test
	public void stepsThroughThePicturesWithWordsBothWays() throws Exception {
		ActivityController<LearningPicWord> screen = Robolectric.buildActivity(LearningPicWord.class).setup();
		Panel panel = screen.get()._panelView;
		Canvas canvas = Screens.stepBothWays(panel, SoundFiles.mSoundIdsAllPic);
		panel.onDraw(canvas);
		assertTrue(shadowOf(canvas).getDescription(), shadowOf(canvas).getDescription().contains("drawable/picword_z"));
		screen.newIntent(new Intent());
		assertNotSame(panel, screen.get()._panelView);
	}
}
