/*
 * Drives the shop from the level choice with taps and drags. It checks money, Assets.userBox, the
 * selected panel in itemFlag and the shelf camera's x, all read through PlayHelper.get. A new user
 * enters with 500, and toShop waits for the private isLoad flag before any tap. The first test
 * ends by reading the save file under user.home, which must hold the traded state after leaving.
 */
package fishing.pro2016.screen;

import static fishing.pro2016.screen.PlayHelper.get;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.OrthographicCamera;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fishing.pro2016.Assets;
import fishing.pro2016.Settings;

@RunWith(RobolectricTestRunner.class)
public class ShopScreenTest {
	/** A new user's way from the main menu to the loaded shop (from the level choice). */
	private static GameDriver toShop() {
		GameDriver d = PlayHelper.toLevelChoice(GameDriver.start());
		d.tap(760, 420).untilScreen(ShopScreen.class);
		// isLoad is read as a Boolean each frame, giving up after 60 frames.
		return d.until(60, "shop loaded", () -> (Boolean) get(d.screen(), "isLoad"));
	}

	@Test
	public void shelfScrollsAndTradesAreSavedOnTheWayBack() throws Exception {
		GameDriver d = toShop();
		try {
			Screen shop = d.screen();
			assertEquals(500, Settings.currentMoney);
			d.tap(110, 420);
			assertEquals("the small bomb's panel (200$)", 0, get(shop, "itemFlag"));
			// Three buys at 200 go 500 to 300 to 100. The third is refused because 100 is below
			// 200, leaving a quantity of 2. The 12 frames between taps let the panel refresh.
			d.tap(450, 130).frames(12).tap(450, 130).frames(12).tap(450, 130).frames(12);
			assertEquals("two bought, the third refused", 100, Settings.currentMoney);
			assertEquals(2, Assets.userBox.get(0).getQuantity());
			// Selling one returns the full 200: 100 + 200 = 300, and the quantity drops to 1.
			d.tap(250, 130).frames(12);
			assertEquals(300, Settings.currentMoney);
			assertEquals(1, Assets.userBox.get(0).getQuantity());
			OrthographicCamera shelf = (OrthographicCamera) get(shop, "camera");
			d.drag(600, 250, 200, 250);
			assertEquals("no scrolling under the panel", 400, shelf.position.x, 0);
			// (760, 470) is tapped before each move away from a panel. The 400-pixel drag then
			// moves the camera from 400 to 800, which puts the hourglass, flag 5, under (480,
			// 400).
			d.tap(760, 470).tap(560, 190);
			assertEquals("the box slot's panel", 0, get(shop, "itemFlag"));
			d.tap(760, 470).drag(600, 250, 200, 250);
			assertEquals(800, shelf.position.x, 0);
			d.tap(480, 400);
			assertEquals("the hourglass, now under the finger", 5, get(shop, "itemFlag"));
			d.tap(760, 470).tap(60, 50).untilScreen(ChooseLevelSceen.class);
			// The save must hold the player line, with the name, level and the 300 left after
			// trading, plus a second line for the box.
			assertEquals(Arrays.asList("MiniStoreGame\t1\t300\t1", "0\t1"),
					Files.readAllLines(Paths.get(System.getProperty("user.home"), Settings.file)));
		} finally {
			d.stop();
		}
	}

	@Test
	public void newItemBoughtWithMostOfTheMoneyCanBeSoldOnTheSamePanel() {
		GameDriver d = toShop();
		try {
			Screen shop = d.screen();
			d.tap(410, 420);
			assertEquals("the large bomb's panel (300$)", 1, get(shop, "itemFlag"));
			// 300 taken from 500 leaves 200. Selling returns 300 and empties the box, so a
			// sold-out item is removed, not kept at quantity 0.
			d.tap(450, 130).frames(12);
			assertEquals(200, Settings.currentMoney);
			assertEquals(1, Assets.userBox.size());
			d.tap(250, 130).frames(12);
			assertEquals(500, Settings.currentMoney);
			assertEquals(0, Assets.userBox.size());
			// Bought again, then Sell tapped twice before the panel refreshes: only one is sold.
			d.tap(450, 130).frames(12).tap(250, 130).tap(250, 130).frames(12);
			// The rebuy leaves 200 and one sale restores 500. If the second Sell had counted,
			// money would be 800.
			assertEquals(500, Settings.currentMoney);
			assertEquals(0, Assets.userBox.size());
		} finally {
			d.stop();
		}
	}
}
