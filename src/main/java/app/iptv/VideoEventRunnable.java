/*
 * Runnable that forwards a count and a time to a video renderer EventDispatcher. Which dispatcher
 * method runs depends on which constructor built it. The (int, long) constructor sets kind 0 and
 * run calls c, while the (long, int) constructor sets kind 1 and run calls g.
 */
package app.iptv;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final long time;
    public final int count;

    /**
     * The argument order int then long is what selects kind 0.
     */
    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.kind = 0;
        this.dispatcher = eventDispatcher;
        this.count = i;
        this.time = j;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(this.dispatcher, this.count, this.time);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.g(this.dispatcher, this.count, this.time);
                break;
        }
    }

    /**
     * The argument order long then int is what selects kind 1.
     */
    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.kind = 1;
        this.dispatcher = eventDispatcher;
        this.time = j;
        this.count = i;
    }
}
