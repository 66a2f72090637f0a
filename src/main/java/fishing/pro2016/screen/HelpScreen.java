/*
 * Shows four 800 by 480 help pages laid side by side at x 0, 800, 1600 and 2400 and scrolls guiCam
 * across them. A second, fixed camera draws the cancel and next buttons and maps touches. A tap on
 * next bumps count and scrolls to that page, and after the fourth page it scrolls back to the
 * first. A tap on cancel, or the device back key, returns to the main menu. Resources load in the
 * constructor and are released in dispose.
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

public class HelpScreen extends Screen {
	
	private Texture help1;
	private Texture help2;
	private Texture help3;
	private Texture help4;
	private Texture container;
	private Texture next;
	private Texture cancel;
	/**
	 * Index of the page being scrolled to or shown, 0 to 3; it reaches 4 only while scrolling back
	 * to the first page.
	 */
	private int count ;
	
	private TextureRegion help1Region;
	private TextureRegion help2Region;
	private TextureRegion help3Region;
	private TextureRegion help4Region;
	private TextureRegion containerRegion;
	private TextureRegion[] nextButtonRegion = new TextureRegion[2];
	private TextureRegion[] cancelButtonRegion = new TextureRegion[2];
	
	/**
	 * touchNext stays true for the whole scroll and touchCancel for the rest of this screen, so
	 * each picks the pressed image in present.
	 */
	private boolean touchNext = false;
	private boolean touchCancel = false;
	private Sound clickItem;
	OrthographicCamera guiCam;
	/**
	 * This camera never moves, so touch points and buttons keep the same coordinates whatever page
	 * guiCam shows.
	 */
	OrthographicCamera camera;
	Vector3 touchPoint;
	SpriteBatch batcher;

	private int timer;

	/**
	 * Constructor
	 * @param game
	 */
	public HelpScreen(Game game) {
		super(game);
		guiCam = new OrthographicCamera(800.0F, 480.0F);
		camera = new OrthographicCamera(800.0F, 480.0F);
		guiCam.position.set(400.0F, 240.0F, 0);
		camera.position.set(400.0F, 240.0F, 0);
		touchPoint = new Vector3();
		batcher = new SpriteBatch();
		loadResource();
	}
	
	public HelpScreen(Game game,
			IActivityRequestHandler requestHandler) {
		super(game,
				requestHandler);
		// Unlike the mode screen, this constructor hides ads; it also saves settings before
		// loading.
		requestHandler.showAds(false);
		requestHandler.showRateMore(false);
		Settings.saveall();
		guiCam = new OrthographicCamera(800.0F, 480.0F);
		camera = new OrthographicCamera(800.0F, 480.0F);
		guiCam.position.set(400.0F, 240.0F, 0);
		camera.position.set(400.0F, 240.0F, 0);
		touchPoint = new Vector3();
		batcher = new SpriteBatch();
		loadResource();
	}

	@Override
	public void tick(Input input) {
		if(Gdx.input.justTouched()){
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// The zone 0, 386, 100, 80 surrounds the cancel button drawn at 0,388, and the click
			// plays only on the first tap.
			if(OverlapTester.pointInRectangle(0, 386, 100, 80, touchPoint.x, touchPoint.y)){
				if (clickItem != null && !touchCancel) clickItem.play();
				touchCancel = true;
			}else if(OverlapTester.pointInRectangle(703, 10, 100, 80, touchPoint.x, touchPoint.y) && !touchNext){
				if (clickItem != null && !touchNext) clickItem.play();
				count++;
				touchNext = true;
			}
		}
		
		// scroll to the next help page, or back to the first after the last one
		if(touchNext){
			if(count < 4 ){
				// For count 1 the target x is 1200; from 400 at 20 per tick that takes 40 ticks.
				if(guiCam.position.x < 400+800*count){
					guiCam.position.add(20, 0, 0);
				}else{
					touchNext = false;
				}
			}else{
				// Going from page 4 at x 2800 back to 400 at 100 per tick takes 24 ticks, then
				// count returns to 0.
				if(guiCam.position.x > 400){
					guiCam.position.add(-100, 0, 0);
				}else{
					count = 0;
					touchNext = false;
				}
			}
		}else if(touchCancel){
			timer++;
			// Exceeding 20 means the switch comes on the 21st counted tick.
			if(timer > 20){
				timer = 0;
				game.setScreen(new MainMenuScreen(game, requestHandler));
				input.releaseAllKeys();
				return;
			}
		}
		if(Gdx.input.isKeyPressed(Keys.BACK)){
			input.releaseAllKeys();
			game.setScreen(new MainMenuScreen(game, requestHandler));
		}
	}
	
	@Override
	public void present() {
		
		guiCam.update();
		
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.begin();
		// Pages are drawn under the scrolling guiCam, then the buttons under the fixed camera so
		// they stay on screen.
		batcher.draw(help1Region, 0, 0);
		batcher.draw(help2Region, 800, 0);
		batcher.draw(help3Region, 1600, 0);
		batcher.draw(help4Region, 2400, 0);
		batcher.end();
		
		camera.update();
		batcher.setProjectionMatrix(camera.combined);
		batcher.begin();
		batcher.draw(containerRegion, 0, 388);
		batcher.draw(touchCancel ? cancelButtonRegion[1] : cancelButtonRegion[0], 17, 405);
		batcher.draw(containerRegion, 720, 12);
		batcher.draw(touchNext ? nextButtonRegion[1] : nextButtonRegion[0], 738, 29);
		batcher.end();
		resume();
	}


