package fishing.pro2016.common;

/**
 * Shared integer codes and hit-test helpers. Values repeat across groups and sometimes within one
 * group (ITEM and HIT are both 3), so a code only means something next to the group it is compared
 * with.
 */
public class Constant {
	/**
	 * Screen ids run 0 to 9 without gaps.
	 */
	public static final int CatalogScreen = 0;
	public static final int ChooseModeScreen = 1;
	public static final int GameScreen = 2;
	public static final int HelpScreen = 3;
	public static final int LoadGameScreen = 4;
	public static final int LogInScreen = 5;
	public static final int MainMenuScreen = 6;
	public static final int OptionScreen = 7;
	public static final int ChooseLevelSceen = 8;
	public static final int SubmitScoreScreen = 9;
	/**
	 * game mode
	 */
	public static final int CLASSICMODE = 0;
	public static final int NORMALMODE = 1;
	public static final int NUM_OF_KIND_FISH = 8;
	public static final int NUM_OF_KIND_SHRIMP = 1;

	/**
	 * game constant
	 */
	public static final int MONEYINIT = 10000;
	/**
	 * The cell grid is 16 x 32 = 512 pixels wide and 12 x 32 = 384 pixels high, smaller than the
	 * 800 x 480 screen.
	 */
	public static final int CELLS_HORIZONTAL = 16;
	public static final int CELLS_VERTICAL = 12;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	public static final int SCREEN_WIDTH = 800;
	public static final int SCREEN_HEIGHT = 480;
	public static final int WATERLINE = 300;
	public static final int ALLSUPPORTITEM = 5; // 5 vat pham ho tro cho nguoi
												// choi

	/**
	 * state of clouds(all 3 kind of cloud)
	 */
	public static final int RUNNING = 0;
	public static final int ATTACK = 3;

	/**
	 * kind of cloud
	 */
	public static final int SMALLCLOUD = 0;
	public static final int BIGCLOUD = 1;
	public static final int SMALLBLACKCLOUD = 2;
	public static final int BIGBLACKCLOUD = 3;
	public static final int BUBBLE_NOMAL = 0;
	public static final int BUBBLE_REMOVE = 1;

	/**
	 * constant for wave
	 */
	public static final int WAVEBEGIN = 0; // not yet
	public static final int WAVEEND = 1; // do not show
	public static final int WAVEALWAY = 2;// appear allway on the screen

	/** kind of person */
	public static final int FISH = 0;
	public static final int BACKGROUND = 0;
	public static final int ITEM = 3;
	public static final int SHRIMP = 4;
	public static final int CLOUD = 8;
	/**
	 * kind of bomb
	 */
	public static final int BOMBANG = 3;
	public static final int BOMTO = 1;
	public static final int BOMNHO = 0;
	public static final int BOMACQUY = 4;
	public static final int BOMSINHHOC = 2;
	/**
	 * kind of item
	 */
	public static final int BLOODITEM = 0;
	/**
	 * add strength for fishing line
	 */
	public static final int STRENGITEM = 1;
	public static final int BOMBITEM = 2;
	public static final int TIMEITEM = 3;
	public static final int LINEITEM = 4;
	/**
	 * state of an item being fished
	 */
	public static final int ITEMINFISHING = 0;
	public static final int ITEMPUSHUP = 1;
	public static final int ITEMGETFINISHED = 2;
	/**
	 * potion item
	 */
	public static final int XIGA = 5;
	/**
	 * CUTLE shares value 5 with XIGA, so a test against one also matches the other.
	 */
	public static final int CUTLE = 5;
	/**
	 *item show on map for player to got
	 */
	public static final int MOSS = 1;
	public static final int CRAB = 2;
	public static final int SHELLS = 6;
	public static final int TIME = 7;
	public static final int BOMB = 8;
	public static final int LINE = 9;
	/**
	 * TOOLS and LINE are both 9. ICECREAM and CANNOTFISHING are both 13, BANHMI and EATING 14,
	 * HAMBERGER and THROWBOMB 15.
	 */
	public static final int TOOLS = 9;
	public static final int PROTECT = 10;

