/*
 * Maps an item level index to an effect amount through six separate lookup tables, each a switch
 * that returns 0 for any index it does not list, including 0 and negatives. The methods share no
 * state and can be called in any order.
 */
package fishing.pro2016.item;

public class ItemsFunctions {

	/**
	 * Indexes 1 to 9 are listed and the amounts are not monotonic: 5 gives 80 but 6 drops to 50,
	 * and 9 again gives 80; e.g. index 3 returns 25.
	 */
	public int gainHP(int index) {
		int gain = 0;
		switch (index) {
		case 1:
			gain = 10;
			break;
		case 2:
			gain = 15;
			break;
		case 3:
			gain = 25;
			break;
		case 4:
			gain = 50;
			break;
		case 5:
			gain = 80;
			break;
		case 6:
			gain = 50;
			break;
		case 7:
			gain = 60;
			break;
		case 8:
			gain = 70;
			break;
		case 9:
			gain = 80;
			break;
		}
		return gain;
	}

	public int gainStrength(int index) {
		int gain = 0;
		switch (index) {
		case 1:
			gain = 30;
			break;
		case 2:
			gain = 40;
			break;
		case 3:
			gain = 50;
			break;
		case 4:
			gain = 60;
			break;
		case 5:
			gain = 80;
			break;
		case 6:
			gain = 50;
			break;
		case 7:
			gain = 60;
			break;
		case 8:
			gain = 70;
			break;
		case 9:
			gain = 80;
			break;
		}
		return gain;
	}

	/**
	 * Only indexes 1 to 3 exist, each doubling the last: 20, 40, 80.
	 */
	public int gainTime(int index) {
		int gain = 0;
		switch (index) {
		case 1:
			gain = 20;
			break;
		case 2:
			gain = 40;
			break;
		case 3:
			gain = 80;
			break;
		}
		return gain;
	}

	/**
	 * Index n from 1 to 5 returns 64 times n, e.g. 3 gives 192.
	 */
	public int bombRange(int index) {
		int range = 0;
		switch (index) {
		case 1:
			range = 64;
			break;
		case 2:
			range = 128;
			break;
		case 3:
			range = 192;
			break;
		case 4:
			range = 256;
			break;
		case 5:
			range = 320;
			break;
		}
		return range;
	}

	public int lineFishing(int index) {
		int gain = 0;
		switch (index) {
		case 1:
			gain = 30;
			break;
		case 2:
			gain = 60;
			break;
		}
		return gain;
	}

	public int protectFishing(int index) {
		int gain = 0;
		switch (index) {
		case 1:
			gain = 5;
			break;
		case 2:
			gain = 10;
			break;
		}
		return gain;
	}
}
