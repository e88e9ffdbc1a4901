/*
 * Packs a call and its three arguments into one Runnable. Kind chooses the target and how the
 * untyped sender, params and type fields are cast. Most kinds forward to a static helper on a
 * media3 class: audio, video and DRM event dispatchers, audio track output, the preload manager,
 * the server-side ad source and Util. Kind 6 loads a font through a provider and reports failures
 * to a ComposeModifiers. Kind 7 waits on a future and then notifies task listeners. Casts are
 * unchecked, so objects stored under the wrong kind throw ClassCastException when run.
 */
package app.iptv;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public final class RunnableDispatch implements Runnable {
    public final int kind;
    public final Object params;
    public final Object sender;
    public final Object type;
    
    /**
     * Arguments map as params to sender, value to params and selector to type; field names do not
     * match parameter names.
     */
    public RunnableDispatch(Object params, Object value, Object selector, int type) {
        this.kind = type;
        this.sender = params;
        this.params = value;
        this.type = selector;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 and every unlisted kind send a format and decoder reuse evaluation to the
                // audio or video event dispatcher respectively.
                AudioRendererEventListener.EventDispatcher.i((AudioRendererEventListener.EventDispatcher) this.sender, (Format) this.params, (DecoderReuseEvaluation) this.type);
                return;
            case 1:
                // Here params holds the Handler and sender the AudioTrack.
                Handler handler = (Handler) this.params;
                AudioTrackAudioOutput.a((AudioTrack) this.sender, handler, (ListenerSet) this.type);
                return;
            case 2:
                // Kinds 2 and 3 both pass the manager and a media item, with a media source or an
                // item predicate as the third argument.
                MediaSource mediaSource = (MediaSource) this.type;
                BasePreloadManager.e((BasePreloadManager) this.sender, (MediaItem) this.params, mediaSource);
                return;
            case 3:
                ItemPredicate itemPredicate = (ItemPredicate) this.type;
                BasePreloadManager.c((BasePreloadManager) this.sender, (MediaItem) this.params, itemPredicate);
                return;
            case 4:
                // Kinds 4 and 5 call the DRM dispatcher with a listener and either an exception or
                // key request info.
                Exception exception = (Exception) this.type;
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) this.sender, (DrmSessionEventListener) this.params, exception);
                return;
            case 5:
                KeyRequestInfo keyRequestInfo = (KeyRequestInfo) this.type;
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) this.sender, (DrmSessionEventListener) this.params, keyRequestInfo);
                return;
            case 6:
                // Kind 6: sender is the TimeoutPolicy whose context is queried for a font, type is
                // the executor used for the load, and params receives any error.
                ComposeModifiers composeModifiers = (ComposeModifiers) this.params;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.type;
                TimeoutPolicy timeoutPolicy = (TimeoutPolicy) this.sender;
                // getClass() acts as a null check on the policy; being outside the try, a
                // NullPointerException here escapes run.
                timeoutPolicy.getClass();
                try {
                    FontResult outcome = MediaTypes.queryFont((Context) timeoutPolicy.context);
                    if (outcome != null) {
                        FontRequestWrapper fontRequest = (FontRequestWrapper) outcome.fontRequest;
                        FontRequestHolder requestHolder = (FontRequestHolder) fontRequest;
                        // The executor is stored under the holder's lock before load is called, so
                        // it is in place when loading begins.
                        synchronized (requestHolder.lock) {
                            requestHolder.executor = threadPoolExecutor;
                        }
                        ((FontRequestWrapper) outcome.fontRequest).load(new FontLoadCallback(composeModifiers, threadPoolExecutor));
                    } else {
                        // A missing provider is thrown so it takes the same catch path as any
                        // other failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable th) {
                    // On any failure, including a missing provider, the error goes to
                    // composeModifiers and the executor is shut down; on success the executor is
                    // handed to the load callback instead.
                    composeModifiers.onError(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            case 7:
                // Kind 7: futureResult.get() blocks until the task's result is ready.
                TaskRef taskRef = (TaskRef) this.type;
                PreloadManagerLike preloadManagerLike = (PreloadManagerLike) this.sender;
                FutureResult futureResult = (FutureResult) this.params;
                preloadManagerLike.getClass();
                // success stays true when the wait is interrupted or the task threw, so listeners
                // then see a successful completion.
                boolean success = true;
                try {
                    success = ((Boolean) futureResult.get()).booleanValue();
                } catch (InterruptedException e) {
                } catch (ExecutionException e2) {
                }
                synchronized (preloadManagerLike.lock) {
                    TaskInfo taskInfo = TaskIdResolver.resolve(taskRef.id);
                    String name = taskInfo.name;
                    // The task is removed only if the entry registered under its name is still
                    // this taskRef, so a newer task with the same name is kept.
                    if (preloadManagerLike.findTask(name) == taskRef) {
                        preloadManagerLike.removeTask(name);
                    }
                    TagUtils.getInstance().getClass();
                    // Every listener is notified while the lock is held, whether or not the task
                    // was removed.
                    Iterator it = preloadManagerLike.listeners.iterator();
                    while (it.hasNext()) {
                        ((TaskListener) it.next()).onComplete(taskInfo, success);
                    }
                }
                return;
            case 8:
                Timeline timeline = (Timeline) this.type;
                // Kind 8 passes the ad source, its SsaiSource and the new timeline to the static
                // helper.
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.sender, (SsaiSource) this.params, timeline);
                return;
            case 9:
                Runnable runnable = (Runnable) this.params;
                Object obj = this.type;
                // Kind 9 passes the TimeProvider, a runnable and an untyped object to Util.a.
                Util.a((TimeProvider) this.sender, runnable, obj);
                return;
            case 10:
                DecoderEvaluation decoderEvaluation = (DecoderEvaluation) this.type;
                UtilTaskHost utilTaskHost = (UtilTaskHost) this.sender;
                TimeProvider timeProvider = (TimeProvider) this.params;
                // Kind 10 passes the task host, the TimeProvider and a decoder evaluation to
                // Util.c.
                Util.c(utilTaskHost, timeProvider, decoderEvaluation);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.sender, (Format) this.params, (DecoderReuseEvaluation) this.type);
                return;
        }
    }
}