	public static final int COLLECT = 11;
	public static final int APPLE = 12;
	public static final int CANNOTFISHING = 13;
	public static final int ICECREAM = 13;
	public static final int EATING = 14;
	public static final int BANHMI = 14;
	public static final int THROWBOMB = 15;
	public static final int HAMBERGER = 15;
	public static final int DRINKING = 12;
	public static final int BANHCHUNG = 16;
	/**
	 * special for rare items
	 */
	public static final int PIRATE1 = 3;
	public static final int PIRATE2 = 4;
	public static final int PIRATE3 = 5;
	/**
	 * special items for higher levels
	 */
	public static final int COCACOLA = 20;
	public static final int SUATUOI = 21;
	public static final int MIGOI = 18;
	public static final int VIOLETBOTTLE = 7;
	public static final int RUOUNEP = 9;
	public static final int RUOUNEPLON = 10;
	public static final int RUOUNUNHIHONG = 11;
	public static final int THUOCUONG = 19;
	public static final int DUIGA = 17;
	/**
	 *item used in a level
	 */
	public static final int COIN_FISH_1 = 16;
	/**
	 * All COIN_ codes except COIN_MOSS are 16, the same as BANHCHUNG, so they cannot be told apart
	 * by value.
	 */
	public static final int COIN_FISH_2 = 16;
	public static final int COIN_FISH_3 = 16;
	public static final int COIN_SHRIMP = 16;
	public static final int COIN_CRAB = 16;
	public static final int COIN_SHELLS = 16;
	public static final int COIN_MOSS = 0;
	public static final int YELLOWBOTTLE = 6;
	public final static int DONGHOQUALAC = 23;
	public final static int DONGHODEOTAY = 24;
	public final static int DONGHOCAT = 22;
	public final static int DAYCAUDAI = 26;
	public final static int DAYCAUNGAN = 25;

	/**
	 * action for all sprites
	 */
	public static final int GO_AHEAD = 0;
	public static final int GO_BACK = 1;
	/**
	 *direct for all sprite
	 */
	public static final int RIGHT = 0;
	public static final int LEFT = 1;
	/**
	 * direction items for player
	 */
	public static final int GOTORIGHT = 2;
	public static final int GOTOLEFT = 1;

	/**
	 * action for fish( only active in game screen)
	 */
	public static final int STANDBY = 0;
	public static final int ESCAPE = 2;
	public static final int ATTACKING = 1;
	public static final int DIE = 4;
	/**
	 * FISHING shares value 4 with DIE.
	 */
	public static final int FISHING = 4;

	/**
	 * direction for bubble:
	 */
	public static final int MOVE_UP = 0;
	public static final int MOVE_DOWN = 1;

	/**
	 * direction for both player and fish:
	 */

	public static final int RIGHT_UP = 2;
	public static final int LEFT_UP = 4;
	public static final int RIGHT_DOWN = 3;
	public static final int LEFT_DOWN = 5;

	public static final int UP = 6;
	public static final int DOWN = 7;

	/** side of all sprites */
	public static final int RIGHTSIDE = 0;
	public static final int LEFTSIDE = 1;
	public static final int HEALTH = 5;
	public static final int STRENGTH = 6;
	public static final int HIT = 3;
	public static final int CONTROL_HIT = 2;
	public static final int CONTROL_LEFT = 0;
	public static final int CONTROL_RIGHT = 1;
	public static final int CONTROL_FISHING = 3;
	public static final int TOTAL_FISH = 20;

	/**
	 * kind of fish
	 */
	public static final int FISH1 = 1;
	public static final int FISH2 = 2;
	public static final int FISH3 = 3;
	public static final int FISH4 = 4;
	public static final int FISH5 = 5;
	public static final int FISH6 = 6;
	public static final int FISH7 = 7;
	public static final int FISH8 = 8;
	public static final int FISH9 = 9;
	public static final int FISH10 = 10;
	public static final int FISH11 = 11;
	public static final int FISH12 = 12;
	public static final int FISH13 = 13;
	public static final int FISH14 = 14;
	public static final int FISH15 = 15;
	public static final int FISH16 = 16;
	public static final int FISH17 = 17;
	public static final int FISH18 = 18;
	public static final int FISH19 = 19;
	public static final int FISH20 = 20;

	/**
	 * Number of type FISH
	 */
	public static final int NUM_OF_FISH = 8;
	// type monster
	/**
	 * type fish enemy
	 */
	public static final int FISH_DANGBOI = 0;
	public static final int FISH_KEOLEN = 1;

	public static final int FISH_GIATCAU = 2;
	public static final int FISH_DEAD = 3;
	public static final int FISH_NHIEMDOC = 4;
	public static final int FISH_DONGBANG = 5;
	public static final int FISH_DIENGIAT = 6;
	/**
	 * number of boss in game
	 */
	public static final int NUM_OF_MONSTER = 3;
	/**
	 *number of moss
	 */
	public static final int NUM_OF_MOSS = 2;
	/**
	 *number of shrimp: (tom)
	 */
	public static final int NUM_OF_SHRIMP = 2;
	/**
	 *number of crab: (cua)
	 */
	public static final int NUM_OF_CRAB = 1;

	public static final int NUM_OF_SHELLS = 1;
	public static final int NUM_OF_PIRATE = 3;

	public static final int NUM_OF_STATIC_PLANT = 5;

	/**
	 * action for both player and fish ( kind of person):
	 */

