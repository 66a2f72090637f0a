/*
 * Shows the locally stored score table with a back button that returns to MainMenuScreen. Each
 * constructor sets up an 800x480 camera and loads the textures and the click sound. Each frame,
 * tick reads touches and runs a short press animation through backFrame and timer. present then
 * draws the header row, one row for each non-null Settings.scoreLocal entry and the button in its
 * current frame. dispose releases the sound, textures, batch and asset manager.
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
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import fishing.pro2016.Assets;
import fishing.pro2016.IActivityRequestHandler;
import fishing.pro2016.Input;
import fishing.pro2016.Settings;
import fishing.pro2016.common.OverlapTester;

public class ScoreLocalScreen extends Screen {
	public Texture container;
	public TextureRegion[] containerRegion = new TextureRegion[2];

	public Texture modeBgTexture;
	public TextureRegion modeBgRegion;

	public Texture backTexture;
	public TextureRegion[] backButtonRegion = new TextureRegion[2];

	private Sound clickItem;
	/**
	 * 0 when idle and 1 once the back area is touched; it also indexes containerRegion, which has
	 * two frames.
	 */
	private int backFrame;

	/**
	 * Counts ticks since the back press and is reset to 0 when the screen changes.
	 */
	private int timer;

	private OrthographicCamera guiCam;
	private SpriteBatch batcher;

	private Vector3 touchPoint;

	public ScoreLocalScreen(Game game) {
		super(game);
		// A fixed 800x480 orthographic view centred on its middle, so hit tests and drawing use
		// the same virtual units on any display size.
		guiCam = new OrthographicCamera(800, 480);
		guiCam.position.set(800 / 2, 480 / 2, 0);
		batcher = new SpriteBatch();
		touchPoint = new Vector3();
		loadResource();
	}

	public ScoreLocalScreen(Game game, IActivityRequestHandler requestHandler) {
		super(game, requestHandler);

		// Ads and the rate button are hidden while the table is shown; resume turns ads back on.
		requestHandler.showAds(false);
		requestHandler.showRateMore(false);

		guiCam = new OrthographicCamera(800, 480);
		guiCam.position.set(800 / 2, 480 / 2, 0);
		batcher = new SpriteBatch();
		touchPoint = new Vector3();

		loadResource();
	}

	@Override
	public void tick(Input input) {

		if (Gdx.input.justTouched()) {
			// Converts the raw touch position into camera coordinates before the hit test, because
			// input y is measured from the top of the screen.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(20, 10, 100, 80, touchPoint.x, touchPoint.y)) {
				// The sound plays only on the first touch; further taps during the animation set
				// backFrame again without replaying it.
				if (clickItem != null && backFrame == 0) {
					clickItem.play();
				}
				backFrame = 1;
			}
		}

		// timer already counts on the tick of the touch, so the menu opens on the 11th tick, when
		// timer reaches 11 > 10.
		if (backFrame > 0) {
			timer++;
			if (timer > 10) {
				backFrame = 0;
				timer = 0;
				game.setScreen(new MainMenuScreen(game, requestHandler));
				return;
			}
		}

		// The hardware back key leaves at once, with no press animation or sound.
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

		Assets.noItemFont.draw(batcher, "GOLD", 140, 300);
		Assets.noItemFont.draw(batcher, "LEVEL", 320, 300);
		Assets.noItemFont.draw(batcher, "DATE", 570, 300);

		// Rows step down 50 units from y=250: entry 0 at 250, entry 1 at 200, entry 2 at 150. A
		// null entry is skipped but keeps its slot, which leaves a gap.
		for (int i = 0; i < Settings.scoreLocal.length; i++) {
			if (Settings.scoreLocal[i] != null) {
				Assets.showInfoItemFont.draw(batcher, String.valueOf(Settings.scoreLocal[i].getMoney()), 140, 250 - i * 50);
				// Level 16 is shown as "Winner". Each text is shifted by half the width gap between
				// "Level" and itself, to center it in the column starting at x=320.
				String level = (Settings.scoreLocal[i].getNumLevel() == 16) ? "Winner"
						: String.valueOf(Settings.scoreLocal[i].getNumLevel());
				Assets.showInfoItemFont
						.draw(batcher, level,
								(new GlyphLayout(Assets.showInfoItemFont, "Level").width - new GlyphLayout(Assets.showInfoItemFont, level).width) / 2 + 320, 250 - i * 50);
				// The time string starts at x=500, to the left of the DATE header at 570.
				Assets.showInfoItemFont.draw(batcher, String.valueOf(Settings.scoreLocal[i].getTime()), 500, 250 - i * 50);
			}
		}

		// backFrame picks both the container frame and the button frame; the button is offset so
		// that it sits inside the container.
		batcher.draw(containerRegion[backFrame], 37, 12);
		batcher.draw(backFrame > 0 ? backButtonRegion[1] : backButtonRegion[0], 54, 29);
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
			requestHandler.showAds(true);
			requestHandler.showRateMore(false);
		}
	}

	/**
	 * Each image is opened directly as a Texture and is also queued in the asset manager;
	 * unloadResource disposes and unloads both under the same paths.
	 */
	private void loadResource() {
		container = new Texture("data/imagine/control/container.png");
		manager.load("data/imagine/control/container.png", Texture.class);

		for (int i = 0; i < 2; i++) {
			// container.png holds two 80x75 frames side by side; frame i starts at x = i*80.
			containerRegion[i] = new TextureRegion(container, i * 80, 0, 80, 75);
		}

		modeBgTexture = new Texture("data/imagine/background/modeBg.png");
		manager.load("data/imagine/background/modeBg.png", Texture.class);
		modeBgRegion = new TextureRegion(modeBgTexture, 0, 0, 800, 480);

		backTexture = new Texture("data/imagine/control/backbutton.png");
		manager.load("data/imagine/control/backbutton.png", Texture.class);

		for (int i = 0; i < backButtonRegion.length; i++) {
			// Two 46x40 frames: i=0 at x=0 is the normal look and i=1 at x=46 the pressed one.
			backButtonRegion[i] = new TextureRegion(backTexture, i * 46, 0, 46, 40);
		}

		clickItem = Gdx.audio.newSound(Gdx.files.internal("data/music/clickvaoitem.mp3"));
	}

	private void unloadResource() {
		container.dispose();
		manager.unload("data/imagine/control/container.png");
		modeBgTexture.dispose();
		manager.unload("data/imagine/background/modeBg.png");
		backTexture.dispose();
		manager.unload("data/imagine/control/backbutton.png");
	}
}
