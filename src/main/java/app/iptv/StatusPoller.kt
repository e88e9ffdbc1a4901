/*
 * Collects the source flow into a StatusCollector built from the sink and 1.
 */
package app.iptv

import app.iptv.FlowOfAny as RefreshScope

suspend fun statusPoller(source: RefreshScope, sink: StatusSink) {
    source.collect(StatusCollector(sink, 1))
}
