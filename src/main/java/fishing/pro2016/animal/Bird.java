/*
 * Moves a bird sprite sideways across the screen and plays its looping animation. The constructor
 * sets position, speed and direction, then initBird sizes the bounds from the first
 * World.birdRegionLeft frame and builds the animation, so those regions must be loaded before any
 * bird is made.
 */
package fishing.pro2016.animal;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.Animation;
import fishing.pro2016.World;
import fishing.pro2016.common.GameObject;

public class Bird extends GameObject {

	private static final long serialVersionUID = 1L;

	private TextureRegion currentFrame;
	private Animation birdAnimation;

	public int kind;

	public Bird(){
		
	}
	
	public Bird(int kind, int x, int y, int x_speed,int direct) {
		this.kind = kind;
		this.position.set(x, y);
		this.x_Speed = x_speed;
		direction = direct;
		initBird();
	}
	public void initBird() {
		isCaptureFinished = false;
		bounds.setWidth(World.birdRegionLeft[0].getRegionWidth());
		bounds.setHeight(World.birdRegionLeft[0].getRegionHeight());

		birdAnimation = new Animation(0.25f, World.birdRegionLeft);
	}

	@Override
	public void update() {
		// Direction 1 subtracts x_Speed from x and 0 adds it; any other value leaves the bird
		// where it is.
		if (direction == 1) {
			this.position.sub(x_Speed, 0);

		} else if (direction == 0) {
			this.position.add(x_Speed, 0);
		}

	}

	@Override
	public void render(SpriteBatch batch) {
		stateTime += Gdx.graphics.getDeltaTime();
		if (birdAnimation != null) {
			currentFrame = birdAnimation.getKeyFrame(stateTime, 0);
		}

		// A bird moving right (direction 0) is drawn mirrored; any other direction value draws
		// nothing.
		if (direction == 1) {
			batch.draw(currentFrame, position.x, position.y);
		} else if (direction == 0) {
			// negative width mirrors the frame horizontally
			batch.draw(currentFrame, position.x + bounds.getWidth(), position.y, -bounds.getWidth(),
					bounds.getHeight());
		}

	}

	@Override
	public boolean checkCollision() {
		// True once the bird is more than a full width beyond 0 or 2400 on x.
		return (position.x < 0 - bounds.getWidth()
				|| position.x > 2400 + bounds.getWidth());

	}

}
