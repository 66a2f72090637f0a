package fishing.pro2016;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import fishing.pro2016.common.GameObject;
import fishing.pro2016.screen.GameScreen;

/**
 * Holds the texture regions that Player reads while drawing. The static arrays are shared by every
 * World.
 */
public class World {
	public static boolean isCatchOk = false;
	public TextureRegion timerBarRegion;
	public TextureRegion lineRegion;

	public TextureRegion[] playerLeft;
	public TextureRegion[] playerLeftThacau;
	public TextureRegion[] playerLeftCauKoDc;
	public TextureRegion[] playerHurtLeft;
	public TextureRegion[] playerFightLeft;

	public TextureRegion[] staticboatGoLeft;
	public TextureRegion[] dynamicboatGoLeft;

	public TextureRegion[] leftDogfree;
	public TextureRegion[] leftDogVotca;

	public TextureRegion[] hookRegion;

	public static TextureRegion[][] waveRegionLeft;
	public static TextureRegion[][] throwBombRegionLeft;

	private int iTimer;
	float x;
	float y;

	/**
	 * Draws the player, boat and dog for the current statePlayer and direction. It also updates
	 * the hook, bomb and collect coordinates that other code reads from the public fields.
	 */
	public class Player extends GameObject {
		public int statePlayer;
		private float stateTime;
		public int direction;
		private TextureRegion currentPlayerFrame;
		private TextureRegion currentBoatFrame;
		private TextureRegion currentDogFrame;
		private Animation playerGoLeft, playerThacau_left, playerThrowBomb_left,
				playerfight_left, boatGoLeft,boatDynamicLeft, waveBoat,
				playerHurt_left, playerKoCauDc_left, dogDangranh_left, dogVotca_left;
		public int x_throwBomb;
		public int y_throwBomb;
		public int bombIndex;
		public int speedThrowBomb;
		public int x_fishHook;
		public int y_fishHook;
		private int lineLength;

		private int xMoney = 0;
		private int yMoney = 0;

		private int xCollectFish0 = 0;
		private int xCollectFish1 = 0;
		private int yCollectFish = 0;

		public int xPerson = 0;
		public int yPerson = 0;

		private int xBoat = 0;
		private int yBoat = 0;

		private int xDog = 0;
		private int yDog = 0;

		private Animation wavefight_left;

		private float iCollectTimer;
		private boolean collectFinish = false;

		private float iThrowBombTimer;
		private float iTimer;
		private float iGiatCauTimer;

		public boolean overFlowFire = false;
		public boolean movingWave = false;
		public boolean hurt = false;
		public boolean fighting=false;

		@Override
		public void render(SpriteBatch batch) {
			// stateTime drives the looping boat, player and dog animations. It is wrapped so the
			// float never grows large enough to lose precision.
			stateTime += Gdx.graphics.getDeltaTime();
			if (stateTime > 100000) {
				stateTime = 0;
			}

			// lineRegion is one shared region that is resized every frame before anything draws
			// it. State 11 overrides it to 40, and the next frame restores lineLength here.
			lineRegion.setRegionHeight(lineLength);
			// Idle state 0 shares the drawing of state 1 or 2, chosen by direction: 1 draws the
			// frames as stored, 0 draws them mirrored.
			if (statePlayer == 1 || (statePlayer == 0 && direction == 1)) {


				// overFlowFire switches to the other boat frames and raises the person and dog by
				// 10 pixels.
				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);

					// The person and dog are placed relative to position.y. The boat sits 60 below
					// it.
					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerGoLeft.getKeyFrame(stateTime, 0);
				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime, 0);

				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;

				xPerson = ((int) position.x + 60);
				xDog = (int) position.x - 5;

				xMoney = (int) position.x + 20;
				yMoney = (int) position.y + 20;

				xCollectFish0 = xBoat + 60;
				xCollectFish1 = xBoat;
				yCollectFish = (int) yBoat + 20;

