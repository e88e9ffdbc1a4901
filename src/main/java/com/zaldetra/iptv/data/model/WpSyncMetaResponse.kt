/*
 * Deserializes the sync meta answer and reads its sync state on demand from the rendered
 * description.
 */
package com.zaldetra.iptv.data.model

import com.zaldetra.iptv.network.CloudCrypto
import kotlinx.serialization.Serializable

/**
 * The sync meta answer; the meta sits encrypted in the description, like the pull and push
 * answers.
 */
@Serializable
data class WpSyncMetaResponse(
    val description: WpRendered = WpRendered()
) {
    /** Null when the description holds no readable meta. */
    val syncMeta: SyncMetaData?
        get() {
            // A blank description, or text that does not parse as a JSON object, yields null.
            val json = CloudCrypto.parseEncryptedJson(description.rendered) ?: return null
            // Missing keys fall back: hasData to false, syncedAt to 0, and hash and model to null,
            // which blank values also become.
            return SyncMetaData(
                hasData = json.optBoolean("hasData", false),
                hash = json.optString("hash").ifBlank { null },
                model = json.optString("model").ifBlank { null },
                syncedAt = json.optLong("syncedAt", 0L)
            )
        }
}
