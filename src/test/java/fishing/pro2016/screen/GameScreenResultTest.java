/*
 * Ends levels by setting the time to zero, with or without meeting the goal, and taps the buttons
 * of the view that opens. In normal mode Replay, Next, Submit score and Exit are checked, along
 * with which level Next unlocks and saves. Classic mode offers Replay and Exit. The last level
 * shows the win view, no blood shows game over, and the back key returns to the mode or level
 * choice. Tests share timeUp and the button positions through the package.
 */
package fishing.pro2016.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import com.badlogic.gdx.Input.Keys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fishing.pro2016.Assets;
import fishing.pro2016.ItemDetails;
import fishing.pro2016.Settings;
import fishing.pro2016.common.GameConfig;

@RunWith(RobolectricTestRunner.class)
public class GameScreenResultTest {
	/** The result view's buttons (700-wide control camera) on the 800x480 screen: top, middle, bottom. */
	static final int X = 754, TOP = 257, MIDDLE = 167, BOTTOM = 77;

	/** Lets the level's time run out, with or without the goal met, until the view is up. */
	static GameScreen timeUp(GameDriver d, boolean goalMet, String view) {
		// The screen is taken before time runs out, so the caller gets the screen whose view
		// opened even if a new one follows.
		GameScreen game = (GameScreen) d.screen();
		if (goalMet) {
			// A goal count of 0 counts as met.
			PlayHelper.world(d).fishAmountToPass = 0;
		}
		// Zero time ends the level on a later frame.
		GameScreen.timePercent = 0;
		// view names a boolean field of the game screen, read by reflection each frame until it is
		// true.
		d.until(200, view, () -> (Boolean) PlayHelper.get(game, view));
		return game;
	}

	private static String savedLevel() throws Exception {
		// The second tab-separated field of the save's first line is the unlocked level.
		return Files.readAllLines(new File(System.getProperty("user.home"), Settings.file).toPath()).get(0).split("\t")[1];
	}

	@Test
	public void normalModeOffersNextOrReplayThenSubmitScoreAndExit() throws Exception {
		GameDriver d = GameDriver.start();
		try {
			Settings.currentLevel = 1;
			PlayHelper.playNormal(d, 1);
			// The view lists the catch: two of the level's first fish kind, at its price.
			PlayHelper.world(d).arrCaptureFishs[0] = 2;
			GameScreen failed = timeUp(d, false, "loadMiniCatalog");
			// One more frame lets the view work out the total price of the catch.
			d.frames(1);
			assertEquals(2 * GameConfig.getGiaTri(1), PlayHelper.get(failed, "totalPrice"));
			// The top button, Replay, after a failed level starts a new game screen on the same
			// level.
			d.tap(X, TOP).untilScreen(GameScreen.class);
			assertNotSame("Replay plays the level again", failed, d.screen());
			assertEquals(1, ((GameScreen) d.screen()).level);

			// The goal is met this time, so the top button becomes Next.
			timeUp(PlayHelper.untilPlaying(d), true, "loadMiniCatalog");
			d.tap(X, TOP).untilScreen(ChooseLevelSceen.class);
			assertEquals("Next unlocks level 2", 2, Settings.currentLevel);
			assertEquals("2", savedLevel());

			// Meeting the goal of level 1 again, now lower than the unlocked level 2.
			timeUp(PlayHelper.playLevel(d, 1), true, "loadMiniCatalog");
			d.tap(X, TOP).untilScreen(ChooseLevelSceen.class);
			assertEquals("an older level unlocks nothing", 2, Settings.currentLevel);

			// The bottom button after a failed level exits to the main menu.
			timeUp(PlayHelper.playLevel(d, 2), false, "loadMiniCatalog");
			d.tap(X, BOTTOM).untilScreen(MainMenuScreen.class);

			// The middle button opens score submission, and its button at (405, 275) moves on to
			// the local scores.
			timeUp(PlayHelper.playNormal(d, 1), false, "loadMiniCatalog");
			d.tap(X, MIDDLE).untilScreen(SubmitScoreScreen.class);
			d.tap(405, 275).untilScreen(ScoreLocalScreen.class);
		} finally {
			d.stop();
		}
	}

	@Test
	public void classicModeOffersReplayAndExit() {
		GameDriver d = GameDriver.start();
		try {
			// In classic mode the top button replays as well, with the mode kept at 0.
			GameScreen first = timeUp(PlayHelper.playClassic(d), false, "loadMiniCatalog");
			d.tap(X, TOP).untilScreen(GameScreen.class);
			assertNotSame("Replay plays again", first, d.screen());
			assertEquals(0, GameScreen.mode);
			// The middle button of the classic view exits to the main menu.
			timeUp(PlayHelper.untilPlaying(d), false, "loadMiniCatalog");
			d.tap(X, MIDDLE).untilScreen(MainMenuScreen.class);
		} finally {
			d.stop();
		}
	}

	@Test
	public void meetingTheGoalOfLevel15EndsInTheWinView() {
		GameDriver d = GameDriver.start();
		try {
			d.untilScreen(MainMenuScreen.class);
			Settings.currentLevel = 15;
			// Meeting level 15's goal opens the win view instead of the result view.
			GameScreen last = timeUp(PlayHelper.playNormal(d, 15), true, "loadGameWin");
			assertTrue((Boolean) PlayHelper.get(last, "gamewin"));
			d.tap(80, 50).untilScreen(MainMenuScreen.class);
		} finally {
			d.stop();
		}
	}

	@Test
	public void whenBloodRunsOutTheGameOverViewOffersExit() {
		GameDriver d = GameDriver.start();
		try {
			GameScreen game = (GameScreen) PlayHelper.playNormal(d, 1).screen();
			// Blood at 0 ends the game on a later frame.
			GameScreen.bloodPercent = 0;
			d.until(200, "game over view", () -> (Boolean) PlayHelper.get(game, "loadGameOver"));
			assertTrue(GameScreen.gameover);
			d.tap(80, 50).untilScreen(MainMenuScreen.class);
			assertFalse("cleared for the next game", GameScreen.gameover);
		} finally {
			d.stop();
		}
	}

	@Test
	public void backLeavesToModeChoiceInClassicAndLevelChoiceInNormal() {
		GameDriver d = GameDriver.start();
		try {
			d.untilScreen(MainMenuScreen.class);
			List<ItemDetails> own = Assets.userBox;
			// The back key in classic mode returns to the mode choice and puts the user's box
			// back.
			PlayHelper.playClassic(d).key(Keys.BACK).untilScreen(ChooseModeScreen.class);
			assertSame("the user's box is back", own, Assets.userBox);
			// The finger is lifted for a frame after the level choice appears, so the tap that
			// follows registers as a new touch.
			d.touch(600, 240).untilScreen(ChooseLevelSceen.class).release().frames(1);
			PlayHelper.playLevel(d, 1).key(Keys.BACK).untilScreen(ChooseLevelSceen.class);
		} finally {
			d.stop();
		}
	}
}
