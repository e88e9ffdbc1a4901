/*
 * Runnable that carries four untyped values and a mode, and run casts the values according to the
 * mode. Modes 0 and 1 forward a media item or a media source, a listener and a preload exception
 * to the static BasePreloadManager callbacks i and j. Any other mode, such as the 2 that
 * DownloadListener passes, treats the values as a sink list, a work id, a config and a database.
 */
package app.iptv;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class PreloadTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object subject;
    public final Object handler;
    public final Object extra;

    /**
     * The parameter order is target, subject, handler, extra, with the mode last.
     */
    public PreloadTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.target = obj;
        this.subject = obj2;
        this.handler = obj3;
        this.extra = obj4;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BasePreloadManager.i((BasePreloadManager) this.target, (MediaItem) this.subject, (PreloadListener) this.handler, (PreloadException) this.extra);
                return;
            case 1:
                BasePreloadManager.j((BasePreloadManager) this.target, (MediaSource) this.subject, (PreloadListener) this.handler, (PreloadException) this.extra);
                return;
            default:
                {
                    // Passes the finished work id to every sink, then reschedules the work
                    List tasks = (List) this.target;
                    for (TrackSink m : (List<TrackSink>) tasks) {
                        m.setLabel(((WorkId) this.subject).specId);
                    }
                    // Rescheduling runs only after every sink in the same list has been labelled.
                    WorkRescheduler.reschedule((WorkConfig) this.handler, (WorkDatabase) this.extra, tasks);
                    return;
                }
        }
    }
}
