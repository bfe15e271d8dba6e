/*
 * Checks the home screen under Robolectric. The last child of its linear layout must be the ad
 * banner, and each of five buttons must start the activity of its game mode. A sixth button must
 * open a market page with ACTION_VIEW. That button is pressed a second time once the shadow
 * application checks activities. The test then expects nothing started, and a plain view passed to
 * onNavButtonClick must start nothing too.
 */
package mc.de.alphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import mc.de.alphabet.find.FindAlphabet;
import mc.de.alphabet.learning.Learning;
import mc.de.alphabet.learningpic.LearningPic;
import mc.de.alphabet.learningpicword.LearningPicWord;
import mc.de.alphabet.memory.Manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlphabetActivityTest {

	@Test
	public void eachButtonOpensItsScreen() {
		AlphabetActivity activity = Robolectric.buildActivity(AlphabetActivity.class).setup().get();
		LinearLayout layout = activity.findViewById(R.id.linearLayout);
		assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);

		int[] buttons = { R.id.sf_alphabet, R.id.sf_learningpic, R.id.sf_learningpicword, R.id.sf_memory,
				R.id.sf_findalphabet };
		Class<?>[] screens = { Learning.class, LearningPic.class, LearningPicWord.class, Manager.class,
				FindAlphabet.class };
		// buttons[i] and screens[i] pair up by index. getNextStartedActivity takes each intent off
		// the queue, so each check sees only the click just made.
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		activity.findViewById(R.id.sf_numbersandmath).performClick();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=mc.com.de.learn", market.getDataString());
		// From here, starting an intent that no activity resolves throws, so the next press must
		// end with nothing started and no exception.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.findViewById(R.id.sf_numbersandmath).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());

		activity.onNavButtonClick(new View(activity));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
