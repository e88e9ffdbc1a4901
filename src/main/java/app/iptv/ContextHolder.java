/*
 * Modifier node that holds a CardContent and handles the modifier-chain protocol for itself alone.
 * any and fold each see only this node, and then joins it with another modifier through
 * HashUtils.combine.
 */
package app.iptv;

public final class ContextHolder extends ModifierNodeBase implements KeyValueBase {
    public final CardContent source;

    public ContextHolder(CardContent source) {
        this.source = source;
    }

    @Override
    public final boolean any(ClickHandler function1) {
        return ((Boolean) function1.invoke(this)).booleanValue();
    }

    @Override
    public final ComposeModifier then(ComposeModifier other) {
        return HashUtils.combine(this, other);
    }

    @Override
    public final Object fold(Object initial, SuspendFunction2 operation) {
        return operation.invoke(initial, this);
    }
}
