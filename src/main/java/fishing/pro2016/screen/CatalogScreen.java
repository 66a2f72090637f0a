/*
 * A catalog screen that shows 17 fish in a grid of up to six per row, with a border on each fish
 * showing whether the player has reached it, plus a back button that returns to level selection.
 * The constructors load every texture and the click sound and work out the reached count from the
 * current level. present() draws the scene with a parallax camera held to a horizontal range.
 * tick() reacts to a touch on the back button or the hardware back key. dispose() releases what
 * loadResource() created.
 */
package fishing.pro2016.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

import fishing.pro2016.IActivityRequestHandler;
import fishing.pro2016.Input;
import fishing.pro2016.Settings;
import fishing.pro2016.common.OrthoCamController;
import fishing.pro2016.common.OverlapTester;
import fishing.pro2016.common.ParallaxCamera;

public class CatalogScreen extends Screen implements AssetErrorListener {
	/**
	 * Each Texture here is created directly, and its path is also queued on the asset manager;
	 * unloadResource() disposes of both.
	 */
	private Texture bg, catalog, container, backTexture, fishBorder;
	private TextureRegion bgRegion;
	private TextureRegion catalogRegion;
	private TextureRegion[] containerRegion = new TextureRegion[2],
			backButtonRegion = new TextureRegion[2],
			fishBorderRegion = new TextureRegion[2];
	private Texture[] fish = new Texture[17];
	private TextureRegion[] fishRegion = new TextureRegion[17];

	private boolean touchBack = false;
	/**
	 * col and row are kept between present() calls as the grid cursor, and are reset only after
	 * fish 16 is drawn.
	 */
	private int col = 0;
	private int row = 0;
	/**
	 * Number of fish drawn with the reached border; fish with an index below this value get border
	 * frame 1.
	 */
	private int fishKnew;
	private Sound click;
	private int iTimer;
	private ParallaxCamera camera;
	private OrthoCamController controller;
	private Vector3 touchPoint;
	private SpriteBatch batcher;

	public CatalogScreen(Game game) {
		super(game);
		camera = new ParallaxCamera(800, 480);
		controller = new OrthoCamController(camera);
		touchPoint = new Vector3();

		batcher = new SpriteBatch();
		loadResource();
		loadFishKnew();
	}

	/**
	 * Shows ads, hides the rate-more option and saves settings before building the camera. This
	 * constructor, unlike the other, registers the camera controller as the input processor.
	 */
	public CatalogScreen(Game game, IActivityRequestHandler requestHandler) {
		super(game, requestHandler);
		requestHandler.showAds(true);
		requestHandler.showRateMore(false);
		Settings.saveall();
		camera = new ParallaxCamera(800, 480);
		controller = new OrthoCamController(camera);
		Gdx.input.setInputProcessor(controller);
		touchPoint = new Vector3();

		batcher = new SpriteBatch();
		loadResource();
		loadFishKnew();
	}

	@Override
	public void tick(Input input) {

		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			
			// The back button's hit box is in world coordinates and follows the camera: its left
			// edge sits 363 units left of the camera centre, with a 100 by 80 area from y = 10.
			if (OverlapTester.pointInRectangle(camera.position.x - 363, 10, 100, 80,
					touchPoint.x, touchPoint.y)) {
				// The sound plays only on the first touch, so repeated taps during the delay stay
				// silent.
				if (click != null && !touchBack)
					click.play();
				touchBack = true;
			}
			
		}

