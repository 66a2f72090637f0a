/*
 * Runs one play session of the fishing game: tick advances a small state machine (initialize,
 * running, paused, level end) and acts on button flags, while present draws the world, the HUD and
 * whichever end-of-session panel applies. The LoadData task runs inside the first tick and builds
 * the World. The state machine then waits 201 ticks and releases the splash texture. Blood,
 * strength and remaining time live in static percent fields that updateBlood, updateStreng,
 * renderBackground and the item handlers all change, and running out of time or blood moves the
 * state to paused. Touch handlers in present only set flags such as enableNext or enableExit,
 * which the next tick consumes to save progress and switch screens. initilize(level) must be
 * called before the first tick or present, because loading and the splash both depend on it.
 */
package fishing.pro2016.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Align;

import fishing.pro2016.Animation;
import fishing.pro2016.Assets;
import fishing.pro2016.IActivityRequestHandler;
import fishing.pro2016.Input;
import fishing.pro2016.ItemDetails;
import fishing.pro2016.Settings;
import fishing.pro2016.World;
import fishing.pro2016.common.EventOrthoCamController;
import fishing.pro2016.common.GameConfig;
import fishing.pro2016.common.OrthoCamController;
import fishing.pro2016.common.OverlapTester;
import fishing.pro2016.common.ParallaxCamera;
import fishing.pro2016.item.ItemsFunctions;

import java.util.ArrayList;
import java.util.List;

/**
 * Many fields are static, so values such as mode, normalUserBox, the percent meters, gameover and
 * the item images are shared by every GameScreen instance and outlive this one when the next
 * screen is created.
 */
public class GameScreen extends Screen{
	/**
	 * State codes held in state. tick dispatches on them and present picks an overlay from them;
	 * GAME_OVER has no tick branch, and running out of blood is handled inside the paused state
	 * through the gameover flag.
	 */
	static final int GAME_INITILIZE = 0;
	static final int GAME_RUNNING = 1;
	static final int GAME_PAUSED = 2;
	static final int GAME_LEVEL_END = 3;
	static final int GAME_OVER = 4;
	/**
	 * Id of the bomb chosen in the bomb panel, or -1 when none is chosen; it indexes itemImgs when
	 * the chosen bomb is drawn, and renderUserItem shows the Bomb label only while it is negative.
	 */
	public static  int bombSelectId;
	/**
	 * Saved reference to the player's item list: mode 0 replay, mode 0 exit and the back key copy
	 * it into Assets.userBox, while mode 1 exits copy Assets.userBox into it. Assignment copies
	 * the list reference, so afterwards both names refer to the same list object.
	 */
	public static  List<ItemDetails> normalUserBox = new ArrayList<ItemDetails>();
	/**
	 * Mode 1 shows level targets and advances Settings.currentLevel when a level is passed; mode 0
	 * replays on a random level from 1 to 15.
	 */
	public static int mode;
	/**
	 * Set to false when the game over or game win panel finishes sliding in; exit and the back key
	 * set it to true again.
	 */
	public static boolean scrollScreen = true;
	private World world;
	public int kindItem;
	//variable for item
	public static Texture itemBorder;
	private Texture gamewinbg;
	public static TextureRegion itemBorderRegion;
	public static Texture[] itemImgs;
	private boolean gamewin = false;
	private  Texture gameoverbg;
	/**
	 * Set by updateBlood when blood reaches zero. Because it is static, unloadResource clears it
	 * so the next GameScreen does not start in the game-over state.
	 */
	public static boolean gameover = false;
	/**
	 * Raised by line items in updateGainLineFishing, which adds only while the value is below 320,
	 * so a single item can carry it past 320.
	 */
	public static int lineLengthInLevel;
	public int level;
	private int state;
	/**
	 * Frames spent showing the end-of-session message; it stops counting at 101. Above 100 the HUD
	 * controls are hidden and the result panel is drawn instead.
	 */
	public int endTimer;
	//graphic
	public Texture catchHandTexture;
	public Texture bloodStrength;
	public Texture container;
	public Texture movebg;
	public Texture move;
	public Texture attack;
	public Texture stop;
	public Texture mainContainer;
	public Texture bananaSlash;
	public Texture exitTexture;
	private Texture nextlevel;
	private Texture replay;
	private Texture submitscore;
	public Texture leftBar;
	public Texture rightBar;
	public Texture boxImg;
	private Texture alpha;
	private Texture miniCatalog;
	private Texture playerwin;
	private Texture bigFirework;
	private Texture smallFirework;
	private Texture win;
	public Texture waveMovingTexture;
	//variable for image render
	private int blood;
	private int bloodInit;
	private int streng;
	private int strengInit;
	/**
	 * Remaining level time: renderBackground decrements it, time items raise it, and updateLevel
	 * ends the level once it reaches zero.
	 */
	public static int timePercent;
	/**
	 * Kept between 0 and 120 by updateBlood; reaching 0 ends the session as game over.
	 */
	public static int bloodPercent;
	/**
	 * Kept between 0 and 100 by updateStreng and reduced each time world.strengthDown changes.
	 */
	public static int strengPercent;
	public TextureRegion gameoverRegion;
	public TextureRegion bloodRegion;
	public TextureRegion strengRegion;
	public TextureRegion mainContainerRegion;
	public TextureRegion playerwinFrame;
	public TextureRegion bigFireworkFrame;
	public TextureRegion waveMovingFrame;
	public TextureRegion smallFireworkFrame;
	public TextureRegion winFrame;
	public TextureRegion movebgRegion;
	public TextureRegion bananaSlashRegion;
	public TextureRegion gamewinRegion;
	private TextureRegion alphaRegion;
	public TextureRegion leftBarRegion;
	public TextureRegion rightBarRegion;
	public TextureRegion miniCatalogRegion;
	//animations
	public Animation waveMovingAnimation;
	public Animation winAnimation;
	public Animation playerwinAnimation;
	public Animation bigFireworkAnimation;
	public Animation smallFireworkAnimation;
	//timer
	public float winTimer;
	/**
	 * Accumulated delta time for the wave animation; tick wraps it to 0 past 100000.
	 */
	public float waveTimer;
	//set variable
	public boolean isNextLevel = false;
	public boolean timeup = false;
	/**
	 * Set at the end of LoadData.run once resources and the world exist; until then present draws
	 * the splash instead of the game.
	 */
	private boolean isLoad = false;
	/**
	 * Guards the one-time run of the load task in tick.
	 */
	private boolean isPost = false;
	/**
	 * Set after the post-load wait in tick; the state machine and the back key are handled only
	 * once it is true.
	 */
	private boolean loaded = false;
	/**
	 * Each of these three flags guards a one-time texture load for its panel: the first frame
	 * after the message loads the textures, and later frames draw the panel.
	 */
	private boolean loadMiniCatalog = false;
	private boolean loadGameOver = false;
	private boolean loadGameWin = false;
	private boolean levelPassed = false;
	/**
	 * Button flags set by touches in presentPaused and consumed, then cleared, at the start of the
	 * next tick; the panel drawers also use them to show the pressed frame.
	 */
	private boolean enableExit = false;
	private boolean enableReplay = false;
	private boolean enableNext = false;
	private boolean enableScore = false;
	/**
	 * Set when a touch lands on an item cell so that the same touch does not also start player
	 * movement; cleared on the next frame without a new touch.
	 */
	private boolean touchItem = false;
	/**
	 * Two-frame button regions: index 0 is the normal image and index 1 the pressed or active one,
	 * cut side by side from a single texture.
	 */
	public TextureRegion[] containerRegion = new TextureRegion[2];
	public TextureRegion[] exitButtonRegion = new TextureRegion[2];
	public TextureRegion[] goToLeftRegion = new TextureRegion[2];
	public TextureRegion[] stopRegion = new TextureRegion[2];
	public TextureRegion[] catchHandRegion = new TextureRegion[2];
	public TextureRegion[] attackRegion = new TextureRegion[2];
	public TextureRegion[] replayButtonRegion = new TextureRegion[2]; 
	public TextureRegion[] nextButtonRegion = new TextureRegion[2]; 
	public TextureRegion[] submitButtonRegion = new TextureRegion[2]; 
	/**
	 * Grid cursor shared by the item-panel hit test and presentItems; each loop puts it back to
	 * 1,1 when it ends, so the other starts from the first cell.
	 */
	private int row = 1;
	private int column = 1;
	/**
	 * Sum shown on the result panel, recomputed from zero on every frame of presentMiniCatalog.
	 */
	private int totalPrice = 0;
	/**
	 * Frames the "No items!" or "No bombs!" notice has been shown; at 100 the panel closes.
	 */
	private int noneTimer;
	public int timeForButton;
	/**
	 * Ticks counted since loading finished; past 200 the splash is released.
	 */
	private int timeLoad;
	private int yFishRow = 0;
	/**
	 * Row counter for the result panel's fish rows, reset to 0 after each frame's loop.
	 */
	private int indexResult;
	private int buttonIndex;
	private int yTreasureRow;
	/**
	 * Number of level 1 hints started; hints stop once it reaches 4.
	 */
	private int countHint;
	/**
	 * Which item panel is open. Opening one clears the other, and a second tap on the same slot
	 * closes it.
	 */
	public boolean enableBomb = false;
	public boolean enableSupportItem = false;
	/**
	 * Starts at 250, so the first hint appears 51 frames after the HUD is first drawn.
	 */
	private int hintTimer = 250;
	/**
	 * True once selectItemCam has reached y 240, after which presentItems stops moving it.
	 */
	public boolean showCamera = false;
	/**
	 * True once the parallax camera has finished sliding an end panel into place.
	 */
	private boolean showCameraCatalog = false;
	private Music gameMusic;
	private Sound clickItem;
	private boolean isPlaymusic = false;
	private boolean hasMatchingItem;
	//variable for get item
	private ItemsFunctions functions;
	private int itemSelectId;
	/**
	 * Index into Assets.userBox of the item being used, or -1; removeItems needs it to point at a
	 * valid entry.
	 */
	public int itemIndex;
	/** TRANFORM **/
	private OrthographicCamera guiCam;
	private ParallaxCamera camera;
	private OrthoCamController controller;
	private EventOrthoCamController eventController;
	private OrthographicCamera controlCam;
	private OrthographicCamera selectItemCam;
	private Vector3 touchPoint;
	private SpriteBatch batcher;
	private Rectangle itemBound;
	/**
	 * Last world.strengthDown value that was applied to strength, so each new value is subtracted
	 * once.
	 */
	private int strengthCount = 0;
	/**
	 * Builds the cameras and the load task but loads nothing; the caller must then call
	 * initilize(level). guiCam is 800 by 480 centered at 400,240, so GUI coordinates equal screen
	 * pixels. The parallax camera starts at y -800 and selectItemCam at y -100, below the panels
	 * they show, so the panels can slide up into view.
	 */
	public GameScreen(Game game, int mode){
		super(game);
		GameScreen.mode = mode;
		this.game.setNumSreen(2);
		state = GAME_INITILIZE;
		functions = new ItemsFunctions();
		guiCam = new OrthographicCamera(800, 480);
		camera = new ParallaxCamera(700, 480);
		camera.position.set(350, -800 , 0);
		controller = new OrthoCamController(camera);
		eventController = new EventOrthoCamController(camera);
		controlCam = new OrthographicCamera(700, 480);
		guiCam.position.set(400, 240, 0);
		controlCam.position.set(350, 240, 0);
		selectItemCam = new OrthographicCamera(800, 480);
		selectItemCam.position.set(400, -100 , 0);
		touchPoint = new Vector3();
		batcher = new SpriteBatch();
		itemBound = new Rectangle();
		itemSelectId = -1;
		itemIndex = -1;
		bombSelectId = -1;
		itemImgs = new Texture[20];
		// Created here but only run on the first tick, after initilize has set the level.
		thread = new LoadData();
		
	}
	
