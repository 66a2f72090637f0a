/*
 * Base application that owns the current Screen and one shared Input, and registers that Input as
 * the libGDX input processor in create. Each frame runs screen.tick and then input.tick at a fixed
 * step, followed by one screen.present. setScreen disposes the old screen first.
 */
package fishing.pro2016.screen;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import fishing.pro2016.Input;

public abstract class Game implements ApplicationListener {
	
	public static int timer = 0;
	private int numScreen;
	protected Screen screen;
	private Input input = new Input();
	
	
	private boolean running = false;
	
	private float accum = 0;

	
	public void setScreen(Screen screen) {
		if (this.screen!=null)
			this.screen.dispose();
		this.screen = screen;
	}
	
	protected void setNumSreen(int num) {
		numScreen = num;
	}

	@Override
	public void create () {
		com.badlogic.gdx.Gdx.input.setInputProcessor(input);
		
	}
	
	@Override 
	public void resume() {
		screen.resume();
	}
	
	@Override
	public void render () {
		if(timer>1000000){
			timer=0;
		}
		timer++;
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// fixed 60 ticks per second
		accum += Gdx.graphics.getDeltaTime();
		// With 0.04 s of frame time, two ticks run and about 0.0067 s carries over to the next
		// frame; a tick that sets a new screen makes later ticks use it.
		while (accum > 0.016666668F) {
			screen.tick(input);
			input.tick(numScreen);
			accum -= 0.016666668F;
		}
		screen.present();
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		screen.pause();
		System.gc();
	}

	@Override
	public void dispose() {
		screen.dispose();
		System.gc();
	}
}
