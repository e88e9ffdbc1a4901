/*
 * Reacts to touch-exploration changes by switching whether a dropdown's end icon is important for
 * accessibility.
 */
package app.iptv;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationTarget target;

    public TouchExplorationListener(TouchExplorationTarget target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TouchExplorationListener)) {
            return false;
        }
        TouchExplorationListener other = (TouchExplorationListener) o;
        return target.equals(other.target);
    }

    @Override
    public final int hashCode() {
        return target.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        DropdownIconDelegate delegate = (DropdownIconDelegate) ((TouchExplorationTargetImpl) this.target).owner;
        AutoCompleteTextView autoCompleteTextView = delegate.autoCompleteTextView;
        // Nothing changes when the delegate has no text view or the field is not editable.
        if (autoCompleteTextView == null || TextFieldUtils.isNonEditable(autoCompleteTextView)) {
            return;
        }
        // 2 and 1 are the platform's "no" and "yes" importance values, so the end icon is hidden
        // from accessibility while exploration is on and exposed while it is off.
        int importance = enabled ? 2 : 1;
        WeakHashMap viewMap = ViewCompatRegistry.viewMap;
        ViewAccessibilityCompat.setImportantForAccessibility(delegate.endIconView, importance);
    }
}
