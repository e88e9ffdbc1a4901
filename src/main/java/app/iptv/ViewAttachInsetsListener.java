/*
 * One-shot attach listener: on the first attach it unregisters itself, then asks the view to
 * request its window insets again through WindowInsetsDispatch.
 */
package app.iptv;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttachInsetsListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap viewMap = ViewCompatState.viewMap;
        WindowInsetsDispatch.requestInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {}
}
