/*
 * Splash screen that draws one 800 by 480 image and, on its first tick, loads game config, assets
 * and settings through Loaddata. Once its timer runs out, it moves to the main menu.
 */
package fishing.pro2016.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.Assets;
import fishing.pro2016.IActivityRequestHandler;
import fishing.pro2016.Input;
import fishing.pro2016.Settings;
import fishing.pro2016.common.GameConfig;

public class LoadGameScreen extends Screen {
	public Texture bananaSlash;
	public TextureRegion bananaSlashRegion;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	private int iTimer; // the splash screen closes itself after 240 ticks
	private boolean isPost=false ;
	/**
	 * Holds the loading steps; it is set to null once the menu is set, so the switch runs only
	 * once.
	 */
	private Loaddata thread;
	
	/**
	 * Constructor
	 * @param game
	 */
	public LoadGameScreen( Game game) {
		super(game);
		guiCam = new OrthographicCamera(800.0F, 480.0F);
		guiCam.position.set(400.0F, 240.0F,
				0);
		batcher = new SpriteBatch();
		loadResource();
		thread = new Loaddata();
	}

	public LoadGameScreen(Game game, IActivityRequestHandler activiRequest){
		super(game, activiRequest);
		// Shows ads and hides the rate-more control while the splash is up.
		activiRequest.showRateMore(false);
		activiRequest.showAds(true);
		
		guiCam = new OrthographicCamera(800.0F, 480.0F);
		guiCam.position.set(400.0F, 240.0F,
				0);
		batcher = new SpriteBatch();
		loadResource();
		thread = new Loaddata();
	}
	
	@Override
	public void present() {

		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.begin();
		batcher.draw(bananaSlashRegion, 0, 0);
		batcher.end();

	}
	
	@Override
	public void tick(Input input) {
		iTimer++;
		if (iTimer > 1000000)
			iTimer = 0;
		System.out.println("iTimer:   " + iTimer);
		if(!isPost){
			// Calling run rather than start does the three loads on this thread inside this tick,
			// so the thread is never started and isAlive is false afterwards.
			thread.run();
			isPost=true;
		}
		// Switching only once iTimer passes 240 keeps the splash up for the full time, even though
		// loading has already finished.
		if (iTimer > 240 && thread !=null && !thread.isAlive() ) {
			thread = null;
			System.gc();
			game.setScreen(new MainMenuScreen(game,requestHandler));
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	private void loadResource() {
		bananaSlash = new Texture("data/imagine/background/splash.png");
		manager.load("data/imagine/background/splash.png", Texture.class);
		bananaSlashRegion = new TextureRegion(bananaSlash, 0, 0, 800, 480);
	}
	
	private void unloadResource(){
		bananaSlash.dispose();
		manager.unload("data/imagine/background/splash.png");
	}

	@Override
	public void dispose() {
		unloadResource();
		manager.dispose();
		batcher.dispose();
	}

	@Override
	public void error(String filename, Class type, Throwable throwable) {
		Gdx.app.error("AssetManagerTest", "couldn't load asset '" + filename
				+ "'", (Exception) throwable);
	}

	public class Loaddata extends Thread {

		@Override
		public void run() {
			// Loads in order: game config, then assets, then settings.
			GameConfig.load();
			Assets.load();
			Settings.load();
		}
	}
}
