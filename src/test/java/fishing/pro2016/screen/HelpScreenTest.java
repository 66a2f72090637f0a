/*
 * Opens the help screen from the main menu and steps through its pages with the next button. Each
 * page is a view 800 wide, so page p is centred at x 400 + 800p, and the fourth step wraps back to
 * the first page. The cancel button returns to the main menu.
 */
package fishing.pro2016.screen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {
	@Test
	public void nextPagesThroughFourPagesAndWrapsAndCancelReturnsToTheMenu() {
		GameDriver d = GameDriver.start().untilScreen(MainMenuScreen.class).tap(280, 190).untilScreen(HelpScreen.class);
		try {
			HelpScreen help = (HelpScreen) d.screen();
			// The 45 frames after each tap let the camera finish sliding to the next page.
			for (int page = 1; page <= 4; page++) {
				d.tap(750, 50).frames(45);
				// For example, after two taps the camera x is 400 + 800 × 2 = 2000; after the
				// fourth, 4 % 4 is 0 and x is back at 400.
				assertEquals(400 + 800 * (page % 4), help.guiCam.position.x, 0);
			}
			d.tap(50, 420).untilScreen(MainMenuScreen.class);
		} finally {
			d.stop();
		}
	}
}
