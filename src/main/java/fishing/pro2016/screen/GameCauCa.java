/*
 * Concrete game that stores the resolver and request handler and seeds the shared static Random
 * from the clock in create. It then opens the loading screen and only after that lets Game
 * register the input processor. rand stays null until create runs, and the no-argument constructor
 * leaves the request handler null.
 */
package fishing.pro2016.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

import fishing.pro2016.IActivityRequestHandler;
import fishing.pro2016.common.ActionResolver;

import java.util.Random;

public class GameCauCa extends Game {
	public static final String TAG = "GameCauCa extends Game";
	public static ActionResolver actionResolver;
	public static Random rand;
	boolean firstTimeCreate = true;
	private IActivityRequestHandler requestHandler;
	
	/**
	 * Constructor
	 */
	public GameCauCa(){
		
	}
	
	public GameCauCa(ActionResolver resolver, IActivityRequestHandler requestHandler) {
		actionResolver = resolver;
		this.requestHandler = requestHandler;
	}

	
	public Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}
	
	@Override
	public void create () {
		rand = new Random();
		rand.setSeed(System.currentTimeMillis());
		setScreen(new LoadGameScreen(this,requestHandler));
		super.create();
	}
	
	@Override
	public void setScreen(Screen screen) {
		super.setScreen(screen);
	}
}
