/*
 * Drives the mode-choice screen. The classic button must start a game on a random level from 1 to
 * 15, with the ten classic items swapped in as the user's box. The back button must return to the
 * main menu, and the normal button must open the level choice.
 */
package fishing.pro2016.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fishing.pro2016.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseModeScreenTest {
	/**
	 * The main menu's play button is at (280, 270).
	 */
	private static GameDriver toModes() {
		return GameDriver.start().untilScreen(MainMenuScreen.class).tap(280, 270).untilScreen(ChooseModeScreen.class);
	}

	@Test
	public void classicStartsARandomLevelWithTheClassicItems() {
		GameDriver d = toModes();
		try {
			// Two extra frames let the game screen finish its first updates before it is
			// inspected.
			d.tap(190, 240).untilScreen(GameScreen.class).frames(2);
			GameScreen game = (GameScreen) d.screen();
			assertEquals(0, GameScreen.mode);
			// Classic mode picks its level at random, so only the range 1 to 15 can be checked.
			assertTrue(game.level >= 1 && game.level <= 15);
			// While a classic game runs, Assets.userBox is the very list held in
			// Assets.classicUserBox.
			assertSame(Assets.classicUserBox, Assets.userBox);
			assertEquals(10, Assets.userBox.size());
		} finally {
			d.stop();
		}
	}

	@Test
	public void backReturnsToTheMainMenuAndNormalOpensLevelChoice() {
		GameDriver d = toModes();
		try {
			// A classic-mode key (raw code 250) let go before its hold ends leaves its button up.
			d.press(250, 2);
			assertEquals(0, PlayHelper.get(d.screen(), "classicFrame"));
			assertTrue(d.screen() instanceof ChooseModeScreen);
			// (70, 50) is the back control at the top left, which this screen shares with the
			// others.
			d.tap(70, 50).untilScreen(MainMenuScreen.class);
			d.tap(280, 270).untilScreen(ChooseModeScreen.class).tap(600, 240).untilScreen(ChooseLevelSceen.class);
		} finally {
			d.stop();
		}
	}
}
