/*
 * Collects static entry points shaped like MediaSourceEventListener callbacks, each taking the
 * listener, a window index, a media period id and load details. Every body is empty, so each call
 * returns at once and touches neither the listener nor its arguments, and even null arguments
 * raise nothing.
 */
package app.iptv;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public abstract class MediaSourceEventDispatch
{
    public static void onLoadStarted(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData)
    {
    }

    public static void onLoadCompleted(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData)
    {
    }

    /**
     * Beyond the common arguments, this one takes a cancel reason code, and onLoadError below
     * takes the IOException and a wasCanceled flag; all of them are ignored.
     */
    public static void onLoadCanceled(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int reason)
    {
    }

    public static void onLoadError(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled)
    {
    }

    public static void onUpstreamDiscarded(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData)
    {
    }

    public static void onDownstreamFormatChanged(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData)
    {
    }
}
