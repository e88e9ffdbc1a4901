/*
 * Answers a lazy list's content-type query with null for every index, so all entries share the
 * default type, whatever the list holds.
 */
package app.iptv;

import java.util.List;

/**
 * items(list)'s content type by index, kind 0: the default content type, none, for every entry.
 */
public final class ContentTypeLambda implements ClickHandler {
    public final int kind;
    public final List items;

    public ContentTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
