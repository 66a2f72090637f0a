/*
 * Immutable record of one saved local result. The time is kept as the string it was stored as, and
 * nothing here sorts or compares entries.
 */
package fishing.pro2016.item;

/**
 * One entry of the local top-five list: the level reached, the money and when it was saved.
 */
public class ScoreLocalInfo {
	private int numLevel;
	private int money;
	private String time;

	public ScoreLocalInfo(int numLevel, int money, String time) {
		this.numLevel = numLevel;
		this.money = money;
		this.time = time;
	}

	public int getNumLevel() {
		return numLevel;
	}

	public int getMoney() {
		return money;
	}

	public String getTime() {
		return time;
	}
}