	/**
	 * Same setup as the two-argument constructor, plus calls that show an interstitial ad and hide
	 * the banner and rate prompt, so requestHandler must not be null.
	 */
	public GameScreen(Game game, int mode, final IActivityRequestHandler requestHandler){
		super(game, requestHandler);
		requestHandler.showAdsInterstitial();
		requestHandler.showRateMore(false);
		requestHandler.showAds(false);
		GameScreen.mode = mode;
		this.game.setNumSreen(2);
		state = GAME_INITILIZE;
		functions = new ItemsFunctions();
		guiCam = new OrthographicCamera(800, 480);
		camera = new ParallaxCamera(700, 480);
		camera.position.set(350, -800 , 0);
		controller = new OrthoCamController(camera);
		eventController = new EventOrthoCamController(camera);
		controlCam = new OrthographicCamera(700, 480);
		guiCam.position.set(400, 240, 0);
		controlCam.position.set(350, 240, 0);
		selectItemCam = new OrthographicCamera(800, 480);
		selectItemCam.position.set(400, -100 , 0);
		touchPoint = new Vector3();
		batcher = new SpriteBatch();
		itemBound = new Rectangle();
		itemSelectId = -1;
		itemIndex = -1;
		bombSelectId = -1;
		itemImgs = new Texture[20];
		thread = new LoadData();
	}
	
	/**
	 * Sets the level, fills the meters from GameConfig and loads the splash. bloodPercent is set
	 * to getPlayerBood(), so blood starts at the full 106 pixels, and the same holds for strength;
	 * both divisions need those GameConfig values to be nonzero.
	 */
	public void initilize(int level){
		this.level = level;
		//load blood and strength
		bloodInit = 106;
		bloodPercent = GameConfig.getPlayerBood();
		blood = bloodInit * bloodPercent/ GameConfig.getPlayerBood();
		strengInit = 106;
		strengPercent = GameConfig.getPlayerStreng();
		streng = strengInit * strengPercent / GameConfig.getPlayerStreng();
		/**get time of level**/
		timePercent = GameConfig.getLevelTime();
		loadingSplash();
	}
	
	/**
	 * present draws this region until loading ends, so it must exist before the first present
	 * call.
	 */
	private void loadingSplash(){
		bananaSlash = new Texture("data/imagine/background/splash.png");
		manager.load("data/imagine/background/splash.png", Texture.class);
		bananaSlashRegion = new TextureRegion(bananaSlash, 0, 0, 800, 480);
	}
	
	private void unloadSplash(){
		if(bananaSlash != null){
			bananaSlash.dispose();
		}
		manager.unload("data/imagine/background/splash.png");
	}
	private LoadData thread;

	@Override
	public void tick(Input input) {
		// Wrapping keeps the wave animation time bounded.
		waveTimer += Gdx.graphics.getDeltaTime();
		if(waveTimer > 100000)
			waveTimer = 0;
		// run() is called directly rather than start(), so all loading happens synchronously
		// inside this first tick, before anything below runs.
		if(!isPost){
			thread.run();
			isPost = true;
		}
		if(thread != null && thread.isAlive()){
			thread =null;
			System.gc();
		}
		// isNextLevel still holds the previous tick's result here, because it is reset only after
		// this block. Progress advances only when this level is the newest one unlocked: with
		// currentLevel 5, passing level 5 saves 6, while passing level 3 leaves it at 5.
		if (enableNext) {
			if (clickItem != null && enableNext) {
				clickItem.play();
			}
			enableNext = false;
			if (isNextLevel && Settings.currentLevel == level) {
				Settings.currentLevel++;
				Settings.save();
			}
			loaded = false;
			isLoad = false;
			normalUserBox = Assets.userBox;
			game.setScreen(new ChooseLevelSceen(game, requestHandler));

		}
		// Replay builds a fresh GameScreen instead of resetting this one; mode 0 first restores
		// the saved item list, and mode 1 saves the current one.
		if (enableReplay) {
			if (clickItem != null && enableReplay) {
				clickItem.play();
			}
			enableReplay = false;
			loaded = false;
			isLoad = false;
			isPost = false;
			
			if (mode == 1) {
				normalUserBox = Assets.userBox;
				GameScreen screen = new GameScreen(game, 1, requestHandler);
				screen.initilize(level);
				game.setScreen(screen);
			} else if (mode == 0) {
				Assets.userBox = normalUserBox;
				GameScreen screen = new GameScreen(game, 0, requestHandler);
				// nextInt(15)+1 yields a level from 1 to 15.
				ChooseLevelSceen.level = GameCauCa.rand.nextInt(15)+1;
				screen.initilize(ChooseLevelSceen.level);
				game.setScreen(screen);
			}

		}
		// Submit score saves passed-level progress the same way as Next, then opens the score
		// screen.
		if (enableScore) {
			if (clickItem != null && enableScore) {
				clickItem.play();
			}
			if (isNextLevel && Settings.currentLevel == level) {
				Settings.currentLevel++;
				Settings.save();
			}
			enableScore = false;
			buttonIndex = 1;
			loaded = false;
			isLoad = false;
			normalUserBox = Assets.userBox;
			game.setScreen(new SubmitScoreScreen(game, requestHandler));
		}
		// Exit saves progress in mode 1 only, while mode 0 restores the saved item list.
		if (enableExit) {
			if (clickItem != null && enableExit) {
				clickItem.play();
			}
			enableExit = false;
			buttonIndex = 2;
			loaded = false;
			isLoad = false;
			if (!scrollScreen) {
				scrollScreen = true;
			}
			if (mode == 1) {
				normalUserBox = Assets.userBox;
				if (isNextLevel && Settings.currentLevel == level) {
					Settings.currentLevel++;
					Settings.save();
				}
			} else if (mode == 0) {
				Assets.userBox = normalUserBox;
			}
			game.setScreen(new MainMenuScreen(game, requestHandler));
		}
		isNextLevel = false;
		// The wait counts from the tick in which loading finished: after 201 ticks the splash
		// texture is released and the state machine starts.
		if (isLoad && !loaded) {
			timeLoad++;
			if (timeLoad > 200) {
				loaded = true;
				unloadSplash();
				timeLoad = 0;
			}
		}
		if(loaded){
			switch (state) {
			// Reached on the first loaded tick: music starts looping if enabled, and the state
			// moves straight to running.
			case GAME_INITILIZE:
				if (gameMusic != null && Settings.isMusicEnable) {
					gameMusic.setLooping(true);
					gameMusic.play();
				}
				state = GAME_RUNNING;
				break;
			case GAME_RUNNING:
				updateRunning(input);
				break;
			case GAME_PAUSED:
				updatePaused(input);
				break;
			case GAME_LEVEL_END:
				updateLevelEnd(input);
				break;
			default:
				break;
			}
			// The back key leaves without advancing saved progress: mode 1 returns to level
			// selection and mode 0 to mode selection.
			if (Gdx.input.isKeyPressed(Keys.BACK)) {
				if (!scrollScreen) {
					scrollScreen = true;
				}
				if (mode == 1) {
					normalUserBox = Assets.userBox;
					game.setScreen(new ChooseLevelSceen(game,requestHandler));
				} else if (mode == 0) {
					Assets.userBox  = normalUserBox;
					game.setScreen(new ChooseModeScreen(game,requestHandler));
				}

			}
		}
		
			
	}
	
