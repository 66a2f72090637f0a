/*
 * Holds the game's tuning numbers in shared static tables keyed by small integers, filled by
 * load() and read through static getters. Each put passes a config key and a literal to
 * Config.asInt or Config.asFloat and stores what it returns. load() must run before any getter,
 * because every getter unboxes the table entry: a missing key makes Hashtable.get return null and
 * the unboxing throws NullPointerException. Some getters shift the key or widen the value, such as
 * getTreasureValue adding one to its argument and the boss getters returning float.
 */
package fishing.pro2016.common;

import android.util.Log;

import java.util.Hashtable;

public class GameConfig {

	/**
	 * Item price table with consecutive keys 0 through 26, one per purchasable item, read by
	 * getPrice(kind) with the same index.
	 */
	public static Hashtable<Integer, Integer> hashPrice =  new Hashtable<Integer, Integer>();
	/**
	 * The fish weight, sale value and blood tables all use keys 1 through 20 for the fish kind, so
	 * kind 0 has no entry in any of them.
	 */
	public static Hashtable<Integer, Float> hashFishWeight = new Hashtable<Integer, Float>();
	public static Hashtable<Integer, Integer> hashFishGiaTri = new Hashtable<Integer, Integer>();
	public static Hashtable<Integer, Integer> hashFishBlood = new Hashtable<Integer, Integer>();
	/**
	 * Boss blood and damage use keys 0 to 5, where 0-2 come from the boss keys and 3-5 from the
	 * haitac keys.
	 */
	public static Hashtable<Integer, Integer> hashBossBlood = new Hashtable<Integer, Integer>();
	public static Hashtable<Integer, Integer> hashBossDamage = new Hashtable<Integer, Integer>();
	public static Hashtable<Integer, Integer> hashToolDamage = new Hashtable<Integer, Integer>();
	/**
	 * Player stats keyed 1 to 6: blood, streng, initmoney, damage, timeinlevel and lengofline,
	 * each read by its own fixed-key getter.
	 */
	public static Hashtable<Integer, Integer> hashPlayer = new Hashtable<Integer, Integer>();
	/**
	 * Treasure values use keys 1 to 3 and cloud damage uses keys 2 and 3, matching the offsets in
	 * getTreasureValue and getCloudeDamage.
	 */
	public static Hashtable<Integer, Integer> hashTreasure = new Hashtable<Integer, Integer>();
	public static Hashtable<Integer, Integer> hashCloud = new Hashtable<Integer, Integer>();

