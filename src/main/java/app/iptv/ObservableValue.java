/*
 * Joins StateValue, StateSource and ValueCollector into one interface with no members of its own.
 */
package app.iptv;

public interface ObservableValue extends StateValue, StateSource, ValueCollector {
}