	/**
	 * Draws the movement, stop, catch and throw buttons at fixed GUI positions, using frame 1 of
	 * each pair while its flag is on.
	 */
	private void renderControl() {
		//render container
		batcher.draw(movebgRegion, 0, 0);
		batcher.draw(((Assets.enabelRight) ? goToLeftRegion[1]
				: goToLeftRegion[0]), 160 + 10, 22);
		batcher
				.draw(
						((world.enableStop) ? stopRegion[1] : stopRegion[0]),
						90 + 10, 20);
		// The left arrow reuses the right-arrow region drawn with a negative width, which mirrors
		// it; with a 32-pixel region it is placed at x 52 and spans x 20 to 52.
		batcher.draw(((Assets.enabelLeft) ? goToLeftRegion[1]
				: goToLeftRegion[0]), goToLeftRegion[0].getRegionWidth()+20,
				22, -goToLeftRegion[0].getRegionWidth(), goToLeftRegion[0]
						.getRegionHeight());
		batcher.draw(mainContainerRegion, 568 + 60, 0);
		batcher.draw(containerRegion[0], 550 + 60, 80);
		batcher.draw(((Assets.enableFishing) ? catchHandRegion[1]
				: catchHandRegion[0]), 660 + 60, 45);
		batcher.draw(((Assets.enableThrow) ? attackRegion[1] : attackRegion[0]),
				570 + 60, 100);
	}
	
	/**
	 * Draws the two 114 by 98 slots at x 686 that open the bomb panel (y 134) and the item panel
	 * (y 232). Labels are centered as (slot size minus text size)/2: a label 40 wide starts at
	 * 686+37=723.
	 */
	private void renderUserItem(){
		batcher.draw(itemBorderRegion, 626+ 60,134);
		batcher.draw(itemBorderRegion, 626+ 60,232);
		if(bombSelectId < 0){
			Assets.font.draw(batcher, "Bomb", 626+ 60+ (114-new GlyphLayout(Assets.font, "Bomb").width)/2,134+ (115-new GlyphLayout(Assets.font, "Bomb").height)/2);
			// The red color stays on the shared font for every later draw until something sets it
			// back, as presentMiniCatalog does with white.
			Assets.font.setColor(Color.RED);
		}
		Assets.font.draw(batcher, "Item", 626+ 60+ (114-new GlyphLayout(Assets.font, "Item").width)/2,232+ (115-new GlyphLayout(Assets.font, "Item").height)/2);
	}
	
