/*
 * Collectors implement only c; emit passes the value and continuation straight to it and returns
 * whatever c returns, including a suspension marker.
 */
package app.iptv;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines.flow.FlowCollector under its short name, with emit under its short name c.
 */
public interface jz extends FlowCollector<Object> {
    Object c(Object value, Continuation continuation);

    // FlowCollector.emit
    @Override default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) { return c(value, continuation); }
}
