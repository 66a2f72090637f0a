/*
 * Level-selection screen for fifteen levels. The constructors set up a fixed 800x480 camera and
 * load every texture, the music and the click sound. tick() reads the buttons and records which
 * level or menu button was pressed, then counts ticks before it switches to the game, shop,
 * catalog or mode screen. present() reads the same flags to draw pressed frames, draws a lock in
 * place of any level that Settings.currentLevel has not reached, and animates the crab. dispose()
 * releases the textures through unloadResource() and also releases the audio.
 */
package fishing.pro2016.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.Animation;
import fishing.pro2016.IActivityRequestHandler;
import fishing.pro2016.Input;
import fishing.pro2016.Settings;

/**
 * Registers itself as screen number 8. Each button press starts a short tick countdown before the
 * next screen is set, and present() shows the pressed frame during that countdown.
 */
public class ChooseLevelSceen extends Screen {
	public Texture maplevelTexture; //Anh nen
	public TextureRegion maplevelTextureRegion;

	/**
	 * One texture per level, loaded from so1.png to so15.png; index k belongs to level k + 1.
	 */
	public Texture[] numberTexture = new Texture[15];
	/**
	 * The second index picks the frame: 0 is the normal frame, and 1 is used once that level has
	 * been pressed and indexFrame is above zero.
	 */
	public TextureRegion[][] numberTextureRegion = new TextureRegion[15][2];

	/**
	 * Level chosen by the last accepted press, from 1 to 15; tick passes it to
	 * GameScreen.initilize when the countdown ends.
	 */
	public static int level;
	
	public Texture caTexture; //Anh so ca
	public TextureRegion caTextureRegion;

	public Texture bachtuocTexture; //Anh con bach tuoc
	public TextureRegion bachtuoclTextureRegion;


	public Texture bosscuaTexture; //Anh chuoi hinh boss cua
	/**
	 * Six 86x70 frames cut side by side from one strip in loadResource.
	 */
	public TextureRegion[] bosscuaTextureRegion = new TextureRegion[6];

	
	public Texture ocTexture; //Anh con oc
	public TextureRegion ocTextureRegion;
	
	public Texture container; // so ca
	public TextureRegion[] containerRegion = new TextureRegion[2];
	
	public Texture lock; //KHoa so ca
	public TextureRegion lockRegion;
	
	public Texture backTexture;
	public TextureRegion[] backButtonRegion = new TextureRegion[2];
	
	private OrthographicCamera guiCam;
	private SpriteBatch batcher;
	
	/**
	 * Seconds summed in present() from the frame delta; used as the crab animation time.
	 */
	private float stateTime;
	private Animation crabAnimation;
	/**
	 * Replaced every frame in present() while crabAnimation is non-null.
	 */
	private TextureRegion crabBossRegion;
	
	public Texture marketImg;
	public TextureRegion[] marketRegion = new TextureRegion[2];
	
	public Texture catalog;
	public TextureRegion[] catalogRegion = new TextureRegion[2];
	
	/**
	 * Ticks counted since a level was pressed. present() shows the pressed number frame while it
	 * is above zero, and tick starts the game once it passes 7.
	 */
	private int indexFrame;
	private boolean enableMarket = false;
	private boolean enableCatalog = false;
	private boolean touchBack = false;
	/**
	 * Countdown for the back button only, kept apart from timeForButton.
	 */
	private int timer;
	/**
	 * One pressed flag per level, at index level - 1. Both constructors set every entry to false
	 * because a new Boolean array holds nulls, which would fail on unboxing in the tests in tick
	 * and present.
	 */
	private Boolean[] PlayGame = new Boolean[15];
	
	private Music mainMusic;
	private Sound click;
	
	/**
	 * Countdown shared by the market and catalog buttons.
	 */
	private int timeForButton;
	
	/**
	 * Raw tick counter for the level countdown; it wraps to 0 past 1000000, well below int
	 * overflow.
	 */
	private int iTimer;
	