	/**
	 * In mode 1 shows the level, the number of fish still needed and that fish's icon. The chosen
	 * bomb and its count are shown while the HUD controls are visible, and the money is shown in
	 * every mode.
	 */
	private void renderUserValues(){
		if(world!= null && GameScreen.mode==1){
			Assets.font.draw(batcher, "Level", 20, 445);
			Assets.font.draw(batcher, String.valueOf(world.level), 49, 425);
			Assets.font.draw(batcher, world.fishAmountToPass + "x", 230, 440);
			// The index is wrapped with % World.numKindInLevel so it stays inside the per-level
			// fish table.
			batcher.draw(World.fishRegionLeft[(world.kindFishToPass+1-level)%World.numKindInLevel][0], 280, 400, 64, 64);
		}
		
		if(bombSelectId >= 0 && endTimer<=100){
			batcher.draw(itemImgs[bombSelectId], 780 - 70, 150);
			Assets.font.draw(batcher, "x" + World.bombQuantity, 800 - 70, 150); 
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append(Settings.currentMoney);
		// Centers the money text in a 94-pixel box starting at x 610.
		Assets.font.draw(batcher,buffer.toString(), 610 + (94-new GlyphLayout(Assets.font, String.valueOf(Settings.currentMoney)).width)/2, 445);
	}
	
	/**
	 * The world moves first and the meters are updated next, so a meter that hits zero in this
	 * tick is seen by updateLevel in the same tick.
	 */
	private void updateRunning(Input input){
		world.update(input);
		updateTimer();
		updateBlood();
		updateStreng();
		updateLevel();
	}
	
	/**
	 * Acts only once timePercent has reached zero: the level is passed when world.fishAmountToPass
	 * is 0. Both outcomes pause the game, and gamewin is set only for level 15 in mode 1. The
	 * method keeps running on each paused tick, recomputing isNextLevel.
	 */
	private void updateLevel(){
		if(timePercent <= 0 && world!=null){
			timeup = true;
			if(world.fishAmountToPass ==0 ){
				levelPassed = true;
			}else {
				levelPassed = false;
			}
			if(levelPassed){
				isNextLevel = true;
				state = GAME_PAUSED;
				if(level == 15 && mode==1){
					gamewin = true;
				}
			}else{
				isNextLevel = false;
				state = GAME_PAUSED;
			}
		}
	}
	
	/**
	 * Keeps the meters and the level result live while paused, and releases held keys on every
	 * paused tick.
	 */
	private void updatePaused(Input input){
		input.releaseAllKeys();
		updateTimer();
		updateBlood();
		updateStreng();
		updateLevel();
		if(enableNext || enableReplay ||enableScore || enableExit){
			timeForButton++;
		}
		// After more than 10 counted ticks the parallax camera is returned to -800 and the state
		// moves to level end.
		if(timeForButton > 10){
			timeForButton =0;
			showCamera = false;
			camera.position.set(350, -800 , 0);
			state = GAME_LEVEL_END;
		}
	}

	/**
	 * Clears timeup and endTimer, restores the level time from GameConfig and resumes running, all
	 * in one tick.
	 */
	private void updateLevelEnd(Input input){
		timeup = false;
		endTimer = 0;
		timePercent = GameConfig.getLevelTime();
		input.releaseAllKeys();
		state = GAME_RUNNING;
	}
	
	@Override
	public void present() {
		if(isLoad){
			batcher.begin();
		    world.render(batcher);
		    batcher.end();
		    guiCam.update();
		    batcher.setProjectionMatrix(guiCam.combined);
		    batcher.begin();
		    if(waveMovingAnimation != null){
		        waveMovingFrame = waveMovingAnimation.getKeyFrame(waveTimer, 0);
		    }
		    if(waveMovingFrame != null){
		    	// Tiles the 800-pixel width with 200-pixel wave frames, mirroring every second one
		    	// with a negative width: normal at 0, mirrored over 200 to 400, normal at 400,
		    	// mirrored over 600 to 800.
		    	batcher.draw(waveMovingFrame, 0, 215);
		    	batcher.draw(waveMovingFrame, 400, 215,-200,43);
		        batcher.draw(waveMovingFrame, 400, 215);
		        batcher.draw(waveMovingFrame, 800, 215,-200,43);
		    }
		    
		    // The 399-pixel shade is drawn at x 0, then mirrored from x 798 back to 399 to cover
		    // the right half.
		    batcher.draw(alphaRegion, 0, 0);
		    batcher.draw(alphaRegion, 798, 0, -399, 480);
		    
		    renderBackground();
		    if(endTimer<=100){
		    	renderControl();
		        renderUserItem();
		    }
		    renderUserValues();
		    // On level 1 each hint shows while hintTimer is below 250, and the timer wraps to 0
		    // past 300. That gives 250 frames of text followed by a 51-frame gap, and after the
		    // third hint countHint reaches 4 and the hints stop.
		    if(level == 1 && countHint < 4){
		    	hintTimer++;
		    	if(hintTimer >300){
		    		hintTimer =0;
		    		 countHint++;
		    	}
		    	if(hintTimer < 250){
		           if(countHint == 1){
		        	   Assets.hintVnFont.draw(batcher, "Green bar is your strength.", 150, 400, 500, Align.left, true);
		           }else if(countHint == 2){
		        	   Assets.hintVnFont.draw(batcher, "You need more power to catch bigger fish.", 150, 400, 500, Align.left, true);
		           }else if(countHint == 3){
		        	   Assets.hintVnFont.draw(batcher, "You can go to the shop to buy things, help strengthen.", 150, 400, 500, Align.left, true);
		           }
		    	}
		    }
		    batcher.end();
		    switch (state) {
			case GAME_RUNNING:
				presentRunning();
				break;
			case GAME_PAUSED:
				presentPaused();
				break;
			case GAME_LEVEL_END:
				presentLevelEnd();
				break;
			case GAME_OVER:
				presentGameOver();
				break;	
			default:
				break;
			}
		}else{
			guiCam.update();
			batcher.setProjectionMatrix(guiCam.combined);
		    batcher.begin();
		    batcher.draw(bananaSlashRegion, 0, 0);
		    batcher.end();
		}
	}
	
	/**
	 * Touches are handled only while the level is not passed. A tap on a HUD slot toggles its
	 * panel, a tap on a grid cell uses or selects an item, and otherwise a tap left or right of
	 * the player starts movement.
	 */
	private void presentRunning(){
		if(!isNextLevel){
				if(Gdx.input.justTouched()){
					guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),0));
					// Bomb slot: the first tap opens the bomb panel (kindItem 2) and closes the
					// item panel, and a second tap closes it; the panel camera is sent back to
					// -100 so it slides in again.
					if(OverlapTester.pointInRectangle(626 + 60, 134, 114, 98, touchPoint.x, touchPoint.y)){
						if(enableBomb){
							enableBomb = false;
						}else{
							if (clickItem != null && !enableBomb) {
								clickItem.play();
							}
							enableBomb = true;
							enableSupportItem = false;
							kindItem = 2;
							selectItemCam.position.set(400, -100 , 0);
							showCamera = false;
						}
					}else if(OverlapTester.pointInRectangle(626 + 60, 232, 114, 98, touchPoint.x, touchPoint.y)){
						if(enableSupportItem){
							enableSupportItem = false;
						}else{
							if (clickItem != null && !enableSupportItem) {
								clickItem.play();
							}
							enableSupportItem = true;
							enableBomb = false;
							kindItem = 5;
							selectItemCam.position.set(400, -100 , 0);
							showCamera = false;
						}
					}
					// Walks the same cell layout that presentItems draws, six cells per row, 100
					// pixels apart from x 100 and rows 95 pixels apart downward from y 330. The
					// seventh matching item therefore sits at column 1, row 2, an 80 by 75 box at
					// 100,235.
					if(enableBomb || enableSupportItem){
						row = 1;
						column = 1;
		             for(int i = 0; i < Assets.userBox.size(); i++){
		            	 if(kindItem == 2 && Assets.userBox.get(i).getKind() == kindItem 
		            			 || kindItem == 5 && Assets.userBox.get(i).getKind()!=2){
		            		 itemBound.set(100+(column-1)*100, 330-(row-1)*95, 80, 75);
							if(OverlapTester.pointInRectangle(itemBound, touchPoint.x, touchPoint.y)){
									if(kindItem ==5){
										  if(!touchItem){
												touchItem = true;
										  }
										  itemIndex = -1;
										  if(clickItem != null  && itemIndex==-1 && Settings.isSoundEnable){
											clickItem.play();
										  }
										  itemIndex = i;
										  setItemSelectId(Assets.userBox.get(i).getId());
										  // Item kinds 3, 1, 0 and 4 add time, strength, health
										  // and line length, and each consumes one of the item
										  // through removeItems; other kinds are selected but have
										  // no effect here.
										  if(Assets.userBox.get(i).getKind() == 3){
											  updateGainTime();
										  }else if(Assets.userBox.get(i).getKind() == 1){
											  updateGainStrength();
										  }else if(Assets.userBox.get(i).getKind() == 0){
											  updateGainHealth();
										  }else if(Assets.userBox.get(i).getKind() == 4){
											  updateGainLineFishing();
										  }
									}else if(kindItem == 2){
										  if(!touchItem){
											 touchItem = true;
										  }
										  // Choosing a bomb records its id and quantity for World
										  // and closes both panels.
										  bombSelectId = -1;
										  if(clickItem != null && bombSelectId==-1 && Settings.isSoundEnable){
											  clickItem.play();
										  }
										  bombSelectId = Assets.userBox.get(i).getId();
										  World.bombQuantity = Assets.userBox.get(i).getQuantity();
										  showCamera = false;           
										  if(enableBomb){
											enableBomb = false;
								          }
										  if(enableSupportItem){
											  enableSupportItem = false;
										  }
									      selectItemCam.position.set(400, -100 , 0);
									}
							}
				             // Column 6 wraps to 0 and is then incremented to 1 on the next row.
				             if(column == 6){
									column = 0;
									row++;
							 }
				             column++;
		            	}
		             }
		             if(row != 1){
		            	 row = 1;
		             }
		             if(column != 1){
		            	 column = 1;
		             }
					}
					// Left zone: from x 0 to the player's x, capped at 320, and from y 140 up by
					// the player's y. A touch here moves the player with direction 1 and state 1,
					// unless the touch hit an item or the player is in state 4, 11 or 13.
					if (OverlapTester.pointInRectangle(0, 140,(world.player.xPerson > 320) ? 320
							: world.player.xPerson, world.player.yPerson,touchPoint.x, touchPoint.y) && !touchItem
							&& world.player.statePlayer != 4 
							&& world.player.statePlayer != 11
							&& world.player.statePlayer != 13) {
						world.player.movingWave = true;
						if (!Assets.enabelLeft) {
							Assets.enabelLeft = true;
						}
						if (Assets.enabelRight) {
							Assets.enabelRight = false;
						}
						if (world.enableStop) {
							world.enableStop = false;
						}
						world.player.direction = 1;
						world.player.statePlayer = 1;
					}
					// Right zone: 350 wide starting at the same capped x; it sets direction 0 and
					// state 2 under the same conditions.
					if (OverlapTester.pointInRectangle((world.player.xPerson > 320) ? 320
							: world.player.xPerson, 140, 350, world.player.yPerson,
							touchPoint.x, touchPoint.y) && !touchItem && world.player.statePlayer != 4  
							&& world.player.statePlayer != 11
							&& world.player.statePlayer != 13){
						world.player.movingWave = true;
						if (Assets.enabelLeft) {
							Assets.enabelLeft = false;
						}
						if (!Assets.enabelRight) {
							Assets.enabelRight = true;
						}
						if (world.enableStop) {
							world.enableStop = false;
						}
						world.player.direction = 0;
						world.player.statePlayer = 2;
					}
					}else{
						if(touchItem){
							touchItem = false;
						}
					}
				
			                 
	         	
