/*
 * Listener-set event that applies one stored event time and load data to each AnalyticsListener
 * passed to invoke, choosing between two collector callbacks by kind.
 */
package app.iptv;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadEventCallback implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData loadData;

    public LoadEventCallback(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.loadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        // kind 0 selects the first callback; any other value goes to the second, so an unexpected
        // kind still dispatches.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.I(this.eventTime, this.loadData, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.q0(this.eventTime, this.loadData, (AnalyticsListener) obj);
                break;
        }
    }
}
