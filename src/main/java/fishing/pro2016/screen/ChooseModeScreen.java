/*
 * Shows the mode menu: a background, two large mode panels with their labels and a back button,
 * each drawn raised or pressed from a two-frame strip. Each tick reads the shared Input buttons.
 * Holding a button shows its pressed image and counts ticks. When the hold is long enough, the
 * screen is replaced by a game on a random level, the level chooser, or the main menu. Textures
 * come from loadResource in the constructor and are released through unloadResource in dispose,
 * which Game calls when the next screen is set.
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

import fishing.pro2016.IActivityRequestHandler;
import fishing.pro2016.Input;
import fishing.pro2016.Settings;

public class ChooseModeScreen extends Screen {

	/**
	 * Ticks a button has been held. It is shared by all three buttons and is not cleared on
	 * release, so 12 ticks on one button and then 8 on another reach the switch.
	 */
	private int timer;

	public Texture container;
	public Texture modeBgTexture;
	public Texture modeButtonTexture;
	public TextureRegion modeBgRegion;

	public Texture modeclassicButton;
	public Texture modenormalButton;

	/**
	 * Frame index, 0 raised or 1 pressed. It picks the drawn image and lets the click play only on
	 * the first tick of a hold.
	 */
	private int normalFrame;
	private int classicFrame;
	private int backFrame;

	public Texture backTexture;

	public TextureRegion[] containerRegion = new TextureRegion[2];
	public TextureRegion[] modeButtonRegion = new TextureRegion[2];
	public TextureRegion[] normalButtonRegion = new TextureRegion[2];
	public TextureRegion[] classicButtonRegion = new TextureRegion[2];
	public TextureRegion[] backButtonRegion = new TextureRegion[2];
	private OrthographicCamera guiCam;
	private SpriteBatch batcher;
	private Music mainMusic;
	private Sound click;

	/**
	 * Constructor
	 *
	 * @param game
	 */
	public ChooseModeScreen(Game game) {
		super(game);
		// Records 1 as the screen number that Game passes to input.tick on every tick.
		this.game.setNumSreen(1);
		// An 800 by 480 view centred at 400,240 puts the world origin at the bottom-left, so the
		// draw positions in present are pixels of that layout.
		guiCam = new OrthographicCamera(800.0F, 480.0F);
		guiCam.position.set(400.0F, 240.0F, 0);
		batcher = new SpriteBatch();
		loadResource();
	}

	public ChooseModeScreen(Game game, IActivityRequestHandler requestHandler) {
		super(game, requestHandler);
		// Unlike the one-argument constructor, this one shows ads, hides the rate-more control and
		// saves settings before loading.
		requestHandler.showAds(true);
		requestHandler.showRateMore(false);
		Settings.saveall();

		this.game.setNumSreen(1);
		guiCam = new OrthographicCamera(800.0F, 480.0F);
		guiCam.position.set(400.0F, 240.0F, 0);
		batcher = new SpriteBatch();
		loadResource();
	}

	@Override
	public void tick(Input input) {
		if (mainMusic != null && Settings.isMusicEnable)
			mainMusic.play();

		// a press is held for 20 ticks before the screen changes
		if (input.buttons[Input.CLASSICMODE]) {
			if (click != null && Settings.isSoundEnable && classicFrame == 0)
				click.play();
			timer++;
			classicFrame = 1;
			if (timer % 20 == 0) {
				timer = 0;
				classicFrame = 0;
				GameScreen screen = new GameScreen(game, 0,
						requestHandler);

				// nextInt(15) gives 0 to 14, so the level is 1 to 15; it is stored in
				// ChooseLevelSceen.level and passed to initilize.
				ChooseLevelSceen.level = GameCauCa.rand.nextInt(15) + 1;
				screen.initilize(ChooseLevelSceen.level);
				// setScreen disposes this screen's textures and sounds, so the branch returns at
				// once instead of running the checks below.
				game.setScreen(screen);
				input.releaseAllKeys();
				return;
			}
		} else if (input.buttons[Input.NOMALMODE]) {
			if (click != null && Settings.isSoundEnable && normalFrame == 0)
				click.play();
			timer++;
			normalFrame = 1;
			if (timer % 20 == 0) {
				timer = 0;
				normalFrame = 0;
				input.releaseAllKeys();
				game.setScreen(new ChooseLevelSceen(game, requestHandler));
				return;
			}
		} else if (input.buttons[Input.BACK]) {
			if (click != null && Settings.isSoundEnable && backFrame == 0)
				click.play();
			timer++;
			backFrame = 1;
			if (timer % 20 == 0) {
				timer = 0;
				backFrame = 0;
				input.releaseAllKeys();
				game.setScreen(new MainMenuScreen(game, requestHandler));
				return;
			}
		} else {
			// With no button held, a press let go before its hold ends shows its button up again.
			classicFrame = normalFrame = backFrame = 0;
		}
		// The device back key leaves for the main menu at once, without the hold delay.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			game.setScreen(new MainMenuScreen(game, requestHandler));
		}
	}

	@Override
	public void present() {
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.begin();

		batcher.draw(modeBgRegion, 0, 0);
		// Both panels share one strip, and each draws the pressed frame only while its own button
		// is held.
		batcher.draw(modeButtonRegion[classicFrame], 0, 124);
		batcher.draw(modeButtonRegion[normalFrame], 415, 124);
		batcher.draw(classicFrame > 0 ? classicButtonRegion[1]
				: classicButtonRegion[0], 146, 223);
		batcher.draw(normalFrame > 0 ? normalButtonRegion[1]
				: normalButtonRegion[0], 551, 223);

		batcher.draw(containerRegion[backFrame], 37, 12);
		batcher.draw(backFrame > 0 ? backButtonRegion[1] : backButtonRegion[0],
				54, 29);
		batcher.end();
		resume();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		System.out.println("Dev dispose () on choosemode screen ===========================");
		unloadResource();
		batcher.dispose();
		manager.dispose();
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

	private void loadResource() {
		container = new Texture("data/imagine/control/container.png");
		manager.load("data/imagine/control/container.png",
				Texture.class);
		for (int i = 0; i < containerRegion.length; i++) {
			// The strip holds two 80 by 75 frames side by side, so frame i starts at x = i * 80:
			// frame 0 at 0 is drawn raised and frame 1 at 80 is drawn pressed.
			containerRegion[i] = new TextureRegion(container, i * 80, 0, 80, 75);
		}

		modeBgTexture = new Texture("data/imagine/background/modeBg.png");
		manager.load("data/imagine/background/modeBg.png",
				Texture.class);
		modeBgRegion = new TextureRegion(modeBgTexture, 0, 0, 800, 480);

		modeButtonTexture = new Texture("data/imagine/control/modeButton.png");
		manager.load("data/imagine/control/modeButton.png",
				Texture.class);

		modeclassicButton = new Texture("data/imagine/control/classicButton.png");
		manager.load("data/imagine/control/classicButton.png",
				Texture.class);
		modenormalButton = new Texture("data/imagine/control/normalButton.png");
		manager.load("data/imagine/control/normalButton.png",
				Texture.class);

		for (int i = 0; i < modeButtonRegion.length; i++) {
			// Each strip likewise has frame i at x = i * width: panels are 385 wide, the classic
			// label 92 and the normal label 97.
			modeButtonRegion[i] = new TextureRegion(modeButtonTexture, i * 385,
					0, 385, 233);
			classicButtonRegion[i] = new TextureRegion(modeclassicButton,
					i * 92, 0, 92, 35);
			normalButtonRegion[i] = new TextureRegion(modenormalButton,
					i * 97, 0, 97, 35);
		}

		backTexture = new Texture("data/imagine/control/backbutton.png");
		manager.load("data/imagine/control/backbutton.png",
				Texture.class);
		for (int i = 0; i < backButtonRegion.length; i++) {
			backButtonRegion[i] = new TextureRegion(backTexture, i * 46, 0, 46,
					40);
		}

		mainMusic = Gdx.audio.newMusic(Gdx.files
				.internal("data/music/mainmenu.ogg"));
		click = Gdx.audio.newSound(Gdx.files
				.internal("data/music/clickvaoitem.mp3"));
	}

	private void unloadResource() {
		container.dispose();
		modeBgTexture.dispose();
		modeButtonTexture.dispose();
		modeclassicButton.dispose();
		modenormalButton.dispose();
		backTexture.dispose();
		manager.unload("data/imagine/control/container.png");
		manager.unload("data/imagine/background/modeBg.png");
		manager.unload("data/imagine/control/modeButton.png");
		manager.unload("data/imagine/control/classicButton.png");
		manager.unload("data/imagine/control/normalButton.png");
		manager.unload("data/imagine/control/backbutton.png");
	}
}
