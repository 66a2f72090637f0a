/*
 * Base for the game's screens. Subclasses implement the per-tick, per-frame and lifecycle calls,
 * and each gets a private AssetManager whose load errors arrive through error.
 */
package fishing.pro2016.screen;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;

import fishing.pro2016.IActivityRequestHandler;
import fishing.pro2016.Input;

/**
 * One screen of the game. Game calls tick 60 times a second and present once a frame. Each screen
 * has its own AssetManager, which it unloads and disposes itself.
 */
public abstract class Screen implements AssetErrorListener {
	protected final Game game;
	protected IActivityRequestHandler requestHandler;
	protected final AssetManager manager;

	public Screen(Game game) {
		this.game = game;
		manager = new AssetManager();
		// Registering this screen means failed loads are reported to error below.
		manager.setErrorListener(this);
	}

	public Screen(Game game, IActivityRequestHandler requestHandler) {
		this(game);
		// requestHandler stays null for screens built with the one-argument constructor.
		this.requestHandler = requestHandler;
	}

	public abstract void tick(Input input);

	public abstract void present();

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();

	@Override
	public void error(AssetDescriptor asset, Throwable throwable) {
		error(asset.fileName, asset.type, throwable);
	}

	/**
	 * Does nothing by default. Screens that must react to a missing asset override this form.
	 */
	public void error(String fileName, Class type, Throwable t) {
	}
}