	         	/**CAMERA ITEM**/
	         	if(enableBomb || enableSupportItem){
	         		if(checkItems()){
	         			presentItems();
	         		}else{
	         			noneTimer++;
	         			if(noneTimer < 100){
	         				if(selectItemCam.position.y != 240){
	         					 selectItemCam.position.y = 240;
	         				    showCamera = true;
	         				}
	         				selectItemCam.update();
	         				batcher.setProjectionMatrix(selectItemCam.combined);
	         				batcher.begin();
	         				if(enableSupportItem){
	        					 Assets.hintVnFont.draw(batcher, "No items!", (800- new GlyphLayout(Assets.hintVnFont, "No items!").width)/2.0f,  240);
	        				 }else if(enableBomb){
	        					 Assets.hintVnFont.draw(batcher, "No bombs!", (800- new GlyphLayout(Assets.hintVnFont, "No bombs!").width)/2.0f,  240);
	        				 }
	         				batcher.end();
	         			}else{
	         				if(enableBomb){
		         				enableBomb = false;
		         			}
		         			if(enableSupportItem){
		         				enableSupportItem = false;
		         			}
		         			noneTimer = 0;
	         		    }
	         		}
         		
	         	}
		}
	}
	
	/**
	 * After time-up or game over, endTimer counts to 101 while a centered message is shown. After
	 * that the matching panel loads once, the next frames draw it, and its button boxes are tested
	 * in controlCam coordinates.
	 */
	private void presentPaused(){
		if(timeup){
			if(endTimer<=100){
				endTimer++;
			}
			if(endTimer <=100){
					if(mode == 0){
						guiCam.update();
					    batcher.setProjectionMatrix(guiCam.combined);
					    batcher.begin();
					    Assets.hintVnFont.draw(batcher, "TIME OVER!", (800- new GlyphLayout(Assets.hintVnFont, "TIME OVER!").width)/2.0f,  240);
						batcher.end();
					}else if(mode == 1){
						guiCam.update();
					    batcher.setProjectionMatrix(guiCam.combined);
					    batcher.begin();
					    if(isNextLevel && !gamewin){
					    	Assets.hintVnFont.draw(batcher, "LEVEL COMPLETED!", (800- new GlyphLayout(Assets.hintVnFont, "LEVEL COMPLETED!").width)/2.0f,  240);
					    }else if(isNextLevel && gamewin){
					    	Assets.hintVnFont.draw(batcher, "Congratulations!", (800- new GlyphLayout(Assets.hintVnFont, "Congratulations!").width)/2.0f,  240);
					    }else{
					    	Assets.hintVnFont.draw(batcher, "Level Failed!", (800- new GlyphLayout(Assets.hintVnFont, "Level Failed!").width)/2.0f,  240);
					    }
						batcher.end();
					}
			}
			if(endTimer > 100){
				if(gamewin){
					if(!loadGameWin){
						loadGameWin();
					    loadGameWin = true;
					}else{
						presentGameWin();
					}
					if(Gdx.input.justTouched()){
						controlCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),0));
						if(OverlapTester.pointInRectangle(20, 10, 100, 80, touchPoint.x, touchPoint.y)){
							enableExit = true;
						}
					}
				}else{
					// The first frame past the message loads the result panel, saves settings and
					// asks for an interstitial ad; later frames draw the panel.
					if(!loadMiniCatalog){
						loadMiniCatalog();
					    Settings.save();
					    if(requestHandler != null){
					    	requestHandler.showAdsInterstitial();
					    }
					    loadMiniCatalog = true;
					}else{
						presentMiniCatalog();
					}
					// Button boxes are 80 by 75 at x 620, matching the containers drawn by
					// presentMiniCatalog: mode 0 has Replay at y 220 and Exit at 130, and mode 1
					// has Next or Replay at 220, Submit at 130 and Exit at 40.
					if(Gdx.input.justTouched()){
						if(mode == 0){
							controlCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),0));
							if(OverlapTester.pointInRectangle(620, 220, 80, 75, touchPoint.x, touchPoint.y)){
								enableReplay = true;
							}
							if(OverlapTester.pointInRectangle(620, 130, 80, 75, touchPoint.x, touchPoint.y)){
								 enableExit = true;
							}
						}else if(mode == 1){
							controlCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),0));
							if(isNextLevel){
								if(OverlapTester.pointInRectangle(620, 220, 80, 75, touchPoint.x, touchPoint.y)){
									enableNext = true;
								}
							}else{
								if(OverlapTester.pointInRectangle(620, 220, 80, 75, touchPoint.x, touchPoint.y)){
									enableReplay = true;
								}
							}
							if(OverlapTester.pointInRectangle(620, 130, 80, 75, touchPoint.x, touchPoint.y)){
								enableScore = true;
							}
							if(OverlapTester.pointInRectangle(620, 40, 80, 75, touchPoint.x, touchPoint.y)){
								enableExit = true;
							}
						}
					}
			     }
				
			}
		}else if(gameover){
			if(endTimer<=100){
				endTimer++;
			}
			if(endTimer <=100){
				guiCam.update();
			    batcher.setProjectionMatrix(guiCam.combined);
			    batcher.begin();
			    Assets.hintVnFont.draw(batcher, "Unbloody!", (800- new GlyphLayout(Assets.hintVnFont, "Unbloody!").width)/2.0f,  240);
				batcher.end();
			}
			if(endTimer > 100){
				if(!loadGameOver){
					loadGameOver();
				    Settings.save();
				    if(requestHandler != null){
				    	requestHandler.showAdsInterstitial();
				    }
				    loadGameOver = true;
				}else{
					presentGameOver();
				}
				if(Gdx.input.justTouched()){
					controlCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),0));
					if(OverlapTester.pointInRectangle(20, 10, 100, 80, touchPoint.x, touchPoint.y)){
						enableExit = true;
					}
				}
			}
		}
	}
	
	/**
	 * The panel camera rises 20 per frame until it passes 240, then snaps back to 240. From -100
	 * that takes 18 frames, because after 17 frames it is exactly 240, which is not above 240.
	 */
	private void presentItems(){
		if(!showCamera){
			selectItemCam.position.add(0, 20, 0);
		}
		if(selectItemCam.position.y > 240){
			selectItemCam.position.y = 240;
			 showCamera = true;
		}
		selectItemCam.update();
		batcher.setProjectionMatrix(selectItemCam.combined);
		batcher.begin();
		for(int i = 0; i < Assets.userBox.size(); i++){
			if(kindItem == 2 && Assets.userBox.get(i).getKind() == kindItem 
					|| kindItem == 5 && Assets.userBox.get(i).getKind()!=2){
	            	 batcher.draw(itemBorderRegion, 100+(column-1)*100, 330-(row-1)*95,80,75);
	            	 // itemImgs is indexed by item id, so ids must be below its 20 slots.
	            	 batcher.draw(itemImgs[Assets.userBox.get(i).getId()]
					, 110+(column-1)*100, 340-(row-1)*95);
	            	 Assets.font.draw(batcher, "x" + Assets.userBox.get(i).getQuantity(), 120+(column-1)*100, 330-(row-1)*95);
	             if(column == 6){
					column = 0;
					row++;
				 }
	             column++;
	          }
			}
           if(row != 1){
        	   row = 1;
            }
           if(column != 1){
        	   column = 1;
           }
     batcher.end();
	}
	
	/**
	 * Adds the line gain for the used item's index, then uses up one of the item.
	 */
	private void updateGainLineFishing(){
		if(lineLengthInLevel < 320){
			lineLengthInLevel+= functions.lineFishing(Assets.userBox.get(itemIndex).getIndex());
		}
		removeItems();
	}
	
	/**
	 * The gain can push bloodPercent past 120; updateBlood clamps it on the next update.
	 */
	private void updateGainHealth(){
		bloodPercent += functions.gainHP(Assets.userBox.get(itemIndex).getIndex()); 
		removeItems();
	}
	
	/**
	 * The gain can push strengPercent past 100; updateStreng clamps it on the next update.
	 */
	private void updateGainStrength(){
		strengPercent += functions.gainStrength(Assets.userBox.get(itemIndex).getIndex());
		removeItems();
	}
	
	/**
	 * The time gain has no upper bound.
	 */
	private void updateGainTime(){
		timePercent +=  functions.gainTime(Assets.userBox.get(itemIndex)
				.getIndex());
		removeItems();
	}
	
	/**
	 * Decrements the used item's quantity. At quantity 1 it instead releases the item image
	 * through world, removes the entry and resets itemIndex to -1, then lays out the remaining
	 * items at x = 500 - i*120, that is 500, 380, 260 and so on.
	 */
	public void removeItems(){
		if(Assets.userBox.get(itemIndex).getQuantity() > 1){
      	   Assets.userBox.get(itemIndex).setQuantity(Assets.userBox.get(itemIndex).getQuantity()-1);
         }else{
      	   world.unLoadItemImg(Assets.userBox.get(itemIndex).getId());
        	Assets.userBox.remove(itemIndex);
	    	itemIndex = -1;
	    	for(int i = 0; i < Assets.userBox.size(); i++){
	    	      Assets.userBox.get(i).setX(500-i*120);
	    	}
	    }
	}
	
	/**
	 * Uses the same filter as the grid: bombs are kind 2, and the item panel accepts every kind
	 * except 2.
	 */
	private boolean checkItems(){
		hasMatchingItem = false;
		for(int i = 0; i < Assets.userBox.size(); i++){
			if(kindItem == 2 && Assets.userBox.get(i).getKind() == kindItem 
        			 || kindItem == 5 && Assets.userBox.get(i).getKind()!=2){
				hasMatchingItem = true;
				break;
			}
		}
		return hasMatchingItem;
	}
	
	/**
	 * Slides the parallax camera up 10 per frame until it passes 0. From -800 that takes 81
	 * frames, since 80 frames land exactly on 0. Input is routed to eventController on every
	 * frame, and the opaque background is drawn with blending off.
	 */
	private void presentGameOver(){
		if(!showCameraCatalog){
			camera.position.add(0, 10, 0);
		}
		if(camera.position.y > 0){
			camera.position.y = 0;
			scrollScreen = false;
		    showCameraCatalog = true;
		}
		Gdx.input.setInputProcessor(eventController);
		batcher.setProjectionMatrix(camera.calculateParallaxMatrix(0, 1));
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(gameoverRegion, -400, -240);
		batcher.end();
		batcher.enableBlending();
		controlCam.update();
		batcher.setProjectionMatrix(controlCam.combined);
		batcher.begin();
		batcher.draw(containerRegion[0], 37, 12);
		batcher.draw(((enableExit) ? exitButtonRegion[1] : exitButtonRegion[0]),
				55, 27);
		batcher.end();
	}
	
	/**
	 * Uses the same slide and input handling as the game-over panel, then draws the win
	 * background, the looping win animations keyed by winTimer, the waves and the exit button.
	 */
	private void presentGameWin(){
		if(!showCameraCatalog){
			camera.position.add(0, 10, 0);
		}
		if(camera.position.y > 0){
			camera.position.y = 0;
			scrollScreen = false;
		    showCameraCatalog = true;
		}
		winTimer +=Gdx.graphics.getDeltaTime();
		Gdx.input.setInputProcessor(eventController);
		batcher.setProjectionMatrix(camera.calculateParallaxMatrix(0, 1));
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(gamewinRegion, -400, -240);
		batcher.end();
		batcher.enableBlending();
		batcher.setProjectionMatrix(camera.calculateParallaxMatrix(0, 1));
		batcher.begin();
		if(winAnimation != null)
		    winFrame = winAnimation.getKeyFrame(winTimer, 0);
		batcher.draw(winFrame,-160, 60);
	    if(playerwinAnimation != null)
	       playerwinFrame = playerwinAnimation.getKeyFrame(winTimer, 0);
	    batcher.draw(playerwinFrame,100, -125);
	    if(smallFireworkAnimation != null)
		   smallFireworkFrame = smallFireworkAnimation.getKeyFrame(winTimer, 0);
	    batcher.draw(smallFireworkFrame,-200, -100);
	    if(bigFireworkAnimation != null)
		   bigFireworkFrame = bigFireworkAnimation.getKeyFrame(winTimer, 0);
		batcher.draw(bigFireworkFrame,-150, -200);
		if(waveMovingAnimation != null)
		   waveMovingFrame = waveMovingAnimation.getKeyFrame(waveTimer, 0);
		if(waveMovingFrame != null){
		    batcher.draw(waveMovingFrame, -400, -150);
		    batcher.draw(waveMovingFrame, 0, -150,-200,43);
		    batcher.draw(waveMovingFrame, 0, -150);
		    batcher.draw(waveMovingFrame, 400, -150,-200,43);
	    }
		batcher.end();
		controlCam.update();
		batcher.setProjectionMatrix(controlCam.combined);
		batcher.begin();
		batcher.draw(containerRegion[0], 37, 12);
		batcher.draw(((enableExit) ? exitButtonRegion[1] : exitButtonRegion[0]),
				55, 27);
		batcher.end();
	}
	
	/**
	 * Scrolls the result panel into view and lists each captured fish kind, treasure and pearl
	 * with its value and a total; input goes to controller, which moves the parallax camera.
	 */
	private void presentMiniCatalog(){
		if(!showCameraCatalog){
			camera.position.add(0, 20, 0);
		}
		// The camera is held between 0 and 400 minus the panel height. For the 1024-pixel panel
		// the lower limit is -624, so the first frame moves it from -800 to -780 and the clamp
		// then raises it to -624.
		if(camera.position.y > 0){
			camera.position.y = 0;
		    showCameraCatalog = true;
		}
		if(camera.position.y < -miniCatalogRegion.getRegionHeight()+400){
			camera.position.y = -miniCatalogRegion.getRegionHeight()+400 ;
		}
		Gdx.input.setInputProcessor(controller);
		batcher.setProjectionMatrix(camera.calculateParallaxMatrix(0, 1));
		batcher.begin();
		batcher.draw(miniCatalogRegion,-miniCatalogRegion.getRegionWidth()/2,-miniCatalogRegion.getRegionHeight()+200);
		Assets.font.setColor(Color.WHITE);
		totalPrice = 0;
		yFishRow = 0;
		// Each fish kind with catches gets a row 110 pixels lower than the last, starting at y
		// -50, then -160, and so on. Its value is GameConfig.getGiaTri(kindInLevel[i]+1) times the
		// count. yFishRow keeps the last row's y, or 0 when nothing was caught.
		for(int i = 0; i < world.arrCaptureFishs.length; i++){
			if(world.arrCaptureFishs[i] > 0){
				yFishRow = -(indexResult*110)-50;
				batcher.draw(World.fishRegionLeft[i][0], -200, yFishRow);
				Assets.font.draw(batcher, "x "+ world.arrCaptureFishs[i], -30,(yFishRow + World.fishRegionLeft[i][0].getRegionHeight()/2) );
				Assets.font.draw(batcher, "=", 70,(yFishRow + World.fishRegionLeft[i][0].getRegionHeight()/2));
				Assets.font.draw(batcher, GameConfig.getGiaTri(world.kindInLevel[i]+1)*world.arrCaptureFishs[i]+ "$", 120,(yFishRow + World.fishRegionLeft[i][0].getRegionHeight()/2));
				totalPrice += GameConfig.getGiaTri(world.kindInLevel[i]+1)*world.arrCaptureFishs[i];
				indexResult++;
			}
		}
		indexResult = 0;
		yTreasureRow = yFishRow-50;
		// The treasure row goes 170 pixels below the last fish row, and the pearl row 90 pixels
		// below that, with each pearl worth 500.
		if(world.capturedTreasureCount > 0){
			yTreasureRow -= 120;
			batcher.draw(World.openTreasureRegion[0], -200, yTreasureRow);
			Assets.font.draw(batcher, "x "+ world.capturedTreasureCount, -30,(yTreasureRow + World.openTreasureRegion[0].getRegionHeight()/2) );
			Assets.font.draw(batcher, "=", 70,(yTreasureRow + World.openTreasureRegion[0].getRegionHeight()/2));
			Assets.font.draw(batcher, GameConfig.getTreasureValue(world.kindTreasure)*world.capturedTreasureCount+ "$", 120,(yTreasureRow + World.openTreasureRegion[0].getRegionHeight()/2));
			totalPrice += GameConfig.getTreasureValue(world.kindTreasure)*world.capturedTreasureCount; 
		}
		if(world.capturedPearlCount > 0 && World.openPearlRegion[1] != null){
			yTreasureRow -= 90;
			batcher.draw(World.openPearlRegion[1][0], -200, yTreasureRow);
			Assets.font.draw(batcher, "x "+ world.capturedPearlCount, -30,(yTreasureRow + World.openPearlRegion[1][0].getRegionHeight()/2) );
			Assets.font.draw(batcher, "=", 70,(yTreasureRow + World.openPearlRegion[1][0].getRegionHeight()/2));
			Assets.font.draw(batcher, world.capturedPearlCount*500+ "$", 120,(yTreasureRow + World.openPearlRegion[1][0].getRegionHeight()/2));
			totalPrice += world.capturedPearlCount*500; 
			yTreasureRow -= 50;
		}
		if(totalPrice>0){
			Assets.font.draw(batcher, "---------------------------------------", -200,yTreasureRow);
			Assets.font.draw(batcher, "Total:", -200,yTreasureRow-50);
			Assets.font.draw(batcher, totalPrice+"$", 120,yTreasureRow-50);
		}
		batcher.end();
		controlCam.update();
		batcher.setProjectionMatrix(controlCam.combined);
		batcher.begin();
		if(mode == 0){
		    batcher.draw(containerRegion[0],  620,220);
		    batcher.draw(containerRegion[0],  620, 130);
		    batcher.draw(((enableReplay) ? replayButtonRegion[1] : replayButtonRegion[0]),
				633, 230);
		    batcher.draw(((enableExit) ? exitButtonRegion[1] : exitButtonRegion[0]),
					638, 145);
		}else if(mode == 1){
			batcher.draw(containerRegion[0],  620,220);
			batcher.draw(containerRegion[0],  620, 130);
			batcher.draw(containerRegion[0],  620, 40);
			if(isNextLevel){
				batcher.draw(((enableNext) ? nextButtonRegion[1] : nextButtonRegion[0]),
						639, 235);
			}else{
				batcher.draw(((enableReplay) ? replayButtonRegion[1] : replayButtonRegion[0]),
						633, 230);
			}
			batcher.draw(((enableScore) ? submitButtonRegion[1] : submitButtonRegion[0]),
					642, 146);
			
			batcher.draw(((enableExit) ? exitButtonRegion[1] : exitButtonRegion[0]),
					638, 55);
		}
		batcher.end();
	}
	
	private void presentLevelEnd(){
		
	}
	
	/**
	 * Draws the left and right HUD bars, with the blood and strength bars cropped to their pixel
	 * widths. The time drops by 1 whenever Game.timer is a multiple of 60, stopping at 0 or on
	 * game over. Banner and rate prompt are hidden again on each frame.
	 */
	public void renderBackground(){
	 	batcher.draw(leftBarRegion,0,400);
	 	batcher.draw(bloodRegion,103,443,blood,bloodRegion.getRegionHeight()); //blood
	 	batcher.draw(strengRegion,103,393,streng,strengRegion.getRegionHeight()); //Strength
		//time
	 	batcher.draw(rightBarRegion,590,390);
	 	if(Game.timer%60==0){
	 		if(timePercent > 0 && !gameover)
	 		   timePercent--;
	 	}
	 	Assets.timeFont.draw(batcher, String.valueOf(timePercent), 740, 418);
	 	if(this.requestHandler != null){
	 		requestHandler.showAds(false);
	 		requestHandler.showRateMore(false);
	 	}
	}
	@Override
	public void pause() {
		Settings.save();
		if(this.requestHandler != null){
			requestHandler.showAds(false);
	 		requestHandler.showRateMore(false);
	 	}
		if(state == GAME_RUNNING){
			state = GAME_PAUSED;
		}
		
	}
	@Override
	public void resume() {
		if(this.requestHandler != null){
			requestHandler.showAds(false);
	 		requestHandler.showRateMore(false);
	 	}
		if (state == GAME_PAUSED) {
			state = GAME_RUNNING;
		}
		
	}

	@Override
	public void dispose() {
		unloadResource();
		manager.dispose();
		batcher.dispose();
		/**STOP MUSIC**/
		if (gameMusic != null) {
			gameMusic.stop();
			gameMusic.dispose();
			gameMusic = null;
		}
		if (clickItem != null){
			clickItem.dispose();
			clickItem = null;
		}
		System.gc();
	}
	
	/**
	 * Clamps bloodPercent to 0..120 and scales the bar to it: at 60 the bar is 106*60/120 = 53
	 * pixels. Multiplying before dividing keeps integer precision. Reaching 0 sets gameover and
	 * pauses.
	 */
	public void updateBlood(){
		if(bloodPercent > 120){
			bloodPercent = 120;
		}
		if(bloodPercent <=0){
			bloodPercent = 0;
			gameover = true;
			state = GAME_PAUSED;
		}
		blood = bloodInit * bloodPercent/ 120;
	}
	
	/**
	 * Clamps strengPercent to 0..100. Whenever world.strengthDown differs from the last applied
	 * value, the full new value is subtracted: going from 0 to 5 subtracts 5, staying at 5
	 * subtracts nothing, and then 8 subtracts 8. The subtraction follows the clamp, so a negative
	 * result is clamped on the next call.
	 */
	public void updateStreng(){
		if(strengPercent > 100){
			strengPercent = 100;
		}
		if(strengPercent <=0){
			strengPercent = 0;
		}
		if(strengthCount !=world.strengthDown && strengPercent > 0){
			strengPercent -= world.strengthDown;
			strengthCount = world.strengthDown;
		}
		streng = strengInit * strengPercent/ 100;
	}
	
	public void updateTimer(){
	}

	public int getItemSelectId() {
		return itemSelectId;
	}

	public void setItemSelectId(int itemSelectId) {
		this.itemSelectId = itemSelectId;
	}
	
	/**
	 * Each texture is both built directly and queued on the manager under the same path, and
	 * unloadResource disposes and unloads each pair. Music and the click sound are created last.
	 */
	private void loadResource(){
	 	container = new Texture("data/imagine/control/container.png");
	 	movebg = new Texture("data/imagine/control/movebg.png");
	 	move = new Texture("data/imagine/control/movebutton.png");
	 	stop = new Texture("data/imagine/control/nut stop.png");
		manager.load("data/imagine/control/container.png", Texture.class);
		manager.load("data/imagine/control/movebg.png", Texture.class);
		manager.load("data/imagine/control/movebutton.png", Texture.class);
		manager.load("data/imagine/control/nut stop.png", Texture.class);
		for(int i = 0; i < containerRegion.length; i++){
			containerRegion[i] =  new TextureRegion(container, i*80, 0, 80, 75);
		}
		itemBorder = new Texture("data/imagine/control/khung chua item.png");
		manager.load("data/imagine/control/khung chua item.png", Texture.class);
        itemBorderRegion =  new TextureRegion(itemBorder, 0, 0, 114, 98);
        movebgRegion =  new TextureRegion(movebg, 0, 0, 230, 68);
        alpha = new Texture("data/imagine/background/alpha.png");
        manager.load("data/imagine/background/alpha.png", Texture.class);
        alphaRegion = new TextureRegion(alpha, 0, 0, 399, 480);
        waveMovingTexture = new Texture("data/imagine/player/waveMoving.png");
        manager.load("data/imagine/player/waveMoving.png", Texture.class);
        // Three 200 by 43 frames at 0.25 each, cut side by side.
        waveMovingAnimation = new Animation(0.25f, new TextureRegion(waveMovingTexture,0,0,200,43), new TextureRegion(waveMovingTexture,200,0,200,43),new TextureRegion(waveMovingTexture,400,0,200,43));
		for(int i = 0; i < 2; i++){
					goToLeftRegion[i] =  new TextureRegion(move, i*32, 0, 32, 23); 
					stopRegion[i] = new TextureRegion(stop, i*26, 0, 26, 30);	
		}
		catchHandTexture = new Texture("data/imagine/control/buttonHand.png");
		attack = new Texture("data/imagine/control/buttonFire.png");
		manager.load("data/imagine/control/buttonHand.png", Texture.class);
		manager.load("data/imagine/control/buttonFire.png", Texture.class);
		for(int i = 0; i < catchHandRegion.length; i++){
			catchHandRegion[i] =  new TextureRegion(catchHandTexture,  i*37, 0, 37, 37);
		}
		for(int i = 0; i < attackRegion.length; i++){
			attackRegion[i] = new TextureRegion(attack, i*40, 0, 40, 40);
		}
		//load container
		mainContainer = new Texture("data/imagine/control/maincontainer.png");
	    manager.load("data/imagine/control/maincontainer.png", Texture.class);
	    mainContainerRegion = new TextureRegion(mainContainer, 0, 0, 172, 174);
	    loadCommonImg();
	    gameMusic = Gdx.audio.newMusic(Gdx.files.internal("data/music/gamemusic.ogg"));
	    clickItem =  Gdx.audio.newSound(Gdx.files.internal("data/music/clickvaoitem.mp3"));
	}
	
	/**
	 * Loads the Submit, Next, Replay and Exit buttons plus the 700 by 1024 result panel drawn by
	 * presentMiniCatalog.
	 */
	private void loadMiniCatalog(){
		submitscore = new Texture("data/imagine/control/submitscore.png");
		manager.load("data/imagine/control/submitscore.png", Texture.class);
		nextlevel = new Texture("data/imagine/control/nextlevel.png");
		manager.load("data/imagine/control/nextlevel.png", Texture.class);
		replay = new Texture("data/imagine/control/replay.png");
		manager.load("data/imagine/control/replay.png", Texture.class);
		for(int i = 0; i < 2; i++){
			submitButtonRegion[i] =  new TextureRegion(submitscore, i*36, 0, 36, 43);
			nextButtonRegion[i] =  new TextureRegion(nextlevel, i*42, 0, 42, 46);
			replayButtonRegion[i] =  new TextureRegion(replay, i*53, 0, 53, 58);
		}
		exitTexture = new Texture("data/imagine/control/exitgame.png");
		manager.load("data/imagine/control/exitgame.png", Texture.class);
		for(int i = 0; i < 2; i++){
			exitButtonRegion[i] =  new TextureRegion(exitTexture, i*44, 0, 44, 42);
		}
		miniCatalog = new Texture("data/imagine/background/minicatalog.png");
		manager.load("data/imagine/background/minicatalog.png", Texture.class);
		miniCatalogRegion = new TextureRegion(miniCatalog, 0, 0, 700, 1024);
	}
	
	/**
	 * Loads the game-over background and the exit button.
	 */
	private void loadGameOver(){
		gameoverbg = new Texture("data/imagine/background/gameover.png");
		manager.load("data/imagine/background/gameover.png", Texture.class);
		gameoverRegion = new TextureRegion(gameoverbg, 0, 0, 800, 480);
		exitTexture = new Texture("data/imagine/control/exitgame.png");
		manager.load("data/imagine/control/exitgame.png", Texture.class);
		for(int i = 0; i < 2; i++){
			exitButtonRegion[i] =  new TextureRegion(exitTexture, i*44, 0, 44, 42);
		}
	}
	
	/**
	 * Loads the win background and four six-frame animations at 0.25 each, every frame cut side by
	 * side from one texture, plus the exit button.
	 */
	private void loadGameWin(){
	    gamewinbg = new Texture("data/imagine/background/BG man hinh chien thang.png");
		manager.load("data/imagine/background/BG man hinh chien thang.png", Texture.class);
		gamewinRegion = new TextureRegion(gamewinbg, 0, 0, 800, 480);
	    playerwin = new Texture("data/imagine/background/nguoi cau.png");
		manager.load("data/imagine/background/nguoi cau.png", Texture.class);
		playerwinAnimation = new Animation(0.25f, new TextureRegion(playerwin,0,0,172,188), new TextureRegion(playerwin,172,0,172,188),new TextureRegion(playerwin,344,0,172,188)
		,new TextureRegion(playerwin,516,0,172,188),new TextureRegion(playerwin,688,0,172,188),new TextureRegion(playerwin,860,0,172,188));
		win = new Texture("data/imagine/background/chu game winner.png");
		manager.load("data/imagine/background/chu game winner.png", Texture.class);
		winAnimation = new Animation(0.25f, new TextureRegion(win,0,0,307,84), new TextureRegion(win,307,0,307,84),new TextureRegion(win,614,0,307,84)
		,new TextureRegion(win,921,0,307,84),new TextureRegion(win,1228,0,307,84),new TextureRegion(win,1535,0,307,84));
		smallFirework = new Texture("data/imagine/background/phao hoa nho.png");
		manager.load("data/imagine/background/phao hoa nho.png", Texture.class);
		smallFireworkAnimation = new Animation(0.25f, new TextureRegion(smallFirework,0,0,166,277), new TextureRegion(smallFirework,166,0,166,277),new TextureRegion(smallFirework,332,0,166,277)
		,new TextureRegion(smallFirework,498,0,166,277),new TextureRegion(smallFirework,664,0,166,277),new TextureRegion(smallFirework,830,0,166,277));
		bigFirework = new Texture("data/imagine/background/phao hoalon.png");
		manager.load("data/imagine/background/phao hoalon.png", Texture.class);
		bigFireworkAnimation = new Animation(0.25f, new TextureRegion(bigFirework,0,0,277,463), new TextureRegion(bigFirework,277,0,277,463),new TextureRegion(bigFirework,554,0,277,463)
		,new TextureRegion(bigFirework,831,0,277,463),new TextureRegion(bigFirework,1108,0,277,463),new TextureRegion(bigFirework,1385,0,277,463));
		exitTexture = new Texture("data/imagine/control/exitgame.png");
		manager.load("data/imagine/control/exitgame.png", Texture.class);
		for(int i = 0; i < 2; i++){
			exitButtonRegion[i] =  new TextureRegion(exitTexture, i*44, 0, 44, 42);
		}
	}
	
	/**
	 * The blood region is 106 by 13 and the strength region 106 by 36, both cut from one bar
	 * texture; renderBackground draws them cropped to the current widths.
	 */
	private void loadCommonImg(){
		rightBar = new Texture("data/imagine/background/RightBar.png");
		leftBar = new Texture("data/imagine/background/Leftbar.png");
		bloodStrength = new Texture("data/imagine/background/HSPBar.png");
		leftBarRegion = new TextureRegion(leftBar, 0, 0, 365, 78);
		rightBarRegion  = new TextureRegion(rightBar, 0, 0, 210, 87);
		bloodRegion = new TextureRegion(bloodStrength,1,1,106,13);
		strengRegion = new TextureRegion(bloodStrength,1,24,106,36);
		manager.load("data/imagine/background/RightBar.png", Texture.class);
		manager.load("data/imagine/background/Leftbar.png", Texture.class);
		manager.load("data/imagine/background/HSPBar.png", Texture.class);
	}
	
	/**
	 * Releases the world's level resources and every HUD texture. The end-panel textures released
	 * depend on gameover and gamewin, matching the panel that could have been loaded, and null
	 * checks cover panels that were never opened.
	 */
	private void unloadResource(){
		if(world != null){
			world.unloadResource(level);
		}
		container.dispose();
		movebg.dispose();
		move.dispose();
		stop.dispose();
		manager.unload("data/imagine/control/container.png");
		manager.unload("data/imagine/control/movebg.png");
		manager.unload("data/imagine/control/movebutton.png");
		manager.unload("data/imagine/control/nut stop.png");
		itemBorder.dispose();
		manager.unload("data/imagine/control/khung chua item.png");
		alpha.dispose();
		manager.unload("data/imagine/background/alpha.png");
		waveMovingTexture.dispose();
		manager.unload("data/imagine/player/waveMoving.png");
		catchHandTexture.dispose();
		attack.dispose();
		manager.unload("data/imagine/control/buttonHand.png");
		manager.unload("data/imagine/control/buttonFire.png");
		mainContainer.dispose();
		manager.unload("data/imagine/control/maincontainer.png");
		//unload end-of-level screens
		if(!gameover){
			if(gamewin){
				//gamewin
				  if(gamewinbg != null){
				      gamewinbg.dispose();
			          manager.unload("data/imagine/background/BG man hinh chien thang.png");
					}
					if(playerwin != null){
					    playerwin.dispose();
			            manager.unload("data/imagine/background/nguoi cau.png");
					}
					if(win != null){
						win.dispose();
						manager.unload("data/imagine/background/chu game winner.png");
					}
					if(smallFirework != null){
						smallFirework.dispose();
						manager.unload("data/imagine/background/phao hoa nho.png");
					}
					if( bigFirework != null){
						bigFirework.dispose();
						manager.unload("data/imagine/background/phao hoalon.png");
					}
			}else{
				if(submitscore != null){
					submitscore.dispose();
					manager.unload("data/imagine/control/submitscore.png");
				}
				if(nextlevel != null){
					nextlevel.dispose();
					manager.unload("data/imagine/control/nextlevel.png");
				}
				if(replay != null){
					replay.dispose();
					manager.unload("data/imagine/control/replay.png");
				}
				if (miniCatalog != null){
					miniCatalog.dispose();
					manager.unload("data/imagine/background/minicatalog.png");
				}
			}
		}else{
			if (gameoverbg != null) {
				gameoverbg.dispose();
			    manager.unload("data/imagine/background/gameover.png");
			}
		}
		if (exitTexture != null) {
			exitTexture.dispose();
			manager.unload("data/imagine/control/exitgame.png");
		}
		//unload common image
		rightBar.dispose();
		leftBar.dispose();
		bloodStrength.dispose();
		manager.unload("data/imagine/background/RightBar.png");
		manager.unload("data/imagine/background/Leftbar.png");
		manager.unload("data/imagine/background/HSPBar.png");
		if(gameover)
		  gameover = false;
	}
	
	/**
	 * Loads this screen's textures and sounds, builds the World on the shared asset manager for
	 * the current level and then sets isLoad, which switches present from the splash to the game.
	 * level must already be set by initilize.
	 */
	public class LoadData extends Thread{
		@Override
		public void run() {
				loadResource();
			    world = new World(manager);
			    world.Initialize(level);
			    // isLoad is set last, after the world is initialized, because present starts
			    // drawing the world as soon as it is true.
			    isLoad = true;
		}
	}
}
