/*
 * Two-argument lambda that renders stored content into a compose host, choosing the screen or the
 * panel renderer by variant and returning Unit.
 */
package app.iptv;

import kotlin.Unit;

public final class FunctionLambda extends LambdaBase implements SuspendFunction2 {
    public final int variant;
    public final ComposableContent content;
    public final int flags;

    public FunctionLambda(ComposableContent content, int flags, int variant) {
        super(2);
        this.variant = variant;
        if (variant != 1) {
            float spacing = LayoutDefaults.spacing;
            float spacingAgain = LayoutDefaults.spacing;
            this.content = content;
            this.flags = flags;
        } else {
            this.content = content;
            this.flags = flags;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result = UnitResult.INSTANCE;
        ComposableContent content = this.content;
        int flags = this.flags;
        int variant = this.variant;
        ComposeHost host = (ComposeHost) obj;
        ((Number) obj2).intValue();
        // Variant 0 goes to ContentScreen; every other variant, including 1, goes to ContentPanel.
        switch (variant) {
            case 0: {
                // Both branches set bit 0 of the stored flags before update, so either renderer
                // receives flags with that bit set.
                int changed = ChangedFlagsUtil.update(flags | 1);
                float spacing = LayoutDefaults.spacing;
                float spacingAgain = LayoutDefaults.spacing;
                ContentScreen.render(content, host, changed);
                return result;
            }
            default:
                ContentPanel.render(content, host, ChangedFlagsUtil.update(flags | 1));
                return result;
        }
    }
}
