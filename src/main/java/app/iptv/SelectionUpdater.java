/*
 * Pushes an edit-value change from one text input session to the platform input method. The change
 * goes through only when the host's current session is this updater. The new value is stored on
 * the service and on every live connection, and the cursor anchor cache is cleared. Then exactly
 * one of three paths runs. With equal values, only a changed selection or composition is reported.
 * With changed text, or a changed composition over the same selection, the input is restarted. In
 * any other case, each active connection is refreshed one by one.
 */
package app.iptv;

import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.Lazy;

public final class SelectionUpdater {
    public final TextInputHost host;
    public final PlatformInputService service;

    public SelectionUpdater(TextInputHost host, PlatformInputService service) {
        this.host = host;
        this.service = service;
    }

    public final void updateState(EditValue oldValue, EditValue newValue) {
        // Only the currently active session may push updates to the input method
        if (Intrinsics.areEqual((SelectionUpdater) this.host.currentSession.get(), this)) {
            PlatformInputService service = this.service;
            long newSelection = newValue.selection;
            TextRangeValue newComposition = newValue.composition;
            // Compares against the service's previous value, so this must run before service.value
            // is replaced on the next line.
            boolean selectionChanged = !(TextRangeValue.equalsPacked(service.value.selection, newSelection)
                    && Intrinsics.areEqual(service.value.composition, newComposition));
            service.value = newValue;
            ArrayList connections = service.connections;
            int size = connections.size();
            // Connections are held weakly; collected ones return null and are skipped.
            for (int i = 0; i < size; i++) {
                InputConnectionRecorder connection = (InputConnectionRecorder) ((WeakReference) connections.get(i)).get();
                if (connection != null) {
                    connection.value = newValue;
                }
            }
            CursorAnchorController anchorController = service.cursorAnchorController;
            // Drops the cached value, mapping, layout, transform and bounds, so none of them
            // outlives the value they were taken from.
            anchorController.editValue = null;
            anchorController.offsetMapping = null;
            anchorController.layoutResult = null;
            anchorController.toRootTransform = LambdaConstants.EMPTY_TRANSFORM;
            anchorController.innerBounds = null;
            anchorController.decorationBounds = null;
            InputMethodManagerWrapper inputMethodManager = service.inputMethodManager;
            // With equal values, the input method hears only of a selection or composition that
            // differs from the service's previous one.
            if (Intrinsics.areEqual(oldValue, newValue)) {
                if (selectionChanged) {
                    int selectionStart = TextRangeValue.min(newSelection);
                    int selectionEnd = TextRangeValue.max(newSelection);
                    TextRangeValue composition = service.value.composition;
                    // When there is no composition, both ends are sent as -1.
                    int compositionStart = composition != null ? TextRangeValue.min(composition.packed) : -1;
                    int compositionEnd = composition != null ? TextRangeValue.max(composition.packed) : -1;
                    ((InputMethodManager) ((Lazy) inputMethodManager.manager).getValue())
                            .updateSelection((View) inputMethodManager.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                }
            } else if (oldValue != null && (!Intrinsics.areEqual(oldValue.annotatedText.text, newValue.annotatedText.text)
                    || TextRangeValue.equalsPacked(oldValue.selection, newSelection) && !Intrinsics.areEqual(oldValue.composition, newComposition))) {
                // Text changed, or only the composition changed: the input method has to start over
                ((InputMethodManager) ((Lazy) inputMethodManager.manager).getValue()).restartInput((View) inputMethodManager.view);
            } else {
                // Covers every other case, for example a null oldValue or the same text with a
                // moved selection; only live, active connections are refreshed.
                int count = connections.size();
                for (int i = 0; i < count; i++) {
                    InputConnectionRecorder connection = (InputConnectionRecorder) ((WeakReference) connections.get(i)).get();
                    if (connection != null) {
                        EditValue current = service.value;
                        if (connection.active) {
                            connection.value = current;
                            // Extracted text goes only to connections that asked to monitor it,
                            // tagged with the token they supplied.
                            if (connection.extractedTextMonitor) {
                                int token = connection.extractedTextToken;
                                ExtractedText text = TextConversions.toExtractedText(current);
                                ((InputMethodManager) ((Lazy) inputMethodManager.manager).getValue())
                                        .updateExtractedText((View) inputMethodManager.view, token, text);
                            }
                            TextRangeValue composition = current.composition;
                            int compositionStart = composition != null ? TextRangeValue.min(composition.packed) : -1;
                            int compositionEnd = composition != null ? TextRangeValue.max(composition.packed) : -1;
                            long selection = current.selection;
                            int selectionStart = TextRangeValue.min(selection);
                            int selectionEnd = TextRangeValue.max(selection);
                            ((InputMethodManager) ((Lazy) inputMethodManager.manager).getValue())
                                    .updateSelection((View) inputMethodManager.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                        }
                    }
                }
            }
        }
    }
}
