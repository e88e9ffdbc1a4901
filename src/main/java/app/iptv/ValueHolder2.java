/*
 * An immutable holder of one ValueSource, fixed in the constructor.
 */
package app.iptv;

public final class ValueHolder2 {
    public final ValueSource source;

    public ValueHolder2(ValueSource valueSource) {
        this.source = valueSource;
    }
}
