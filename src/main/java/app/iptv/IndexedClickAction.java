package app.iptv;

/** A live category tile's click (CategoryListItem): hands its index and category to the tile row's callback. */
public final class IndexedClickAction implements ValueProvider {
    public final int index;
    public final int kind;
    public final SuspendFunction2 onSelect;
    public final Object item;

    public IndexedClickAction(int index, int kind, SuspendFunction2 onSelect, Object item) {
        this.index = index;
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(index, item);
    }
}