@Override
public void resume() {
}
@Override
public void pause() {
}
@Override
public void dispose() {
	unloadResource();
	batcher.dispose();
	manager.dispose();
	if (clickItem != null) {
		clickItem.dispose();
		clickItem = null;
	}
	System.gc();
}

	private void loadResource(){
		help1 = new Texture("data/imagine/background/help1.png");
		manager.load("data/imagine/background/help1.png", Texture.class);
		help1Region = new TextureRegion(help1, 0, 0, 800, 480);
		
		help2 = new Texture("data/imagine/background/help2.png");
		manager.load("data/imagine/background/help2.png", Texture.class);
		help2Region = new TextureRegion(help2, 0, 0, 800, 480);
		
		help3 = new Texture("data/imagine/background/help3.png");
		manager.load("data/imagine/background/help3.png", Texture.class);
		help3Region = new TextureRegion(help3, 0, 0, 800, 480);
		
		help4 = new Texture("data/imagine/background/help4.png");
		manager.load("data/imagine/background/help4.png", Texture.class);
		help4Region = new TextureRegion(help4, 0, 0, 800, 480);
		
		container = new Texture("data/imagine/control/container.png");
		manager.load("data/imagine/control/container.png", Texture.class);
		containerRegion = new TextureRegion(container, 0, 0, 80, 75);
		
		next = new Texture("data/imagine/control/nextlevel.png");
		manager.load("data/imagine/control/nextlevel.png", Texture.class);
		
		cancel = new Texture("data/imagine/control/exitgame.png");
		manager.load("data/imagine/control/exitgame.png", Texture.class);
		
		for (int i = 0; i < 2; i++) {
			// Each button strip holds two frames side by side: next frames are 42 by 46 and cancel
			// frames are 44 by 42.
			nextButtonRegion[i] = new TextureRegion(next, i * 42, 0, 42, 46);
			cancelButtonRegion[i] = new TextureRegion(cancel, i * 44, 0, 44, 42);
		}
		clickItem = Gdx.audio.newSound(Gdx.files.internal("data/music/clickvaoitem.mp3"));
	}
	
	private void unloadResource(){
		help1.dispose();
		manager.unload("data/imagine/background/help1.png");
		
		help2.dispose();
		manager.unload("data/imagine/background/help2.png");
		
		help3.dispose();
		manager.unload("data/imagine/background/help3.png");
		
		help4.dispose();
		manager.unload("data/imagine/background/help4.png");
		
		container.dispose();
		manager.unload("data/imagine/control/container.png");
		
		next.dispose();
		manager.unload("data/imagine/control/nextlevel.png");
		
		cancel.dispose();
		manager.unload("data/imagine/control/exitgame.png");
	}
}
