/*
 * Derives a Boolean from a ValueState holding a read percentage: invoke returns true once the
 * number reaches 100, so 99 gives false and 100 or 120 give true.
 */
package app.iptv;

/** Whether the disclaimer has been read to the end (derivedStateOf): the percentage read has reached 100. */
public final class DerivedStateInitLambda implements kotlin.jvm.functions.Function0<Object> {
    public final ValueState readPercent;
    public final int kind;

    public DerivedStateInitLambda(ValueState readPercent, int kind) {
        this.readPercent = readPercent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Number) readPercent.getValue()).intValue() >= 100;
    }
}
