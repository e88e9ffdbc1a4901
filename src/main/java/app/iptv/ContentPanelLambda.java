/*
 * Captures every argument of a ContentPanel.render call so it can be run again as a two-argument
 * lambda taking the composer and an integer. invoke recomputes both flag masks through
 * ChangedFlagsUtil and calls render with the same slots, colors, elevation and settings.
 */
package app.iptv;

public final class ContentPanelLambda extends LambdaBase implements PB {
    public final ValueProvider action;
    public final ComposeModifier modifier;
    public final LayoutSpec layout;
    public final PB firstSlot;
    public final PB secondSlot;
    public final PB thirdSlot;
    public final PB fourthSlot;
    public final ShapeSpec shape;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final float elevation;
    public final DialogSettings settings;
    /**
     * Changed mask from the captured call; invoke ORs in bit 1 before passing it on, so a mask of
     * 4 becomes 5.
     */
    public final int changed;
    /**
     * Defaults mask, passed through updateChangedFlags without the extra bit.
     */
    public final int defaults;

    public ContentPanelLambda(ValueProvider action, ComposeModifier modifier, LayoutSpec layout, PB firstSlot, PB secondSlot, PB thirdSlot, PB fourthSlot, ShapeSpec shape, long firstColor, long secondColor, long thirdColor, long fourthColor, float elevation, DialogSettings settings, int changed, int defaults) {
        super(2);
        this.action = action;
        this.modifier = modifier;
        this.layout = layout;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.shape = shape;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.elevation = elevation;
        this.settings = settings;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost host = (ComposeHost) obj;
        ((Number) obj2).intValue();
        int changedFlags = ChangedFlagsUtil.updateChangedFlags(this.changed | 1);
        int defaultFlags = ChangedFlagsUtil.updateChangedFlags(this.defaults);
        ContentPanel.render(this.action, this.modifier, this.layout, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.shape, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.elevation, this.settings, host, changedFlags, defaultFlags);
        return UnitResult.INSTANCE;
    }
}
