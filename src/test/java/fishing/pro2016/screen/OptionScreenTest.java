/*
 * Taps the option screen's sound, music and vibration switches, checks the static flags in
 * Settings after each tap, then leaves through the on-screen back button.
 */
package fishing.pro2016.screen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fishing.pro2016.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionScreenTest {
	@Test
	public void soundMusicAndVibrationToggleAndBackReturnsToTheMenu() {
		GameDriver d = GameDriver.start().untilScreen(MainMenuScreen.class).tap(530, 265).untilScreen(OptionScreen.class);
		try {
			// Each flag is polled for up to 40 frames, because the change may land some frames
			// after the tap.
			d.tap(280, 280).until(40, "sound off", () -> !Settings.isSoundEnable);
			d.tap(520, 280).until(40, "music off", () -> !Settings.isMusicEnable);
			d.tap(390, 185).until(40, "vibration off", () -> !Settings.isDtEnable);
			// The extra 40 frames then confirm that sound stays on and that music and vibration
			// stay off, with no late toggle.
			d.tap(280, 280).until(40, "sound on", () -> Settings.isSoundEnable).frames(40);
			assertTrue(Settings.isSoundEnable);
			assertFalse(Settings.isMusicEnable || Settings.isDtEnable);
			d.tap(85, 80).untilScreen(MainMenuScreen.class);
		} finally {
			d.stop();
		}
	}
}
