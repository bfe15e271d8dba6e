/*
 * Plays a whole memory round through touches at card centres. Card 0 and a card with another
 * letter stay up with the wrong sound, and a touch above the grid turns them down. Each pair of
 * the deal is then turned. After the eighth match a new round is dealt face down, with the right
 * sound played eight times.
 */
package mc.de.alphabet.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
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
public class ManagerTest {

	Panel panel;

	@Test
	public void playsARoundToItsEnd() throws Exception {
		ActivityController<Manager> screen = Robolectric.buildActivity(Manager.class).setup();
		panel = screen.get()._panelView;
		// cardSize is only set here, and turn needs it.
		panel.surfaceCreated(panel.getHolder());
		SoundPool pool = Screens.soundPool(panel, "mSoundPool");

		// Two different letters: wrong sound, both face down after the next touch.
		int other = 1;
		while (panel.cards[other] == panel.cards[0]) {
			other++;
		}
		turn(0);
		assertTrue(shadowOf(pool).wasResourcePlayed(SoundFiles.mSoundIdsAll[panel.cards[0]]));
		// A touch on a card already up is ignored, so card 0 stays the first of the two.
		turn(0);
		turn(other);
		assertTrue(panel.up[0] && panel.up[other]);
		assertTrue(shadowOf(pool).wasResourcePlayed(SoundFiles.mSoundTrueFalse[1]));
		// y becomes 1 minus top, below zero, so this touch only turns the two different cards
		// down.
		Screens.touch(panel, 1, 1);
		assertFalse(panel.up[0] || panel.up[other]);

		// Every pair found: each stays up with the right sound, then a new round is dealt.
		int[] cards = panel.cards.clone();
		int found = 0;
		for (int card = 0; card < cards.length; card++) {
			for (int pair = card + 1; pair < cards.length; pair++) {
				if (cards[pair] == cards[card]) {
					turn(card);
					turn(pair);
					// The eighth pair is the only exception, because newRound has turned its cards
					// down already.
					assertTrue(++found == 8 || panel.up[card] && panel.up[pair]);
				}
			}
		}
		assertEquals(8, shadowOf(pool).getResourcePlaybacks(SoundFiles.mSoundTrueFalse[0]).size());
		for (boolean up : panel.up) {
			assertFalse(up);
		}
		panel.surfaceDestroyed(panel.getHolder());
		screen.newIntent(new Intent());
		assertNotSame(panel, screen.get()._panelView);
	}

	private void turn(int card) {
		int size = panel.cardSize;
		// Centre of card n sits at column n % columns and row n / columns, shifted down by top.
		// For example, with cardSize 100, card 5 is at (150, 200).
		Screens.touch(panel, card % panel.columns * size + size / 2, panel.top + card / panel.columns * size + size / 2);
	}
}