	public static final int NORMAL_FIGHT = 5;
	public static final int CLOUDRUN = 0;
	public static final int CLOUDATTACK = 1;

	/**
	 *Number of waterbubble in the game scene
	 */
	public static final int NUM_OF_WATERBUBBLE = 3;
	public static final int NUM_OF_MAP_ITEM = 20;

	/**
	 * state of level: from 0...max
	 */
	public static final int NUM_OF_LEVEL = 15;

	/**
	 * kind of pearl in Treasure items
	 */
	public static final int PEARLITEM = 0;
	public static final int PEARLEFFECT = 1;
	public static final int PEARLGOT = 2;
	public static final int PEARLPREPARE = 3;

	public static final int PEARLOPEN = 1;
	public static final int PEARLCLOSE = 0;

	/**
	 * kind of treasure in Treasure items
	 */
	public static final int TREASUREOPEN = 1;
	public static final int TREASUREEFFECT = 0;
	public static final int TREASUREGOT = 2;
	public static final int TREASUREPREARE = 3;
	public static final int TREASURECLOSE = 0;
	public static final int PEARLTREASURE = 1;

	/**
	 * Fighting boss in game
	 */
	public static final int BOSS1 = 0;
	public static final int BOSS2 = 1;
	public static final int BOSS3 = 2;

	public static final int BOSS_NHIEMDOC = 3;
	public static final int BOSS_DONGBANG = 4;
	public static final int BOSS_DIENGIAT = 5;
	/**
	 * BOSS_END shares value 5 with BOSS_DIENGIAT, so reaching the last boss and the end state
	 * compare equal.
	 */
	public static final int BOSS_END = 5;
	public static final int BOSS_FIGHTED = 6;
	/**
	 * kind of person
	 */
	public static final int PERSON = 7;

	// kind of bottle
	public static final int BLUEBOTTLE = 8;

	/**
	 * Pairs of directions
	 */
	public static final int arrDirect1[] = { 2, 3 }; // right up +right down
	public static final int arrDirect2[] = { 4, 5 }; // left up + left down
	public static final int arrDirect3[] = { 0, 3 }; // right + right down
	public static final int arrDirect4[] = { 2, 0 }; // right up + right
	public static final int arrDirect5[] = { 1, 5 }; // left + left down
	public static final int arrDirect6[] = { 1, 4 }; // left + left up

	/**
	 * Check the collision for any sprites in the game
	 */
	public static boolean checkCollision(int x, int y, int left, int top, int right,
			int bottom) {
		// Point-in-rectangle test, inclusive on all four edges. Expects left <= right and top <=
		// bottom; otherwise it is always false. For a rectangle 10..20, x = 20 counts as a hit.
		if (left <= x && x <= right && top <= y && y <= bottom) {
			return true;
		}
		return false;
	}

	public static boolean checkCollisionForPlayer(int firstX, int secondX, int y,
			int left, int top, int right, int bottom) {
		// True if either of the two x positions, at the same y, lies inside the inclusive
		// rectangle.
		if ((left <= secondX && secondX <= right && top <= y && y <= bottom)
				|| (left <= firstX && firstX <= right && top <= y && y <= bottom))
			return true;
		return false;
	}

	public static boolean checkCollisionCloud(int x, int left, int right) {
		// Only the horizontal range is tested, inclusive at both ends.
		if (x >= left && x <= right) {
			return true;
		}
		return false;
	}

	public static boolean checkBossCollision(int BossX, int BossY,
			int BossWidth, int BossHeight, int BulletX, int BulletY,
			int BulletWidth, int BulletHeight) {

		// Rectangle overlap with the corner at the smallest x and y. The comparisons are strict,
		// so boxes that only touch do not collide. A boss at x 100 with width 50 spans 100..150,
		// and a bullet starting at x 150 misses.
		if (BulletX < BossX + BossWidth && BulletX + BulletWidth > BossX
				&& (BulletY < BossY + BossHeight && BulletY + BulletHeight > BossY)) {
			return true;
		}
		return false;

	}

	/**
	 * Same as checkBossCollision, but BossX and BossY are the centre of the boss
	 */
	public static boolean checkCollision(int BossX, int BossY, int BossWidth,
			int BossHeight, int BulletX, int BulletY, int BulletWidth,
			int BulletHeight) {
		// Converts the centre to the corner with integer division. A centre of 100 and width 50
		// gives 75..125. With an odd width such as 51 the shift is 25, so the box reaches one
		// pixel further right than left.
		BossX -= BossWidth / 2;
		BossY -= BossHeight / 2;
		if (BulletX < BossX + BossWidth && BulletX + BulletWidth > BossX
				&& BulletY < BossY + BossHeight && BulletY + BulletHeight > BossY) {
			return true;
		}
		return false;

	}

}
