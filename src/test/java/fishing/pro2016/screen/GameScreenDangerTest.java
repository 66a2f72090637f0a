/*
 * Plays level 2, the level with a boss, under seeds chosen until the world has the boss and cloud
 * wanted. One test checks that a storm cloud, a shark and a pirate ship each lower the player's
 * blood, and that the boss's state moves to attacking. The other checks that hits from the
 * player's attack control drain a shark's blood until it dies and is removed from the world.
 */
package fishing.pro2016.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.utils.Array;

import java.util.Random;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fishing.pro2016.Settings;
import fishing.pro2016.World;
import fishing.pro2016.externalfactor.Boss;
import fishing.pro2016.externalfactor.Cloud;

@RunWith(RobolectricTestRunner.class)
public class GameScreenDangerTest {
	/** Plays level 2 (it has a boss) with the first seed from the given one whose world the check accepts. */
	private static World level2(GameDriver d, int seed, Predicate<World> wanted) {
		// Tries seeds seed to seed + 39 in turn and returns the first world the predicate accepts.
		for (int i = 0; i < 40; i++) {
			GameCauCa.rand = new Random(seed + i);
			// Each try starts level 2 anew, so the world is built from the seed just set.
			World w = PlayHelper.world(PlayHelper.playLevel(d, 2));
			if (wanted.test(w)) {
				return w;
			}
			// The back key leaves a rejected game for the level choice, where the next try starts.
			d.key(Keys.BACK).untilScreen(ChooseLevelSceen.class);
		}
		// Reached only when none of the 40 seeds gave a fitting world.
		throw new AssertionError("no such level 2");
	}

	private static Boss boss(World w) {
		// Reads the world's boss field by reflection; it becomes null once a dying boss is
		// removed.
		return (Boss) PlayHelper.get(w, "boss");
	}

	@SuppressWarnings("unchecked")
	private static Cloud cloud(World w) {
		// The first cloud of the world's cloud list.
		return ((Array<Cloud>) PlayHelper.get(w, "arrCloud")).first();
	}

	@Test
	public void bossesPiratesAndCloudsHurtThePlayer() {
		GameDriver d = GameDriver.start().untilScreen(MainMenuScreen.class);
		try {
			// Level 2 must be unlocked before the level choice opens, or its button would not
			// start a game.
			Settings.currentLevel = 2;
			PlayHelper.toLevelChoice(d);
			// A storm cloud drifts over the boat, then a shark comes.
			World w = level2(d, 7, x -> boss(x).kind == 0 && cloud(x).kind == 3 && cloud(x).position.x < 200);
			// The wait uses 120, the starting blood, so any first loss ends it.
			d.until(300, "the storm cloud strikes", () -> GameScreen.bloodPercent < 120);
			assertEquals(120 - 8, GameScreen.bloodPercent);
			assertTrue(w.player.hurt);
			// The wait ends only when blood drops below 112, the level after the storm, so it
			// waits for a loss from the shark.
			d.until(600, "the shark bites", () -> GameScreen.bloodPercent < 112);
			assertEquals(1, boss(w).state);
			assertEquals(99, GameScreen.bloodPercent); // a shark bite takes 15 of 120: 12.5 percent

			// The boat sails at a pirate ship (right control held), which fires.
			d.key(Keys.BACK).untilScreen(ChooseLevelSceen.class);
			// Seed 16 and up are tried until level 2 brings a pirate ship.
			w = level2(d, 16, x -> boss(x).kind == 3);
			int blood = GameScreen.bloodPercent;
			// The right control at (190, 40) stays held while waiting, so the boat keeps sailing
			// toward the ship.
			d.touch(190, 40).until(600, "the pirates fire", () -> GameScreen.bloodPercent < blood);
			assertEquals(1, boss(w).state);
			assertEquals(111, GameScreen.bloodPercent); // a pirate volley takes 10 of 120
		} finally {
			d.stop();
		}
	}

	@Test
	public void hitsOnABossLowerItsBloodUntilItDies() {
		GameDriver d = GameDriver.start().untilScreen(MainMenuScreen.class);
		try {
			Settings.currentLevel = 2;
			PlayHelper.toLevelChoice(d);
			World w = level2(d, 7, x -> boss(x).kind == 0);
			Boss shark = boss(w);
			// Lowering the shark's blood to 4 lets a few hits kill it within the 60 frames allowed
			// below.
			shark.bloodPercent = 4;
			// The attack control is held while the shark charges past the boat.
			d.touch(650, 117).until(600, "the shark is hit", () -> shark.state == 3);
			// After a hit, the shark's blood must reach 0 within 60 frames.
			d.until(60, "its blood runs out", () -> shark.bloodPercent == 0);
			// Once the control is released, the dead shark must leave the world. The local
			// reference still shows its final state.
			d.release().until(100, "the shark dies and goes", () -> boss(w) == null);
			assertEquals(5, shark.state);
		} finally {
			d.stop();
		}
	}
}
