package app.iptv;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.EmptyList under another name.
 */
public final class EmptyValue {
    private EmptyValue() {
    }

    // EmptyList.INSTANCE (CollectionsKt.emptyList)
    public static final List<Object> INSTANCE = CollectionsKt.emptyList();

    // EmptyList.INSTANCE (CollectionsKt.emptyList)
    public static final List<Object> empty = CollectionsKt.emptyList();
}
