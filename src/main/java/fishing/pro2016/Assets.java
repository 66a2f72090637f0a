/*
 * Holds the game's shared static resources: one bitmap font per text style, the item catalog and
 * two inventory lists. load must run after the libGDX application has started, because it reads
 * files through Gdx.files. It builds every font, creates the three lists empty and then fills
 * itemList through loadItem. addClassicModeItems relies on that order, since it reads itemList by
 * position and draws random picks from GameCauCa.rand.
 */
package fishing.pro2016;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import fishing.pro2016.common.GameConfig;
import fishing.pro2016.screen.GameCauCa;

import java.util.ArrayList;
import java.util.List;

public class Assets {
	/**
	 * Static flags readable from anywhere in the program; each starts false and nothing in this
	 * class changes them.
	 */
	public static boolean enabelLeft = false;
	public static boolean enabelRight = false;
	public static boolean enableFishing = false;
	public static boolean enableThrow = false;
	public static BitmapFont totalMoneyShopFont;
	public static BitmapFont quantityStoreFont;
	public static BitmapFont collectMoneyFont;
	public static BitmapFont hintVnFont;
	public static BitmapFont hintFont;
	public static BitmapFont timeFont;
	public static BitmapFont font;
	public static BitmapFont noItemFont;
	public static BitmapFont showInfoItemFont;
	public static BitmapFont showPriceShowFont;
	/**
	 * itemList is the full catalog filled by loadItem, userBox is only created empty here, and
	 * classicUserBox is rebuilt by addClassicModeItems from itemList entries.
	 */
	public static List<ItemDetails> itemList;
	public static List<ItemDetails> userBox;
	public static List<ItemDetails> classicUserBox;

