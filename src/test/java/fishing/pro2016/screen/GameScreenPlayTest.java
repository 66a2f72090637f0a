/*
 * Starts level 1 of normal mode, optionally with items put in the user's box, and drives the game
 * through the same touch positions a player uses. The tests check the level's fish and timer, the
 * boat's movement, and that a cast line pays for the fish, treasure or pearl it hooks. They also
 * check that bombs and support items take effect and are used up. Fish and items are moved or held
 * still through their fields, so each cast or throw meets them where the hook or bomb lands.
 */
package fishing.pro2016.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import fishing.pro2016.Assets;
import fishing.pro2016.ItemDetails;
import fishing.pro2016.Settings;
import fishing.pro2016.World;
import fishing.pro2016.animal.Fish;
import fishing.pro2016.common.GameConfig;
import fishing.pro2016.item.Pearl;
import fishing.pro2016.item.Treasure;

/** Plays level 1 of normal mode through its controls: the level, the boat, the line, bombs and items. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenPlayTest {
	/**
	 * Set by start() or by the test itself; stop() ends it after every test.
	 */
	private GameDriver d;
	private World w;

	/** Starts the app; the items given (id, quantity pairs) are put in the user's box, as the shop would. */
	private void start(int... items) {
		d = GameDriver.start().untilScreen(MainMenuScreen.class);
		// Reseeding the shared generator makes level 1's fish and items repeatable.
		GameCauCa.rand.setSeed(3);
		for (int i = 0; i < items.length; i += 2) {
			// Item i's details are copied from the item list with the quantity given. Each new
			// slot sits 120 to the left of the previous one, from x 500 at y 140.
			ItemDetails it = Assets.itemList.get(items[i]);
			Assets.userBox.add(new ItemDetails(it.getId(), it.getPrice(), items[i + 1], it.getKind(), it.getIndex(),
					500 - 120 * Assets.userBox.size(), 140));
		}
		// Plays level 1 of normal mode; the items added above are in the box when the game screen
		// reads it.
		PlayHelper.playNormal(d, 1);
		w = PlayHelper.world(d);
	}

	@After
	public void stop() {
		if (d != null)
			d.stop();
	}

	@SuppressWarnings("unchecked")
	private <T> Array<T> list(String name) {
		// Reads one of the world's fields, by name, through reflection.
		return (Array<T>) PlayHelper.get(w, name);
	}

	/** A swimming fish of the kind given (any if negative), held still at (x, y). */
	private Fish fishAt(int kind, float x, float y) {
		// A one-element array lets the lambda below pass out the fish it finds.
		Fish[] found = new Fish[1];
		// Runs frames until such a fish appears. If several fit, the last in the list is taken.
		d.until(900, "a fish to place", () -> {
			for (Fish f : this.<Fish>list("arrFishs"))
				if (f.stateFish == 0 && f.x_Speed != 0 && (kind < 0 || f.kind == kind))
					found[0] = f;
			return found[0] != null;
		});
		// Stopping its horizontal speed keeps the fish where it is placed until the hook or bomb
		// reaches it.
		found[0].position.set(x, y);
		found[0].x_Speed = 0;
		return found[0];
	}

	/** Where the hook meets things while the boat faces right. */
	private int hookX() {
		// For example, with the boat at x 100 and a hook region 30 high, the hook meets things at
		// x 250.
		return (int) w.player.position.x + 135 + w.hookRegion[0].getRegionHeight() / 2;
	}

	@Test
	public void levelRunsWithFishTimerAndBars() {
		start();
		// The timer is read before the 900 frames run.
		int time = GameScreen.timePercent;
		// Nine hundred frames give the level time to spawn all its fish kinds.
		d.frames(900);
		Set<Integer> kinds = new HashSet<Integer>();
		for (Fish f : this.<Fish>list("arrFishs"))
			kinds.add(f.kind);
		// Level 1's fish are of kinds 0, 1 and 2 only.
		assertEquals(Set.of(0, 1, 2), kinds);
		Fish f = this.<Fish>list("arrFishs").get(0);
		float x = f.position.x;
		d.frames(5);
		assertTrue(f.position.x != x);
		// About 905 frames, a little over 15 s of ticks, have passed since the reading, so the
		// timer is down by 15, give or take 1.
		assertEquals(time - 15, GameScreen.timePercent, 1);
		// The bars are worked out from these percentages on the next frame.
		GameScreen.bloodPercent = 60;
		GameScreen.strengPercent = 25;
		d.frames(1);
		// The screen's bar values, 53 and 26, are derived from the percentages set above.
		assertEquals(53, PlayHelper.get(d.screen(), "blood"));
		assertEquals(26, PlayHelper.get(d.screen(), "streng"));
	}

	@Test
	public void boatMovesLeftAndRightAndStops() {
		start();
		float x = w.player.position.x;
		// The control at (190, 40) sends the boat right, and it keeps moving after the tap ends.
		d.tap(190, 40).frames(30);
		assertTrue(w.player.position.x > x + 40);
		// The control at (115, 40) stops the boat, which then keeps its place over the 30 frames
		// that follow.
		d.tap(115, 40);
		x = w.player.position.x;
		d.frames(30);
		assertEquals(x, w.player.position.x, 0);
		// The control at (40, 40) sends the boat left.
		d.tap(40, 40).frames(30);
		assertTrue(w.player.position.x < x - 40);
	}

	@Test
	public void castCatchesFishCountsItAndPays() {
		start();
		// The fish is the kind the level's goal counts, placed 20 to the left of the hook's x.
		Fish f = fishAt(w.kindFishToPass, hookX() - 20, 240);
		int money = Settings.currentMoney;
		int goal = w.fishAmountToPass;
		// The control at (745, 70) casts the line.
		d.tap(745, 70);
		d.until(400, "the catch is paid", () -> Settings.currentMoney > money);
		// The pay is the price for the fish's kind, looked up at kind + 1.
		assertEquals(money + GameConfig.getGiaTri(f.kind + 1), Settings.currentMoney);
		// The catch is counted under the fish's kind, and the goal drops by one.
		assertEquals(1, w.arrCaptureFishs[f.kind]);
		assertEquals(goal - 1, w.fishAmountToPass);
		// Two more frames let the world remove the caught fish.
		d.frames(2);
		assertFalse("the caught fish is taken out of the field", this.<Fish>list("arrFishs").contains(f, true));
	}

	@Test
	public void treasuresAndPearlsPayTheirValue() {
		start();
		Treasure t = this.<Treasure>list("arrTreasures").get(0);
		// The treasure is put in the hook's path, 20 to the left of it at height 150.
		t.state = 1;
		t.position.set(hookX() - 20, 150);
		int money = Settings.currentMoney;
		d.tap(745, 70);
		d.until(400, "the treasure is paid", () -> Settings.currentMoney > money);
		assertEquals(money + GameConfig.getTreasureValue(t.kind), Settings.currentMoney);
		assertEquals(1, w.capturedTreasureCount);

		// The line must be back before the next cast.
		d.until(400, "the line is back", () -> w.player.statePlayer == 0);
		Pearl p = null;
		for (Pearl q : this.<Pearl>list("arrPearls"))
			if (q.kind == 1)
				p = q;
		// The first pearl of kind 1 is taken, and it is worth 500.
		p.state = 1;
		p.position.set(hookX() - 20, 200);
		int money2 = Settings.currentMoney;
		d.tap(745, 70);
		d.until(400, "the pearl is paid", () -> Settings.currentMoney > money2);
		assertEquals(money2 + 500, Settings.currentMoney);
		assertEquals(1, w.capturedPearlCount);
	}

	@Test
	public void selectedBombIsThrownKillsFishInRangeAndIsCounted() {
		// Two of item 0, a bomb, are put in the box.
		start(0, 2);
		// (740, 180) opens the bomb list; after 20 frames, (140, 367) selects its first slot.
		d.tap(740, 180).frames(20).tap(140, 367);
		assertEquals(0, GameScreen.bombSelectId);
		assertEquals(2, World.bombQuantity);
		// One fish is placed just short of where the bomb lands, and the other 800 beyond, out of
		// range.
		Fish near = fishAt(-1, w.player.x_throwBomb - 10, 100);
		Fish far = fishAt(-1, w.player.x_throwBomb + 800, 100);
		// The attack control is held for four frames to throw the bomb.
		d.tap(650, 120, 4);
		d.until(200, "the bomb is thrown", () -> World.bombQuantity == 1);
		// The throw lowers the count both in the world and in the user's box.
		assertEquals(1, Assets.userBox.get(0).getQuantity());
		d.until(200, "the fish in range dies", () -> near.stateFish == 3);
		assertEquals(0, far.stateFish);
	}

	@Test
	public void supportItemsApplyTheirEffectAndAreUsedUp() {
		// One each of items 5, 10, 15 and 8 are used in that order: time, strength, blood and line
		// length.
		start(5, 1, 10, 1, 15, 1, 8, 1);
		GameScreen.bloodPercent = 60;
		// (740, 280) opens the support-item list.
		d.tap(740, 280).frames(20);
		int time = GameScreen.timePercent;
		// Every use taps the first slot, since each item is used up and the next one takes its
		// place.
		d.tap(140, 367);
		// The time item adds at least 19 to the timer.
		assertTrue(GameScreen.timePercent >= time + 19);
		d.tap(140, 367);
		assertEquals(80, GameScreen.strengPercent);
		d.tap(140, 367);
		assertEquals(70, GameScreen.bloodPercent);
		d.tap(140, 367);
		// After four uses, each of quantity 1, the box is empty.
		assertEquals(230, GameScreen.lineLengthInLevel);
		assertTrue(Assets.userBox.isEmpty());
	}

	@Test
	public void levelTenCutsAllItsMapItemsAndTreasureSetOneItsOwnChest() throws Exception {
		d = GameDriver.start().untilScreen(MainMenuScreen.class);
		Settings.currentLevel = 10;
		PlayHelper.playNormal(d, 10);
		w = PlayHelper.world(d);
		// Level 10 has ten map items, and none is left unloaded.
		assertEquals(10, World.mapItemReginon.length);
		for (TextureRegion r : World.mapItemReginon)
			assertNotNull(r);
		// Set 1's chest frames are 150 wide, and the closed chest is the second frame.
		Method load = World.class.getDeclaredMethod("loadGoldenImg", int.class);
		load.setAccessible(true);
		// The chest loader is private, so it is called through reflection with set 1.
		load.invoke(w, 1);
		assertEquals(150, World.closeTreasureRegion.getRegionX());
		assertEquals(150, World.closeTreasureRegion.getRegionWidth());
	}
}
