/*
 * Runs UpdateContent again with the arguments captured when this object was made. The composer
 * given to invoke is the only argument that changes between calls. The second argument is ignored,
 * and Unit is always returned.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.UpdateData;

import kotlin.Unit;

/**
 * Restart lambda that re-invokes UpdateScreen.UpdateContent with the captured arguments.
 */
public final class yx0 implements PB {
    public final UpdateData updateData;
    public final int progress;
    public final boolean isDownloading;
    public final String errorMessage;
    public final ValueProvider onDownloadClick;
    public final int changed;

    public yx0(UpdateData updateData, int progress, boolean isDownloading, String errorMessage, ValueProvider onDownloadClick, int changed) {
        this.updateData = updateData;
        this.progress = progress;
        this.isDownloading = isDownloading;
        this.errorMessage = errorMessage;
        this.onDownloadClick = onDownloadClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer is cast to dk, so any other type throws ClassCastException. The captured
        // flags get their lowest bit set before being passed on, so 6 becomes 7.
        UpdateScreen.UpdateContent(updateData, progress, isDownloading, errorMessage, onDownloadClick, (dk) composer,
                ChangedFlagsUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
