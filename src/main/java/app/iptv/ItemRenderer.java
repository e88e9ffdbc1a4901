/*
 * An item-content function whose default invoke calls renderItem. An implementation writes only
 * renderItem and still works wherever a Function4 is expected.
 */
package app.iptv;

import kotlin.jvm.functions.Function4;

/**
 * A list item's content (scope, index, composer, changed): kotlin.jvm.functions.Function4 under another name, with
 * invoke as renderItem.
 */
public interface ItemRenderer extends Function4<Object, Object, Object, Object, Object> {
    Object renderItem(Object scope, Object index, Object composer, Object changed);

    // Function4.invoke
    @Override default Object invoke(Object scope, Object index, Object composer, Object changed) { return renderItem(scope, index, composer, changed); }
}
