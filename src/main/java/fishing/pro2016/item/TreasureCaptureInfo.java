/*
 * Holds a kind and a quantity as a mutable pair; the no-argument constructor leaves both at 0.
 */
package fishing.pro2016.item;

public class TreasureCaptureInfo {
	private int kind;
	private int quantity;

	public TreasureCaptureInfo() {
	};

	public TreasureCaptureInfo(int kind, int quantity) {
		this.kind = kind;
		this.quantity = quantity;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public int getKind() {
		return kind;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getQuantity() {
		return quantity;
	}

}
