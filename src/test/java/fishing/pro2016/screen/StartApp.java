package fishing.pro2016.screen;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): starts AndroidGame, prints the views it
 * shows over the game, then runs its game from the splash to the main menu, printing each screen
 * and what the overlays show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	private static final String[] NAMES = { "game view", "banner", "rate button", "more-games button" };

	@Test
	public void run() {
		GameDriver driver = GameDriver.start();
		try {
			System.out.println("Started " + driver.activity.getClass().getName());
			Screen shown = null;
			// shown starts as null, so the first screen is always printed at frame 0. The loop
			// ends in the frame after a MainMenuScreen is printed, or at 600.
			for (int frame = 0; frame < 600 && !(shown instanceof MainMenuScreen); frame++) {
				if (driver.screen() != shown) {
					shown = driver.screen();
					print(driver, frame);
				}
				driver.frames(1);
			}
		} finally {
			driver.stop();
		}
	}

	private static void print(GameDriver driver, int frame) {
		StringBuilder line = new StringBuilder("Tick " + frame + ": " + driver.screen().getClass().getSimpleName());
		for (int i = 0; i < NAMES.length; i++) {
			// Overlays are indexed as in NAMES, from 0 for the game view to 3 for the more-games
			// button. isShown is true only when the view and all its ancestors are visible.
			View view = driver.overlay(i);
			line.append(" | ").append(NAMES[i]).append(": ").append(view.getClass().getSimpleName())
					.append(view.isShown() ? " shown" : " hidden");
		}
		System.out.println(line);
	}
}
