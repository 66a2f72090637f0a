/*
 * Turns keyboard events and, on Android, touch positions into a 64-slot array of logical button
 * states. keyDown, keyUp and tick's touch handling all pass raw key codes to set, which maps them
 * to button indices; for some codes the mapping depends on the screen number most recently given
 * to tick. tick is meant to run once per frame with the active screen. It copies buttons into
 * oldButtons, records the screen, then converts up to two touch pointers into codes that set
 * understands. releaseAllKeys clears all states except UP and DOWN.
 */
package fishing.pro2016;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Rectangle;

import fishing.pro2016.common.Constant;

public class Input implements InputProcessor {
	/**
	 * These values index buttons and oldButtons, so each must stay between 0 and 63.
	 */
	public static final int UP = 0;
	public static final int DOWN = 1;
	public static final int LEFT = 2;
	public static final int RIGHT = 3;
	public static final int CATCH = 4;
	public static final int SHOOT = 5;
	public static final int ESCAPE = 6;
	

	public static final int ZERO = 8;
	public static final int ONE = 9;
	public static final int TWO = 10;
	public static final int THREE = 11;
	public static final int FOUR = 12;
	public static final int FIVE = 13;
	public static final int SIX = 14;
	public static final int SEVEN = 14;
	public static final int EIGHT = 15;
	
	public static final int MUSIC = 62;
	public static final int SOUND = 61;
	public static final int STOP = 60;
	public static final int RUNG = 63;
	
	public static final int CLASSICMODE = 36;
	public static final int HIGHSCORE = 34;
	public static final int ATTACK = 33;
	public static final int EXITGAME = 41;
	public static final int PLAYGAME = 32;
	public static final int CREDITS = 35;
	public static final int BACK = 38;
	public static final int HELPGAME = 44;
	public static final int OPENDMARKET = 7;
	
	
	public static final int NOMALMODE = 37;
	
		
	public static final int ITEM_ZERO =27;
	public static final int ITEM_ONE = 28;
	public static final int ITEM_TWO = 29;
	public static final int ITEM_THREE = 30;
	public static final int ITEM_FOUR = 31;

	public static final int BOX_ZERO = 16;
	public static final int BOX_ONE = 17;
	public static final int BOX_TWO = 18;
	public static final int BOX_THREE = 19;
	public static final int BOX_FOUR = 20;
	public static final int BOX_FIVE = 21;
	public static final int BOX_SIX = 22;
	public static final int BOX_SEVEN = 23;
	public static final int BOX_EIGHT = 24;
	
	
	
	public static final int BUY = 25;
	public static final int SELL = 26;
	
	public static final int PLAYLEVEL1 = 45;
	public static final int PLAYLEVEL2 = 46;
	public static final int PLAYLEVEL3 = 47;
	public static final int PLAYLEVEL4 = 48;
	public static final int PLAYLEVEL5 = 49;
	
	public static final int PLAYLEVEL6 = 50;
	public static final int PLAYLEVEL7 = 51;
	public static final int PLAYLEVEL8 = 52;
	public static final int PLAYLEVEL9 = 53;
	public static final int PLAYLEVEL10 = 54;
	
	public static final int PLAYLEVEL11 = 55;
	public static final int PLAYLEVEL12 = 56;
	public static final int PLAYLEVEL13 = 57;
	public static final int PLAYLEVEL14 = 58;
	public static final int PLAYLEVEL15 = 59;
	
	
	public static final int OPEN_TWITTER =40;
	public static final int OPEN_CATALOG = 42;
	public static final int LOADGAME = 43;
	private int screen;
	private int myScreen;

	public static final int OPEN_FACEBOOK = 39;

	/**
	 * buttons holds the state after the latest events, and oldButtons holds the copy tick takes at
	 * the start of each frame; comparing the two tells a new press from a held one.
	 */
	public boolean[] buttons = new boolean[64];
	public boolean[] oldButtons = new boolean[64];

	/**
	 * ROW_CELL and COL_CELL are read when an Input is constructed, to size the cell arrays below.
	 */
	public static int Y_SPEED_MINICATALOG = 0;
	public static int X_MARKETBEGINLEFT = 140;
	public static int Y_MARKETBEGININTOP = 140;
	public static int X_BOXBEGININLEFT = 480;
	public static int Y_BOXBEGININTOP = 140;

	public static int CELL_HEIGHT = 55;
	public static int CELL_WIGHT = 55;

