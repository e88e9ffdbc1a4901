/*
 * Callback contract that receives a View on attach, plus separate hide and show notifications.
 */
package app.iptv;

import android.view.View;

public interface ViewLifecycleListener {
    void onAttach(View view);

    void onHide();

    void onShow();
}
