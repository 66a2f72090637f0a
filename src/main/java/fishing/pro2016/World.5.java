package fishing.pro2016;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Holds the game's textures and their animation frames. Each texture is built directly and also
 * queued on the AssetManager under the same path; the unload methods dispose the direct texture
 * and unload that path. The static region arrays are written into, never created, here, so they
 * must be allocated at the needed sizes before any load method runs.
 */
public class World {
	
	public Texture background;
	public Texture[] waterBubble;
	public Texture[] staticWaterPlant;
	public Texture[] cloud;
	
	public Texture closePearl[];
	public Texture openPearl[];
	public Texture gotPearl[];
	
	public Texture monsters;
	public Texture monstersAttack;
	public Texture monstersDie;
	private Texture monsterlightningTexture;
	private Texture monsterpoisionTexture;
	public static TextureRegion[] monstersReginonLeft;
	public static TextureRegion[] monstersAttackReginonLeft;
	public static TextureRegion[] monstersDieReginonLeft;
	public static TextureRegion[] monsterPoisionLeft;
	public static TextureRegion[] monstersLightningLeft;
	
	public Texture hpboss;
	private Texture pirate1Texture;
	private Texture pirate2Texture;
	private Texture pirate3Texture;
	public static TextureRegion[] pirateBoatRight;
	private Texture pirateBoatRightTexture;
	private Texture pirateDieTexture;
	private Texture canonFireTexture;
	public static TextureRegion[] canonFireRight;
	public static TextureRegion[][] pirateRight;
	public static TextureRegion[] pirateDieLeft;
	public static TextureRegion hpbossRegion;
	
	public Texture raining;
	public Texture lighting;
	
	public Texture itemBorder;

	public TextureRegion backgroundRegion;
	public static TextureRegion[][] waterBubbleReginonLeft;
	public static TextureRegion[][] waterBubbleReginonRight;
	public static TextureRegion[][] staticWaterPlantReginon;
	public static TextureRegion[] smallCloudRegion;
	public static TextureRegion[] bigCloudRegion;
	public static TextureRegion[] smallBlackCloudRegion;
	public static TextureRegion[] bigBlackCloudRegion;
	public static TextureRegion[] rainingRegion;
	
	public static TextureRegion[] birdRegionLeft;
	public static TextureRegion[] lightingRegion;

	public Texture bird;

	public AssetManager manager;

	public Texture effectGotPearl;
	public static TextureRegion[] closePearlRegion;
	public static TextureRegion[][] openPearlRegion;
	public static TextureRegion[] gotPearlRegion;
	public static TextureRegion[] effectGotPearlRegion;
	public static TextureRegion itemBorderRegion;
	
	/**
	 * pearI is 0-based and the file names are 1-based, so pearI 0 reads pearlclose1.png. Only 0
	 * and 1 fill regions.
	 */
	private void loadPearImp(int pearI){
		
		
			closePearl[pearI] = new Texture("data/imagine/gameitems/pearlclose" + (pearI + 1) + ".png");
			openPearl[pearI] = new Texture("data/imagine/gameitems/pearlopen" + (pearI + 1) + ".png");
			gotPearl[pearI] = new Texture("data/imagine/gameitems/gotpearl" + (pearI + 1) + ".png");
			manager.load("data/imagine/gameitems/pearlclose" + (pearI + 1) + ".png", Texture.class);
			manager.load("data/imagine/gameitems/pearlopen" + (pearI + 1) + ".png", Texture.class);
			manager.load("data/imagine/gameitems/gotpearl" + (pearI + 1) + ".png", Texture.class);
			
			if(pearI == 0){
				// The closed pearl is the second 70 px frame of its sheet, starting at x = 70.
				closePearlRegion[pearI] = new TextureRegion(closePearl[pearI], 70, 0, 70, 86);
				gotPearlRegion[pearI] = new TextureRegion(gotPearl[pearI], 0, 0, 70, 86);
			} else if(pearI == 1){
				closePearlRegion[pearI] = new TextureRegion(closePearl[pearI], 75, 0, 75, 84);
				gotPearlRegion[pearI] = new TextureRegion(gotPearl[pearI], 0, 0, 75, 84);
			}
			// The open pearl has two frames side by side, at x = 0 and 70 for pearl 0, or 0 and 75
			// for pearl 1.
			for(int i = 0; i < 2; i++) {
				if(pearI == 0){
					openPearlRegion[pearI][i] = new TextureRegion(openPearl[pearI], i * 70, 0, 70, 86);
				} else if(pearI == 1){
					openPearlRegion[pearI][i] = new TextureRegion(openPearl[pearI], i * 75, 0, 75, 84);
				}
			}
			// The pickup effect is recreated on every call and the field points to the newest
			// texture. Its six 139 px frames start at x = 0, 139, ..., 695.
			effectGotPearl = new Texture("data/imagine/gameitems/effectgotpearl.png");
			manager.load("data/imagine/gameitems/effectgotpearl.png", Texture.class);
			for(int j = 0; j < 6; j++){
				effectGotPearlRegion[j] = new TextureRegion(effectGotPearl, j*139, 0, 139, 135);					
			}
	}
	
