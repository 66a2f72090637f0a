/*
 * Drives the main menu under Robolectric with taps and keys: its four buttons, Back, the rating
 * dialog and a play key released early. Every test waits for MainMenuScreen before acting. Every
 * test also stops the driver in finally, so stop runs even when an assertion fails.
 */
package fishing.pro2016.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import com.badlogic.gdx.Input.Keys;

import fishing.pro2016.android.ActionResolverAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuScreenTest {
	@Test
	public void buttonsOpenTheirScreensAfterThePress() {
		GameDriver d = GameDriver.start().untilScreen(MainMenuScreen.class);
		try {
			// Five frames after the tap at (280, 270) the menu must still be current, because the
			// button's press animation plays before ChooseModeScreen opens.
			d.tap(280, 270).frames(5);
			assertTrue("the press animation runs first", d.screen() instanceof MainMenuScreen);
			// Back from each opened screen must return to the menu, so that the next tap lands on
			// the menu's buttons again.
			d.untilScreen(ChooseModeScreen.class).key(Keys.BACK).untilScreen(MainMenuScreen.class);
			d.tap(530, 265).untilScreen(OptionScreen.class).key(Keys.BACK).untilScreen(MainMenuScreen.class);
			d.tap(280, 190).untilScreen(HelpScreen.class);
		} finally {
			d.stop();
		}
	}

	@Test
	public void quitAsksOnceForARatingThatOpensTheStore() {
		GameDriver d = GameDriver.start().untilScreen(MainMenuScreen.class);
		try {
			// (530, 190) is the quit button. Its first tap must bring up a rating dialog within 60
			// frames instead of leaving the game.
			d.tap(530, 190).until(60, "rating dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
			// A second quit tap with 20 more frames must add no second dialog and must leave the
			// menu in place; this is the "once" in the test name.
			d.tap(530, 190).frames(20);
			assertEquals(1, ShadowDialog.getShownDialogs().size());
			assertTrue(d.screen() instanceof MainMenuScreen);
			// Pressing the dialog's positive button must start an activity whose data string is
			// the store page of the game's own package.
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			d.frames(1);
			assertEquals("market://details?id=fishing.pro2016",
					shadowOf(d.activity).getNextStartedActivity().getDataString());
		} finally {
			d.stop();
		}
	}

	@Test
	public void aPlayKeyLetGoEarlyStartsOverAndBackAsksForARating() {
		GameDriver d = GameDriver.start().untilScreen(MainMenuScreen.class);
		try {
			Screen menu = d.screen();
			// Keys.B acts as the play key here. Released early by press with 2, it must reset the
			// private playFrame to 0 and open nothing, so the very same menu object stays.
			d.press(Keys.B, 2);
			assertEquals("the button is drawn up again", 0, PlayHelper.get(menu, "playFrame"));
			assertSame(menu, d.screen());
			// With ratingflg cleared, Back must show exactly one dialog.
			ActionResolverAndroid.ratingflg = false;
			d.key(Keys.BACK);
			assertEquals(1, ShadowDialog.getShownDialogs().size());
		} finally {
			d.stop();
		}
	}
}
