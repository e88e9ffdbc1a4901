/*
 * Maps a lazy list index to its key. Index 1 of [a, b, c] gives key(b), and an index outside the
 * list throws IndexOutOfBoundsException.
 */
package app.iptv;

import java.util.List;

/**
 * items(list, key)'s key by index, kind 22: the key function applied to the list's entry at the index.
 */
public final class ItemContentLambda implements ClickHandler {
    public final ClickHandler key;
    public final int kind;
    public final List items;

    public ItemContentLambda(ClickHandler key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