	/**
	 * Also disposes the shared pickup effect texture, so it must be loaded again before the next
	 * use.
	 */
	public void unloadPearImp(int pearI){
			closePearl[pearI].dispose();
			openPearl[pearI].dispose();
			gotPearl[pearI].dispose();
			manager.unload("data/imagine/gameitems/pearlclose" + (pearI + 1) + ".png");
			manager.unload("data/imagine/gameitems/pearlopen" + (pearI + 1) + ".png");
			manager.unload("data/imagine/gameitems/gotpearl" + (pearI + 1) + ".png");
			
			effectGotPearl.dispose();
			manager.unload("data/imagine/gameitems/effectgotpearl.png");
	}
	
	private void loadPirateImg() {
		hpboss = new Texture("data/imagine/externalfactor/hpboss.png");
		manager.load("data/imagine/externalfactor/hpboss.png", Texture.class);
		hpbossRegion = new TextureRegion(hpboss, 0, 0, 128, 8);
		
		pirateBoatRightTexture = new Texture("data/imagine/externalfactor/pirateBoat.png");
		manager.load("data/imagine/externalfactor/pirateBoat.png", Texture.class);
		for (int i = 0; i < 4; i++) {
			pirateBoatRight[i] = new TextureRegion(pirateBoatRightTexture, i * 150, 0, 150, 165);
		}
		
		canonFireTexture = new Texture("data/imagine/externalfactor/canonFire.png");
		manager.load("data/imagine/externalfactor/canonFire.png", Texture.class);
		// Six 300 px cannon frames, so the last one starts at x = 1500.
		for (int i = 0; i < 6; i++) {			
			canonFireRight[i] = new TextureRegion(canonFireTexture, i * 300, 0, 300, 110);
		}
		
		pirate1Texture = new Texture("data/imagine/externalfactor/pirate1.png");
		manager.load("data/imagine/externalfactor/pirate1.png", Texture.class);
		pirate2Texture = new Texture("data/imagine/externalfactor/pirate2.png");
		manager.load("data/imagine/externalfactor/pirate2.png", Texture.class);
		pirate3Texture = new Texture("data/imagine/externalfactor/pirate3.png");
		manager.load("data/imagine/externalfactor/pirate3.png", Texture.class);
		// Row i uses sheet pirate(i+1), and each sheet has its own frame size. Row 0 gets four 28
		// x 27 frames at x = 0, 28, 56, 84.
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				if (i == 0) {
					pirateRight[i][j] = new TextureRegion(pirate1Texture, j * 28, 0, 28, 27);
				} else if (i == 1) {
					pirateRight[i][j] = new TextureRegion(pirate2Texture, j * 95, 0, 95, 40);
				} else if (i == 2) {
					pirateRight[i][j] = new TextureRegion(pirate3Texture, j * 38, 0, 38, 45);
				}
			}
		}
		
		pirateDieTexture = new Texture("data/imagine/externalfactor/pirateDie.png");
		manager.load("data/imagine/externalfactor/pirateDie.png", Texture.class);
		for (int i = 0; i < 6; i++) {			
			pirateDieLeft[i] = new TextureRegion(pirateDieTexture, i * 154, 0, 154, 180);
		}
	}
	
	private void unloadPirateImg() {
		hpboss.dispose();
		manager.unload("data/imagine/externalfactor/hpboss.png");
		pirateBoatRightTexture.dispose();
		manager.unload("data/imagine/externalfactor/pirateBoat.png");
		canonFireTexture.dispose();
		manager.unload("data/imagine/externalfactor/canonFire.png");
		pirate1Texture.dispose();
		manager.unload("data/imagine/externalfactor/pirate1.png");
		pirate2Texture.dispose();
		manager.unload("data/imagine/externalfactor/pirate2.png");
		pirate3Texture.dispose();
		manager.unload("data/imagine/externalfactor/pirate3.png");
		pirateDieTexture.dispose();
		manager.unload("data/imagine/externalfactor/pirateDie.png");
		
	}
	
	private void loadMonsterImg(int idMonster) {
		// The pirate load also creates hpboss and hpbossRegion, and both assign the same fields.
		hpboss = new Texture("data/imagine/externalfactor/hpboss.png");
		manager.load("data/imagine/externalfactor/hpboss.png", Texture.class);
		hpbossRegion = new TextureRegion(hpboss, 0, 0, 128, 8);
		
		monsters = new Texture("data/imagine/externalfactor/monster" + (idMonster + 1) + ".png");
		manager.load("data/imagine/externalfactor/monster" + (idMonster + 1) + ".png", Texture.class);
		monstersAttack = new Texture("data/imagine/externalfactor/monster" + (idMonster + 1) + "attack.png");
		manager.load("data/imagine/externalfactor/monster" + (idMonster + 1) + "attack.png", Texture.class);
		monstersDie = new Texture("data/imagine/externalfactor/monster" + (idMonster + 1) + "die.png");
		manager.load("data/imagine/externalfactor/monster" + (idMonster + 1) + "die.png", Texture.class);
		monsterpoisionTexture = new Texture("data/imagine/externalfactor/monster" + (idMonster + 1) + "poision.png");
		manager.load("data/imagine/externalfactor/monster" + (idMonster + 1) + "poision.png", Texture.class);
		monsterlightningTexture = new Texture("data/imagine/externalfactor/monster" + (idMonster + 1) + "lightning.png");
		manager.load("data/imagine/externalfactor/monster" + (idMonster + 1) + "lightning.png", Texture.class);
		// Only ids 0 to 2 fill the region arrays; any other id still loads the files but leaves
		// the arrays as they were.
		if (idMonster == 0) {
			for (int i = 0; i < 6; i++) {
				monstersReginonLeft[i] = new TextureRegion(monsters, i * 148, 0, 148, 111);
				monstersAttackReginonLeft[i] = new TextureRegion(monstersAttack, i * 148, 0, 148, 111);
				monstersDieReginonLeft[i] = new TextureRegion(monstersDie, i * 148, 0, 148, 111);
			}
			
			for (int j = 0; j < 2; j++){
				monsterPoisionLeft[j] = new TextureRegion(monsterpoisionTexture, j * 124, 0, 124, 91);
				monstersLightningLeft[j] = new TextureRegion(monsterlightningTexture, j * 124, 0, 124, 91);
			}
		} else if (idMonster == 1) {
			for (int i = 0; i < 6; i++) {
				monstersReginonLeft[i] = new TextureRegion(monsters, i * 97, 0, 97, 90);
				// For monster 2 the attack frames step 144 px apart and are 143 px wide.
				monstersAttackReginonLeft[i] = new TextureRegion(monstersAttack, i * 144, 0, 143, 115);
				monstersDieReginonLeft[i] = new TextureRegion(monstersDie, i * 97, 0, 97, 90);
			}
			
			for (int j = 0; j < 2; j++) {
				monsterPoisionLeft[j] = new TextureRegion(monsterpoisionTexture, j * 93, 0, 93, 88);
				monstersLightningLeft[j] = new TextureRegion(monsterlightningTexture, j * 93, 0, 93, 88);
			}
		} else if (idMonster == 2) {
			for (int i = 0; i < 6; i++) {
				monstersReginonLeft[i] = new TextureRegion(monsters, i * 102, 0, 102, 160);
				monstersAttackReginonLeft[i] = new TextureRegion(monstersAttack, i * 170, 0, 170, 140);
				monstersDieReginonLeft[i] = new TextureRegion(monstersDie, i * 69, 0, 69, 145);	
			}
			
			for (int j = 0; j < 2; j++) {
				monsterPoisionLeft[j] = new TextureRegion(monsterpoisionTexture, j * 67, 0, 67, 91);
				monstersLightningLeft[j] = new TextureRegion(monsterlightningTexture, j * 67, 0, 67, 91);
			}
		}
	}
	
	/**
	 * Pass the same idMonster used to load, so the same file names are unloaded.
	 */
	private void unloadMonsterImg(int idMonster) {
		hpboss.dispose();
		manager.unload("data/imagine/externalfactor/hpboss.png");
		monsters.dispose();
		manager.unload("data/imagine/externalfactor/monster" + (idMonster + 1) + ".png");
		monstersAttack.dispose();
		manager.unload("data/imagine/externalfactor/monster" + (idMonster + 1) + "attack.png");
		monstersDie.dispose();
		manager.unload("data/imagine/externalfactor/monster" + (idMonster + 1) + "die.png");
		monsterpoisionTexture.dispose();
		manager.unload("data/imagine/externalfactor/monster" + (idMonster + 1) + "poision.png");
		monsterlightningTexture.dispose();
		manager.unload("data/imagine/externalfactor/monster" + (idMonster + 1) + "lightning.png");
	}
	
	/**
	 * backgroundLevel goes into the file name unchanged, unlike the other indices, which get + 1.
	 */
	private void loadBackgroundImg(int backgroundLevel) {
		background = new Texture("data/imagine/background/background" + backgroundLevel + ".png");
		manager.load("data/imagine/background/background" + backgroundLevel + ".png", Texture.class);
		// The region takes a 799 x 480 area from the top left of the background.
		backgroundRegion = new TextureRegion(background, 0, 0, 799, 480);

		for (int i = 0; i < 2; i++) {
			waterBubble[i] = new Texture("data/imagine/externalfactor/waterbubble" + (i + 1) + ".png");
			manager.load("data/imagine/externalfactor/waterbubble" + (i + 1) + ".png", Texture.class);
		}
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 6; j++) {
				if (i == 0) {
					waterBubbleReginonRight[i][j] = new TextureRegion(waterBubble[i], j * 32, 0, 32, 77);
					waterBubbleReginonLeft[i][j] = new TextureRegion(waterBubble[i], j * 32, 0, 32, 77);
					// The left frames are the same cells as the right ones, mirrored horizontally.
					waterBubbleReginonLeft[i][j].flip(true, false);
				} else if (i == 1) {
					waterBubbleReginonRight[i][j] = new TextureRegion(waterBubble[i], j * 15, 0, 15, 45);
					waterBubbleReginonLeft[i][j] = new TextureRegion(waterBubble[i], j * 15, 0, 15, 45);
					waterBubbleReginonLeft[i][j].flip(true, false);
				}
			}
		}

		// The number of plant textures comes from the array length, but frame sizes exist only for
		// plants 0 to 3. Any other plant's regions are not set.
		for (int i = 0; i < staticWaterPlant.length; i++) {
			staticWaterPlant[i] = new Texture("data/imagine/mapitems/rong/rong" + (i + 1) + ".png");
			manager.load("data/imagine/mapitems/rong/rong" + (i + 1) + ".png", Texture.class);
		}
		for (int i = 0; i < staticWaterPlantReginon.length; i++) {
			for (int j = 0; j < 6; j++) {
				if(i == 0){
					staticWaterPlantReginon[i][j] = new TextureRegion(staticWaterPlant[i], j * 84, 0, 84, 50);	
				}
				if(i == 1){
					staticWaterPlantReginon[i][j] = new TextureRegion(staticWaterPlant[i], j * 38, 0, 38, 108);	
				}
				if(i == 2){
					staticWaterPlantReginon[i][j] = new TextureRegion(staticWaterPlant[i], j * 52, 0, 52, 89);	
				}
				if(i == 3){
					staticWaterPlantReginon[i][j] = new TextureRegion(staticWaterPlant[i], j * 93, 0, 93, 106);	
				}					
			}
		}
		for (int i = 0; i < 4; i++) {
			cloud[i] = new Texture("data/imagine/externalfactor/maylvl" + (i + 1) + ".png");
			manager.load("data/imagine/externalfactor/maylvl" + (i + 1) + ".png", Texture.class);
		}
		// Sheets 0 and 2 are the small clouds, with two 179 px frames. Sheets 1 and 3 are the big
		// clouds, with six 217 px frames.
		for (int i = 0; i < 2; i++) {
			smallCloudRegion[i] = new TextureRegion(cloud[0], i * 179, 0, 179, 38);
			smallBlackCloudRegion[i] = new TextureRegion(cloud[2], i * 179, 0, 179, 38);
		}
		for (int i = 0; i < 6; i++) {
			bigCloudRegion[i] = new TextureRegion(cloud[1], i * 217, 0, 217, 61);
			bigBlackCloudRegion[i] = new TextureRegion(cloud[3], i * 217, 0, 217, 61);
		}
		raining = new Texture("data/imagine/externalfactor/mua.png");
		lighting = new Texture("data/imagine/externalfactor/sam set.png");
		manager.load("data/imagine/externalfactor/mua.png", Texture.class);
		manager.load("data/imagine/externalfactor/sam set.png", Texture.class);
		// Rain and lightning both have six frames, 75 px and 54 px wide.
		for (int i = 0; i < 6; i++) {
			rainingRegion[i] = new TextureRegion(raining, i * 75, 0, 75, 188);	
			lightingRegion[i] = new TextureRegion(lighting, i * 54, 0, 54, 158);
		}
	}
	private void loadItemBorder(){
		// The guard reads the manager's state, which turns true only once the manager has finished
		// loading the queued file, not while it is merely queued.
		if(!manager.isLoaded("data/imagine/control/itemborder.png")){
			itemBorder = new Texture("data/imagine/control/itemborder.png");
			manager.load("data/imagine/control/itemborder.png", Texture.class);
			itemBorderRegion = new TextureRegion(itemBorder , 0, 0, 113, 110);
		}
	}
	private void unloadItemBorder(){
		// The border texture is disposed only when the manager reports the file loaded.
		if(manager.isLoaded("data/imagine/control/itemborder.png")){
			itemBorder.dispose();
			manager.unload("data/imagine/control/itemborder.png");
		}
	}
	
	/**
	 * birdC 0 gives four 45 px frames and birdC 1 gives four 100 px frames. Other values load
	 * chim(birdC+1).png and leave the regions unchanged.
	 */
	private void loadBirdImg(int birdC){
		bird = new Texture("data/imagine/animal/chim" + (birdC + 1) + ".png");
		manager.load("data/imagine/animal/chim" + (birdC + 1) + ".png", Texture.class);
		for (int j = 0; j < 4; j++) {
			if(birdC == 0){
				birdRegionLeft[j] = new TextureRegion(bird, j * 45, 0, 45, 39);
			} else if(birdC == 1){
				birdRegionLeft[j] = new TextureRegion(bird, j * 100, 0, 100, 49);
			}					
		}
	}
	public void unloadBirdImg(int birdC){
		bird.dispose();
		manager.unload("data/imagine/animal/chim" + (birdC + 1) + ".png");
	}
	/**
	 * Must get the same backgroundLevel that was loaded, so the background path matches.
	 */
	public void unloadBackgroundImg(int backgroundLevel){
		background.dispose();
		manager.unload("data/imagine/background/background" + backgroundLevel + ".png");

		for (int i = 0; i < 2; i++) {
			waterBubble[i].dispose();
			manager.unload("data/imagine/externalfactor/waterbubble" + (i + 1) + ".png");
		}
		for (int i = 0; i < staticWaterPlant.length; i++) {
			staticWaterPlant[i].dispose();
			manager.unload("data/imagine/mapitems/rong/rong" + (i + 1) + ".png");
		}
		for (int i = 0; i < 4; i++) {
			cloud[i].dispose();
			manager.unload("data/imagine/externalfactor/maylvl" + (i + 1) + ".png");
		}
		raining.dispose();
		lighting.dispose();
		manager.unload("data/imagine/externalfactor/mua.png");
		manager.unload("data/imagine/externalfactor/sam set.png");
	}
}
