/*
 * Function object that builds a new SemaphoreSlotSegment from a numeric id and the previous
 * segment. It is exposed as one shared instance.
 */
package app.iptv;

public final class CreateSegmentFunction extends FunctionRefBase implements SuspendFunction2 {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id may arrive as any Number and is read as a long. The segment is built with 0 as
        // its third argument.
        long longValue = ((Number) obj).longValue();
        SemaphoreSlotSegment previous = (SemaphoreSlotSegment) obj2;
        // The value read here does not feed into the result.
        int segmentValue = SemaphoreSupport.SEGMENT_VALUE;
        return new SemaphoreSlotSegment(longValue, previous, 0);
    }
}
