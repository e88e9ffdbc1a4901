/*
 * Click handler whose kind picks one of two jobs. Kind 0 fills a lazy row scope from the list held
 * in itemsState, giving it the item count and three builders made from that same list, the last of
 * which also gets flagState. Any other kind treats itemsState as a Boolean. When the incoming
 * state scope is active and that Boolean is still false, it sets both states to true.
 */
package app.iptv;

import java.util.List;

public final class LazyRowBuilder implements ClickHandler {
    public final int kind;
    public final MutableState2 itemsState;
    public final MutableState2 flagState;
    
    public LazyRowBuilder(MutableState2 itemsState, MutableState2 flagState, int kind) {
        this.kind = kind;
        this.itemsState = itemsState;
        this.flagState = flagState;
    }
    
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LazyRowScope lazyRow = (LazyRowScope) obj;
                
                NullChecks.checkNotNullParameter(lazyRow, "$this$LazyRow");
                
                // The list is read from state once, when the row is built, so the count and every
                // builder passed below refer to the same list.
                final List items = (List) itemsState.getValue();
                
                lazyRow.items(
                    items.size(),
                    new ItemProvider(new LambdaDispatcher(23), 24, items),
                    new ItemContentFactory(2, items),
                    new ComposableBlock(-632812321, new ItemStateBuilder(items, flagState, 3), true)
                );
                
                return UnitValue.INSTANCE;
            }
            default: {
                // In this kind itemsState holds a Boolean rather than a list.
                StateScope state = (StateScope) obj;
                NullChecks.checkNotNullParameter(state, "state");
                if (state.isActive()) {
                    MutableState2 shown = this.itemsState;
                    // Guarding on the current value makes this a one-time switch: once itemsState
                    // is true, later active states leave both states untouched.
                    if (!(Boolean) shown.getValue()) {
                        Boolean value = Boolean.TRUE;
                        shown.setValue(value);
                        flagState.setValue(value);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
