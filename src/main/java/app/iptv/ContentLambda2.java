/*
 * Holds the arguments of one Content composable call so that call can be run again. invoke ignores
 * its second argument's value, uses the first as the composer, and passes the saved changed flags
 * with the lowest bit set.
 */
package app.iptv;

public final class ContentLambda2 extends LambdaBase implements SuspendFunction2 {
    public final ContentState $hasError;
    public final String $message;
    public final ComposeModifier $onRetry;
    public final long $totalCount$delegate;
    public final int $$changed;

    public ContentLambda2(ContentState hasError, String message, ComposeModifier onRetry, long totalCount, int changed) {
        super(2);
        this.$hasError = hasError;
        this.$message = message;
        this.$onRetry = onRetry;
        this.$totalCount$delegate = totalCount;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        ContentKt.Content(this.$hasError, this.$message, this.$onRetry, this.$totalCount$delegate, (ComposerScope) p1, ChangedFlagsUtil.updateChangedFlags(this.$$changed | 1));
        return UnitResult.INSTANCE;
    }
}
