/*
 * Hides the soft keyboard once when the PIN dialog's effect runs. It uses the input method service
 * from the view's context and the view's window token, and finishes without suspending.
 */
package app.iptv;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;

/**
 * The PIN dialog's launched effect: hides the soft keyboard of the dialog's view, the dialog has its own keypad.
 */
public final class ViewEffect implements SuspendFunction2 {
    public final View view;

    public ViewEffect(View view, Object continuation) {
        this.view = view;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A context with no input method service gives null here, and then nothing is done.
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return Unit.INSTANCE;
    }
}
