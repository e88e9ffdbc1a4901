/*
 * Holds a response whose description.rendered text is decrypted by CloudCrypto.decryptPayload on
 * each read of rawPayloadJson.
 */
package com.zaldetra.iptv.data.model

import com.zaldetra.iptv.network.CloudCrypto
import kotlinx.serialization.Serializable

@Serializable
data class WpSyncPullResponse(
    val description: WpRendered = WpRendered()
) {
    val rawPayloadJson: String? get() {
        return try {
            if (!description.rendered.isBlank()) {
                CloudCrypto.decryptPayload(description.rendered)
            } else {
                // Blank text gives null, and so does any exception thrown while decrypting.
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
