/*
 * Keeps the hide timer in the job slot. show replaces a running timer, and cancel stops it and
 * clears the slot.
 */
package app.iptv;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The full-screen controls' timer, shared by the screen's controls actions: show the controls and hide them 3.5 s later
 * (HideAfterDelay), the earlier timer cancelled first.
 */
final class ControlsTimer {
    private ControlsTimer() {
    }

    static void show(CoroutineScope scope, MutableValue visible, MutableValue job) {
        cancel(job);
        visible.setValue(true);
        // Mask 3 leaves both the context and the start at their defaults, so the timer starts at
        // once in the scope's own context.
        job.setValue(CoroutineBuildersKt.launch(scope, null, null, new HideAfterDelay(visible, null), 3));
    }

    static void cancel(MutableValue job) {
        Job running = (Job) job.getValue();
        if (running != null) {
            running.cancel(null);
        }
        job.setValue(null);
    }
}
