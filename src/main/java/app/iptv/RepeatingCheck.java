/*
 * Holds every argument of one UiHelpers.tryRepeat call. When invoked, it calls tryRepeat again
 * with remaining lowered by one, or returns false without calling once remaining is zero or less.
 */
package app.iptv;

import java.util.List;

public final class RepeatingCheck implements ValueProvider {

    public final int remaining;
    public final boolean enabled;
    public final List items;
    public final List otherItems;
    public final Integer index;
    public final ClickHandler handler;
    public final IndexState first;
    public final IndexState second;
    public final IndexState third;

    /**
     * Parameters come in a different order from the fields. The handler and the three IndexStates
     * come before index and the two lists, and enabled is last.
     */
    public RepeatingCheck(int remaining, ClickHandler handler, IndexState first, IndexState second, IndexState third, Integer index, List items, List otherItems, boolean enabled) {
        this.remaining = remaining;
        this.enabled = enabled;
        this.items = items;
        this.otherItems = otherItems;
        this.index = index;
        this.handler = handler;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // retries with one attempt less until none are left
    @Override
    public final Object invoke() {
        int remaining = this.remaining;
        boolean result;
        // Example: remaining 3 passes 2 to tryRepeat and returns its result, while remaining 0 or
        // -1 returns false at once.
        if (remaining > 0) {
            List items = this.items;
            List otherItems = this.otherItems;
            Integer index = this.index;
            IndexState second = this.second;
            IndexState third = this.third;
            boolean enabled = this.enabled;
            result = UiHelpers.tryRepeat(remaining - 1, handler, first, second, third, index, items, otherItems, enabled);
        } else {
            result = false;
        }
        return result;
    }
}
