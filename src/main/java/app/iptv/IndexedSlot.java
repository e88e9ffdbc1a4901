/*
 * A SlotBase that carries only an index and adds no behaviour.
 */
package app.iptv;

public final class IndexedSlot extends SlotBase {
	public IndexedSlot(int index) {
		super(index);
	}
}