	/**
	 * Hashtable.put replaces the value for an existing key, so calling this again re-reads every
	 * value instead of adding duplicate entries.
	 */
	public static void load()
	{

		hashPrice.put(0, Config.asInt("price.bomnho", 200));
		hashPrice.put(1, Config.asInt("price.bomto", 300));
		hashPrice.put(2, Config.asInt("price.bomsinhhoc", 350));
		hashPrice.put(3, Config.asInt("price.bombang", 350));
		hashPrice.put(4, Config.asInt("price.binhacquy", 350));
		hashPrice.put(5, Config.asInt("price.xiga", 100));
		hashPrice.put(6, Config.asInt("price.nuoctangluc", 200));
		hashPrice.put(7, Config.asInt("price.ruounapoleong", 300));
		hashPrice.put(8, Config.asInt("price.ruouvolka", 320));
		hashPrice.put(9, Config.asInt("price.ruounephanoi", 350));
		hashPrice.put(10, Config.asInt("price.ruounephanoilon", 400));
		hashPrice.put(11, Config.asInt("price.ruoununhihong", 500));
		hashPrice.put(12, Config.asInt("price.apple", 550));
		hashPrice.put(13, Config.asInt("price.icecream", 620));
		hashPrice.put(14, Config.asInt("price.banhmi", 10));
		hashPrice.put(15, Config.asInt("price.hamberger", 11));
		hashPrice.put(16, Config.asInt("price.banhchung", 12));
		hashPrice.put(17, Config.asInt("price.duiga", 13));
		hashPrice.put(18, Config.asInt("price.migoi", 14));
		hashPrice.put(19, Config.asInt("price.thuocuong", 15));
		hashPrice.put(20, Config.asInt("price.cocacola", 16));
		hashPrice.put(21, Config.asInt("price.suatuoi", 18));
		hashPrice.put(22, Config.asInt("price.donghocat", 50));
		hashPrice.put(23, Config.asInt("price.donghoqualac", 80));
		hashPrice.put(24, Config.asInt("price.donghodeotay", 135));
		hashPrice.put(25, Config.asInt("price.daycaungan", 50));
		hashPrice.put(26, Config.asInt("price.daycaudai", 60));

		// Weights are fractional, so this table alone is read with asFloat; every other table uses
		// asInt.
		hashFishWeight.put(1, Config.asFloat("fish1.weight", 1.0f));
		hashFishWeight.put(2, Config.asFloat("fish2.weight", 1.5f));
		hashFishWeight.put(3, Config.asFloat("fish3.weight", 3.0f));
		hashFishWeight.put(4, Config.asFloat("fish4.weight", 4.0f));
		hashFishWeight.put(5, Config.asFloat("fish5.weight", 5.0f));
		hashFishWeight.put(6, Config.asFloat("fish6.weight", 5.5f));
		hashFishWeight.put(7, Config.asFloat("fish7.weight", 7.0f));
		hashFishWeight.put(8, Config.asFloat("fish8.weight", 8.0f));
		hashFishWeight.put(9, Config.asFloat("fish9.weight", 9.5f));
		hashFishWeight.put(10, Config.asFloat("fish10.weight", 10.0f));
		hashFishWeight.put(11, Config.asFloat("fish11.weight", 11.0f));
		hashFishWeight.put(12, Config.asFloat("fish12.weight", 12.5f));
		hashFishWeight.put(13, Config.asFloat("fish13.weight", 13.0f));
		hashFishWeight.put(14, Config.asFloat("fish14.weight", 15.0f));
		hashFishWeight.put(15, Config.asFloat("fish15.weight", 16.0f));
		hashFishWeight.put(16, Config.asFloat("fish16.weight", 17.0f));
		hashFishWeight.put(17, Config.asFloat("fish17.weight", 18.0f));
		hashFishWeight.put(18, Config.asFloat("fish18.weight", 19.0f));
		hashFishWeight.put(19, Config.asFloat("fish19.weight", 20.0f));
		hashFishWeight.put(20, Config.asFloat("fish20.weight", 21.0f));

		hashFishGiaTri.put(1, Config.asInt("fish1.priceforsell", 5));
		hashFishGiaTri.put(2, Config.asInt("fish2.priceforsell", 7));
		hashFishGiaTri.put(3, Config.asInt("fish3.priceforsell", 8));
		hashFishGiaTri.put(4, Config.asInt("fish4.priceforsell", 9));
		hashFishGiaTri.put(5, Config.asInt("fish5.priceforsell", 10));
		hashFishGiaTri.put(6, Config.asInt("fish6.priceforsell", 11));
		hashFishGiaTri.put(7, Config.asInt("fish7.priceforsell", 15));
		hashFishGiaTri.put(8, Config.asInt("fish8.priceforsell", 16));
		hashFishGiaTri.put(9, Config.asInt("fish9.priceforsell", 17));
		hashFishGiaTri.put(10, Config.asInt("fish10.priceforsell", 17));
		hashFishGiaTri.put(11, Config.asInt("fish11.priceforsell", 18));
		hashFishGiaTri.put(12, Config.asInt("fish12.priceforsell", 19));
		hashFishGiaTri.put(13, Config.asInt("fish13.priceforsell", 21));
		hashFishGiaTri.put(14, Config.asInt("fish14.priceforsell", 22));
		hashFishGiaTri.put(15, Config.asInt("fish15.priceforsell", 23));
		hashFishGiaTri.put(16, Config.asInt("fish16.priceforsell", 25));
		hashFishGiaTri.put(17, Config.asInt("fish17.priceforsell", 27));
		hashFishGiaTri.put(18, Config.asInt("fish18.priceforsell", 29));
		hashFishGiaTri.put(19, Config.asInt("fish19.priceforsell", 30));
		hashFishGiaTri.put(20, Config.asInt("fish20.priceforsell", 31));

		hashFishBlood.put(1, Config.asInt("fish1.blood", 10));
		hashFishBlood.put(2, Config.asInt("fish2.blood", 15));
		hashFishBlood.put(3, Config.asInt("fish3.blood", 15));
		hashFishBlood.put(4, Config.asInt("fish4.blood", 15));
		hashFishBlood.put(5, Config.asInt("fish5.blood", 15));
		hashFishBlood.put(6, Config.asInt("fish6.blood", 20));
		hashFishBlood.put(7, Config.asInt("fish7.blood", 20));
		hashFishBlood.put(8, Config.asInt("fish8.blood", 20));
		hashFishBlood.put(9, Config.asInt("fish9.blood", 20));
		hashFishBlood.put(10, Config.asInt("fish10.blood", 20));
		hashFishBlood.put(11, Config.asInt("fish11.blood", 20));
		hashFishBlood.put(12, Config.asInt("fish12.blood", 20));
		hashFishBlood.put(13, Config.asInt("fish13.blood", 30));
		hashFishBlood.put(14, Config.asInt("fish14.blood", 30));
		hashFishBlood.put(15, Config.asInt("fish15.blood", 30));
		hashFishBlood.put(16, Config.asInt("fish16.blood", 40));
		hashFishBlood.put(17, Config.asInt("fish17.blood", 50));
		hashFishBlood.put(18, Config.asInt("fish18.blood", 60));
		hashFishBlood.put(19, Config.asInt("fish19.blood", 70));
		hashFishBlood.put(20, Config.asInt("fish20.blood", 80));

		// The haitac entries take keys 3-5 and the boss entries below take 0-2, so one index range
		// 0-5 covers both groups here and in hashBossDamage.
		hashBossBlood.put(3, Config.asInt("haitac1.blood", 200));
		hashBossBlood.put(4, Config.asInt("haitac2.blood", 300));
		hashBossBlood.put(5, Config.asInt("haitac3.blood", 500));

		hashBossBlood.put(0, Config.asInt("boss1.blood", 300));
		hashBossBlood.put(1, Config.asInt("boss2.blood", 400));
		hashBossBlood.put(2, Config.asInt("boss3.blood", 600));

		hashBossDamage.put(3, Config.asInt("haitac1.damage", 10));
		hashBossDamage.put(4, Config.asInt("haitac2.damage", 15));
		hashBossDamage.put(5, Config.asInt("haitac3.damage", 25));

		hashBossDamage.put(0, Config.asInt("boss1.damage", 15));
		hashBossDamage.put(1, Config.asInt("boss2.damage", 25));
		hashBossDamage.put(2, Config.asInt("boss3.damage", 35));

		// The put order differs from hashPrice, but keys 0-4 name the same five items in both
		// tables; key 5 is damage.hit here, while hashPrice key 5 is xiga.
		hashToolDamage.put(4, Config.asInt("damage.binhacquy", 4));
		hashToolDamage.put(3, Config.asInt("damage.bombang", 3));
		hashToolDamage.put(2, Config.asInt("damage.bomsinhhoc", 5));
		hashToolDamage.put(0, Config.asInt("damage.bomnho", 8));
		hashToolDamage.put(1, Config.asInt("damage.bomto", 16));
		hashToolDamage.put(5, Config.asInt("damage.hit", 4));

		hashPlayer.put(1, Config.asInt("player.blood", 120));
		hashPlayer.put(2, Config.asInt("player.streng", 50));
		hashPlayer.put(3, Config.asInt("player.initmoney", 500));
		hashPlayer.put(4, Config.asInt("player.damage", 50));
		hashPlayer.put(5, Config.asInt("player.timeinlevel", 120));
		hashPlayer.put(6, Config.asInt("player.lengofline", 200));


		hashTreasure.put(1, Config.asInt("treasure1.price", 1000));
		hashTreasure.put(2, Config.asInt("treasure2.price", 2000));
		hashTreasure.put(3, Config.asInt("treasure3.price", 3000));

		hashCloud.put(2, Config.asInt("smallcloud.damage", 4));
		hashCloud.put(3, Config.asInt("bigcloud.damage", 8));
	}

