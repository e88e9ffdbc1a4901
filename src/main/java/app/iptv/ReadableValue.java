/*
 * Exposes the current value of a state the live TV screen reads.
 */
package app.iptv;

/**
 * A State as the live TV screen reads it (State.getValue); MutableValue is one.
 */
public interface ReadableValue {
    Object getValue();
}
