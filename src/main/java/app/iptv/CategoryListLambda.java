/*
 * Draws one row of a paged list. It looks up the entry by position in the paged items, picks a
 * label, and composes a clickable entry row that passes the entry back.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import com.zaldetra.iptv.domain.model.LiveChannel;

import java.util.List;

/**
 * One row of a paged list (ChannelListLambda kind 1, variant 0: channels with a ChannelRowState; kind 3, variant 1:
 * series with a SeriesRowState). No screen in the tree makes such a list yet, so the row is in its plainest form: the
 * entry's name (a channel's, else the entry as text), which hands the entry to the click handler.
 */
public final class CategoryListLambda implements ItemRenderer {
    public final PagedItems items;
    public final Object rowState;
    public final List entries;
    public final ClickHandler onClick;
    public final ValueProvider provider;
    public final int variant;

    public CategoryListLambda(PagedItems items, Object rowState, List entries, ClickHandler onClick, ValueProvider provider, int variant) {
        this.items = items;
        this.rowState = rowState;
        this.entries = entries;
        this.onClick = onClick;
        this.provider = provider;
        this.variant = variant;
    }

    @Override
    public Object renderItem(Object scope, Object index, Object composer, Object changed) {
        // The row's entry comes from the paged items, not from entries; index is the row's
        // position, boxed as an Integer.
        Object entry = items.get((Integer) index);
        // Channels show their name. Any other entry shows String.valueOf's text, so a null entry
        // reads as "null".
        String label = entry instanceof LiveChannel ? ((LiveChannel) entry).getName() : String.valueOf(entry);
        // The click lambda captures this row's entry, so each row reports its own item; the row is
        // composed with changed flags 0.
        FocusTargetUtils.entryRow(label, () -> onClick.invoke(entry), (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
