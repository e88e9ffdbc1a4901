/*
 * Runs one of three composable renderings, chosen by variant, as a two-argument lambda that takes
 * a composer and a changed value. Variant 0 renders InteractiveContent and variant 1 renders
 * PlaybackInfoLine, both from the two flags and the injector, style and shape held in first,
 * second and third. Any other variant, as set by the first constructor, provides the dispatch
 * target in first as a local value around a PointerContentLambda built from the remaining fields.
 * Each branch first checks the changed value and returns early when the composer can skip.
 */
package app.iptv;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class ContentLambda extends ArityLambda implements Invokable2 {
    /**
     * Picks the branch in invoke; the first constructor fixes it at 2, which falls to the default
     * branch, while the second constructor takes it from the caller.
     */
    public final int variant;
    /**
     * Untyped slots whose real types depend on variant: injector, style and shape for 0 and 1, or
     * dispatch target, pointer-input element and resource source otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ContentLambda(DispatchTarget dispatchTarget, SuspendPointerInputElement suspendPointerInputElement, boolean firstFlag, ResourceSource resourceSource, boolean secondFlag) {
        super(2);
        this.variant = 2;
        this.first = dispatchTarget;
        this.second = suspendPointerInputElement;
        this.firstFlag = firstFlag;
        this.third = resourceSource;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ComposeHost host = (ComposeHost) obj;
                // Skips only when the low two bits of the changed value equal 2 and the composer
                // reports it is skipping; a value of 6 qualifies, a value of 7 does not.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposeHostImpl composer = (ComposeHostImpl) host;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return UnitResult.INSTANCE;
                    }
                }
                InteractiveContent.INSTANCE.render(this.firstFlag, this.secondFlag, (GuiInjector) this.first, (StyleSpec) this.second, (ShapeSpec) this.third, 0.0f, 0.0f, host, 12582912, 96);
                return UnitResult.INSTANCE;
            case 1:
                ComposeHost host2 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposeHostImpl composer2 = (ComposeHostImpl) host2;
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                        return UnitResult.INSTANCE;
                    }
                }
                PlaybackInfoLine.INSTANCE.render(this.firstFlag, this.secondFlag, (GuiInjector) this.first, (StyleSpec) this.second, (ShapeSpec) this.third, host2, 196608);
                return UnitResult.INSTANCE;
            default:
                ComposeHost host3 = (ComposeHost) obj;
                // This branch masks with 11 rather than 3, so bit 3 must also be clear: 2
                // qualifies but 10 does not.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposeHostImpl composer3 = (ComposeHostImpl) host3;
                    if (composer3.isSkipping()) {
                        composer3.skipToGroupEnd();
                        return UnitResult.INSTANCE;
                    }
                }
                // Provides the dispatch target to the wrapped pointer-input content
                ProvidedLocal provided = LocalValues.dispatchTarget.provides((DispatchTarget) this.first);
                LocalProviders.provide(provided, ComposeUtil.rememberLambda(host3, -1338858912, new PointerContentLambda((SuspendPointerInputElement) this.second, this.firstFlag, (ResourceSource) this.third, this.secondFlag)), host3, 56);
                return UnitResult.INSTANCE;
        }
    }

    public ContentLambda(boolean firstFlag, boolean secondFlag, GuiInjector injector, StyleSpec style, ShapeSpec shape, int variant) {
        super(2);
        this.variant = variant;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = injector;
        this.second = style;
        this.third = shape;
    }
}
