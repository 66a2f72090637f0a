/*
 * Animates a bubble that rises by y_Speed each update until its y passes 300, then sets state 1.
 * getState exposes that state so other code can act on it. The constructor builds the frames from
 * a left-facing or right-facing table, picked by direction, using kind as the row. It also picks a
 * random frame duration.
 */
package fishing.pro2016.externalfactor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.Animation;
import fishing.pro2016.World;
import fishing.pro2016.common.GameObject;
import fishing.pro2016.screen.GameCauCa;

public class WaterBubble extends GameObject {
	public int kind;
	public int state;
	public TextureRegion currentFrame;
	public Animation animation;
	

	public WaterBubble() {
		super();
	}

	/*------Constructor-------*/
	public WaterBubble(int ikind, int direction, float xbubble, float ybubble,
			float Vy) {
		super();
		kind = ikind;
		this.position.set(xbubble, ybubble);
		this.direction = direction;
		this.y_Speed = Vy;
		this.state = 0;
		
		// Animation
		TextureRegion frames[] = new TextureRegion[6];
		if (direction == 1) {
			for (int k = 0; k < frames.length; k++) {
				frames[k] = World.waterBubbleReginonLeft[ikind][k];
			}
		} else if (direction == 0) {
			for (int k = 0; k < frames.length; k++) {
				frames[k] = World.waterBubbleReginonRight[ikind][k];
			}
		}

		// Frame duration falls in [0.10, 0.60), so bubbles of the same kind animate at different
		// speeds.
		float time = GameCauCa.rand.nextFloat() * 0.5f + 0.10f;
		animation = new Animation(time, frames);
	}

	public void render(SpriteBatch spriteBatch) {
		stateTime += Gdx.graphics.getDeltaTime();
		if(animation != null) {
			currentFrame = animation.getKeyFrame(stateTime, 0);
		}
		spriteBatch.draw(currentFrame, position.x, position.y);
	}

	public void update() {
		// Once above 300 the bubble stops moving, and state stays 1 from then on.
		if (position.y > 300) {
			state = 1;
		} else {
			position.add(0, y_Speed);
		}
	}
	
	public int getState() {
		return state;
	}
}
