/*
 * Holds the arguments of one ImageHomeCard composable call so that call can be run again. invoke
 * uses its first argument as the composer and passes the saved changed flags with the lowest bit
 * set through updateChangedFlags. The second argument's value is never used.
 */
package app.iptv;

public final class ContentRenderer extends LambdaBase implements SuspendFunction2 {
    public final CardColorSet $colors;
    public final boolean $enabled;
    public final float $elevation;
    public final VerticalAlignment $interactionSource;
    public final LongMerger $shape;
    public final Shortcut $shortcut;
    public final ComposeModifier $this_ImageHomeCard;
    public final String $title;
    public final int $$changed;

    /**
     * The modifier is stored as $this_ImageHomeCard and passed as the first argument of
     * ImageHomeCard.
     */
    public ContentRenderer(ComposeModifier modifier, Shortcut shortcut, String title, VerticalAlignment interactionSource, LongMerger shape, float elevation, CardColorSet colors, boolean enabled, int changed) {
        super(2);
        this.$this_ImageHomeCard = modifier;
        this.$shortcut = shortcut;
        this.$title = title;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$colors = colors;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        ImageHomeCardKt.ImageHomeCard(this.$this_ImageHomeCard, this.$shortcut, this.$title, this.$interactionSource, this.$shape, this.$elevation, this.$colors, this.$enabled, (ComposerScope) p1, ChangedFlagsUtil.updateChangedFlags(this.$$changed | 1));
        return UnitResult.INSTANCE;
    }
}