				// The bomb start point sits 30 pixels behind the person facing this way, and 64
				// ahead of xPerson when mirrored.
				x_throwBomb = xPerson - 30;
				// This uses yPerson as last assigned, which may be the previous frame's value when
				// this runs before the overFlowFire block.
				y_throwBomb = yPerson + 20;
				if (hurt) 
				{
					// The hurt timer advances a fixed 0.035 per frame, not by delta time. It ends
					// after 43 frames (1.5 / 0.035 ≈ 42.9). In this branch, and in state 2, hurt
					// stays set while GameScreen.gameover is true. The later states skip the hurt
					// pose entirely during game over.
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0),
							position.x -30, yPerson);
					// The flag is only cleared outside game over, so the hurt pose stays on screen
					// for the rest of the game.
					if (iTimer > 1.5f && !GameScreen.gameover) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					if (fighting) {
						// This shares iTimer with the hurt pose. 0.75 / 0.035 ≈ 21.4, so the fight
						// pose lasts 22 frames. Whichever pose resets iTimer restarts the other's
						// timing.
						iTimer += 0.035f;
						batch.draw(playerfight_left.getKeyFrame(iTimer, 0),
								position.x - 35, yPerson - 25);
						// The wave is drawn at a fixed height of 240, independent of position.y.
						batch.draw(wavefight_left.getKeyFrame(iTimer, 0), position.x - 35 - 50, 240);
						if (iTimer > 0.75f) {
							iTimer = 0;
							fighting = false;
						}

					} else
					{
					batch.draw(currentPlayerFrame, xPerson, yPerson);
					}
				}

				// Draw order sets layering. The boat is drawn after the person and the dog after
				// the boat, so each covers the one before it.
				if (!overFlowFire) {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				} else {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				}

				batch.draw(currentDogFrame, xDog, yDog);

			} else if (statePlayer == 2
					|| (statePlayer == 0 && direction == 0)) {

				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime,
							0);
					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime,
							0);
					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerGoLeft.getKeyFrame(stateTime,
						0);
				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime,
						0);

				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;

				xPerson = (int) position.x + 20;
				xDog = (int) position.x + 85;

				xMoney = (int) position.x + 40;
				yMoney = (int) position.y + 20;

				xCollectFish0 = xBoat + 80;
				xCollectFish1 = xBoat + 141;
				yCollectFish = (int) yBoat + 20;

				x_throwBomb = xPerson + 64;
				y_throwBomb = yPerson + 20;

				if (hurt) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0),
							xPerson + playerHurtLeft[0].getRegionWidth(),yPerson,-playerHurtLeft[0].getRegionWidth(),playerHurtLeft[0].getRegionHeight());
					if (iTimer > 1.5f && !GameScreen.gameover) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					if (fighting) {
						iTimer += 0.035f;
						batch.draw(playerfight_left.getKeyFrame(iTimer, 0),
								xPerson+playerFightLeft[0].getRegionWidth()-40,
								yPerson - 25,-playerFightLeft[0].getRegionWidth(),playerFightLeft[0].getRegionHeight());
						// The mirrored wave uses the width of the first frame in waveRegionLeft[1]
						// as its offset. It is placed 140 pixels right of position.x plus that
						// width.
						batch.draw(wavefight_left.getKeyFrame(iTimer, 0),waveRegionLeft[1][0].getRegionWidth()+(position.x-40+180), 240, -waveRegionLeft[1][0].getRegionWidth(),waveRegionLeft[1][0].getRegionHeight());
						if (iTimer > 0.75f) {
							iTimer = 0;
							fighting = false;
						}
						
					} else
					{
					// A negative width makes SpriteBatch draw the region mirrored, spanning from x
					// back to x + width. Adding the region width first keeps the mirrored sprite
					// in the same box it would fill unflipped. Direction 0 reuses the left-facing
					// frames this way throughout.
					batch.draw(currentPlayerFrame, xPerson+playerLeft[0].getRegionWidth() , yPerson,-playerLeft[0].getRegionWidth(),playerLeft[0].getRegionHeight());
					}
				}
				if (!overFlowFire) {
					batch.draw(currentBoatFrame, xBoat+staticboatGoLeft[0].getRegionWidth(), yBoat,-staticboatGoLeft[0].getRegionWidth(),staticboatGoLeft[0].getRegionHeight());
				} else {
					batch.draw(currentBoatFrame, xBoat+dynamicboatGoLeft[0].getRegionWidth(), yBoat,-dynamicboatGoLeft[0].getRegionWidth(),dynamicboatGoLeft[0].getRegionHeight());
				}
				batch.draw(currentDogFrame, xDog+leftDogfree[0].getRegionWidth(), yDog,-leftDogfree[0].getRegionWidth(),leftDogfree[0].getRegionHeight());

			} else if (statePlayer == 4 && direction == 1) {

				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerThacau_left.getKeyFrame(stateTime, 0);
				x_fishHook = (int) position.x - 19;
				// The hook hangs at the bottom of the line. With position.y 300 and lineLength
				// 100, the line spans y 228 to 328 and the hook sits at y 215.
				y_fishHook = (int) position.y + 15 - lineLength;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xPerson = ((int) position.x - 10);
				xDog = (int) position.x - 5;

				xCollectFish0 = xBoat + 60;
				xCollectFish1 = xBoat;
				yCollectFish = (int) yBoat + 20;

				x_throwBomb = xPerson - 30;
				y_throwBomb = yPerson + 20;

				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime, 0);
				batch.draw(lineRegion, position.x - 5,
						position.y +28 - lineLength);
				// isCatchOk is static, so one flag hides the hook for every Player.
				if (!isCatchOk)
					batch.draw(hookRegion[0], x_fishHook, y_fishHook);

				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0),
							position.x -30, yPerson);
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					batch.draw(currentPlayerFrame, xPerson , yPerson);
				}
				if (!overFlowFire) {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				} else {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				}
				batch.draw(currentDogFrame, xDog, yDog);

			} else if (statePlayer == 4 && direction == 0) {

				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime,
							0);
					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime,
							0);
					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerThacau_left.getKeyFrame(stateTime,
						0);
				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime,
						0);

				// Mirrored offsets for the hook, dog and collect spots keep them on the far side
				// of the boat, matching the flipped sprites.
				x_fishHook = (int) position.x + 135;
				y_fishHook = (int) position.y + 15 - lineLength;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xPerson = (int) position.x ;
				xDog = (int) position.x + 85;

				xCollectFish0 = xBoat + 80;
				xCollectFish1 = xBoat + 141;
				yCollectFish = (int) yBoat + 20;

				x_throwBomb = xPerson + 64;
				y_throwBomb = yPerson + 20;

				batch.draw(lineRegion, position.x + 150,
						position.y + 25 - lineLength);
				if (!isCatchOk)
					batch.draw(hookRegion[0], x_fishHook, y_fishHook);

				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0),
							xPerson + playerHurtLeft[0].getRegionWidth(),yPerson,-playerHurtLeft[0].getRegionWidth(),playerHurtLeft[0].getRegionHeight());
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					batch.draw(currentPlayerFrame, xPerson + playerLeftThacau[0].getRegionWidth() , yPerson,-playerLeftThacau[0].getRegionWidth(),playerLeftThacau[0].getRegionHeight());
				}
				if (!overFlowFire) {
					batch.draw(currentBoatFrame, xBoat+staticboatGoLeft[0].getRegionWidth(), yBoat,-staticboatGoLeft[0].getRegionWidth(),staticboatGoLeft[0].getRegionHeight());

				}
				else
					batch.draw(currentBoatFrame, xBoat+dynamicboatGoLeft[0].getRegionWidth(), yBoat,-dynamicboatGoLeft[0].getRegionWidth(),dynamicboatGoLeft[0].getRegionHeight());
				batch.draw(currentDogFrame, xDog+leftDogfree[0].getRegionWidth(), yDog,-leftDogfree[0].getRegionWidth(),leftDogfree[0].getRegionHeight());

			} else if (statePlayer == 11 && direction == 1) {

				// These read xBoat and xPerson before this branch reassigns them below, so they
				// hold the previous frame's positions.
				xCollectFish0 = xBoat + 60;
				xCollectFish1 = xBoat;
				yCollectFish = (int) yBoat + 20;

				x_throwBomb = xPerson - 30;
				y_throwBomb = yPerson + 20;
				// The collect phase ends once this passes 1.5 (43 frames). The dog frame is keyed
				// to this timer rather than stateTime, so its animation starts from its first
				// frame on each collect.
				iCollectTimer += 0.035f;
				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);
					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 68);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);
					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 58);
				}

				if (collectFinish) {
					currentPlayerFrame = playerGoLeft.getKeyFrame(stateTime, 0);
					xPerson = ((int) position.x + 60);
					yPerson = ((int) position.y - 35);

				} else {
					currentPlayerFrame = playerThacau_left.getKeyFrame(stateTime, 0);
					xPerson = ((int) position.x - 10);
					yPerson = ((int) position.y - 35);
					// The height is forced to 40 while drawing starts at position.y - lineLength,
					// so a long lineLength leaves the line below the boat.
					lineRegion.setRegionHeight(40);
					batch.draw(lineRegion, position.x - 5, position.y - lineLength);
					if (!isCatchOk)
						batch.draw(hookRegion[0], x_fishHook,
								y_fishHook);
				}
				// The dog frame comes from this timer, not stateTime.
				currentDogFrame = dogVotca_left.getKeyFrame(iCollectTimer, 0);

				// Leaving state 11 also clears collectFinish, so the next collect starts in the
				// line-and-hook pose.
				if (iCollectTimer > 1.5f) {
					statePlayer = 0;
					iCollectTimer = 0;
					collectFinish = false;
				}

				x_fishHook = (int) position.x - 19;
				y_fishHook = (int) position.y - lineLength - 35;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xDog = (int) position.x - 45;

				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0),
							position.x -30, yPerson);
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					batch.draw(currentPlayerFrame, xPerson, yPerson);
				}
				if (!overFlowFire)
				batch.draw(currentBoatFrame, xBoat, yBoat);
				else
					batch.draw(currentBoatFrame, xBoat, yBoat);
				batch.draw(currentDogFrame, xDog, yDog);

			} else if (statePlayer == 11 && direction==0) {

				xCollectFish0 = xBoat + 80;
				xCollectFish1 = xBoat + 141;
				yCollectFish = (int) yBoat + 20;

				x_throwBomb = xPerson + 64;
				y_throwBomb = yPerson + 20;
				iCollectTimer += 0.035f;
				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);
					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 68);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);
					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 58);
				}

				if (collectFinish) {
					currentPlayerFrame = playerGoLeft.getKeyFrame(stateTime, 0);
					xPerson = ((int) position.x + 20);
							
				} else {
					currentPlayerFrame = playerThacau_left.getKeyFrame(stateTime, 0);
							
					xPerson = ((int) position.x);
					
					lineRegion.setRegionHeight(40);
					batch.draw(lineRegion, position.x+150, position.y - lineLength);
					if (!isCatchOk)
						batch.draw(hookRegion[0], x_fishHook,y_fishHook);
				}
				currentDogFrame = dogVotca_left.getKeyFrame(iCollectTimer, 0);

				if (iCollectTimer > 1.5f) {
					statePlayer = 0;
					iCollectTimer = 0;
					collectFinish = false;
				}

				x_fishHook = (int) position.x + 135;
				y_fishHook = (int) position.y - lineLength - 35;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xDog = (int) position.x + 50;

				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0),
							xPerson + playerHurtLeft[0].getRegionWidth(),yPerson,-playerHurtLeft[0].getRegionWidth(),playerHurtLeft[0].getRegionHeight());
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					
					// The mirror width must match the frame set chosen above: walking frames once
					// collectFinish is set, otherwise the other set. Using the wrong width shifts
					// the sprite sideways.
					batch.draw(currentPlayerFrame, collectFinish?(xPerson + playerLeft[0].getRegionWidth()):(xPerson + playerLeftThacau[0].getRegionWidth()) , yPerson,collectFinish?(-playerLeft[0].getRegionWidth()):(-playerLeftThacau[0].getRegionWidth()),collectFinish?(playerLeft[0].getRegionHeight()):(playerLeftThacau[0].getRegionHeight()));
				}
				if (!overFlowFire)
				batch.draw(currentBoatFrame, xBoat+staticboatGoLeft[0].getRegionWidth(), yBoat,-staticboatGoLeft[0].getRegionWidth(),staticboatGoLeft[0].getRegionHeight());
				else
				batch.draw(currentBoatFrame, xBoat+dynamicboatGoLeft[0].getRegionWidth(), yBoat,-dynamicboatGoLeft[0].getRegionWidth(),dynamicboatGoLeft[0].getRegionHeight());
				
				// The mirror offset here uses the leftDogVotca width, because this state draws
				// from that frame set.
				batch.draw(currentDogFrame, xDog+leftDogVotca[0].getRegionWidth(), yDog,-leftDogVotca[0].getRegionWidth(),leftDogVotca[0].getRegionHeight());

			} else if (statePlayer == 13 && direction == 1) {
				iGiatCauTimer++;

				x_fishHook = (int) position.x - 19;
				y_fishHook = (int) position.y + 15 - lineLength;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xPerson = ((int) position.x - 10);
				xDog = (int) position.x - 5;

				xCollectFish0 = xBoat + 60;
				xCollectFish1 = xBoat;
				yCollectFish = (int) yBoat + 20;

				x_throwBomb = xPerson - 30;
				y_throwBomb = yPerson + 20;

				// This counts frames, not seconds. The state returns to 0 on every 30th render
				// call here, so its length depends on the frame rate. The counter is zeroed on
				// exit so the next entry again lasts 30 frames.
				if (iGiatCauTimer % 30 == 0) {
					statePlayer = 0;
					iGiatCauTimer = 0;
				}

				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerKoCauDc_left.getKeyFrame(stateTime, 0);
				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime, 0);
				
				batch.draw(lineRegion, position.x - 5, position.y + 35 - lineLength);
				
				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0), position.x - 30, yPerson);
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					batch.draw(currentPlayerFrame, xPerson, yPerson);
				}
				if (!overFlowFire) {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				} else {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				}
				batch.draw(currentDogFrame, xDog, yDog);

			} else if (statePlayer == 13 && direction == 0) {

				iGiatCauTimer++;

				x_fishHook = (int) position.x + 135;
				y_fishHook = (int) position.y + 15 - lineLength;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xPerson = (int) position.x ;
				xDog = (int) position.x + 85;

				xCollectFish0 = xBoat + 80;
				xCollectFish1 = xBoat + 141;
				yCollectFish = (int) yBoat + 20;

				x_throwBomb = xPerson + 64;
				y_throwBomb = yPerson + 20;

				if (iGiatCauTimer % 30 == 0) {
					statePlayer = 0;
					iGiatCauTimer = 0;
				}

				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerKoCauDc_left.getKeyFrame(stateTime, 0);

				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime, 0);

				batch.draw(lineRegion, position.x + 150,
						position.y + 30 - lineLength);
				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0),
							xPerson + playerHurtLeft[0].getRegionWidth(),
							yPerson,
							-playerHurtLeft[0].getRegionWidth(),
							playerHurtLeft[0].getRegionHeight());
					
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					batch.draw(currentPlayerFrame,
							xPerson + playerLeftCauKoDc[0].getRegionWidth(),
							yPerson,
							-playerLeftCauKoDc[0].getRegionWidth(),
							playerLeftCauKoDc[0].getRegionHeight());
				}
				if (!overFlowFire) {
					batch.draw(currentBoatFrame,
							xBoat + staticboatGoLeft[0].getRegionWidth(),
							yBoat, -staticboatGoLeft[0].getRegionWidth(),
							staticboatGoLeft[0].getRegionHeight());

				} else
					batch.draw(currentBoatFrame,
							xBoat + dynamicboatGoLeft[0].getRegionWidth(),
							yBoat, -dynamicboatGoLeft[0].getRegionWidth(),
							dynamicboatGoLeft[0].getRegionHeight());
				batch.draw(currentDogFrame,
						xDog + leftDogfree[0].getRegionWidth(),
						yDog, -leftDogfree[0].getRegionWidth(),
						leftDogfree[0].getRegionHeight());

			} else if (statePlayer == 15 && direction == 1) {// throw bomb
				x_fishHook = (int) position.x - 19;
				y_fishHook = (int) position.y + 15 - lineLength;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xPerson = ((int) position.x + 60);
				xDog = (int) position.x - 5;

				xCollectFish0 = xBoat + 60;
				xCollectFish1 = xBoat;
				yCollectFish = (int) yBoat + 20;

				x_throwBomb = xPerson - 30;
				y_throwBomb = yPerson + 20;

				// The throw pose advances a fixed 0.035 per frame and keeps running across throws.
				// It is only wrapped at a very large value.
				iThrowBombTimer+=0.035f;
				if (iThrowBombTimer > 1000000)
					iThrowBombTimer = 0;

				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);
					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerThrowBomb_left.getKeyFrame(iThrowBombTimer, 0);

				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime, 0);

				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0), position.x - 30, yPerson);
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					batch.draw(currentPlayerFrame, xPerson, yPerson);
				}
				if (!overFlowFire) {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				} else {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				}
				batch.draw(currentDogFrame, xDog, yDog);

			} else if (statePlayer == 15 && direction == 0) {// throw bomb

				x_fishHook = (int) position.x + 135;
				y_fishHook = (int) position.y + 15 - lineLength;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xPerson = ((int) position.x );
				xDog = (int) position.x + 85;

				xCollectFish0 = xBoat + 80;
				xCollectFish1 = xBoat + 141;
				yCollectFish = (int) yBoat + 20;

				x_throwBomb = xPerson + 64;
				y_throwBomb = yPerson + 20;
					
				iThrowBombTimer+=0.035f;
				if (iThrowBombTimer > 1000000)
					iThrowBombTimer = 0;

				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerThrowBomb_left.getKeyFrame(iThrowBombTimer, 0);

				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime, 0);

				
				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0), xPerson + playerHurtLeft[0].getRegionWidth(),
							yPerson,
							-playerHurtLeft[0].getRegionWidth(),
							playerHurtLeft[0].getRegionHeight());
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					// The mirror offset comes from the first frame of the current bomb's set, so
					// bombIndex must be at least 1 and no more than throwBombRegionLeft.length. A
					// bombIndex of 0 throws here, but only on the mirrored, not-hurt path.
					batch.draw(currentPlayerFrame,
							xPerson+throwBombRegionLeft[bombIndex - 1][0].getRegionWidth(),
							yPerson,
							-throwBombRegionLeft[bombIndex - 1][0].getRegionWidth(),
							throwBombRegionLeft[bombIndex - 1][0].getRegionHeight());
				}
				if (!overFlowFire) {
					batch.draw(currentBoatFrame,
							xBoat+staticboatGoLeft[0].getRegionWidth(),
							yBoat,
							-staticboatGoLeft[0].getRegionWidth(),
							staticboatGoLeft[0].getRegionHeight());
				} else
					batch.draw(currentBoatFrame,
							xBoat+dynamicboatGoLeft[0].getRegionWidth(),
							yBoat,
							-dynamicboatGoLeft[0].getRegionWidth(),
							dynamicboatGoLeft[0].getRegionHeight());
				batch.draw(currentDogFrame,
						xDog+leftDogfree[0].getRegionWidth(),
						yDog,
						-leftDogfree[0].getRegionWidth(),
						leftDogfree[0].getRegionHeight());
			}

			// The bar width equals speedThrowBomb in pixels. At 0 nothing visible is drawn.
			batch.draw(timerBarRegion, position.x,
					64 + position.y, speedThrowBomb,timerBarRegion.getRegionHeight());

			// The wave uses whatever xBoat and yBoat the state branch above last set. If no branch
			// matched this frame, it uses the last values set.
			if (movingWave)
				batch.draw(waveBoat.getKeyFrame(stateTime, 0), xBoat - 20, yBoat);
		}

	}

}
