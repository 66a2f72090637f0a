package fishing.pro2016;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Holds the game's textures and the frame regions cut from them. Each image is opened twice under
 * the same path: once as a Texture field owned here and once queued in the AssetManager. Every
 * unload step therefore both disposes the field and unloads the path. All region arrays must be
 * allocated before any load method runs, since the loops fill them by index.
 */
public class World {
	public Texture staticBoat;
	public Texture dynamicBoat;
	public Texture dogfree;
	public Texture dogVotca;

	public Texture playerDonothing;
	public Texture playerThacau;
	public Texture playerCauKoDc;
	public Texture playerHurt;
	public Texture playerdanhxuongnuoc;
	public Texture[] wave;
	private Texture waveBoatTexture;
	public TextureRegion[] playerFightLeft;
	public TextureRegion[] playerLeft;
	public TextureRegion[] playerLeftThacau;
	public TextureRegion[] playerLeftCauKoDc;
	public TextureRegion[] playerHurtLeft;
	public TextureRegion[] leftDogfree;
	public TextureRegion[] leftDogVotca;
	public TextureRegion[] staticboatGoLeft;
	public TextureRegion[] dynamicboatGoLeft;
	/**
	 * Static fields are shared by every World, so a load on any instance overwrites them for all.
	 */
	public static TextureRegion[][] waveRegionLeft;
	public TextureRegion[] waveBoatRegion;
	public static TextureRegion closeTreasureRegion;
	public static TextureRegion gotTreasureRegion;
	public static TextureRegion[][] leftBombRegion;
	/**
	 * Per-type frame sizes, indexed like bombTypes. loadBomImg reads them to cut six frames per
	 * type, so they must be filled for a kind before that kind is loaded.
	 */
	public static int bombRegionWidth[];
	public static int bombRegionHeight[];
	public static TextureRegion[][] fireBombTextureRegion;
	public static int fireBombRegionWidth[];
	public static int fireBombRegionHeight[];
	public static TextureRegion[] openTreasureRegion;
	public static TextureRegion[] effectGotTreasureRegion;
	public static TextureRegion[][] throwBombRegionLeft;

	/* golden treasures images */
	public Texture closeTreasure;
	public Texture openTreasure;
	public Texture effectGotTreasure;
	public Texture gotTreasure;

	public Texture[] bombTypes;
	// 0 bomb nho, 1 : bom lon, 2 : bom hoa hoc, 3 : bom bang, 4 : bom dien
	public Texture[] fireBombTexture;// cac hieu ung khi bom nho len
	public Texture[] throwBomb;// bong bom khi duoc nem

	/**
	 * Must be set before any load or unload method, since every one of them calls it.
	 */
	public AssetManager manager;

	///////////////////////////////////////// IMAGES
	///////////////////////////////////////// /////////////////////////////////////////

