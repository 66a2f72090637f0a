/*
 * Checks that progress survives a restart. Statics are set and the game is paused, then restart
 * stops the driver, resets Settings and GameScreen.mode to their first values and launches again.
 * Any value seen after that can only come from what was saved. A second restart shows the values
 * also survive the round that loads them and reaches the menu again.
 */
package fishing.pro2016.screen;

import static org.junit.Assert.assertEquals;

import fishing.pro2016.Assets;
import fishing.pro2016.ItemDetails;
import fishing.pro2016.Settings;
import fishing.pro2016.item.ScoreLocalInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/** A new process: the statics back at their first values, then the game started keeping its file. */
	private static GameDriver restart(GameDriver d) {
		d.stop();
		Settings.playerName = "MiniStoreGame";
		Settings.currentLevel = 1;
		Settings.currentMoney = 0;
		// scoreLocal is emptied in place, keeping the same array, so scores found after launch
		// come only from the load.
		Arrays.fill(Settings.scoreLocal, null);
		GameScreen.mode = 0;
		return GameDriver.launch().untilScreen(MainMenuScreen.class);
	}

	private static void assertProgress() {
		assertEquals("Ann", Settings.playerName);
		assertEquals(7, Settings.currentLevel);
		assertEquals(1234, Settings.currentMoney);
		assertEquals(2, Assets.userBox.size());
		assertEquals(12, Assets.userBox.get(1).getId());
		assertEquals(3, Assets.userBox.get(1).getQuantity());
		// 900 must come first although it was added second, so the list is held in money order,
		// and its time string must come back unchanged.
		assertEquals(900, Settings.scoreLocal[0].getMoney());
		assertEquals("01  Jan  2016      10:00", Settings.scoreLocal[0].getTime());
		assertEquals(4, Settings.scoreLocal[1].getNumLevel());
	}

	@Test
	public void progressSavedOnPauseAndOnTheMenuComesBackAtTheNextStart() {
		GameDriver d = GameDriver.start().untilScreen(MainMenuScreen.class);
		try {
			Settings.playerName = "Ann";
			Settings.currentLevel = 7;
			Settings.currentMoney = 1234;
			Assets.userBox.add(new ItemDetails(2, 10, 5, 2, 3, 0, 0));
			Assets.userBox.add(new ItemDetails(12, 10, 3, 1, 3, 0, 0));
			Settings.addScore(new ScoreLocalInfo(4, 500, "02  Jan  2016      11:00"));
			Settings.addScore(new ScoreLocalInfo(6, 900, "01  Jan  2016      10:00"));
			// pause is the save under test; the game is stopped right after it by restart.
			d.game.pause();
			d = restart(d);
			assertProgress();
			d = restart(d);
			assertProgress();
		} finally {
			d.stop();
		}
	}

	@Test
	public void aSaveDuringAClassicGameKeepsThePlayersOwnItems() {
		GameDriver d = GameDriver.start().untilScreen(MainMenuScreen.class);
		try {
			Assets.userBox.add(new ItemDetails(12, 10, 3, 1, 3, 0, 0));
			// A classic game is started and runs two frames before pause saves. After restart, the
			// box must hold only the one item added beforehand, id 12.
			d.tap(280, 270).untilScreen(ChooseModeScreen.class).tap(190, 240).untilScreen(GameScreen.class).frames(2);
			d.game.pause();
			d = restart(d);
			assertEquals(1, Assets.userBox.size());
			assertEquals(12, Assets.userBox.get(0).getId());
		} finally {
			d.stop();
		}
	}
}
