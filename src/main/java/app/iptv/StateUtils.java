/*
 * setFlag boxes the boolean before storing it; readers get a Boolean object.
 */
package app.iptv;

/** MutableState setters under the name ResetStateAction uses. */
public final class StateUtils {
    private StateUtils() {
    }

    // MutableState.setValue(value)
    public static void setFlag(MutableState2 state, boolean value) { state.setValue(value); }
}
