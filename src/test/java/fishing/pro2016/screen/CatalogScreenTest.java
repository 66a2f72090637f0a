/*
 * Drives the real app to the fish catalog. It checks how many fish the catalog shows as known for
 * the unlocked level, and how far a drag can move its camera before the bounds stop it. Then it
 * leaves, raises the level, and reopens the catalog to see the count follow the level.
 */
package fishing.pro2016.screen;

import static fishing.pro2016.screen.PlayHelper.get;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.OrthographicCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fishing.pro2016.Settings;

@RunWith(RobolectricTestRunner.class)
public class CatalogScreenTest {
	@Test
	public void showsTheKnownFishScrollsWithinItsBoundsAndGoesBack() {
		GameDriver d = PlayHelper.toModeChoice(GameDriver.start());
		try {
			// The finger is held until the level choice appears and then lifted for a frame. Since
			// touch() only reports justTouched when no finger was down, the next tap would not
			// register without this release.
			d.touch(600, 240).untilScreen(ChooseLevelSceen.class).release().frames(1);
			d.tap(760, 340).untilScreen(CatalogScreen.class);
			// With a fresh save, no fish is known yet.
			assertEquals(0, get(d.screen(), "fishKnew"));
			OrthographicCamera camera = (OrthographicCamera) get(d.screen(), "camera");
			// A 100-pixel drag to the left leaves camera x at 100.
			d.drag(500, 240, 400, 240);
			assertEquals(100, camera.position.x, 0);
			// A further 400-pixel drag would take x to 500, but it stops at 220, the catalog's
			// right-hand limit.
			d.drag(500, 240, 100, 240);
			assertEquals(220, camera.position.x, 0);
			d.tap(80, 50).untilScreen(ChooseLevelSceen.class);
			// Raising the unlocked level before reopening the catalog makes five fish known, so
			// the count is read anew each time the catalog opens.
			Settings.currentLevel = 4;
			d.tap(760, 340).untilScreen(CatalogScreen.class);
			assertEquals(5, get(d.screen(), "fishKnew"));
		} finally {
			d.stop();
		}
	}
}
