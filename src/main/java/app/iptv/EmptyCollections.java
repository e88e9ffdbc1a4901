package app.iptv;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.EmptyList under another name.
 */
public final class EmptyCollections {
    private EmptyCollections() {
    }

    // EmptyList.INSTANCE (CollectionsKt.emptyList)
    public static final List<Object> LIST = CollectionsKt.emptyList();
}