	public static int DISTANCETWOCELL = 10;
	public static int ROW_CELL = 3;
	public static int COL_CELL = 3;
	public Rectangle sellRectangle, buyRectangle, nextRectangle, backRectangle;
	public int Y_DOWN, Y_UP;
	/**
	 * The arrays are sized at construction, so later changes to ROW_CELL or COL_CELL don't resize
	 * them; their elements start null and this class never fills them.
	 */
	public Rectangle[][] cellOfMarket = new Rectangle[ROW_CELL][COL_CELL];
	public Rectangle[][] cellOfBox = new Rectangle[ROW_CELL][COL_CELL];

	/**
	 * Scratch coordinates that tick reuses for each pointer; between calls they keep the last
	 * pointer's values.
	 */
	private int x, y;

	public Input() {
		// Rectangle takes x, y, width and height, so the sell area spans x 353 to 463 and y 287 to
		// 329.
		sellRectangle = new Rectangle(353, 287, 110, 42);
		buyRectangle = new Rectangle(350, 143, 110, 42);
		nextRectangle = new Rectangle(198, 93, 70, 36);
		backRectangle = new Rectangle(198, 393, 70, 36);
	}

	@Override
	public boolean keyDown(int keycode) {
		set(keycode, true);
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		set(keycode, false);
		return false;
	}

