/*
 * Plays a classic-mode game from a save whose own box holds breads. A fixed seed makes the random
 * level and the ten random items repeatable. The test checks that the level reaches the screen and
 * the world, that the ten items fall in their id ranges and quantities, and that leaving from the
 * result view puts the user's own box back unchanged.
 */
package fishing.pro2016.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fishing.pro2016.Assets;
import fishing.pro2016.ItemDetails;
import fishing.pro2016.Settings;

@RunWith(RobolectricTestRunner.class)
public class GameScreenClassicTest {
	@Test
	public void classicPlaysARandomLevelWithTheTenClassicItemsAndGivesTheBoxBack() throws Exception {
		// The user's own box holds three breads (item 15).
		Files.write(new File(System.getProperty("user.home"), Settings.file).toPath(),
				"Player\t1\t500\t1\n15\t3\n".getBytes());
		// launch() keeps the save just written, unlike start(), so the app loads the three breads
		// into the user's box.
		GameDriver d = GameDriver.launch().untilScreen(MainMenuScreen.class);
		try {
			// The list itself is kept, to show later that the very same list, not a copy, is
			// restored.
			List<ItemDetails> own = Assets.userBox;
			// Seeding the shared generator before the classic game starts fixes its level and
			// items.
			GameCauCa.rand = new Random(5);
			GameScreen game = (GameScreen) PlayHelper.playClassic(d).screen();
			assertEquals(0, GameScreen.mode);
			assertEquals(ChooseLevelSceen.level, game.level);
			assertEquals(game.level, PlayHelper.world(d).level);

			// Bombs 0-4, then one of 5-7, 8-9, 10-12, 13-15 and 16-19, each 2 to 10 of them.
			int[] low = {0, 1, 2, 3, 4, 5, 8, 10, 13, 16}, high = {0, 1, 2, 3, 4, 7, 9, 12, 15, 19};
			// Slot i must hold an id between low[i] and high[i]. For example, slot 6 holds an 8 or
			// a 9.
			assertEquals(10, Assets.userBox.size());
			for (int i = 0; i < 10; i++) {
				ItemDetails item = Assets.userBox.get(i);
				assertTrue(low[i] <= item.getId() && item.getId() <= high[i]);
				assertTrue(2 <= item.getQuantity() && item.getQuantity() <= 10);
			}

			// Ends the level without meeting its goal, so the result view opens.
			GameScreenResultTest.timeUp(d, false, "loadMiniCatalog");
			// The middle button of the classic result view exits to the main menu.
			d.tap(GameScreenResultTest.X, GameScreenResultTest.MIDDLE).untilScreen(MainMenuScreen.class);
			// Once back on the main menu, Assets.userBox is again the list loaded from the save.
			assertSame(own, Assets.userBox);
			assertEquals(15, own.get(0).getId());
			assertEquals(3, own.get(0).getQuantity());
		} finally {
			d.stop();
		}
	}
}
