/*
 * Exercises the level-choice screen with levels up to 2 unlocked. Taps on locked and unlocked
 * level buttons check that only unlocked ones start a normal-mode game at that level. The shop,
 * catalog and back buttons are checked to lead to their screens and return.
 */
package fishing.pro2016.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fishing.pro2016.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseLevelScreenTest {
	/**
	 * Reaches the level choice through the main menu and the normal-mode button, with the unlocked
	 * level set on the way.
	 */
	private static GameDriver toLevels() {
		GameDriver d = GameDriver.start().untilScreen(MainMenuScreen.class);
		// This is set before the level choice opens, so the screen builds its buttons with levels
		// 1 and 2 unlocked.
		Settings.currentLevel = 2;
		return d.tap(280, 270).untilScreen(ChooseModeScreen.class).tap(600, 240).untilScreen(ChooseLevelSceen.class);
	}

	@Test
	public void onlyUnlockedLevelsStartTheGameOnThatLevel() {
		GameDriver d = toLevels();
		try {
			// Twenty frames give a tap on level 3's button time to act, so staying on this screen
			// shows the locked level ignored it.
			d.tap(225, 180).frames(20);
			assertTrue("level 3 is locked", d.screen() instanceof ChooseLevelSceen);
			// Tapping level 2's button starts the game.
			d.tap(150, 180).untilScreen(GameScreen.class);
			// Mode 1 is the mode set by the normal-mode button.
			assertEquals(1, GameScreen.mode);
			assertEquals(2, ((GameScreen) d.screen()).level);
		} finally {
			d.stop();
		}
	}

	@Test
	public void marketCatalogAndBackOpenTheirScreens() {
		GameDriver d = toLevels();
		try {
			// Each button is followed by a tap at the top-left back control, which must return to
			// the level choice.
			d.tap(760, 420).untilScreen(ShopScreen.class).frames(2).tap(70, 50).untilScreen(ChooseLevelSceen.class);
			d.tap(760, 340).untilScreen(CatalogScreen.class).tap(70, 50).untilScreen(ChooseLevelSceen.class);
			d.tap(70, 50).untilScreen(ChooseModeScreen.class);
		} finally {
			d.stop();
		}
	}
}
