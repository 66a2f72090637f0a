/*
 * Shows a submit-score screen with a local-save button and an exit button. In tick, a touch starts
 * a frame animation. When the local animation finishes, a ScoreLocalInfo is built from
 * Settings.currentLevel, Settings.currentMoney and the screen's creation time, added to Settings,
 * and ScoreLocalScreen opens. When the exit animation finishes, MainMenuScreen opens. localFrame
 * and backFrame share one timer, and present draws each button in the frame those counters select.
 */
package fishing.pro2016.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

import fishing.pro2016.IActivityRequestHandler;
import fishing.pro2016.Input;
import fishing.pro2016.Settings;
import fishing.pro2016.common.OverlapTester;
import fishing.pro2016.item.ScoreLocalInfo;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SubmitScoreScreen extends Screen {

	/**
	 * Set when the screen is created, so the saved score carries that moment rather than the time
	 * of the tap.
	 */
	private Date date = new Date();

	public Texture submitBgTexture;
	public TextureRegion submitBg;

	public Texture localTexture;

	public Texture exitTexture;
	public TextureRegion[] local = new TextureRegion[2];
	public TextureRegion[] global;

	public Texture container;
	public Texture mainButton;

	public TextureRegion[] buttonRegion = new TextureRegion[4];
	public TextureRegion[] containerRegion = new TextureRegion[2];

	public TextureRegion[] exitButtonRegion = new TextureRegion[2];

	private Sound clickItem;
	/**
	 * localFrame indexes the four frames of buttonRegion and is reset before it can stay above 3;
	 * backFrame is 0 or 1.
	 */
	private int localFrame, globalFrame, backFrame;

	private int timer;

	private OrthographicCamera guiCam;
	private SpriteBatch batcher;

	private Vector3 touchPoint;
	private Format formatter;

	public SubmitScoreScreen(Game game) {
		super(game);
		this.game.setNumSreen(9);
		guiCam = new OrthographicCamera(800, 480);
		guiCam.position.set(800 / 2, 480 / 2, 0);
		batcher = new SpriteBatch();
		touchPoint = new Vector3();

		// The pattern puts two spaces between day, month and year and six before the time; this
		// string becomes the score's time text.
		formatter = new SimpleDateFormat("dd  MMM  yyyy      HH:mm");
		loadResource();
	}

	public SubmitScoreScreen(Game game, IActivityRequestHandler requestHandler) {
		super(game, requestHandler);

		requestHandler.showAds(true);
		requestHandler.showRateMore(false);

		Settings.saveall();

		this.game.setNumSreen(9);
		guiCam = new OrthographicCamera(800, 480);
		guiCam.position.set(800 / 2, 480 / 2, 0);
		batcher = new SpriteBatch();
		touchPoint = new Vector3();

		formatter = new SimpleDateFormat("dd  MMM  yyyy      HH:mm");
		loadResource();
	}

	@Override
	public void tick(Input input) {
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// The rectangles are tested in order, so a touch that falls inside the first one never
			// reaches the back-button test.
			if (OverlapTester.pointInRectangle(300, 230, 210, 90, touchPoint.x, touchPoint.y)) {
				if (clickItem != null && localFrame == 0) {
					clickItem.play();
				}
				localFrame = 1;
			} else if (OverlapTester.pointInRectangle(300, 130, 210, 90, touchPoint.x, touchPoint.y)) {

			} else if (OverlapTester.pointInRectangle(20, 10, 100, 80, touchPoint.x, touchPoint.y)) {
				if (clickItem != null && backFrame == 0) {
					clickItem.play();
				}
				backFrame = 1;
			}
		}

		// Worked timing: the touch tick makes timer 1; at 5 localFrame becomes 2, at 10 it becomes
		// 3, and at 15 it becomes 4 > 3, so the score is saved on the 15th tick.
		if (localFrame > 0) {
			timer++;
			if (timer % 5 == 0) {
				localFrame++;
			}
			// localFrame is reset to 0 here so that it never stays at 4, one past the last index
			// of buttonRegion.
			if (localFrame > 3) {
				localFrame = 0;
				timer = 0;
				Settings.addScore(new ScoreLocalInfo(Settings.currentLevel, Settings.currentMoney, formatter.format(date)));
				game.setScreen(new ScoreLocalScreen(game, requestHandler));
				return;
			}
		} else {
			// The back animation advances only while no local animation runs, because both use the
			// same timer; a back tap during the local animation only sets backFrame before the
			// screen switches.
			if (backFrame > 0) {
				timer++;
				// As in ScoreLocalScreen, the menu opens on the 11th tick counted from the tap.
				if (timer > 10) {
					backFrame = 0;
					timer = 0;
					game.setScreen(new MainMenuScreen(game, requestHandler));
					return;
				}
			}
		}
		// The back key skips both animations and leaves at once.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			game.setScreen(new MainMenuScreen(game, requestHandler));
		}
	}

	@Override
	public void present() {
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.begin();

		batcher.draw(submitBg, 0, 0);

		// buttonRegion[localFrame] steps through frames 0 to 3 as the press animates, while the
		// local label only switches between its normal and pressed image.
		batcher.draw(buttonRegion[localFrame], 320, 210);
		batcher.draw(localFrame > 0 ? local[1] : local[0], 388, 226);

		batcher.draw(containerRegion[backFrame], 37, 12);
		batcher.draw(backFrame > 0 ? exitButtonRegion[1] : exitButtonRegion[0], 54, 29);
		batcher.end();
	}

	@Override
	public void dispose() {
		if (clickItem != null) {
			clickItem.stop();
			clickItem.dispose();
		}
		unloadResource();
		batcher.dispose();
		manager.dispose();
	}

	@Override
	public void pause() {
		if (requestHandler != null) {
		}
	}

	@Override
	public void resume() {
		if (requestHandler != null) {
		}
	}

	private void loadResource() {
		container = new Texture("data/imagine/control/container.png");
		manager.load("data/imagine/control/container.png", Texture.class);

		mainButton = new Texture("data/imagine/control/buttonbg.png");
		manager.load("data/imagine/control/buttonbg.png", Texture.class);

		for (int i = 0; i < 4; i++) {
			// buttonbg.png holds four 192x62 frames in a row; frame i starts at x = i*192.
			buttonRegion[i] = new TextureRegion(mainButton, i * 192, 0, 192, 62);
		}
		submitBgTexture = new Texture("data/imagine/background/sumitscorebg.png");
		manager.load("data/imagine/background/sumitscorebg.png", Texture.class);
		submitBg = new TextureRegion(submitBgTexture, 0, 0, 800, 480);

		localTexture = new Texture("data/imagine/control/local.png");
		manager.load("data/imagine/control/local.png", Texture.class);

		exitTexture = new Texture("data/imagine/control/exitgame.png");
		manager.load("data/imagine/control/exitgame.png", Texture.class);

		for (int i = 0; i < 2; i++) {
			// Two 44x42 exit frames; i=1 at x=44 is the pressed look.
			exitButtonRegion[i] = new TextureRegion(exitTexture, i * 44, 0, 44, 42);
		}

		for (int i = 0; i < 2; i++) {
			// Two 55x30 label frames, normal first and then pressed.
			local[i] = new TextureRegion(localTexture, i * 55, 0, 55, 30);
		}

		for (int i = 0; i < 2; i++) {
			containerRegion[i] = new TextureRegion(container, i * 80, 0, 80, 75);
		}
		clickItem = Gdx.audio.newSound(Gdx.files.internal("data/music/clickvaoitem.mp3"));
	}

	private void unloadResource() {
		// Releases the five textures that loadResource created and unloads them from the asset
		// manager by the same paths; clickItem is released separately in dispose.
		container.dispose();
		manager.unload("data/imagine/control/container.png");
		mainButton.dispose();
		manager.unload("data/imagine/control/buttonbg.png");
		submitBgTexture.dispose();
		manager.unload("data/imagine/background/sumitscorebg.png");

		localTexture.dispose();
		manager.unload("data/imagine/control/local.png");
		exitTexture.dispose();
		manager.unload("data/imagine/control/exitgame.png");
	}

	@Override
	public void error(String fileName, @SuppressWarnings("rawtypes") Class type, Throwable t) {
		// Logs a failed asset load with the file name and its cause.
		Gdx.app.error("AssetManagerTest", "couldn't load asset '" + fileName + "'", (Exception) t);
	}
}