	public ChooseLevelSceen(Game game) {
		super(game);
		this.game.setNumSreen(8);
		guiCam = new OrthographicCamera(800,480);
		// Centering the 800x480 camera at (400, 240) puts world (0, 0) at the bottom-left corner,
		// which all draw coordinates in present() assume.
		guiCam.position.set(800/2, 480/2, 0);
		batcher = new SpriteBatch();
		crabAnimation = new Animation(0.25f, bosscuaTextureRegion);
		crabBossRegion = bosscuaTextureRegion[0];
		indexFrame = 0;
		for(int i = 0 ; i< PlayGame.length; i++){
			PlayGame[i] = false;
		}
		loadResource();
	}
	
	/**
	 * Same setup as the other constructor, but it first hides ads and the rate prompt and saves
	 * all settings. requestHandler is dereferenced directly here, so it must not be null.
	 */
	public ChooseLevelSceen(Game game, IActivityRequestHandler requestHandler) {
		super(game, requestHandler);
		requestHandler.showAds(false);
		requestHandler.showRateMore(false);
		Settings.saveall();
		this.game.setNumSreen(8);
		guiCam = new OrthographicCamera(800,480);
		guiCam.position.set(800/2, 480/2, 0);
		batcher = new SpriteBatch();
		crabAnimation = new Animation(0.25f, bosscuaTextureRegion);
		crabBossRegion = bosscuaTextureRegion[0];
		indexFrame = 0;
		for(int i = 0 ; i< PlayGame.length; i++){
			PlayGame[i] = false;
		}
		loadResource();
	}