	private void loadPlayerImg() {
		staticBoat = new Texture("data/imagine/player/chuyendongnhe.png");
		dynamicBoat = new Texture("data/imagine/player/chuyendongmanh.png");
		dogfree = new Texture("data/imagine/player/dogfree.png");
		dogVotca = new Texture("data/imagine/player/dogvotca.png");

		manager.load("data/imagine/player/chuyendongnhe.png", Texture.class);
		manager.load("data/imagine/player/chuyendongmanh.png", Texture.class);
		manager.load("data/imagine/player/dogfree.png", Texture.class);
		manager.load("data/imagine/player/dogvotca.png", Texture.class);

		// Frames lie side by side on one row of each sheet, so frame i starts at x = i * width.
		// With 141-pixel boat frames, frame 2 starts at x = 282.
		for (int i = 0; i < staticboatGoLeft.length; i++)
			staticboatGoLeft[i] = new TextureRegion(staticBoat, (i * 141), 0, 141, 40);
		for (int i = 0; i < dynamicboatGoLeft.length; i++)
			dynamicboatGoLeft[i] = new TextureRegion(dynamicBoat, (i * 141), 0, 141, 60);
		for (int i = 0; i < leftDogfree.length; i++)
			leftDogfree[i] = new TextureRegion(dogfree, i * 52, 0, 52, 61);
		for (int i = 0; i < leftDogVotca.length; i++)
			leftDogVotca[i] = new TextureRegion(dogVotca, i * 137, 0, 137, 78);

		playerDonothing = new Texture("data/imagine/player/nghingoi.png");
		playerThacau = new Texture("data/imagine/player/thacau.png");
		playerCauKoDc = new Texture("data/imagine/player/caukodcca.png");
		playerHurt = new Texture("data/imagine/player/playerHurt.png");
		playerdanhxuongnuoc = new Texture("data/imagine/player/danhxuongnuoc.png");

		manager.load("data/imagine/player/nghingoi.png", Texture.class);
		manager.load("data/imagine/player/thacau.png", Texture.class);
		manager.load("data/imagine/player/thacau0.png", Texture.class);
		manager.load("data/imagine/player/caukodcca.png", Texture.class);
		manager.load("data/imagine/player/playerHurt.png", Texture.class);
		manager.load("data/imagine/player/danhxuongnuoc.png", Texture.class);

		for (int i = 0; i < playerLeft.length; i++)
			playerLeft[i] = new TextureRegion(playerDonothing, i * 51, 0, 51, 132);
		for (int i = 0; i < playerLeftThacau.length; i++)
			playerLeftThacau[i] = new TextureRegion(playerThacau, i * 156, 0, 156, 68);
		for (int i = 0; i < playerLeftCauKoDc.length; i++)
			playerLeftCauKoDc[i] = new TextureRegion(playerCauKoDc, i * 164, 0, 164, 90);
		for (int i = 0; i < playerHurtLeft.length; i++)
			playerHurtLeft[i] = new TextureRegion(playerHurt, i * 156, 0, 156, 89);
		// Fixed count of 3, so playerFightLeft needs at least 3 slots whatever its length.
		for (int i = 0; i < 3; i++)
			playerFightLeft[i] = new TextureRegion(playerdanhxuongnuoc, i * 204, 0, 204, 170);

		// File names are numbered from 1, so wave[0] reads wavelvl1.png.
		for (int i = 0; i < wave.length; i++) {
			wave[i] = new Texture("data/imagine/player/wavelvl" + (i + 1) + ".png");
			manager.load("data/imagine/player/wavelvl" + (i + 1) + ".png", Texture.class);
		}

		waveBoatTexture = new Texture("data/imagine/player/waveBoat.png");
		manager.load("data/imagine/player/waveBoat.png", Texture.class);

		for (int i = 0; i < waveBoatRegion.length; i++) {
			waveBoatRegion[i] = new TextureRegion(waveBoatTexture, i * 186, 0, 186, 20);
		}

		// Needs waveRegionLeft sized at least [3][6] and wave holding at least 3 textures. Each
		// level uses a larger frame. Level 0 is 49x60, so its six frames span 294 pixels, while
		// level 2 is 118x144 and spans 708.
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 6; j++) {
				if (i == 0)
					waveRegionLeft[i][j] = new TextureRegion(wave[i], j * 49, 0, 49, 60);
				else if (i == 1)
					waveRegionLeft[i][j] = new TextureRegion(wave[i], j * 79, 0, 79, 96);
				else if (i == 2)
					waveRegionLeft[i][j] = new TextureRegion(wave[i], j * 118, 0, 118, 144);
			}
		}
	}

	/**
	 * The paths here match those queued in loadPlayerImg, including thacau0.png, which has no
	 * Texture field. Once the textures are disposed, the regions cut from them must not be drawn
	 * until loadPlayerImg runs again.
	 */
	public void unloadPlayerImg() {
		staticBoat.dispose();
		dynamicBoat.dispose();
		dogfree.dispose();
		dogVotca.dispose();
		manager.unload("data/imagine/player/chuyendongnhe.png");
		manager.unload("data/imagine/player/chuyendongmanh.png");
		manager.unload("data/imagine/player/dogfree.png");
		manager.unload("data/imagine/player/dogvotca.png");

		playerDonothing.dispose();
		playerThacau.dispose();
		playerCauKoDc.dispose();
		playerHurt.dispose();
		playerdanhxuongnuoc.dispose();
		manager.unload("data/imagine/player/nghingoi.png");
		manager.unload("data/imagine/player/thacau.png");
		manager.unload("data/imagine/player/thacau0.png");
		manager.unload("data/imagine/player/caukodcca.png");
		manager.unload("data/imagine/player/playerHurt.png");
		manager.unload("data/imagine/player/danhxuongnuoc.png");

		for (int i = 0; i < wave.length; i++) {
			wave[i].dispose();
			manager.unload("data/imagine/player/wavelvl" + (i + 1) + ".png");
		}
		waveBoatTexture.dispose();
		manager.unload("data/imagine/player/waveBoat.png");
	}

	/**
	 * kind picks the bomb type, 0 to 4 as listed beside bombTypes, and any other value loads
	 * nothing. Each type has three sheets: the bomb, its blast effect and the throw pose.
	 */
	private void loadBomImg(int kind) {
		// each asset is created only when the manager does not hold it yet
		if (kind == 0) {
			// isLoaded reports true only once the manager has finished the queued load, not as
			// soon as the path is queued.
			if (!manager.isLoaded("data/imagine/gameitems/bom nho.png")) {
				bombTypes[0] = new Texture("data/imagine/gameitems/bom nho.png");
				manager.load("data/imagine/gameitems/bom nho.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					leftBombRegion[0][j] = new TextureRegion(bombTypes[0], bombRegionWidth[0] * j, 0, bombRegionWidth[0],
							bombRegionHeight[0]);
				}
			}

			if (!manager.isLoaded("data/imagine/gameitems/hieu ung bom nho.png")) {
				fireBombTexture[0] = new Texture("data/imagine/gameitems/hieu ung bom nho.png");
				manager.load("data/imagine/gameitems/hieu ung bom nho.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					fireBombTextureRegion[0][j] = new TextureRegion(fireBombTexture[0], fireBombRegionWidth[0] * j, 0,
							fireBombRegionWidth[0], fireBombRegionHeight[0]);
				}
			}

			if (!manager.isLoaded("data/imagine/player/nembomblvl1.png")) {
				throwBomb[0] = new Texture("data/imagine/player/nembomblvl1.png");
				manager.load("data/imagine/player/nembomblvl1.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					// Throw frames are 103x116 for every bomb type, so frame 5 starts at x = 515.
					throwBombRegionLeft[0][j] = new TextureRegion(throwBomb[0], j * 103, 0, 103, 116);
				}
			}

		} else if (kind == 1) {// tuong tu 0
			if (!manager.isLoaded("data/imagine/gameitems/bom lon.png")) {
				bombTypes[1] = new Texture("data/imagine/gameitems/bom lon.png");
				manager.load("data/imagine/gameitems/bom lon.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					leftBombRegion[1][j] = new TextureRegion(bombTypes[1], bombRegionWidth[1] * j, 0, bombRegionWidth[1],
							bombRegionHeight[1]);
				}
			}

			if (!manager.isLoaded("data/imagine/gameitems/hieu ung bom lon.png")) {
				fireBombTexture[1] = new Texture("data/imagine/gameitems/hieu ung bom lon.png");
				manager.load("data/imagine/gameitems/hieu ung bom lon.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					fireBombTextureRegion[1][j] = new TextureRegion(fireBombTexture[1], fireBombRegionWidth[1] * j, 0,
							fireBombRegionWidth[1], fireBombRegionHeight[1]);
				}
			}

			if (!manager.isLoaded("data/imagine/player/nembomblvl2.png")) {
				throwBomb[1] = new Texture("data/imagine/player/nembomblvl2.png");
				manager.load("data/imagine/player/nembomblvl2.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					throwBombRegionLeft[1][j] = new TextureRegion(throwBomb[1], j * 103, 0, 103, 116);
				}
			}

		} else if (kind == 2) {
			if (!manager.isLoaded("data/imagine/gameitems/bom hoa hoc.png")) {
				bombTypes[2] = new Texture("data/imagine/gameitems/bom hoa hoc.png");
				manager.load("data/imagine/gameitems/bom hoa hoc.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					leftBombRegion[2][j] = new TextureRegion(bombTypes[2], bombRegionWidth[2] * j, 0, bombRegionWidth[2],
							bombRegionHeight[2]);
				}
			}

			if (!manager.isLoaded("data/imagine/gameitems/hieu ung bom hoa hoc.png")) {
				fireBombTexture[2] = new Texture("data/imagine/gameitems/hieu ung bom hoa hoc.png");
				manager.load("data/imagine/gameitems/hieu ung bom hoa hoc.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					fireBombTextureRegion[2][j] = new TextureRegion(fireBombTexture[2], fireBombRegionWidth[2] * j, 0,
							fireBombRegionWidth[2], fireBombRegionHeight[2]);
				}
			}

			if (!manager.isLoaded("data/imagine/player/nembomblvl3.png")) {
				throwBomb[2] = new Texture("data/imagine/player/nembomblvl3.png");
				manager.load("data/imagine/player/nembomblvl3.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					throwBombRegionLeft[2][j] = new TextureRegion(throwBomb[2], j * 103, 0, 103, 116);
				}
			}

		} else if (kind == 3) {
			if (!manager.isLoaded("data/imagine/gameitems/bom bang.png")) {
				bombTypes[3] = new Texture("data/imagine/gameitems/bom bang.png");
				manager.load("data/imagine/gameitems/bom bang.png", Texture.class);

				for (int j = 0; j < 6; j++) {
					leftBombRegion[3][j] = new TextureRegion(bombTypes[3], bombRegionWidth[3] * j, 0, bombRegionWidth[3],
							bombRegionHeight[3]);
				}
			}

			if (!manager.isLoaded("data/imagine/gameitems/hieu ung bom bang.png")) {
				fireBombTexture[3] = new Texture("data/imagine/gameitems/hieu ung bom bang.png");
				manager.load("data/imagine/gameitems/hieu ung bom bang.png", Texture.class);

				for (int j = 0; j < 6; j++) {
					fireBombTextureRegion[3][j] = new TextureRegion(fireBombTexture[3], fireBombRegionWidth[3] * j, 0,
							fireBombRegionWidth[3], fireBombRegionHeight[3]);
				}
			}

			if (!manager.isLoaded("data/imagine/player/nembomblvl4.png")) {
				throwBomb[3] = new Texture("data/imagine/player/nembomblvl4.png");
				manager.load("data/imagine/player/nembomblvl4.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					throwBombRegionLeft[3][j] = new TextureRegion(throwBomb[3], j * 103, 0, 103, 116);
				}
			}

		} else if (kind == 4) {

			if (!manager.isLoaded("data/imagine/gameitems/binh dien.png")) {
				bombTypes[4] = new Texture("data/imagine/gameitems/binh dien.png");
				manager.load("data/imagine/gameitems/binh dien.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					leftBombRegion[4][j] = new TextureRegion(bombTypes[4], bombRegionWidth[4] * j, 0, bombRegionWidth[4],
							bombRegionHeight[4]);
				}
			}

			if (!manager.isLoaded("data/imagine/gameitems/hieu ung dien giat.png")) {
				fireBombTexture[4] = new Texture("data/imagine/gameitems/hieu ung dien giat.png");
				manager.load("data/imagine/gameitems/hieu ung dien giat.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					fireBombTextureRegion[4][j] = new TextureRegion(fireBombTexture[4], fireBombRegionWidth[4] * j, 0,
							fireBombRegionWidth[4], fireBombRegionHeight[4]);
				}
			}

			if (!manager.isLoaded("data/imagine/player/nembomblvl5.png")) {
				throwBomb[4] = new Texture("data/imagine/player/nembomblvl5.png");
				manager.load("data/imagine/player/nembomblvl5.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					throwBombRegionLeft[4][j] = new TextureRegion(throwBomb[4], j * 103, 0, 103, 116);
				}
			}

		}

	}

	/**
	 * Does nothing for a kind whose bombTypes slot is still null, that is one loadBomImg never
	 * reached. Within a kind, each sheet is disposed only while the manager reports its path
	 * loaded.
	 */
	private void unloadBomImg(int kind) {
		if (kind == 0 && bombTypes[0] != null) {
			if (manager.isLoaded("data/imagine/gameitems/bom nho.png")) {
				bombTypes[0].dispose();
				manager.unload("data/imagine/gameitems/bom nho.png");
			}
			if (manager.isLoaded("data/imagine/gameitems/hieu ung bom nho.png")) {
				fireBombTexture[0].dispose();
				manager.unload("data/imagine/gameitems/hieu ung bom nho.png");
			}
			if (manager.isLoaded("data/imagine/player/nembomblvl1.png")) {
				throwBomb[0].dispose();
				manager.unload("data/imagine/player/nembomblvl1.png");
			}
		} else if (kind == 1 && bombTypes[1] != null) {// bom lon
			if (manager.isLoaded("data/imagine/gameitems/bom lon.png")) {
				bombTypes[1].dispose();
				manager.unload("data/imagine/gameitems/bom lon.png");
			}
			if (manager.isLoaded("data/imagine/gameitems/hieu ung bom lon.png")) {
				fireBombTexture[1].dispose();
				manager.unload("data/imagine/gameitems/hieu ung bom lon.png");
			}
			if (manager.isLoaded("data/imagine/player/nembomblvl2.png")) {
				throwBomb[1].dispose();
				manager.unload("data/imagine/player/nembomblvl2.png");
			}
		} else if (kind == 2 && bombTypes[2] != null) {
			if (manager.isLoaded("data/imagine/gameitems/bom hoa hoc.png")) {
				bombTypes[2].dispose();
				manager.unload("data/imagine/gameitems/bom hoa hoc.png");
			}
			if (manager.isLoaded("data/imagine/gameitems/hieu ung bom hoa hoc.png")) {
				fireBombTexture[2].dispose();
				manager.unload("data/imagine/gameitems/hieu ung bom hoa hoc.png");
			}
			if (manager.isLoaded("data/imagine/player/nembomblvl3.png")) {
				throwBomb[2].dispose();
				manager.unload("data/imagine/player/nembomblvl3.png");
			}
		} else if (kind == 3 && bombTypes[3] != null) {
			if (manager.isLoaded("data/imagine/gameitems/bom bang.png")) {
				bombTypes[3].dispose();
				manager.unload("data/imagine/gameitems/bom bang.png");
			}
			if (manager.isLoaded("data/imagine/gameitems/hieu ung bom bang.png")) {
				fireBombTexture[3].dispose();
				manager.unload("data/imagine/gameitems/hieu ung bom bang.png");
			}
			if (manager.isLoaded("data/imagine/player/nembomblvl4.png")) {
				throwBomb[3].dispose();
				manager.unload("data/imagine/player/nembomblvl4.png");
			}
		} else if (kind == 4 && bombTypes[4] != null) {
			if (manager.isLoaded("data/imagine/gameitems/binh dien.png")) {
				bombTypes[4].dispose();
				manager.unload("data/imagine/gameitems/binh dien.png");
			}
			if (manager.isLoaded("data/imagine/gameitems/hieu ung dien giat.png")) {
				fireBombTexture[4].dispose();
				manager.unload("data/imagine/gameitems/hieu ung dien giat.png");
			}
			if (manager.isLoaded("data/imagine/player/nembomblvl5.png")) {
				throwBomb[4].dispose();
				manager.unload("data/imagine/player/nembomblvl5.png");
			}
		}

	}

	/**
	 * kind 0 to 2 picks the treasure set. File names are numbered from 1, so kind 1 reads
	 * closetreasure2.png. Only one set is held at a time: a new call replaces the Texture fields
	 * and the static regions.
	 */
	private void loadGoldenImg(int kind) {
		if (kind >= 0 && kind < 3) {
			closeTreasure = new Texture("data/imagine/gameitems/closetreasure" + (kind + 1) + ".png");
			openTreasure = new Texture("data/imagine/gameitems/opentreasure" + (kind + 1) + ".png");
			gotTreasure = new Texture("data/imagine/gameitems/gottreasure" + (kind + 1) + ".png");

			manager.load("data/imagine/gameitems/closetreasure" + (kind + 1) + ".png", Texture.class);
			manager.load("data/imagine/gameitems/opentreasure" + (kind + 1) + ".png", Texture.class);
			manager.load("data/imagine/gameitems/gottreasure" + (kind + 1) + ".png", Texture.class);

			// The open chest has two frames whose width depends on the set. For set 1 they are
			// 150x144, so frame 1 starts at x = 150.
			for (int j = 0; j < 2; j++) {
				if (kind == 0)
					openTreasureRegion[j] = new TextureRegion(openTreasure, j * 156, 0, 156, 138);
				else if (kind == 1)
					openTreasureRegion[j] = new TextureRegion(openTreasure, j * 150, 0, 150, 144);
				else if (kind == 2)
					openTreasureRegion[j] = new TextureRegion(openTreasure, j * 133, 0, 133, 150);
			}
		}
		// The closed chest is the second frame of its sheet, so x equals the frame width, while
		// the got image is the first frame. For kind 1 the got frame is 128x128, smaller than that
		// set's chest frames.
		if (kind == 0) {
			closeTreasureRegion = new TextureRegion(closeTreasure, 156, 0, 156, 138);
			gotTreasureRegion = new TextureRegion(gotTreasure, 0, 0, 156, 138);
		}

		if (kind == 1) {
			closeTreasureRegion = new TextureRegion(closeTreasure, 156, 0, 156, 144);
			gotTreasureRegion = new TextureRegion(gotTreasure, 0, 0, 128, 128);
		}

		if (kind == 2) {
			closeTreasureRegion = new TextureRegion(closeTreasure, 133, 0, 133, 150);
			gotTreasureRegion = new TextureRegion(gotTreasure, 0, 0, 133, 150);
		}
		// Loaded for any kind, including values outside 0 to 2.
		effectGotTreasure = new Texture("data/imagine/gameitems/effectgottreasure.png");

		manager.load("data/imagine/gameitems/effectgottreasure.png", Texture.class);

		// Six 135x135 effect frames, spanning 810 pixels.
		for (int i = 0; i < 6; i++) {
			effectGotTreasureRegion[i] = new TextureRegion(effectGotTreasure, i * 135, 0, 135, 135);
		}
	}

	/**
	 * kind must be the one last passed to loadGoldenImg. Only the paths are rebuilt from it, while
	 * the fields hold whatever set was loaded last.
	 */
	public void unloadGoldenImg(int kind) {
		if (kind >= 0 && kind < 3) {
			closeTreasure.dispose();
			openTreasure.dispose();
			gotTreasure.dispose();
			manager.unload("data/imagine/gameitems/closetreasure" + (kind + 1) + ".png");
			manager.unload("data/imagine/gameitems/opentreasure" + (kind + 1) + ".png");
			manager.unload("data/imagine/gameitems/gottreasure" + (kind + 1) + ".png");
		}

		// Runs for any kind, matching loadGoldenImg, which loads this sheet for any kind.
		effectGotTreasure.dispose();
		manager.unload("data/imagine/gameitems/effectgottreasure.png");
	}

}
