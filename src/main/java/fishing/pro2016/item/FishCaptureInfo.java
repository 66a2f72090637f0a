/*
 * Holds a fish kind code with a quantity. Both fields are set by the constructor or setters and
 * read back as stored.
 */
package fishing.pro2016.item;

public class FishCaptureInfo {
	private int kind;
	private int quantity;
	
	public FishCaptureInfo() {}
	
	public FishCaptureInfo(int kind, int quantity) {
		this.kind = kind;
		this.quantity = quantity;
	}
	
	public void setKind(int kind) {
		this.kind = kind;
	}
	
	public int getKind() {
		return this.kind;
	}
	
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	
	public int getQuantity() {
		return this.quantity;
	}
}
