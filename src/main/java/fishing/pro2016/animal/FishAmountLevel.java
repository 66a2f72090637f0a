/*
 * Mutable holder pairing kindFishToPass with fishAmountToPass, set through the two-argument
 * constructor or the setters; the no-argument constructor leaves both at 0 and no value is
 * checked.
 */
package fishing.pro2016.animal;

public class FishAmountLevel {
	private int kindFishToPass;
	private int fishAmountToPass;

	public FishAmountLevel() {
	}

	public FishAmountLevel(int kindFishToPass, int fishAmountToPass) {
		this.kindFishToPass = kindFishToPass;
		this.fishAmountToPass = fishAmountToPass;
	}

	public void setKindFishToPass(int kindFishToPass) {
		this.kindFishToPass = kindFishToPass;
	}

	public int getKindFishToPass() {
		return kindFishToPass;
	}

	public void setFishAmountToPass(int fishAmountToPass) {
		this.fishAmountToPass = fishAmountToPass;
	}

	public int getFishAmountToPass() {
		return fishAmountToPass;
	}
}
