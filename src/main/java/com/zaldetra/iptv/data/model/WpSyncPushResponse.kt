/*
 * Reads newHash from the JSON that CloudCrypto.parseEncryptedJson recovers from
 * description.rendered, recomputed on each access.
 */
package com.zaldetra.iptv.data.model

import com.zaldetra.iptv.network.CloudCrypto
import kotlinx.serialization.Serializable

@Serializable
data class WpSyncPushResponse(
    val description: WpRendered = WpRendered()
) {
    val newHash: String? get() {
        return try {
            val json = CloudCrypto.parseEncryptedJson(description.rendered) ?: return null
            val hash = json.optString("hash")
            // A blank hash, a null parse result or any thrown exception all give null.
            if (!hash.isBlank()) hash else null
        } catch (e: Exception) {
            null
        }
    }
}