		// Xu ly khi click vao
		if (touchBack) {
			iTimer++;
			// iTimer starts at 0 and is reset here, so the screen changes on the 20th tick after
			// the touch. Until then present() shows the pressed button frame.
			if (iTimer % 20 == 0) {
				iTimer = 0;
				touchBack = false;
				game.setScreen(new ChooseLevelSceen(game, requestHandler));
				input.releaseAllKeys();
				return;
			}
		}
		// Khi click nut back tren dien thoai
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			game.setScreen(new ChooseLevelSceen(game, requestHandler));
			return;
		}
	}

	@Override
	public void present() {

		// Giới hạn camera
		if (camera.position.x > 220) {
			camera.position.x = 220;
		} else if (camera.position.x < 0) {
			camera.position.x = 0;
		}
		if (camera.position.y != 240) {
			camera.position.y = 240;
		}

		// ve background
		batcher.setProjectionMatrix(camera.calculateParallaxMatrix(0, 0));
		// The background is drawn with blending off. Parallax factor 0 keeps the background and
		// the controls fixed on screen.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(bgRegion, -400, -240);
		batcher.end();

		// ve cac con ca va border xung quanh
		batcher.enableBlending();

		// Factor 1 makes the fish grid move with the camera.
		batcher.setProjectionMatrix(camera.calculateParallaxMatrix(1, 0));
		batcher.begin();
		for (int i = 0; i < 17; i++) {

			// Starts a new row every sixth fish. For example, fish 7 gets col 1 and row 1, so it
			// is drawn at x = 119 - 220 = -101 and y = 50 - 86 = -36.
			if ((i % 6 == 0) && i > 0) {
				col = 0;
				row += 1;
			}
			batcher.draw(fishRegion[i], col * 119 - 220, 50 - row * 86);
			batcher.draw(
					(fishKnew > i) ? fishBorderRegion[1] : fishBorderRegion[0],
					col * 119 - 220, 50 - row * 86);
			col += 1;

			if (i == 16) {
				col = 0;
				row = 0;
			}
		}
		batcher.end();

		// ve cac thanh phan controls (phan tieu de catalog, container, nut
		// back)
		batcher.setProjectionMatrix(camera.calculateParallaxMatrix(0, 0));
		batcher.begin();
		batcher.draw(catalogRegion, 285, -240);
		batcher.draw(containerRegion[0], -363, -228);
		batcher.draw(touchBack ? backButtonRegion[1] : backButtonRegion[0],
				-346, -211);
		batcher.end();

		resume();
	}

	/**
	 * Level 2 gives 3 and level 5 gives 5 - 2 + 3 = 6. A level below 1 leaves the field at its
	 * default of 0.
	 */
	private void loadFishKnew() {
		if (Settings.currentLevel == 2) {
			fishKnew = 3;
		} else if (Settings.currentLevel > 2) {
			fishKnew = Settings.currentLevel - 2 + 3;
		} else if (Settings.currentLevel == 1) {
			fishKnew = 0;
		}
	}
	

	@Override
	public void dispose() {
		unloadResource();
		this.manager.dispose();

		batcher.dispose();

		if (click != null) {
			click.stop();
			click.dispose();
			click = null;
		}
	}

	@Override
	public void pause() {
		if (this.requestHandler != null) {
		}
	}

	@Override
	public void resume() {
		if (this.requestHandler != null) {
		}
	}

	private void loadResource() {
		// background
		this.bg = new Texture("data/imagine/background/nen catalog.png");
		manager.load("data/imagine/background/nen catalog.png", Texture.class);
		// Each sprite sheet below holds two frames side by side: 80x75 for the container, 46x40
		// for the back button, and 119x86 for the border. The border size matches the grid spacing
		// in present().
		bgRegion = new TextureRegion(bg, 0, 0, 800, 480);

		this.catalog = new Texture(
				"data/imagine/background/tieu de catalog.png");
		manager.load("data/imagine/background/tieu de catalog.png",
				Texture.class);
		catalogRegion = new TextureRegion(catalog, 0, 0, 115, 480);

		this.container = new Texture("data/imagine/control/container.png");
		manager.load("data/imagine/control/container.png", Texture.class);
		for (int i = 0; i < 2; i++) {
			containerRegion[i] = new TextureRegion(container, i * 80, 0, 80, 75);
		}

		this.backTexture = new Texture("data/imagine/control/backbutton.png");
		manager.load("data/imagine/control/backbutton.png", Texture.class);
		for (int i = 0; i < backButtonRegion.length; i++) {
			backButtonRegion[i] = new TextureRegion(backTexture, i * 46, 0, 46,
					40);
		}

		this.fishBorder = new Texture("data/imagine/background/nen item.png");
		manager.load("data/imagine/background/nen item.png", Texture.class);
		for (int i = 0; i < 2; i++) {
			fishBorderRegion[i] = new TextureRegion(fishBorder, i * 119, 0,
					119, 86);
		}

		for (int i = 0; i < 17; i++) {
			
			fish[i] = new Texture("data/imagine/background/ca"+ (i+1) +".png");
			manager.load(
					"data/imagine/control/ca"+ (i+1)+".png",
					Texture.class);
			fishRegion[i] = new TextureRegion(fish[i], 0, 0, 128, 80);
		}

		click = Gdx.audio.newSound(Gdx.files
				.internal("data/music/clickvaoitem.mp3"));

	}

	/**
	 * Must run before manager.dispose() in dispose(), because it unloads paths through the
	 * manager.
	 */
	private void unloadResource() {
		// background
		bg.dispose();
		manager.unload("data/imagine/background/nen catalog.png");

		catalog.dispose();
		manager.unload("data/imagine/background/tieu de catalog.png");

		container.dispose();
		manager.unload("data/imagine/control/container.png");

		backTexture.dispose();
		manager.unload("data/imagine/control/backbutton.png");

		fishBorder.dispose();
		manager.unload("data/imagine/background/nen item.png");

		for (int i = 0; i < 17; i++) {
			fish[i].dispose();
			manager.unload("data/imagine/control/ca"+ (i+1) +".png");
		}
	}

}
