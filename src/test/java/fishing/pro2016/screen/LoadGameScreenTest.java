/*
 * Checks the start of the game under Robolectric. A few frames in, LoadGameScreen is up and
 * overlays 2 and 3 are hidden; StartApp labels these the rate and more-games buttons. Once
 * MainMenuScreen replaces it, both overlays show and Assets.itemList holds 20 items, whose prices
 * must match fixed values and GameConfig.
 */
package fishing.pro2016.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fishing.pro2016.Assets;
import fishing.pro2016.common.GameConfig;

@RunWith(RobolectricTestRunner.class)
public class LoadGameScreenTest {

	@Test
	public void splashLoadsTheGameThenOpensTheMainMenu() {
		GameDriver driver = GameDriver.start();
		try {
			driver.frames(5);
			assertTrue(driver.screen() instanceof LoadGameScreen);
			assertFalse(driver.overlay(2).isShown());
			assertFalse(driver.overlay(3).isShown());
			// The limit of 260 frames is 20 above the splash's 240 ticks named in the message, so
			// a switch that comes slightly late still passes.
			driver.until(260, "main menu after the splash's 240 ticks", () -> driver.screen() instanceof MainMenuScreen);
			// The overlays are checked one frame after the menu appears, not in the frame of the
			// switch itself.
			driver.frames(1);
			assertTrue(driver.overlay(2).isShown());
			assertTrue(driver.overlay(3).isShown());
			assertEquals(20, Assets.itemList.size());
			assertEquals(200, Assets.itemList.get(0).getPrice());
			// Item 9's price must equal GameConfig.getPrice(26) cast to int, so the item list and
			// the config table have to agree.
			assertEquals((int) GameConfig.getPrice(26), Assets.itemList.get(9).getPrice());
		} finally {
			driver.stop();
		}
	}
}
