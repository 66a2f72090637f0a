/*
 * Saves a result through SubmitScoreScreen and checks the local top list. Two scores of 100 and
 * 500 are stored first, then a run at level 16 with 300 money is submitted. The list must then
 * read 500, 300, 100 in descending money order. The new entry must carry a time string of the
 * fixed form, and ScoreLocalScreen must draw "Winner" with the spied font.
 */
package fishing.pro2016.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.g2d.Batch;

import fishing.pro2016.Assets;
import fishing.pro2016.Settings;
import fishing.pro2016.item.ScoreLocalInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreScreenTest {
	@Test
	public void saveAddsTheResultToTheOrderedTopFiveAndShowsIt() {
		GameDriver d = GameDriver.start().untilScreen(MainMenuScreen.class);
		try {
			Settings.addScore(new ScoreLocalInfo(3, 100, "a"));
			Settings.addScore(new ScoreLocalInfo(5, 500, "b"));
			Settings.currentLevel = 16;
			Settings.currentMoney = 300;
			// The font is swapped for a Mockito spy, so the draw calls can be verified while the
			// real drawing still runs.
			Assets.showInfoItemFont = spy(Assets.showInfoItemFont);
			d.game.setScreen(new SubmitScoreScreen(d.game, d.activity));
			d.frames(1);
			// The tap at (400, 250) saves the result and opens ScoreLocalScreen. One more frame
			// lets that screen draw before the verify.
			d.tap(400, 250).untilScreen(ScoreLocalScreen.class).frames(1);
			assertEquals(500, Settings.scoreLocal[0].getMoney());
			assertEquals(300, Settings.scoreLocal[1].getMoney());
			assertEquals(100, Settings.scoreLocal[2].getMoney());
			// The time must be two digits, a month word, a four-digit year and hh:mm, separated by
			// the same fixed runs of spaces used in SettingsTest.
			assertTrue(Settings.scoreLocal[1].getTime().matches("\\d\\d  .+  \\d{4}      \\d\\d:\\d\\d"));
			verify(Assets.showInfoItemFont, atLeastOnce()).draw(any(Batch.class), eq("Winner"), anyFloat(), anyFloat());
			d.tap(70, 50).untilScreen(MainMenuScreen.class);
		} finally {
			d.stop();
		}
	}
}
