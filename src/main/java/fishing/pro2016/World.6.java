package fishing.pro2016;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Holds the textures and regions for one level's map items and for the three game items.
 * loadMapItem fills them. The region arrays are static, so every World instance sees whatever the
 * latest call loaded.
 */
public class World {

	/**
	 * Static and replaced on every loadMapItem call for levels 1 to 15, so it always holds the
	 * most recently loaded level's items, whichever instance loaded it. For any other level it
	 * keeps its previous value, or stays null if no level was ever loaded.
	 */
	public static TextureRegion[] mapItemReginon;
	/**
	 * Index i here holds the texture for file rong(i+1).png of the current level.
	 * mapItemReginon[i] is cut from this same entry, so the two arrays share indexing.
	 */
	public Texture[] mapItemTexture;
	
	
	public Texture bloodItem;
	public Texture strengItem;
	public Texture toolItem;
	/**
	 * These three arrays are never allocated in this class. They must already exist when
	 * loadMapItem runs, or the loops at its end throw NullPointerException. Their lengths decide
	 * how many frames are cut from each strip.
	 */
	public static TextureRegion[] bloodItemReginonRight;
	public static TextureRegion[] strengItemReginonRight;
	public static TextureRegion[] toolItemReginonRight;
	
	/**
	 * Must be set before loadMapItem is called. Every branch, and the game-item block that always
	 * runs, calls load on it.
	 */
	public AssetManager manager;
	
	
	/**
	 * Builds the map-item textures and regions for the given level, then always reloads the three
	 * game-item textures and their frames. Must run on the libGDX rendering thread, because new
	 * Texture uploads to OpenGL immediately. Levels outside 1 to 15 match no branch and leave the
	 * map-item arrays untouched, but the game items are still rebuilt.
	 */
	private void loadMapItem(int level){
		
		if(level == 1){
			//地图物品
			mapItemTexture = new Texture[9];
			// The region array is sized from the texture array. Changing a level's item count only
			// needs the texture array size and the matching branches changed.
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				// File numbers start at 1 while indices start at 0. For example, level 3 with i =
				// 0 loads data/imagine/mapitems/level3/rong1.png. If the file is missing, the
				// Texture constructor throws before the manager entry is queued.
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				// AssetManager.load only queues the path. The regions below are cut from the
				// texture built on the previous line, not from the manager's copy, so nothing here
				// waits for manager.update or finishLoading.
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				// Each index has its own size, taken from the top-left corner of that item's
				// image. For example, level 1 item 0 uses a 72 by 32 area starting at 0,0, and any
				// pixels beyond that are not drawn through the region. An index with no branch is
				// left null.
				if(i==0){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 72, 32);
				}else if(i==1){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 100, 70);
				}else if(i==2){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 64, 75);
				}else if(i==3){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 80, 46);
				}else if(i==4){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 100, 45);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 106, 93);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 162, 115);
				}else if(i==7){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 32, 26);
				}else if(i==8){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 43, 62);
				}
			}
		
		}else if(level == 2){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 26, 32);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 125, 54);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 209, 109);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 64, 64);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 74, 85);
				}else if(i==5){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 30, 27);
				}else if(i==6){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 38, 40);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 219, 209);
				}else if(i==8){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 55, 63);
				}
			}
		
		}else if(level == 3){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 45, 29);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 35, 25);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 132, 109);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 94, 75);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 131, 109);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 72, 50);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 44, 61);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 26, 31);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 57, 44);
				}
			}
		
		}else if(level == 4){
			//地图物品
			mapItemTexture = new Texture[8];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 489, 135);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 288, 78);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 98, 83);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 54, 48);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 44, 60);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 132, 109);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 27, 30);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 57, 44);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 126, 76);
				}
			}
		
		}else if(level == 5){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 220, 200);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 265, 250);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 201, 155);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 52, 41);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 82, 62);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 99, 72);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 71, 52);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 53, 41);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 64, 73);
				}
			}
		
		}else if(level == 6){
			//地图物品
			mapItemTexture = new Texture[12];
			// Level 6 has twelve items, so its chain goes up to i == 11. Levels differ in count:
			// eight, nine, ten or twelve items.
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 127, 49);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 123, 62);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 62, 30);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 78, 25);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 249, 39);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 110, 65);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 225, 38);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 190, 62);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 75, 41);
				}else if(i==9){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 95, 17);
				}else if(i==10){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 69, 25);
				}else if(i==11){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 126, 78);
				}
			}
		
		}else if(level == 7){
			//地图物品
			mapItemTexture = new Texture[10];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 56, 130);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 22, 80);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 29, 55);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 15, 55);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 64, 56);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 44, 42);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 27, 24);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 26, 23);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 29, 59);
				}else if(i==9){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 118, 87);
				}
			}
		
		}else if(level == 8){
			//地图物品
			mapItemTexture = new Texture[10];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 112, 127);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 161, 119);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 62, 33);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 62, 33);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 42, 22);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 81, 64);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 124, 85);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 52,67);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 62, 66);
				}else if(i==9){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 57, 84);
				}
			}
		
		}else if(level == 9){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 47, 53);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 81, 110);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 168, 145);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 202, 67);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 76, 30);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 37, 18);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 115, 107);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 34, 34);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 49, 95);
				}
			}
		
		}else if(level == 10){
			//地图物品
			mapItemTexture = new Texture[10];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 166, 131);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 92, 65);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 92, 55);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 70, 47);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 36, 36);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 46, 31);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 49, 33);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 127, 102);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 87, 70);
				}
			}
		
		}else if(level == 11){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 63, 71);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 56, 66);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 35, 43);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 20, 28);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 212, 63);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 101, 70);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 35, 60);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 55, 102);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 10, 38);
				}
			}
		
		}else if(level == 12){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 193, 75);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 66, 52);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 32, 30);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 65, 122);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 26, 32);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 38, 81);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 25, 52);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 19, 68);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 11, 31);
				}
			}
		
		}else if(level == 13){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 177, 123);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 97, 93);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 224, 69);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 88, 74);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 70, 50);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 65, 49);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 63, 42);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 97, 68);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 11, 39);
				}
			}
		
		}else if(level == 14){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 42, 56);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 62, 72);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 35, 18);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 21, 15);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 216, 162);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 26, 35);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 35, 58);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 173, 72);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 91, 47);
				}
			}
		
		}else if(level == 15){
			//地图物品
			mapItemTexture = new Texture[8];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 66, 58);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 93, 70);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 56, 45);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 30, 31);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 37, 41);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 38, 30);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 59, 53);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 236, 166);
				}
			}
		
		}
		
		

		
		//游戏物品
		bloodItem = new Texture("data/imagine/gameitems/blooditem.png");
		strengItem = new Texture("data/imagine/gameitems/strengitem.png");
		toolItem = new Texture("data/imagine/gameitems/toolitem.png");
		
		// Queued the same way as the map items. The frames below come from the textures built just
		// above.
		manager.load("data/imagine/gameitems/blooditem.png", Texture.class);
		manager.load("data/imagine/gameitems/strengitem.png", Texture.class);
		manager.load("data/imagine/gameitems/toolitem.png", Texture.class);
		
		
		
		// Each strip holds equal frames placed side by side, with no gap. Frame i starts at x = i
		// * 58. For example, frame 2 covers x 116 to 173 and is 59 pixels high. The image must be
		// at least length * 58 pixels wide for every frame to fall inside it.
		for(int i=0;i<bloodItemReginonRight.length;i++){
			bloodItemReginonRight[i] = new TextureRegion(bloodItem, i*58, 0, 58, 59);

		}
		
		// Same layout with 83 by 85 frames. Frame 1 starts at x = 83 and frame 3 at x = 249.
		for(int i=0;i<strengItemReginonRight.length;i++){
			strengItemReginonRight[i] = new TextureRegion(strengItem, i*83, 0, 83, 85);

		}
		
		// Same layout with square 42 pixel frames. Frame 2 starts at x = 84.
		for(int i=0;i<toolItemReginonRight.length;i++){
			toolItemReginonRight[i] = new TextureRegion(toolItem, i*42, 0, 42, 42);
		
		}
	}
}
