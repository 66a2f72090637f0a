/*
 * Chains GameDriver calls that each return the driver, so a test can go from the menu to a running
 * level in one expression. playNormal is toLevelChoice followed by playLevel. Both play paths end
 * in untilPlaying, which polls the game screen's private state field through get.
 */
package fishing.pro2016.screen;

import java.lang.reflect.Field;

import fishing.pro2016.World;

/**
 * Test helper: reaches a level as the player does (main menu, mode choice, level choice), through
 * the touch areas that Input.tick maps on screens 6, 1 and 8, and reads the game screen's own
 * state for checks.
 */
public class PlayHelper {
	/** From the main menu to the mode choice (screen 6 keeps the touched button down). */
	public static GameDriver toModeChoice(GameDriver d) {
		d.untilScreen(MainMenuScreen.class);
		return d.tap(275, 280).untilScreen(ChooseModeScreen.class);
	}

	/** From the main menu to the level choice of normal mode. */
	public static GameDriver toLevelChoice(GameDriver d) {
		// The normal-mode button is held with touch until ChooseLevelSceen appears and is released
		// only afterwards. One more frame then runs on the new screen.
		return toModeChoice(d).touch(600, 240).untilScreen(ChooseLevelSceen.class).release().frames(1);
	}

	/** From the level choice, plays level n (it must be unlocked) until the game runs. */
	public static GameDriver playLevel(GameDriver d, int n) {
		// Three columns of five buttons, as Input.tick maps them (y counted from the top there).
		int x = 230 + 200 * ((n - 1) / 5) - ((n - 1) % 5 % 2) * 75;
		// For n = 7, index 6 falls in column 1 and row 1, so x = 230 + 200 - 75 = 355, because odd
		// rows sit 75 to the left. yTop is 305, which the tap below turns into 480 - 305 = 175,
		// since tap takes y from the bottom.
		int yTop = new int[] {235, 305, 305, 355, 355}[(n - 1) % 5];
		d.tap(x, 480 - yTop).untilScreen(GameScreen.class);
		return untilPlaying(d);
	}

	/** From the main menu to level n of normal mode. */
	public static GameDriver playNormal(GameDriver d, int n) {
		return playLevel(toLevelChoice(d), n);
	}

	/** From the main menu to a classic-mode game. */
	public static GameDriver playClassic(GameDriver d) {
		toModeChoice(d).touch(190, 240).untilScreen(GameScreen.class).release();
		return untilPlaying(d);
	}

	/** Runs the level's splash until the game runs. */
	public static GameDriver untilPlaying(GameDriver d) {
		// Polls for up to 400 frames until the private state equals GAME_RUNNING. equals is called
		// on the field's value, so a null state throws instead of waiting.
		return d.until(400, "the level runs", () -> get(d.screen(), "state").equals(GameScreen.GAME_RUNNING)).frames(2);
	}

	public static World world(GameDriver d) {
		return (World) get(d.screen(), "world");
	}

	/** Reads a field the class keeps private (the game screen's state, the world's boss...). */
	public static Object get(Object o, String name) {
		try {
			// getDeclaredField searches only the object's own class, not its superclasses, so an
			// inherited field is not found and ends as an AssertionError.
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			// Reflection failures become AssertionError, so callers report a failed check without
			// declaring checked exceptions.
			throw new AssertionError(e);
		}
	}
}
