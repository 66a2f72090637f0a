/*
 * Holds a class-wide static price and a private per-object blood value.
 */
package fishing.pro2016.animal;

public class AnimalInfo {
	public static int price;
	private int blood;
	public AnimalInfo() {

	}
}