	/**
	 * The caller owns the returned Texture and must dispose it, since libGDX textures hold native
	 * memory.
	 */
	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}

	public static void load() {
		// Each font is a separate BitmapFont instance even when the file pair is shared, because
		// getData().setScale and setColor change only that instance; this lets fonts built from
		// the same files differ in size and color. The false argument leaves glyphs unflipped for
		// y-up drawing.
		font = new BitmapFont(Gdx.files.internal("data/font.fnt"),
				Gdx.files.internal("data/font.png"), false);
		font.getData().setScale(0.8f, 0.8f);
		font.setColor(Color.BLACK);
		

		timeFont = new BitmapFont(Gdx.files.internal("data/font.fnt"),
				Gdx.files.internal("data/font.png"), false);
		timeFont.getData().setScale(.7f, .7f);
		timeFont.setColor(Color.RED);

		noItemFont = new BitmapFont(Gdx.files.internal("data/cardfont.fnt"),
				Gdx.files.internal("data/cardfont.png"), false);
		noItemFont.getData().setScale(2f);
		noItemFont.setColor(Color.RED);
		
		hintFont = new BitmapFont(Gdx.files.internal("data/cardfont.fnt"),
				Gdx.files.internal("data/cardfont.png"), false);
		hintFont.setColor(Color.RED);
		
		hintVnFont = new BitmapFont(Gdx.files.internal("data/verdana39.fnt"),
				Gdx.files.internal("data/verdana39.png"), false);
		hintVnFont.setColor(Color.RED);
		
		collectMoneyFont = new BitmapFont(Gdx.files.internal("data/cardfont.fnt"),
				Gdx.files.internal("data/cardfont.png"), false);
		collectMoneyFont.setColor(Color.ORANGE);

		quantityStoreFont = new BitmapFont(Gdx.files.internal("data/font.fnt"),
				Gdx.files.internal("data/font.png"), false);
		quantityStoreFont.getData().setScale(1.5f);
		quantityStoreFont.setColor(Color.RED);
		
		totalMoneyShopFont = new BitmapFont(Gdx.files.internal("data/cardfont.fnt"),
				Gdx.files.internal("data/cardfont.png"), false);
		totalMoneyShopFont.getData().setScale(1.2f);
		totalMoneyShopFont.setColor(Color.WHITE);
		
		showPriceShowFont = new BitmapFont(Gdx.files.internal("data/verdana39.fnt"),
				Gdx.files.internal("data/verdana39.png"), false);
		showPriceShowFont.getData().setScale(0.5f);
		showPriceShowFont.setColor(Color.WHITE);
		
		
		showInfoItemFont = new BitmapFont(Gdx.files.internal("data/verdana39.fnt"),
				Gdx.files.internal("data/verdana39.png"), false);
		showInfoItemFont.getData().setScale(0.7f);
		showInfoItemFont.setColor(Color.WHITE);
		
	
	
		// New lists replace the old ones on every call, so any reference taken before a second
		// load still points at the old lists.
		itemList = new ArrayList<ItemDetails>();
		userBox = new ArrayList<ItemDetails>();
		classicUserBox = new ArrayList<ItemDetails>();
		loadItem();
	}

	/**
	 * Appends the twenty catalog entries in order, so each entry's first constructor argument
	 * equals its position in itemList; addClassicModeItems relies on this when it calls get with
	 * fixed indices. The list is not cleared first, so a second call adds twenty more entries.
	 */
	public static void loadItem() {
		itemList.add(new ItemDetails(0, GameConfig.getPrice(0), "Bomb", "Small bomb only damages in the narrow range", 5, 2, 1, 70, 130));
		itemList.add(new ItemDetails(1, GameConfig.getPrice(1), "Bomb", "Large bomb damage in wide range", 5, 2, 2, 370, 130));
		itemList.add(new ItemDetails(2, GameConfig.getPrice(2), "Bomb", "Biological bombs cause fish poisoning and slowly die", 5, 2, 3, 670, 130));
		itemList.add(new ItemDetails(3, GameConfig.getPrice(3), "Bomb", "Bomb ice cause fish frozen and die", 5, 2, 4, 220, 15));
		itemList.add(new ItemDetails(4, GameConfig.getPrice(4), "Bomb", "Battery electric causing Fish shock and rapid death", 5, 2, 5, 520, 15));
		// From here on the price index passed to GameConfig.getPrice differs from the item's own
		// index; item 5, for example, takes price 22.
		itemList.add(new ItemDetails(5, GameConfig.getPrice(22), "Sand", "Hourglass helps increase time by 20", 5, 3, 1, 860, 135));
		itemList.add(new ItemDetails(6, GameConfig.getPrice(23), "Oclock", "Pendulum clock help increase time by 40", 5, 3, 2, 1160, 135));
		itemList.add(new ItemDetails(7, GameConfig.getPrice(24), "Watch", "Wristwatch helps increase the time by 40", 5, 3, 3, 1460, 135));
		itemList.add(new ItemDetails(8, GameConfig.getPrice(25), "Line", "When using fishing line will increase by 30", 5, 4, 1, 1010, 15));
		itemList.add(new ItemDetails(9, GameConfig.getPrice(26), "Line", "When using fishing line will increase by 60", 5, 4, 2, 1310, 15));
		itemList.add(new ItemDetails(10, GameConfig.getPrice(5), "Cigar", "Use pipe will increase the strength of 30 points", 5, 1, 1, 1660, 135));
		itemList.add(new ItemDetails(11, GameConfig.getPrice(6), "Bottle", "Tonic water use will increase by 50 power points", 5, 1, 2, 1960, 135));
		itemList.add(new ItemDetails(12, GameConfig.getPrice(7), "Bottle", "Napoleon wine use will increase by 70 power points", 5, 1, 3, 2260, 135));
		itemList.add(new ItemDetails(13, GameConfig.getPrice(8), "Bottle", "Wine when used will increase the strength of 80 points", 5, 1, 4, 1810, 15));
		itemList.add(new ItemDetails(14, GameConfig.getPrice(11), "Wine", "Special wine use will increase by 90 power points", 5, 1, 5, 2110, 15));
		itemList.add(new ItemDetails(15, GameConfig.getPrice(14), "Bread", "Bread when using the blood will increase by 10 points", 5, 0, 1, 2460, 135));
		itemList.add(new ItemDetails(16, GameConfig.getPrice(15), "Hamber", "Hamburger when using the blood will increase by 15 points", 5, 0, 2, 2760, 135));
		itemList.add(new ItemDetails(17, GameConfig.getPrice(17), "Chicken", "Fried chicken when using the blood will increase by 25 points", 5, 0, 3, 3060, 135));
		itemList.add(new ItemDetails(18, GameConfig.getPrice(19), "Pill", "Tonic when using the blood will increase by 50 points", 5, 0, 4, 2610,15));
		itemList.add(new ItemDetails(19, GameConfig.getPrice(20), "Bottle", "Cocacola when using the blood will increase by 80 points", 5, 0, 5, 2910, 15));
	
	}
	
	public static void addClassicModeItems(){
		// Clearing first means the box holds exactly ten entries after each call: positions 0 to 4
		// always, then one random pick from each later group.
		classicUserBox.clear();
		classicUserBox.add(itemList.get(0));
		classicUserBox.add(itemList.get(1));
		classicUserBox.add(itemList.get(2));
		classicUserBox.add(itemList.get(3));
		classicUserBox.add(itemList.get(4));
		// nextInt(n) returns 0 to n-1, so the picks come from positions 5–7, 8–9, 10–12, 13–15 and
		// 16–19; for example, nextInt(4) returning 3 selects position 19.
		classicUserBox.add(itemList.get(GameCauCa.rand.nextInt(3) + 5));
		classicUserBox.add(itemList.get(GameCauCa.rand.nextInt(2) + 8));
		classicUserBox.add(itemList.get(GameCauCa.rand.nextInt(3) +10));
		classicUserBox.add(itemList.get(GameCauCa.rand.nextInt(3) + 13));
		classicUserBox.add(itemList.get(GameCauCa.rand.nextInt(4) + 16));
		// Quantities range from 2 to 10, because nextInt(9) gives 0 to 8. The box holds the same
		// objects as itemList, not copies, so setQuantity here also changes the quantity seen
		// through itemList.
		for(int i = 0; i < classicUserBox.size(); i++){
			classicUserBox.get(i).setQuantity(GameCauCa.rand.nextInt(9) + 2);
		}
	}
	
}
