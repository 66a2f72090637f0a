/*
 * Plain holder for one shop or box item. Screens read its fields to draw and price the slot, and
 * only quantity and x change after construction.
 */
package fishing.pro2016;

/**
 * One item of the shop's list or of the user's box: what it is, what it costs, how many are held
 * and where its slot is drawn.
 */
public class ItemDetails {
	private int id;
	private int price;
	private String name;
	private String info;
	private int quantity;
	private int kind;
	private int index;
	private int x, y;

	public ItemDetails() {
	}

	public ItemDetails(int id, int price, int quantity, int kind, int index, int x, int y) {
		// Builds an item with no name or info text. Both stay null, so callers of getName and
		// getInfo must handle null.
		this(id, price, null, null, quantity, kind, index, x, y);
	}

	public ItemDetails(int id, int price, String name, String info, int quantity, int kind, int index, int x, int y) {
		this.id = id;
		this.price = price;
		this.name = name;
		this.info = info;
		this.quantity = quantity;
		this.kind = kind;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	public int getId() {
		return id;
	}

	public int getPrice() {
		return price;
	}

	public String getName() {
		return name;
	}

	public String getInfo() {
		return info;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getKind() {
		return kind;
	}

	public int getIndex() {
		return index;
	}

	public int getX() {
		return x;
	}

	/**
	 * Moves the slot sideways only. y has no setter and keeps its constructed value.
	 */
	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}
}
