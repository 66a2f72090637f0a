/*
 * Runs one boss enemy frame by frame as a state machine: the monster kinds 0–2 use the shark, crab
 * and octopus routines, and kind 3 is a pirate boat with a cannon. update(xP) moves the boss by
 * its state and the player's x, and render(batch) draws the matching animation and advances the
 * attack and death timers. In state 0 the boss approaches and calls its kind's prepare method,
 * which switches to state 1 when the player is close; the attack routine then hands over to state
 * 2 (retreat). State 3 applies a bomb effect and drains health, state 4 dies, and only render
 * moves it on to state 5. When the boss passes an edge, checkBossPosition respawns it in state 0.
 */
package fishing.pro2016.externalfactor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import fishing.pro2016.Animation;
import fishing.pro2016.World;
import fishing.pro2016.common.GameConfig;
import fishing.pro2016.common.GameObject;
import fishing.pro2016.screen.GameCauCa;

public class Boss extends GameObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Active bomb effect in state 3: value n charges getToolDamage(n - 1). Values 1–3 slow
	 * movement to 1, values 4–6 stop it, and 0 deals no damage.
	 */
	public int bombEffect;
	public Canon canon;
	/**
	 * Grows by 0.035 per rendered frame in state 4; once it passes 1.25 (about the 36th frame) the
	 * boss goes to state 5.
	 */
	private float dieTimer;
	/**
	 * Counts update frames in state 3; every 40th frame re-arms damage and every 100th frame ends
	 * the effect.
	 */
	private int effectTimer;
	/**
	 * Frame counter shared by crabAttack and octopusAttack: the first 100 frames are a wait, and
	 * later frames time the hold at the top.
	 */
	private int iTimer;
	/**
	 * x at which the shark charge began; the charge ends 250 px left or 300 px right of it.
	 */
	private float oldX;
	/**
	 * Time fed to the shark attack animation. render advances it, and each state 0 update clears
	 * it, so every charge starts from frame 0.
	 */
	private float sharkTimer;
	/**
	 * Player x from the latest update call; every trigger distance is measured against it.
	 */
	private float xPlayer;
	public boolean isDamage = false;
	public boolean isHit = false;
	/**
	 * Marks the pirate's second attack, which starts from state 2 when the player comes near;
	 * state 0 clears it.
	 */
	private boolean doubleAttack = false;
	/**
	 * Set when the second pirate attack ends, so the retreating boat does not attack a third time.
	 */
	private boolean forceEscape = false;
	public int kind;
	private float speedX;
	private float speedY;
	/**
	 * 0 approach, 1 attack, 2 retreat, 3 bomb effect, 4 dying, 5 parked off screen; update has no
	 * branch for 5.
	 */
	public int state;
	public float dame;
	/**
	 * Health in pixels of the health bar: it starts at the bar region's width, state 3 draws it as
	 * the bar width, and 0 starts death.
	 */
	public int bloodPercent;
	private Animation animaRunLeft;
	private Animation animaAttackLeft;
	private Animation animaDieLeft;
	private Animation animaPoisionLeft;
	private Animation animaLightningLeft;
	private Animation animaPirate1Left;
	private Animation animaPirate2Left;
	private Animation animaPirate3Left;

	public Boss() {
	}

	/**
	 * direction 1 moves left (x decreases) and 0 moves right. Kinds below 3 get the monster
	 * animations. Other kinds get only the boat, death and three crew animations, so their attack,
	 * poison and lightning animations stay null.
	 */
	public Boss(int kind, int direction) {
		this.kind = kind;
		this.direction = direction;
		// nextInt(3) + 3 gives 3, 4 or 5 px per update.
		speedX = GameCauCa.rand.nextInt(3) + 3;
		speedY = 0;
		initBoss();
		state = 0;
		dame = GameConfig.getBossDamage(this.kind);
		bloodPercent = World.hpbossRegion.getRegionWidth();

		// Random run frame time between 0.1 and 0.35 s.
		float runFrameDuration = GameCauCa.rand.nextFloat() * 0.25f + 0.1f;
		float dieFrameDuration = 0.25f;

		if (this.kind < 3) {
			animaRunLeft = new Animation(runFrameDuration, World.monstersReginonLeft);
			if(this.kind ==0||this.kind ==1){
				animaAttackLeft = new Animation(0.1f, World.monstersAttackReginonLeft);
			}else{
			animaAttackLeft = new Animation(0.2f, World.monstersAttackReginonLeft);
			}
			
			animaDieLeft = new Animation(dieFrameDuration, World.monstersDieReginonLeft);
			animaPoisionLeft = new Animation(0.25f, World.monsterPoisionLeft);
			animaLightningLeft = new Animation(0.25f, World.monstersLightningLeft);
		} else {
			animaRunLeft = new Animation(runFrameDuration, World.pirateBoatRight);
			animaDieLeft = new Animation(dieFrameDuration, World.pirateDieLeft);

			animaPirate1Left = new Animation(0.25f, World.pirateRight[0]);
			animaPirate2Left = new Animation(0.25f, World.pirateRight[1]);
			animaPirate3Left = new Animation(0.25f, World.pirateRight[2]);
		}
	}

	/**
	 * Sizes bounds from the first run or boat frame, then places the boss at x 800 - width. The
	 * crab (kind 1) sits at y 10 and other monsters at a random y of 20–49. The boat (kind 3)
	 * starts at x 1200 - width, y 230, and its cannon is created there.
	 */
	public void initBoss() {
		if (kind < 3) {
			bounds.setWidth(World.monstersReginonLeft[0].getRegionWidth());
			bounds.setHeight(World.monstersReginonLeft[0].getRegionHeight());
		} else {
			bounds.setWidth(World.pirateBoatRight[0].getRegionWidth());
			bounds.setHeight(World.pirateBoatRight[0].getRegionHeight());
		}

		if (kind == 1) {
			position.set(800 - bounds.getWidth(), 10);
		} else if (kind == 3) {
			position.set(1200 - bounds.getWidth(), 230);
			canon = new Canon(direction, position.x, position.y);
		} else {
			position.set(800 - bounds.getWidth(), GameCauCa.rand.nextInt(30) + 20);
		}
	}

	/**
	 * The respawn check runs first, so a boss that has left the range starts this frame in state
	 * 0.
	 */
	public void update(float xP) {
		this.xPlayer = xP;
		checkBossPosition();
		if (state == 0) {
			// State 0 clears the flags and speeds left by earlier states on every frame, so speeds
			// set by a prepare method last only for the frame in which they are set.
			if (isDamage) {
				isDamage = false;
			}
			if (doubleAttack)
				doubleAttack = false;
			if (forceEscape)
				forceEscape = false;
			if (sharkTimer != 0) {
				sharkTimer = 0;
			}
			if (kind < 3) {
				speedX = GameCauCa.rand.nextInt(3) + 3;
			} else {
				speedX = 0.5f;
			}

			if (speedY != 0) {
				speedY = 0;
			}

			if (kind == 0) {
				sharkPrepareAttack();
			} else if (kind == 1) {
				crabPrepareAttack();
			} else if (kind == 2) {
				octopusPrepareAttack();
			} else if (kind == 3) {
				piratePrepareAttack();
			}

			// Movement runs after the prepare call, so a switch to state 1 still moves once with
			// the new speeds. For example, the shark's speedY of -1 under sub raises y by 1.
			if (direction == 1) {
				position.sub(speedX, speedY);
			} else if (direction == 0) {
				position.add(speedX, speedY);
			}
		} else if (state == 1) {
			if (kind == 0) {
				sharkAttack();
			} else if (kind == 1) {
				crabAttack();
			} else if (kind == 2) {
				octopusAttack();
			} else if (kind == 3) {
				pirateAttack();
			}
		} else if (state == 2) {
			// Kinds below 3 sink 0.5 per frame until y < 50, then run at 5. Both direction
			// branches lower y, because one subtracts speedY and the other adds -speedY. The boat
			// at y 230 keeps the speedX that pirateAttack set.
			if (position.y < 50) {
				if (speedY != 0)
					speedY = 0;
				if (speedX != 5)
					speedX = 5;
			} else {
				if (speedY != 2 && kind < 3)
					speedY = 0.5f;
			}

			if (direction == 1) {
				// The pirate attacks a second time while retreating if the player comes within
				// range, unless forceEscape is already set.
				if (xPlayer < position.x + 280 && kind == 3 && !forceEscape) {
					doubleAttack = true;
					speedX = 2;
					isDamage = false;
					state = 1;
				}
				position.sub(speedX, speedY);
			} else if (direction == 0) {
				if (xPlayer + 180 > position.x && kind == 3 && !forceEscape) {
					doubleAttack = true;
					speedX = 2;
					isDamage = false;
					state = 1;
				}
				position.add(speedX, -speedY);
			}
		} else if (state == 3) {
			if (speedY != 0)
				speedY = 0;
			// Damage lands only while isHit is false. If isHit is false on entry, hits land at
			// effectTimer 1, 41 and 81, because isHit is set after each check and cleared on
			// multiples of 40.
			effectTimer++;
			if (bombEffect == 1) {
				if (speedX != 1)
					speedX = 1;

				if (!isHit) {
					if (kind < 3) {
						bloodPercent -= (GameConfig.getToolDamage(0) / GameConfig.getBossBlood(kind)) * 100;
					} else {
						// The boat's health is spread over the sum of blood entries 3, 4 and 5;
						// the compound assignment casts the result back to int.
						bloodPercent -= (GameConfig.getToolDamage(0) / (GameConfig.getBossBlood(3)
								+ GameConfig.getBossBlood(4) + GameConfig.getBossBlood(5))) * 100;
					}
				}
			} else if (bombEffect == 2) {
				if (speedX != 1)
					speedX = 1;

				if (!isHit) {
					if (kind < 3) {
						bloodPercent -= (GameConfig.getToolDamage(1) / GameConfig.getBossBlood(kind)) * 100;
					} else {
						bloodPercent -= (GameConfig.getToolDamage(1) / (GameConfig.getBossBlood(3)
								+ GameConfig.getBossBlood(4) + GameConfig.getBossBlood(5))) * 100;
					}
				}
			} else if (bombEffect == 3) {
				if (speedX != 1)
					speedX = 1;

				if (!isHit) {
					if (kind < 3) {
						bloodPercent -= (GameConfig.getToolDamage(2) / GameConfig.getBossBlood(kind)) * 100;
					} else {
						bloodPercent -= (GameConfig.getToolDamage(2) / (GameConfig.getBossBlood(3)
								+ GameConfig.getBossBlood(4) + GameConfig.getBossBlood(5))) * 100;
					}
				}
			} else if (bombEffect == 4) {
				if (speedX != 0)
					speedX = 0;

				if (!isHit) {
					if (kind < 3) {
						bloodPercent -= (GameConfig.getToolDamage(3) / GameConfig.getBossBlood(kind)) * 100;
					} else {
						bloodPercent -= (GameConfig.getToolDamage(3) / (GameConfig.getBossBlood(3)
								+ GameConfig.getBossBlood(4) + GameConfig.getBossBlood(5))) * 100;
					}
				}
			} else if (bombEffect == 5) {
				if (speedX != 0)
					speedX = 0;

				if (!isHit) {
					if (kind < 3) {
						bloodPercent -= (GameConfig.getToolDamage(4) / GameConfig.getBossBlood(kind)) * 100;
					} else {
						bloodPercent -= (GameConfig.getToolDamage(4) / (GameConfig.getBossBlood(3)
								+ GameConfig.getBossBlood(4) + GameConfig.getBossBlood(5))) * 100;
					}
				}
			} else if (bombEffect == 6) {
				if (speedX != 0)
					speedX = 0;

				if (!isHit) {
					if (kind < 3) {
						bloodPercent -= (GameConfig.getToolDamage(5) / GameConfig.getBossBlood(kind)) * 100;
					} else {
						bloodPercent -= (GameConfig.getToolDamage(5) / (GameConfig.getBossBlood(3)
								+ GameConfig.getBossBlood(4) + GameConfig.getBossBlood(5))) * 100;
					}
				}
			}

			isHit = true;
			if (bloodPercent < 0)
				bloodPercent = 0;
			// Clamping first makes any overkill land exactly on 0, which starts the death state.
			if (bloodPercent == 0) {
				state = 4;
			}
			if (effectTimer % 40 == 0) {
				isHit = false;
			}

			// After 100 frames the effect ends and the boss leaves at speed 8. The state stays 3,
			// so it keeps moving until checkBossPosition respawns it.
			if (effectTimer % 100 == 0) {
				bombEffect = 0;
				speedX = 8;
				effectTimer = 0;
			}
			if (direction == 1) {
				position.sub(speedX, speedY);
			} else if (direction == 0) {
				position.add(speedX, speedY);
			}
		} else if (state == 4) {
			// Dying stops all movement; the switch to state 5 happens in render.
			if (speedX != 0)
				speedX = 0;
			if (speedY != 0)
				speedY = 0;
		}
	}

	@Override
	public void render(SpriteBatch batch) {
		// stateTime follows real frame time, while the shark and death timers advance by a fixed
		// 0.035 per call.
		stateTime += Gdx.graphics.getDeltaTime();

		// The crew are drawn before the hull, so the hull covers them, and they drop off as health
		// falls. The first needs bloodPercent of at least 80, the second at least 50, and the
		// third always shows.
		if (kind == 3 && state != 4 && state != 5) {
			if (direction == 1) {
				// Mirroring uses a negative width with x shifted right by the frame width, so the
				// flipped image covers the same area.
				if (bloodPercent >= 80)
					batch.draw(animaPirate1Left.getKeyFrame(stateTime, 0),
							position.x + 80 + World.pirateRight[0][0].getRegionWidth(),
							position.y + 48,
							-World.pirateRight[0][0].getRegionWidth(),
							World.pirateRight[0][0].getRegionHeight());

				if (bloodPercent >= 50)
					batch.draw(animaPirate2Left.getKeyFrame(stateTime, 0),
							position.x - 12 + World.pirateRight[1][0].getRegionWidth(),
							position.y + 48,
							-World.pirateRight[1][0].getRegionWidth(),
							World.pirateRight[1][0].getRegionHeight());

				batch.draw(animaPirate3Left.getKeyFrame(stateTime, 0),
						position.x + 20 + World.pirateRight[2][0].getRegionWidth(),
						position.y + 50,
						-World.pirateRight[2][0].getRegionWidth(),
						World.pirateRight[2][0].getRegionHeight());
			} else if (direction == 0) {
				if (bloodPercent >= 80)
					batch.draw(animaPirate1Left.getKeyFrame(stateTime, 0), position.x + 42,
							position.y + 48);

				if (bloodPercent >= 50)
					batch.draw(animaPirate2Left.getKeyFrame(stateTime, 0), position.x + 68,
							position.y + 48);

				batch.draw(animaPirate3Left.getKeyFrame(stateTime, 0), position.x + 92,
						position.y + 50);
			}
		}
		if (state == 0)// moving
		{
			if (direction == 1) {
				if (kind < 3) {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x,
							position.y);
				} else {
					// The boat art faces the other way from the monster art, so the kind that gets
					// flipped swaps between the two directions.
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x + bounds.getWidth(),
							position.y, -bounds.getWidth(),
							bounds.getHeight());
				}
			} else if (direction == 0) {
				if (kind < 3) {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x + bounds.getWidth(),
							position.y, -bounds.getWidth(),
							bounds.getHeight());
				} else {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x, position.y);
				}
			}
		} else if (state == 1)// attack
		{
			if (kind == 0) {
				sharkTimer += 0.035f;
				if (direction == 1) {
					batch.draw(animaAttackLeft.getKeyFrame(sharkTimer, 0), position.x,
							position.y);
				} else if (direction == 0) {
					batch.draw(animaAttackLeft.getKeyFrame(sharkTimer, 0),
							position.x + World.monstersAttackReginonLeft[kind].getRegionWidth(), position.y,
							-World.monstersAttackReginonLeft[kind].getRegionWidth(),
							World.monstersAttackReginonLeft[kind].getRegionHeight());
				}
			} else if (kind == 3) {
				if (direction == 1) {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x + bounds.getWidth(),
							position.y, -bounds.getWidth(),
							bounds.getHeight());
				} else if (direction == 0) {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x, position.y);
				}

				// The cannon follows the boat and is drawn only during the attack; pirateAttack
				// ends the attack from the cannon's timer.
				canon.position.set(position.x, position.y);
				canon.render(batch);
			} else {
				if (direction == 1) {
					batch.draw(animaAttackLeft.getKeyFrame(stateTime, 0), position.x,
							position.y);
				} else if (direction == 0) {
					batch.draw(animaAttackLeft.getKeyFrame(stateTime, 0),
							position.x + World.monstersAttackReginonLeft[kind].getRegionWidth(), position.y,
							-World.monstersAttackReginonLeft[kind].getRegionWidth(),
							World.monstersAttackReginonLeft[kind].getRegionHeight());
				}
			}
		} else if (state == 2)// go to the rear
		{
			if (direction == 1) {
				if (kind < 3) {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x,
							position.y);
				} else {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x + bounds.getWidth(),
							position.y, -bounds.getWidth(),
							bounds.getHeight());
				}
			} else if (direction == 0) {

				if (kind < 3) {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x + bounds.getWidth(),
							position.y, -bounds.getWidth(),
							bounds.getHeight());
				} else {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x, position.y);
				}
			}
		} else if (state == 3)// damage
		{
			// Health bar drawn 10 px above the boss, with a width equal to bloodPercent.
			batch.draw(World.hpbossRegion, position.x, position.y + bounds.getHeight() + 10, bloodPercent,
					World.hpbossRegion.getRegionHeight());
			if (direction == 1) {
				// Poison (3), ice (4) and lightning (5) have their own look only for monsters.
				// Other effects and the boat fall back to the run animation.
				if (bombEffect == 3 && kind < 3) {
					if (animaPoisionLeft != null)
						batch.draw(animaPoisionLeft.getKeyFrame(stateTime, 0), position.x,
								position.y);
				} else if (bombEffect == 4 && kind < 3) {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x,
							position.y);
					// Ice overlay chosen by size: up to 128×64 uses frame 0, up to 128 wide and
					// above 64 up to 128 high uses frame 1, and anything larger uses frame 2.
					if (bounds.getWidth() <= 128 && bounds.getHeight() <= 64) {
						batch.draw(World.iceBeamRegion[0], position.x - 10, position.y);
					} else if (bounds.getWidth() <= 128 && bounds.getHeight() > 64 && bounds.getHeight() <= 128) {
						batch.draw(World.iceBeamRegion[1], position.x - 10, position.y);
					} else {
						batch.draw(World.iceBeamRegion[2], position.x - 10, position.y);
					}
				}

				else if (bombEffect == 5 && kind < 3) {
					if (animaLightningLeft != null)
						batch.draw(animaLightningLeft.getKeyFrame(stateTime, 0), position.x,
								position.y);
				} else if (kind < 3) {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x, position.y);
				} else {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x + bounds.getWidth(),
							position.y, -bounds.getWidth(),
							bounds.getHeight());
				}
			} else if (direction == 0) {
				if (bombEffect == 3 && kind < 3) {
					if (animaPoisionLeft != null)
						batch.draw(animaPoisionLeft.getKeyFrame(stateTime, 0),
								position.x + World.monsterPoisionLeft[0].getRegionWidth(), position.y,
								-World.monsterPoisionLeft[0].getRegionWidth(),
								World.monsterPoisionLeft[0].getRegionHeight());
				} else if (bombEffect == 4 && kind < 3) {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x + bounds.getWidth(),
							position.y, -bounds.getWidth(),
							bounds.getHeight());
					if (bounds.getWidth() <= 128 && bounds.getHeight() <= 64) {
						batch.draw(World.iceBeamRegion[0], position.x - 10, position.y);
					} else if (bounds.getWidth() <= 128 && bounds.getHeight() > 64 && bounds.getHeight() <= 128) {
						batch.draw(World.iceBeamRegion[1], position.x - 10, position.y);
					} else {
						batch.draw(World.iceBeamRegion[2], position.x - 10, position.y);
					}
				} else if (bombEffect == 5 && kind < 3) {
					if (animaLightningLeft != null)
						batch.draw(animaLightningLeft.getKeyFrame(stateTime, 0),
								position.x + World.monstersLightningLeft[0].getRegionWidth(), position.y,
								-World.monstersLightningLeft[0].getRegionWidth(),
								World.monstersLightningLeft[0].getRegionHeight());
				} else if (kind < 3) {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x + bounds.getWidth(),
							position.y, -bounds.getWidth(),
							bounds.getHeight());
				} else {
					batch.draw(animaRunLeft.getKeyFrame(stateTime, 0), position.x, position.y);
				}
			}
		} else if (state == 4) {
			dieTimer += 0.035f;
			if (direction == 1) {
				batch.draw(animaDieLeft.getKeyFrame(dieTimer, 0), position.x, position.y);
			} else if (direction == 0) {
				if (kind < 3) {
					batch.draw(animaDieLeft.getKeyFrame(dieTimer, 0),
							position.x + World.monstersDieReginonLeft[0].getRegionWidth(), position.y,
							-World.monstersDieReginonLeft[0].getRegionWidth(),
							World.monstersDieReginonLeft[0].getRegionHeight());
				} else {
					batch.draw(animaDieLeft.getKeyFrame(dieTimer, 0),
							position.x + World.pirateBoatRight[0].getRegionWidth(), position.y,
							-World.pirateBoatRight[0].getRegionWidth(),
							World.pirateBoatRight[0].getRegionHeight());
				}
			}

			// The boss is parked at y -300 in state 5. An x of 0 is inside the range
			// checkBossPosition tests, so that check does not respawn it.
			if (dieTimer > 1.25f) {
				state = 5;
				// move the dead boss off screen
				position.set(0, -300);
				dieTimer = 0;
			}
		}
	}

	/**
	 * Charges at the speedX of 4 set by sharkPrepareAttack. The exit is checked before moving:
	 * from oldX 1000 heading left, the check first passes at x 748 and the boss ends that frame at
	 * 744.
	 */
	public void sharkAttack() {
		if (direction == 1) {
			if (position.x < oldX - 250) {
				state = 2;
			}

			position.sub(speedX, speedY);

		} else if (direction == 0) {
			if (position.x > oldX + 300) {
				state = 2;
			}
			position.add(speedX, speedY);
		}
	}

	/**
	 * Fires once xPlayer + 250 > x when heading left, or xPlayer < x + 300 when heading right. The
	 * shark then stops and rises 1 px per frame, since the state 0 move subtracts -1 or adds 1.
	 * Above y 190 it records oldX and starts the charge.
	 */
	public void sharkPrepareAttack() {

		if (direction == 1) {
			if (xPlayer + 250 > position.x) {
				speedX = 0;
				speedY = -1;

				if (position.y > 190) {
					oldX = position.x;
					speedY = 0;
					speedX = 4;
					state = 1;
				}
			}
		} else if (direction == 0) {
			if (xPlayer < position.x + 300) {
				speedX = 0;
				speedY = 1;

				if (position.y > 190) {
					oldX = position.x;
					speedY = 0;
					speedX = 4;
					state = 1;
				}
			}
		}

	}

	/**
	 * iTimer counts up to 100 and stops there while the crab is below the top. From then on the
	 * crab rises 3 per frame, about 63 frames from y 13. Above y 200 it holds still while iTimer
	 * goes from 100 to 150, which is 50 frames, and then retreats.
	 */
	public void crabAttack() {
		if (position.y > 200) {
			if (speedX != 0)
				speedX = 0;
			if (speedY != 0)
				speedY = 0;
			iTimer++;
			if (iTimer >= 150) {
				state = 2;
				iTimer = 0;
			}
		} else {
			if (iTimer != 100)
				iTimer++;
		}

		if (iTimer >= 100) {
			if (direction == 1) {
				position.sub(speedX, speedY);
			} else if (direction == 0) {
				position.add(speedX, speedY);
			}
		}
	}

	/**
	 * Heading left, the crab slows to 1 when xPlayer + 150 > x and attacks when xPlayer - 40 > x.
	 * Heading right, the tests are xPlayer < x + 150 and xPlayer < x + 50.
	 */
	public void crabPrepareAttack() {
		if (direction == 1) {
			if (xPlayer + 150 > position.x) {
				speedX = 1;

			}

			if (xPlayer - 40 > position.x) {
				speedX = 0;
				speedY = -3;
				state = 1;
			}
		} else if (direction == 0) {
			if (xPlayer < position.x + 150) {
				speedX = 1;
			}

			if (xPlayer < position.x + 50) {
				speedX = 0;
				speedY = 3;
				state = 1;
			}
		}

	}

	/**
	 * Works like crabAttack, but the top is y 180 and the climb is diagonal at 4 on both axes. The
	 * hold ends when iTimer reaches 180, 80 frames after the wait.
	 */
	public void octopusAttack() {
		if (position.y > 180) {
			if (speedX != 0)
				speedX = 0;
			if (speedY != 0)
				speedY = 0;
			iTimer++;
			if (iTimer % 180 == 0) {
				state = 2;
				iTimer = 0;
			}
		} else {
			if (iTimer != 100)
				iTimer++;
		}

		if (iTimer >= 100) {
			if (direction == 1) {
				position.sub(speedX, speedY);
			} else if (direction == 0) {
				position.add(speedX, speedY);
			}

		}
	}

	/**
	 * Slows to 0.5 within 250 px (heading left) or 300 px (heading right), and otherwise moves at
	 * a random 3–5. Within 180 or 220 px it launches the diagonal attack.
	 */
	public void octopusPrepareAttack() {
		if (direction == 1) {
			if (xPlayer + 250 > position.x) {
				speedX = 0.5f;
			} else if (xPlayer + 250 < position.x) {
				speedX = GameCauCa.rand.nextInt(3) + 3;
			}

			if (xPlayer + 180 > position.x) {
				speedX = 4;
				speedY = -4;
				state = 1;
			}
		} else if (direction == 0) {
			if (xPlayer < position.x + 300) {
				speedX = 0.5f;
			} else if (xPlayer > position.x + 300) {
				speedX = GameCauCa.rand.nextInt(3) + 3;
			}

			if (xPlayer < position.x + 220) {
				speedX = 4;
				speedY = 4;
				state = 1;
			}
		}
	}

	/**
	 * Ends the attack once the cannon's timer passes 1.25. Normally the boat turns around and
	 * retreats at speed 1; after a second attack it keeps its heading, sets forceEscape and leaves
	 * at 4.
	 */
	public void pirateAttack() {
		if (canon.getTimer() > 1.25f) {
			canon.setTimer(0);
			speedX = 1f;
			if (direction == 1) {
				isDamage = false;
				if (doubleAttack) {
					direction = 1;
					forceEscape = true;
					speedX = 4;
				} else {
					direction = 0;
				}
			} else if (direction == 0) {
				isDamage = false;
				if (doubleAttack) {
					direction = 0;
					forceEscape = true;
					speedX = 4;
				} else {
					direction = 1;
				}
			}

			state = 2;

		}
	}

	/**
	 * Stops the boat and starts firing once xPlayer + 200 > x (heading left) or xPlayer < x + 300
	 * (heading right). It clears doubleAttack so this counts as the first attack.
	 */
	public void piratePrepareAttack() {
		if (direction == 1) {
			if (xPlayer + 200 > position.x) {
				doubleAttack = false;
				speedX = 0;
				state = 1;
			}
		} else if (direction == 0) {
			if (xPlayer < position.x + 300) {
				doubleAttack = false;
				speedX = 0;
				state = 1;
			}
		}
	}

	public void checkBossPosition() {
		// Respawns the boss once it is wholly past the left edge or beyond x 4000 + width.
		// nextInt(2) picks direction 0 or 1, and the cannon turns to match. Heading left, it
		// starts 800 px right of the player; heading right, it starts at x 0; each kind keeps its
		// usual y.
		if (position.x < -bounds.getWidth() || position.x > 4000 + bounds.getWidth()) {
			state = 0;
			direction = GameCauCa.rand.nextInt(2);
			if (kind == 3) {
				canon.direction = direction;
			}

			if (direction == 1) {
				if (kind == 1) {
					position.set(xPlayer + 800, 10);
				} else if (kind == 3) {
					position.set(xPlayer + 800, 230);
				} else {
					position.set(xPlayer + 800, GameCauCa.rand.nextInt(30) + 20);
				}
			} else if (direction == 0) {
				if (kind == 1) {
					position.set(0, 10);
				} else if (kind == 3) {
					position.set(0, 230);
				} else {
					position.set(0, GameCauCa.rand.nextInt(30) + 20);
				}
			}
		}
	}
}