	@Override
	public boolean keyTyped(char character) {

		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {

		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {

		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	// Maps raw key codes to logical button indices; later matches override earlier ones.
	public void set(int key, boolean down) {
		// -1 means no mapping has matched yet.
		int button = -1;

		if (key == 19)
			button = UP;
		if (key == 21)
			button = LEFT;
		if (key == 20)
			button = DOWN;
		if (key == 22)
			button = RIGHT;
		if (key == 44)
			button = STOP;
		if (key == 39)
			button = OPENDMARKET;
		if (key == 36)
			button = ATTACK;
		if (key == 31)
			button = OPEN_CATALOG;
		if (key == 54)
			button = CATCH;
		if (key == 30)
			button = PLAYGAME;
		if (key == 33)
			button = HIGHSCORE;
		if (key == 49)
			button = HELPGAME;
		if (key == 244)
			button = EXITGAME;
		if (key == 34)
			button = LOADGAME;
		if (key == 250)
			button = CLASSICMODE;
		if (key == 251)
			button = NOMALMODE;
		if (key == 252)
			button = BACK;
		if (key == 40)
			button = OPEN_FACEBOOK;
		if (key == 51)
			button = OPEN_TWITTER;
		
		if (key == 45)
			button = PLAYLEVEL1;
		if (key == 97)
			button = PLAYLEVEL2;
		if (key == 98)
			button = PLAYLEVEL3;
		if (key == 110)
			button = PLAYLEVEL4;
		if (key == 75)
			button = PLAYLEVEL5;
		if (key == 77)
			button = PLAYLEVEL6;
		if (key == 73)
			button = PLAYLEVEL7;
		if (key == 255)
			button = PLAYLEVEL8;
		if (key == 103)
			button = PLAYLEVEL9;
		if (key == 101)
			button = PLAYLEVEL10;
		
		if (key == 100)
			button = PLAYLEVEL11;
		if (key == 99)
			button = PLAYLEVEL12;
		if (key == 106)
			button = PLAYLEVEL13;
		if (key == 107)
			button = PLAYLEVEL14;
		if (key == 108)
			button = PLAYLEVEL15;
		
		
		// These screen-7 checks come after the general ones, so they win: on screen 7, code 30
		// sets SOUND (61) instead of PLAYGAME (32), and 34, 49 and 39 become MUSIC, RUNG and BACK.
		if (myScreen == 7 && key == 30)
			button = SOUND;
		
		
		if (myScreen == 7 && key == 34)
			button = MUSIC;
		if (myScreen == 7 && key == 49)
			button = RUNG;
		if (myScreen == 7 && key == 39)
			button = BACK;

		// Both codes map to ESCAPE, and because this check comes last no other mapping can
		// override it.
		if (key == 131 || key == 82)
			button = ESCAPE;
		

		// Unmatched codes keep -1 and are dropped, so unknown keys never index the array; a
		// release sets the same slot back to false.
		if (button >= 0)
			buttons[button] = down;
	}


	// On Android, touches on screen areas are translated into the key codes handled by set().
	public void tick(int screen) {
		// The screen is stored before touches are processed, so the set calls below see this
		// frame's screen; key events that arrive between ticks use the screen from the previous
		// tick.
		this.myScreen = screen;

		// The copy is taken before any new input is applied, so oldButtons holds the previous
		// frame's state.
		for (int i = 0; i < buttons.length; i++) {
			oldButtons[i] = buttons[i];
		}

		// On other platforms tick only records the screen and copies the states; input then comes
		// only from keyDown and keyUp.
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			
			if(screen == 2){
				
				// These flags record which held controls some pointer touched this frame, so that
				// the untouched ones can be released after the loop.
				boolean touchLeft = false;
				boolean touchRight = false;
				boolean touchCatch = false;

				boolean touchAttack = false;

				// Two pointers are read, so two fingers can hold different controls at once, such
				// as left and catch.
				for (int i = 0; i < 2; i++) {
					// Touch positions are scaled to a fixed 800 by 480 space. On a 1600 by 960
					// display, a touch at (100, 900) gives x = 50 and y = 480 − 450 = 30, which
					// falls inside the left area, so set(21) presses LEFT.
					x = (int) (((float) Gdx.input.getX(i) / (float) Gdx.graphics
							.getWidth()) * 800);
					// Only this screen flips y so that 0 is the bottom edge; the other screens
					// measure y down from the top.
					y = 480 - ((int) (((float) Gdx.input.getY(i) / (float) Gdx.graphics
							.getHeight()) * 480));

					if (Gdx.input.isTouched(i)) {

						// The else-if chain gives each pointer at most one area. At x = 690, y =
						// 100 both the catch and attack areas match, and catch wins because it is
						// tested first.
						if (x >= 0 && x < 80 && y >= 0 && y <= 75) {
							set(21, true);
							touchLeft = true;
						}else if (x >= 80 && x < 150 && y >= 0 && y <= 75){
							set(44, true);
						} else if (x >= 150 && x < 230 && y >= 0 && y <= 75) {
							set(22, true);
							touchRight = true;
						} else if (x >= 690 && x <= 800 && y >= 0 && y <= 140) {
							set(54, true);
							touchCatch = true;
						} else if (x >= 610 && x <= 690 && y >= 80 && y <= 155) {
							set(36, true);

							touchAttack = true;
						}

					}
				}

				// Each of these four controls is released when no pointer touched its area, so
				// lifting a finger ends it on the next tick.
				if (!touchLeft)
					set(21, false);
				if (!touchRight)
					set(22, false);

				if (!touchCatch)
					set(54, false);

				if (!touchAttack)
					set(36, false);

			}else if(screen == 8){
				
				// On the level-select screen the fifteen grid areas send the codes that set maps
				// to PLAYLEVEL1 through PLAYLEVEL15, and three more areas send 39, 31 and 252.
				// Because the screen is not 7, code 39 becomes OPENDMARKET here; tick never
				// releases any of these codes.
				for (int i = 0; i < 2; i++) {
					x = (int) (((float) Gdx.input.getX(i) / (float) Gdx.graphics
							.getWidth()) * 800);
					y = ((int) (((float) Gdx.input.getY(i) / (float) Gdx.graphics
							.getHeight()) * 480));
					if (Gdx.input.isTouched(i)) {
						if (Constant.checkCollision(x, y, 190, 200, 270, 270)) {							
							set(45, true);
						} else if (Constant.checkCollision(x, y, 115, 270, 195, 340)) {						
							set(97, true);
						} else if (Constant.checkCollision(x, y, 190, 270, 270, 340)) {							
							set(98, true);
						} else if (Constant.checkCollision(x, y, 115, 320, 195, 390)) {							
							set(110, true);
						} else if (Constant.checkCollision(x, y, 190, 320, 270, 390)) {							
							set(75, true);
						} else if (Constant.checkCollision(x, y, 390, 200, 470, 270)) {							
							set(77, true);
						} else if (Constant.checkCollision(x, y, 320, 270, 400, 340)) {						
							set(73, true);
						} else if (Constant.checkCollision(x, y, 390, 270, 470, 340)) {								
							set(255, true);
						} else if (Constant.checkCollision(x, y, 320, 320, 400, 390)) {						
							set(103, true);
						} else if (Constant.checkCollision(x, y, 390, 320, 470, 390)) {							
							set(101, true);
						} else if (Constant.checkCollision(x, y, 590, 200, 670, 270)) {							
							set(100, true);
						} else if (Constant.checkCollision(x, y, 520, 270, 600, 340)) {							
							set(99, true);
						}else if (Constant.checkCollision(x, y, 590, 270, 670, 340)) {							
							set(106, true);
						} else if (Constant.checkCollision(x, y, 520, 320, 600, 390)) {						
							set(107, true);
						} else if (Constant.checkCollision(x, y, 590, 320, 670, 390)) {							
							set(108, true);
						} else if (x >= 720 && x <= 800 && y >= 25 && y <= 100) {							
							set(39, true);
						}
						else if (x >= 720 && x <= 800 && y >= 105 && y <= 180) {							
							set(31, true);
						} else if (Constant.checkCollision(x, y, 20, 390, 120, 470)) {	
							set(252, true);
						}

					}

				}
			}
			
			
			else if (screen == 6) {
				
				// On screen 6, set maps codes 30, 34, 49 and 33 to PLAYGAME, LOADGAME, HELPGAME
				// and HIGHSCORE, and codes 40, 51 and 244 to OPEN_FACEBOOK, OPEN_TWITTER and
				// EXITGAME.
				for (int i = 0; i < 2; i++) {
					x = (int) (((float) Gdx.input.getX(i) / (float) Gdx.graphics
								.getWidth()) * 800);
					y = ((int) (((float) Gdx.input.getY(i) / (float) Gdx.graphics
								.getHeight()) * 480));
					
					if (Gdx.input.isTouched(i)) {
						if (Constant.checkCollision(x, y, 150, 150, 400, 250)) {
								
								set(30, true);
						} else if (Constant.checkCollision(x, y, 410,150, 650, 250)) {
							
								set(34, true);
						} else if (Constant.checkCollision(x, y,150, 258, 400, 320)) {
							
								set(49, true);
						} else if (Constant.checkCollision(x, y, 410, 258, 650, 320)) {
							
								set(33, true);
						} else if (Constant.checkCollision(x, y, 710, 350, 800, 480)) {
							
								set(40, true);
						} else if (Constant.checkCollision(x, y, 620, 350, 700, 480)) {
							
								set(51, true);
						}else if (Constant.checkCollision(x, y,  280, 328, 520, 420)){
							set(244, true);
						}

					}

				}
			} else if (screen == 7) {
				// myScreen is 7 here, so set turns 30, 34, 49 and 39 into SOUND, MUSIC, RUNG and
				// BACK.
				for (int i = 0; i < 2; i++) {
					x = (int) (((float) Gdx.input.getX(i) / (float) Gdx.graphics
								.getWidth()) * 800);
					y = ((int) (((float) Gdx.input.getY(i) / (float) Gdx.graphics
								.getHeight()) * 480));
					
					if (Gdx.input.isTouched(i)) {
						if (Constant.checkCollision(x, y, 187, 179, 372, 238)) {	
								set(30, true);
						} else if (Constant.checkCollision(x, y, 424, 183, 617, 238)) {
								set(34, true);
						} else if (Constant.checkCollision(x, y, 300, 274, 487, 327)) {
								set(49, true);
						} else if (Constant.checkCollision(x, y, 58, 378, 118, 422)) {	
								set(39, true);
						}

					}

				}
			} else if (screen == 1) {
				// Touches on the left and right halves send 250 and 251, which map to CLASSICMODE
				// and NOMALMODE; the lower-left area sends 252 for BACK, the same area and code
				// that screen 8 uses.
				for (int i = 0; i < 2; i++) {
					x = (int) (((float) Gdx.input.getX(i) / (float) Gdx.graphics
								.getWidth()) * 800);
					y = ((int) (((float) Gdx.input.getY(i) / (float) Gdx.graphics
								.getHeight()) * 480));
					
					if (Gdx.input.isTouched(i)) {
						if (Constant.checkCollision(x, y, 0, 124, 385, 357)) {
								set(250, true);
						} else if (Constant.checkCollision(x, y, 415, 124, 800, 357)) {
								set(251, true);
						} 
						else if (Constant.checkCollision(x, y, 20, 390, 120, 470)) {								
								set(252, true);
						}

					}

				}
			}
		}
	}

	/**
	 * Clears every button except UP and DOWN, which keep their current state. oldButtons is left
	 * as it is until the next tick copies the cleared values into it.
	 */
	public void releaseAllKeys() {
		for (int i = 0; i < buttons.length; i++) {
			if (i == UP || i == DOWN)
				continue;
			buttons[i] = false;
		}
	}

}
