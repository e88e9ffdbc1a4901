package app.iptv;

public abstract class SpanMapper {
    /**
     * Identity mapping over zero-length text on both sides, for use when no transform applies.
     */
    public static final SpanRange EMPTY_IDENTITY = new SpanRange(IdentitySpanMapping.INSTANCE, 0, 0);

    /**
     * Applies the transform and wraps its offset mapping with the
     * source and transformed text lengths.
     */
    public static final SpanResult map(SpanTransform transform, SpanText source) {
        SpanResult result = transform.apply(source);
        int length = source.text.length();
        SpanText resultText = result.text;
        int length1 = resultText.text.length();
        SpanOffsetMapping mapping = result.offsetMapping;
        // Records source and transformed lengths with the mapping so offsets can be bounded on
        // both sides; for "abc" to "a-b-c" that is 3 and 5.
        SpanRange range = new SpanRange(mapping, length, length1);
        return new SpanResult(resultText, range);
    }
}