	public static int getPrice(int kind)
	{
		if(hashPrice == null)
			Log.e("LocNNT", "hashPrice == null=================");
		// For example, getPrice(12) reads price.apple, which is 550 when Config returns the
		// literal.
		return hashPrice.get(kind);
	}

	public static float getFishWeight(int kind)
	{
		return hashFishWeight.get(kind);
	}

	public static int getGiaTri(int kind)
	{
		return hashFishGiaTri.get(kind);
	}

	public static int getFishBlood(int kind)
	{
		return hashFishBlood.get(kind);
	}

	// index cua ban la[0,5]
	public static float getBossBlood(int kind)
	{
		// The Integer is unboxed and then widened to float: getBossBlood(4) reads haitac2.blood,
		// 300 with the literal, and returns 300.0f.
		return hashBossBlood.get(kind);
	}
	// index cua ban la[0,5]
	public static float getBossDamage(int kind)
	{
		// getBossDamage(0) reads boss1.damage and returns 15.0f when Config returns the literal.
		return hashBossDamage.get(kind);
	}

	// index cua ban la[0,5]
	public static float getToolDamage(int kind)
	{
		// getToolDamage(1) reads damage.bomto and returns 16.0f with the literal; kinds outside
		// 0-5 have no entry.
		return hashToolDamage.get(kind);
	}

	public static String getItemInfo(int kind)
	{
		return null;
	}

	public static int getPlayerBood()
	{
		 // Each player getter reads a fixed key set in load(), so none of them takes an argument.
		 return hashPlayer.get(1);	
	}
	
	public static int getPlayerStreng()
	{
		 return hashPlayer.get(2);
	}
	
	public static int getPlayerMoney()
	{
		 return hashPlayer.get(3);
	}
	
	public static int getPlayerDamage()
	{
		 return hashPlayer.get(4);
	}

	public static int getLevelTime()
	{
		 return hashPlayer.get(5);
	}

	public static int getlengOfLine()
	{
		return hashPlayer.get(6);
	}
	// type =0,1,2
	public static int getTreasureValue(int type)
	{
		 // Adds one because treasure keys start at 1: type 0 reads treasure1.price (1000 with the
		 // literal), and type 2 reads treasure3.price.
		 return hashTreasure.get(type+1);
	}

	// type = 2,3
	public static int getCloudeDamage(int type)
	{
		 // The type is used as the key directly, so only 2 (smallcloud) and 3 (bigcloud) have
		 // entries, and type 0 or 1 finds none.
		 return hashCloud.get(type);
	}
}
