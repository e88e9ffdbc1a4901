/*
 * Computes a selection index for one position: the packed range at position is moved onto the line
 * held by provider, then the end opposite target is selected, or an end is picked by direction
 * when target is neither end.
 */
package app.iptv;

public final class RangeIndexResolver extends LambdaBase implements ValueProvider {
    public final RangeSource source;
    public final int position;
    public final int target;
    public final RangeState state;
    public final Object provider;

    public RangeIndexResolver(RangeSource rangeSource, int i, int i2, RangeState rangeState, ValueHolder valueHolder) {
        super(0);
        this.source = rangeSource;
        this.position = i;
        this.target = i2;
        this.state = rangeState;
        this.provider = valueHolder;
    }

    @Override // ValueProvider
    public final Object invoke() {
        int i;
        int intValue = ((Number) ((ValueHolder) this.provider).getValue()).intValue();
        RangeState rangeState = this.state;
        boolean z = ((RangeSource) rangeState.anchor).getMode() == 1;
        RangeSource rangeSource = this.source;
        RangeMap rangeMap = (RangeMap) rangeSource.rangeMap;
        int i2 = this.position;
        // The range packs its start in the high 32 bits and its end in the low 32; (10L << 32) |
        // 25 gives start 10 and end 25.
        long i3 = rangeMap.getRange(i2);
        int i4 = RangeUtils.DEFAULT;
        int i5 = (int) (i3 >> 32);
        int f = rangeMap.lineOf(i5);
        int i6 = rangeMap.layout.lineCount;
        if (f != intValue) {
            // A line at or beyond lineCount is clamped to the last line, lineCount - 1.
            if (intValue >= i6) {
                i5 = rangeMap.lineStart(i6 - 1);
            } else {
                i5 = rangeMap.lineStart(intValue);
            }
        }
        int i7 = (int) (i3 & 4294967295L);
        if (rangeMap.lineOf(i7) != intValue) {
            if (intValue >= i6) {
                i7 = rangeMap.lineEnd(i6 - 1, false);
            } else {
                i7 = rangeMap.lineEnd(intValue, false);
            }
        }
        int i8 = this.target;
        if (i5 == i8) {
            i = rangeSource.select(i7);
        } else if (i7 == i8) {
            i = rangeSource.select(i5);
        } else {
            // ^ binds tighter than ?:, so reversed XOR mode 1 chooses the test: true compares
            // position <= end, false position < start; a passing test selects start.
            if (rangeState.reversed ^ z ? i2 <= i7 : i2 < i5) {
                i7 = i5;
            }
            i = rangeSource.select(i7);
        }
        return Integer.valueOf(i);
    }
}
