/*
 * run builds a fresh StreamTypeResolver over the two state cells each time and suspends until
 * resolve returns. The casts only retype the same two objects, so the resolver writes straight
 * into the states the screen reads.
 */
package app.iptv

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The live stream format from the device's country, once per composition: StreamTypeResolver writes "m3u8" for the
 * HLS countries and "ts" elsewhere into the format and the server label (the extension the URLs end in).
 */
class StreamFormatEffect(
    @JvmField val geoManager: GeoManager,
    @JvmField val streamFormat: MutableValue,
    @JvmField val serverLabel: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendEffect() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) =
        StreamTypeResolver(geoManager, streamFormat as fY<String>, serverLabel as fY<String>).resolve()
}
