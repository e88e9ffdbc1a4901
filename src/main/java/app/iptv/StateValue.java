/*
 * A Flow of objects that also exposes its current value.
 */
package app.iptv;

public interface StateValue extends kotlinx.coroutines.flow.Flow<Object> {

    Object getValue();
}