	@Override
	public void tick(Input input) {
		// Called on every tick while music is enabled; in libGDX, play() has no effect on a stream
		// that is already playing and starts a finished stream again.
		if(mainMusic != null && Settings.isMusicEnable) {
			mainMusic.play();
		}
		
		if(input.buttons[Input.PLAYLEVEL1] && Settings.currentLevel > 0){			
			if (click != null && Settings.isSoundEnable && !PlayGame[0]) {
				click.play();
			}
			level = 1;
			PlayGame[0] = true;
		} else
		if(input.buttons[Input.PLAYLEVEL2] && Settings.currentLevel > 1){
			if (click != null && Settings.isSoundEnable && !PlayGame[1]) {
				click.play();
			}
			level = 2;
			PlayGame[1] = true;
		}else
		if(input.buttons[Input.PLAYLEVEL3]&& Settings.currentLevel > 2 ){
			if (click != null && Settings.isSoundEnable && !PlayGame[2]) {
				click.play();
			}
			level = 3;
			PlayGame[2] = true;
		}else
		if(input.buttons[Input.PLAYLEVEL4]&& Settings.currentLevel > 3 ){
			if (click != null && Settings.isSoundEnable && !PlayGame[3]) {
				click.play();
			}
			level = 4;
			PlayGame[3] = true;
		}else
		if(input.buttons[Input.PLAYLEVEL5]&& Settings.currentLevel > 4 ){
			if (click != null && Settings.isSoundEnable && !PlayGame[4]) {
				click.play();
			}
			level = 5;
			PlayGame[4] = true;
		}else
		if(input.buttons[Input.PLAYLEVEL6]&& Settings.currentLevel > 5 ){
			if (click != null && Settings.isSoundEnable && !PlayGame[5]) {
				click.play();
			}
			level = 6;
			PlayGame[5] = true;
		}else
		if(input.buttons[Input.PLAYLEVEL7]&& Settings.currentLevel > 6 ){
			if (click != null && Settings.isSoundEnable && !PlayGame[6]) {
				click.play();
			}
			level = 7;
			PlayGame[6] = true;
		}else
		if(input.buttons[Input.PLAYLEVEL8]&& Settings.currentLevel > 7){
			if (click != null && Settings.isSoundEnable && !PlayGame[7]) {
				click.play();
			}
			level = 8;
			PlayGame[7] = true;
		}else
		if(input.buttons[Input.PLAYLEVEL9]&& Settings.currentLevel > 8 ){
			if (click != null && Settings.isSoundEnable && !PlayGame[8]) {
				click.play();
			}
			level = 9;
			PlayGame[8] = true;
		}else
		if(input.buttons[Input.PLAYLEVEL10]&& Settings.currentLevel > 9 ){
			if (click != null && Settings.isSoundEnable && !PlayGame[9]) {
				click.play();
			}
			level = 10;
			PlayGame[9] = true;
		}else
		if(input.buttons[Input.PLAYLEVEL11]&& Settings.currentLevel > 10 ){
			if (click != null && Settings.isSoundEnable && !PlayGame[10]) {
				click.play();
			}
			level = 11;
			PlayGame[10] = true;
		}else
		if(input.buttons[Input.PLAYLEVEL12]&& Settings.currentLevel > 11 ){	
			if (click != null && Settings.isSoundEnable && !PlayGame[11]) {
				click.play();
			}
			level = 12;
			PlayGame[11] = true;
		}else
		if(input.buttons[Input.PLAYLEVEL13]&& Settings.currentLevel > 12 ){
			if (click != null && Settings.isSoundEnable && !PlayGame[12]) {
				click.play();
			}
			level = 13;
			PlayGame[12] = true;
		}else
		if(input.buttons[Input.PLAYLEVEL14]&& Settings.currentLevel > 13){
			if (click != null && Settings.isSoundEnable && !PlayGame[13]) {
				click.play();
			}
			level = 14;
			PlayGame[13] = true;
		}
		else
		if(input.buttons[Input.PLAYLEVEL15]&& Settings.currentLevel > 14 ){
			if (click != null && Settings.isSoundEnable && !PlayGame[14]) {
				click.play();
			}
			level = 15;
			PlayGame[14] = true;
		} else if (input.buttons[Input.OPENDMARKET]) {
			if (click != null && Settings.isSoundEnable && !enableMarket) {
				click.play();
			}
			enableMarket = true;
		} else if (input.buttons[Input.OPEN_CATALOG]) {
			if (click != null && Settings.isSoundEnable && !enableCatalog) {
				click.play();
			}
			enableCatalog = true;
		} else if (input.buttons[Input.BACK]) {
			if (click != null && Settings.isSoundEnable && !touchBack) {
				click.play();
			}
			touchBack = true;
		}
		// Clears every button after the single branch above has used it, so a press is acted on
		// only in this tick.
		input.releaseAllKeys();
		
		// Once any level is pressed, the countdown runs on every tick whatever the later input.
		if (PlayGame[0] || PlayGame[1] || PlayGame[2] || PlayGame[3]|| PlayGame[4]|| PlayGame[5]|| PlayGame[6]
				|| PlayGame[7] || PlayGame[8] || PlayGame[9]|| PlayGame[10]|| PlayGame[11]|| PlayGame[12]
				|| PlayGame[13] || PlayGame[14]) {
			iTimer++;
			if(iTimer > 1000000) {
				iTimer = 0;
			}
			// Any int modulo 1 is 0, so indexFrame grows every tick, including the tick of the
			// press itself. It exceeds 7 on the eighth such tick, and then the game screen is
			// built with mode argument 1 and the stored level.
			if(iTimer % 1 == 0) {
				indexFrame++;
			}
			if(indexFrame > 7) {
				indexFrame = 0;
				GameScreen gameScreen = new GameScreen(game, 1, requestHandler);
				gameScreen.initilize(level);
				game.setScreen(gameScreen);
			}
		}
		
		// Market and catalog wait until timeForButton exceeds 10, which is 11 ticks counting the
		// press tick, then open their screens and reset the counter and flag.
		if(enableMarket) {
			timeForButton++;
			if(timeForButton > 10) {
				game.setScreen(new ShopScreen(game, requestHandler));
				timeForButton = 0;
				enableMarket = false;
			}
		}
		if(enableCatalog) {
			timeForButton++;
			if(timeForButton > 10) {
				game.setScreen(new CatalogScreen(game, requestHandler));
				timeForButton = 0;
				enableCatalog = false;
			}
		}
		// The back button waits the same 11 ticks on its own timer and clears input again. It
		// returns at once so the device-key check below does not set a second screen in the same
		// tick.
		if(touchBack) {
			timer++;
			if(timer > 10) {
				timer = 0;
				touchBack = false;
				input.releaseAllKeys();
				game.setScreen(new ChooseModeScreen(game, requestHandler));
				return;
			}
		}
		// The device back key skips the countdown and leaves on the same tick.
		if(Gdx.input.isKeyPressed(Keys.BACK)) {
			game.setScreen(new ChooseModeScreen(game, requestHandler));
		}
		
	}

