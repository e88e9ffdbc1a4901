/*
 * Supplies one of two values through ValueProvider, chosen by kind: for 0, a newly built copy of
 * the owner's HTTP client with a 120-second timeout; for any other kind, a Boolean telling whether
 * the device should be treated as low on memory.
 */
package app.iptv

import android.app.ActivityManager
import android.content.Context
import java.util.concurrent.TimeUnit

class ClientFactory(
    private val owner: ExoPlayerHolder,
    private val kind: Int,
) : ValueProvider {
    /**
     * The result type is Any, so callers must cast it to the type that matches the kind they
     * passed.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val builder = owner.okHttpClient.newBuilder()
                builder.timeout(120, TimeUnit.SECONDS)
                builder.build()
            }
            else -> {
                val am = owner.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Devices with less than 256 MB of heap count as low-memory as well
                am.isLowRamDevice || java.lang.Runtime.getRuntime().maxMemory() < 256 * 1024 * 1024
            }
        }
}

/** ExoPlayerHolder's name for it: the lazily built VOD client (kind 0). */
typealias HttpClientInitializer = ClientFactory
