/*
 * Plays FindAlphabet's panel through two rounds under Robolectric. Once the surface is created,
 * the searched letter's sound must have played; selectedNumber counts from 1, hence the minus one.
 * No entry of randomNumber may equal it. Each box must lie inside the panel, at or below y 50,
 * with no corner strictly inside another box. Touching the searched box,
 * posXY[randomNumbersCount], plays only the right sound, and a touch at the corner just after it
 * leaves the round in place. Touching only the corner plays the wrong sound. Either answer leads
 * to a new posXY.
 */
package mc.de.alphabet.find;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;

import mc.de.alphabet.Screens;
import mc.de.alphabet.inter.SoundFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FindAlphabetTest {

	@Test
	public void announcesTheLetterAndTellsHitsFromMisses() throws Exception {
		ActivityController<FindAlphabet> screen = Robolectric.buildActivity(FindAlphabet.class).setup();
		Panel panel = screen.get()._panelView;
		panel.surfaceCreated(panel.getHolder());
		SoundPool letters = Screens.soundPool(panel, "mSoundPool");
		SoundPool answers = Screens.soundPool(panel, "mSoundPoolTrueFalse");
		assertTrue(shadowOf(letters).wasResourcePlayed(SoundFiles.mSoundIdsAll[panel.selectedNumber - 1]));
		for (int other : panel.randomNumber) {
			assertNotEquals(panel.selectedNumber, other);
		}
		for (PositionXY box : panel.posXY) {
			assertTrue(box.getX1() >= 0 && box.getY1() >= 50 && box.getX2() < panel.width && box.getY2() < panel.height);
			for (PositionXY other : panel.posXY) {
				if (other != box) {
					// Corners count only when strictly inside, so boxes that share an edge pass.
					assertFalse(inside(box.getX1(), box.getY1(), other) || inside(box.getX2(), box.getY1(), other)
							|| inside(box.getX1(), box.getY2(), other) || inside(box.getX2(), box.getY2(), other));
				}
			}
		}

		PositionXY[] round = panel.posXY;
		PositionXY searched = round[panel.randomNumbersCount];
		Screens.touch(panel, searched.getX1() + 1, searched.getY1() + 1);
		Screens.touch(panel, 1, 1);
		assertSame(round, panel.posXY);
		assertTrue(shadowOf(answers).wasResourcePlayed(SoundFiles.mSoundTrueFalse[0]));
		assertFalse(shadowOf(answers).wasResourcePlayed(SoundFiles.mSoundTrueFalse[1]));
		awaitNextRound(panel, round);

		round = panel.posXY;
		Screens.touch(panel, 1, 1);
		assertTrue(shadowOf(answers).wasResourcePlayed(SoundFiles.mSoundTrueFalse[1]));
		awaitNextRound(panel, round);
		panel.surfaceDestroyed(panel.getHolder());
		screen.newIntent(new Intent());
		assertNotSame(panel, screen.get()._panelView);
	}

	/** The next round comes 2 s after a touch, off the UI thread, which stays free meanwhile. */
	private static void awaitNextRound(Panel panel, PositionXY[] round) throws InterruptedException {
		// Polls every 10 ms, at most 500 times or about 5 s, so a round that never comes fails the
		// assertNotSame below instead of hanging.
		for (int i = 0; i < 500 && panel.nextRoundPending; i++) {
			Thread.sleep(10);
		}
		assertNotSame(round, panel.posXY);
	}

	private static boolean inside(int x, int y, PositionXY box) {
		return x > box.getX1() && y > box.getY1() && x < box.getX2() && y < box.getY2();
	}
}