	@Override
	public void present() {
		stateTime += Gdx.graphics.getDeltaTime();
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.begin();
		
		batcher.draw(maplevelTextureRegion, 0,  0);

		if (crabAnimation != null){
			// If crabAnimation is null, crabBossRegion keeps its previous value.
			crabBossRegion = crabAnimation.getKeyFrame(stateTime, 0);
		}
		
		// First group, base x 115, holds levels 1 to 5: level 1 is in the top-right cell, then
		// left and right along each lower row. For level 4 (index 3, i=0, j=2) the slot is at
		// (115, 95), the number at (145, 121), and the lock at (133, 109) while currentLevel < 4.
		for(int i = 0; i < 2; i++){
			for( int j = 0 ;  j < 3; j++){
				if(i == 0 && j == 0){
					batcher.draw(caTextureRegion, 80 + 35,219);
				}else{
					batcher.draw(containerRegion[0], i*70 + 80 +35,219 - j*62);
					if(i == 0){
						if(j == 1 && Settings.currentLevel >1) {
							batcher.draw(PlayGame[1] && indexFrame > 0 ? numberTextureRegion[1][1] : numberTextureRegion[1][0], i*70 + 80+65,245 - j * 62);
						}
						else if(j == 1 && Settings.currentLevel <2){
							batcher.draw(lockRegion, i*70 + 80+60-7,245 - j * 62 - 12);
						}if(j == 2 && Settings.currentLevel >3){							
							batcher.draw(PlayGame[3] && indexFrame > 0 ? numberTextureRegion[3][1] : numberTextureRegion[3][0], i*70 + 80+65,245 - j * 62);
						}
						else if(j == 2 && Settings.currentLevel <4){
							batcher.draw(lockRegion, i*70 + 80+60-7,245 - j * 62 - 12);
						}
					}else
					if(i == 1){
						if(j == 0){
							// Level 1 has no currentLevel test here, so its number is always
							// drawn.
							batcher.draw(PlayGame[0] && indexFrame > 0 ? numberTextureRegion[0][1] : numberTextureRegion[0][0], i*70 + 80+65,245 - j * 62);
						}
						if(j== 1 && Settings.currentLevel >2){
							batcher.draw(PlayGame[2] && indexFrame > 0 ? numberTextureRegion[2][1] : numberTextureRegion[2][0], i*70 + 80+65,245 - j * 62);
						}
						else if(j == 1 && Settings.currentLevel < 3){
							batcher.draw(lockRegion, i*70 + 80+60-7,245 - j * 62 - 12);
						}
						if(j == 2 && Settings.currentLevel >4){
							batcher.draw(PlayGame[4] && indexFrame > 0 ? numberTextureRegion[4][1] : numberTextureRegion[4][0], i*70 + 80+65,245 - j * 62);
						}
						else if(j == 2 && Settings.currentLevel <5){
							batcher.draw(lockRegion, i*70 + 80+60-7,245 - j * 62 - 12);
						}
					}
				}
			}
		}
		
		// Second group, base x 330, shows the snail picture and holds levels 6 to 10 in the same
		// cell order. The level 10 number sits 7 px further left, at offset 273 instead of 280.
		for(int i = 0; i < 2; i++){
			for( int j = 0 ;  j < 3; j++){
				if(i == 0 && j == 0){
					batcher.draw(ocTextureRegion, 80 +250,219);
				}else{
					batcher.draw(containerRegion[0], i*70 + 80 + 250,219 - j*62);
					if(i == 0){
						if(j == 1 && Settings.currentLevel >6){
							batcher.draw(PlayGame[6] && indexFrame > 0 ? numberTextureRegion[6][1] : numberTextureRegion[6][0], i*70 + 80+280,245 - j * 62);
						}
						else if(j == 1 && Settings.currentLevel <7){
							batcher.draw(lockRegion, i*70 + 80+275-7,245 - j * 62 - 12);
						}if(j == 2 && Settings.currentLevel >8){
						
							batcher.draw(PlayGame[8] && indexFrame > 0 ? numberTextureRegion[8][1] : numberTextureRegion[8][0], i*70 + 80+280,245 - j * 62);
						}
						else if(j == 2 && Settings.currentLevel < 9){
							batcher.draw(lockRegion, i*70 + 80+275-7,245 - j * 62 - 12);
						}
					}else
					if(i == 1){
						if(j == 0 && Settings.currentLevel >5){
							batcher.draw(PlayGame[5] && indexFrame > 0 ? numberTextureRegion[5][1] : numberTextureRegion[5][0], i*70 + 80+280,245 - j * 62);
						}
						else if(j == 0 && Settings.currentLevel < 6){
							batcher.draw(lockRegion, i*70 + 80+275-7,245 - j * 62 - 12);
						}
						if(j== 1 && Settings.currentLevel >7){
							batcher.draw(PlayGame[7] && indexFrame > 0 ? numberTextureRegion[7][1] : numberTextureRegion[7][0], i*70 + 80+280,245 - j * 62);
						}
						else if(j == 1 && Settings.currentLevel < 8){
							batcher.draw(lockRegion, i*70 + 80+275-7,245 - j * 62 - 12);
						}
						if(j == 2 && Settings.currentLevel >9){
							batcher.draw(PlayGame[9] && indexFrame > 0 ? numberTextureRegion[9][1] : numberTextureRegion[9][0], i*70 + 80+273,245 - j * 62);
						}
						else if(j == 2 && Settings.currentLevel < 10){
							batcher.draw(lockRegion, i*70 + 80+275-7,245 - j * 62 - 12);
						}
					}
				}
			}
		}
		
		// Third group, base x 510, holds levels 11 to 15. The octopus texture is drawn whole at y
		// 180 instead of 219.
		for(int i = 0; i < 2; i++){
			for( int j = 0 ;  j < 3; j++){
				if(i == 0 && j == 0){
					batcher.draw(bachtuocTexture, 80 +430,180);
				}else{
					batcher.draw(containerRegion[0], i*70 + 80+430,219 - j*62);
					if(i == 0){
						if(j == 1 && Settings.currentLevel >11){
							batcher.draw(PlayGame[11] && indexFrame > 0 ? numberTextureRegion[11][1] : numberTextureRegion[11][0], i*70 + 80+450,245 - j * 62);
						}
						else if(j == 1 && Settings.currentLevel < 12){
							batcher.draw(lockRegion, i*70 + 80+455-7,245 - j * 62 - 12);
						}
						if(j == 2 && Settings.currentLevel >13){
							batcher.draw(PlayGame[13] && indexFrame > 0 ? numberTextureRegion[13][1] : numberTextureRegion[13][0], i*70 + 80+450,245 - j * 62);
						}
						else if(j == 2 && Settings.currentLevel < 14){
							batcher.draw(lockRegion, i*70 + 80+455-7,245 - j * 62 - 12);
						}
					}else
					if(i == 1){
						if(j == 0 && Settings.currentLevel > 10){
							batcher.draw(PlayGame[10] && indexFrame > 0 ? numberTextureRegion[10][1] : numberTextureRegion[10][0], i*70 + 80+450,245 - j * 62);
						}else
						if(j == 0 && Settings.currentLevel < 11) {
							batcher.draw(lockRegion, i*70 + 80+455-7, 245 - j * 62 - 12);
						}
						if(j== 1 && Settings.currentLevel >12){
							batcher.draw(PlayGame[12] && indexFrame > 0 ? numberTextureRegion[12][1] : numberTextureRegion[12][0], i*70 + 80+450,245 - j * 62);
						}
						else if(j == 1 && Settings.currentLevel < 13){
							batcher.draw(lockRegion, i*70 + 80+455-7,245 - j * 62 - 12);
						}
						if(j == 2 && Settings.currentLevel > 14 ){
							batcher.draw(PlayGame[14] && indexFrame > 0 ? numberTextureRegion[14][1] : numberTextureRegion[14][0], i*70 + 80+450,245 - j * 62);
						}
						else if(j == 2 && Settings.currentLevel <15){
							batcher.draw(lockRegion, i*70 + 80+455-7,245 - j * 62 - 12);
						}
					}
				}
			}
		}
		
		// The crab frame sits at (350, 410), above the grids. The market and catalog slots stack
		// on the right at x 720, and each button switches to frame 1 while its countdown flag is
		// set.
		batcher.draw(crabBossRegion, 80 + 270,190 + 220);
		batcher.draw(containerRegion[0], 80 + 640,380);
		batcher.draw(containerRegion[0], 80 + 640,300);
		batcher.draw(enableMarket ? marketRegion[1] : marketRegion[0], 80 + 680 - 20, 400);
		batcher.draw(enableCatalog ? catalogRegion[1] : catalogRegion[0], 80 + 685 - 20, 315);
		
		// Back slot in the bottom-left corner at (37, 12); it shows the pressed frame while
		// touchBack is set.
		batcher.draw(containerRegion[0], 17 + 20,12);
		batcher.draw(touchBack ? backButtonRegion[1] : backButtonRegion[0], 17 + 22 + 15, 12 +17 );
		batcher.end();
		resume();
	}

