/*
 * Wraps the request in StreamRequestWrapper and emits it on the holder's streamFlow.
 */
package app.iptv

private suspend fun emitRequest(holder: StreamHolder, request: StreamRequest) {
    holder.streamFlow.emit(StreamRequestWrapper(request))
}
