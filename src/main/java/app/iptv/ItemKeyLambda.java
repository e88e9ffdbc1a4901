/*
 * Returns the category id of the LiveCategory it is given; an item of any other type throws
 * ClassCastException.
 */
package app.iptv;

import com.zaldetra.iptv.domain.model.LiveCategory;

/**
 * A lazy list's key function, chosen by kind: 25 keys a category row by its category's id.
 */
public final class ItemKeyLambda implements ClickHandler {
    public final int kind;

    public ItemKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((LiveCategory) item).getCategoryId();
    }
}