	@Override
	public void pause() {
		if(requestHandler != null) {
		}
	}

	@Override
	public void resume() {
		if(requestHandler != null) {
		}
	}

	@Override
	public void dispose() {
		System.out.println("DevA dispose()  on chooselevel screen ===========================");
		unloadResource();
		batcher.dispose();
		if (mainMusic != null) {
			mainMusic.stop();
			mainMusic.dispose();
			mainMusic = null;
		}
		if (click != null) {
			click.stop();
			click.dispose();
			click = null;
		}
		System.gc();
	}
	
	/**
	 * Each texture is created directly and its path is also queued on manager. unloadResource
	 * disposes and unloads the same paths, so the two lists must stay in step. Regions are cut
	 * from strips in which frame i starts at x = i * frame width.
	 */
	private void loadResource() {
		container = new Texture("data/imagine/control/container.png");
		manager.load("data/imagine/control/container.png", Texture.class);
		for( int i = 0; i < containerRegion.length; i++){
			// Container frames are 80x75; frame 1 starts at x 80.
			containerRegion[i] = new TextureRegion(container,i* 80,0,80,75);
		}
		
		maplevelTexture = new Texture("data/imagine/background/bgmaplevel.png");
		manager.load("data/imagine/background/bgmaplevel.png", Texture.class);
		maplevelTextureRegion = new TextureRegion(maplevelTexture,0,0,800,480);
		
		for(int i = 0; i < numberTexture.length; i++) {
			numberTexture[i] = new Texture("data/imagine/background/so" + (i+1) + ".png");
			manager.load("data/imagine/background/so" + (i+1) + ".png", Texture.class);
		}
		// Each number strip holds two frames of equal size. Widths are 13 for index 0, 27 for
		// index 10, 34 for indices 9 and 11 to 14, 19 for indices 3 and 4, and 18 for the rest.
		// Heights are 26 for indices 1 to 4 and 6 to 8, and 25 for all others. For example,
		// numberTextureRegion[3][1] starts at x 19 and is 19x26.
		for(int i = 0; i < numberTextureRegion.length; i++){
			for(int j = 0; j < 2; j++){
				if(i == 0)
					numberTextureRegion[i][j] = new TextureRegion(numberTexture[i],j* 13,0,13,25);
				else if(i == 10)
					numberTextureRegion[i][j] = new TextureRegion(numberTexture[i],j* 27,0,27,25);
				else if(i == 0 || i >= 9)
					numberTextureRegion[i][j] = new TextureRegion(numberTexture[i],j* 34,0,34,25);
				else
					numberTextureRegion[i][j] = new TextureRegion(numberTexture[i],i == 3 || i == 4 ? j * 19 : j * 18, 0, i == 3 || i == 4 ? 19 : 18, i == 5 ? 25 : 26);
			}
		}
		
		caTexture = new Texture("data/imagine/background/ca.png");
		manager.load("data/imagine/background/ca.png", Texture.class);
		caTextureRegion = new TextureRegion(caTexture,0,0,64,64);
		
		bosscuaTexture = new Texture("data/imagine/background/bosscua.png");
		manager.load("data/imagine/background/bosscua.png", Texture.class);
		for(int i = 0; i < bosscuaTextureRegion.length; i++){
			bosscuaTextureRegion[i] = new TextureRegion(bosscuaTexture,i*86,0,86,70);
		}
		
		bachtuocTexture = new Texture("data/imagine/background/bachtuoc.png");
		manager.load("data/imagine/background/bachtuoc.png", Texture.class);
		bachtuoclTextureRegion = new TextureRegion(bachtuocTexture,0,0,64,128);
		
		ocTexture = new Texture("data/imagine/background/oc.png");
		manager.load("data/imagine/background/oc.png", Texture.class);
		ocTextureRegion = new TextureRegion(ocTexture,0,0,64,64);
		
		marketImg = new Texture("data/imagine/control/buttonMarket.png");
		catalog = new Texture("data/imagine/control/buttonCatalog.png");
		manager.load("data/imagine/control/buttonMarket.png", Texture.class);
		manager.load("data/imagine/control/buttonCatalog.png", Texture.class);
		// Market frames are 44x32 and catalog frames are 26x42; frame 0 is the normal frame and
		// frame 1 is the pressed frame chosen in present().
		for (int i = 0; i < 2; i++) {
			marketRegion[i] = new TextureRegion(marketImg,i * 44,0,44,32); 
			catalogRegion[i] = new TextureRegion(catalog,i * 26,0,26,42); 
		}
		
		// The lock is loaded only while some level is still locked, and present() draws it only
		// when currentLevel is below 15. unloadResource repeats the same test, so currentLevel
		// must not cross 15 between load and unload.
		if(Settings.currentLevel < 15){
			lock = new Texture("data/imagine/control/lock.png");
			manager.load("data/imagine/control/lock.png", Texture.class);
			lockRegion = new TextureRegion(lock,0,0,42,50);
		}
		
		backTexture = new Texture("data/imagine/control/backbutton.png");
		manager.load("data/imagine/control/backbutton.png", Texture.class);
		for( int i = 0; i < backButtonRegion.length; i++){
			backButtonRegion[i] = new TextureRegion(backTexture ,i * 46,0,46,40);
		}
		// Music and click come straight from internal files, not through manager, and are released
		// in dispose().
		mainMusic = Gdx.audio.newMusic(Gdx.files.internal("data/music/songbien.mp3"));
		click = Gdx.audio.newSound(Gdx.files.internal("data/music/clickvaoitem.mp3"));
	}
	/**
	 * Disposes each texture and unloads its path in load order; no region cut from these textures
	 * may be drawn afterwards.
	 */
	private void unloadResource() {
		container.dispose();
		manager.unload("data/imagine/control/container.png");
		
		maplevelTexture.dispose();
		manager.unload("data/imagine/background/bgmaplevel.png");
		
		for(int i = 0; i < numberTexture.length; i++) {
			numberTexture[i].dispose();
			manager.unload("data/imagine/background/so" + (i + 1) + ".png");
		}
		caTexture.dispose();
		manager.unload("data/imagine/background/ca.png");
		bosscuaTexture.dispose();
		manager.unload("data/imagine/background/bosscua.png");
		bachtuocTexture.dispose();
		manager.unload("data/imagine/background/bachtuoc.png");
		ocTexture.dispose();
		manager.unload("data/imagine/background/oc.png");
	
		marketImg.dispose();
		manager.unload("data/imagine/control/buttonMarket.png");
		catalog.dispose();
		manager.unload("data/imagine/control/buttonCatalog.png");
		
		if(Settings.currentLevel < 15) {
			lock.dispose();
			manager.unload("data/imagine/control/lock.png");
		}
		backTexture.dispose();
		manager.unload("data/imagine/control/backbutton.png");
	}
}
