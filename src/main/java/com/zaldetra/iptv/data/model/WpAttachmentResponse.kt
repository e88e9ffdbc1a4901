package com.zaldetra.iptv.data.model

import com.zaldetra.iptv.network.CloudCrypto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WpAttachmentResponse(
    val id: Long = 0,
    val date: String = "",
    val slug: String = "",
    val status: String = "inherit",
    val type: String = "attachment",
    val link: String = "",
    val title: WpRendered = WpRendered(),
    val description: WpRendered = WpRendered(),
    val caption: WpRendered = WpRendered(),
    @SerialName("alt_text") val altText: String = "",
    @SerialName("mime_type") val mimeType: String = "",
    @SerialName("media_details") val mediaDetails: WpMediaDetails = WpMediaDetails(),
    @SerialName("source_url") val sourceUrl: String = ""
) {
    /**
     * The APK download URL, taken from source_url.
     */
    val apkUrl: String get() = sourceUrl

    /**
     * Comes from media_details; defaults apply when that object is absent from the JSON.
     */
    val fileSize: Long get() = mediaDetails.filesize

    /**
     * Parses the force-update flag ("fu") and release notes ("rn") from the description
     * field, decoded through CloudCrypto. Falls back to defaults on any failure.
     */
    val updateMeta: UpdateMeta get() {
        return try {
            // The description's rendered HTML is passed unchanged to CloudCrypto; a null result
            // leaves both fields at their defaults rather than throwing.
            val json = CloudCrypto.parseEncryptedJson(description.rendered)
            UpdateMeta(
                json?.optBoolean("fu", false) ?: false,
                json?.optString("rn") ?: ""
            )
        } catch (_: Exception) {
            UpdateMeta()
        }
    }

    /**
     * Version code parsed from the alt_text field.
     * Returns 1 if alt_text doesn't parse as an int.
     */
    val versionCode: Int get() = altText.trim().toIntOrNull() ?: 1

    /**
     * Version name taken from the caption field.
     * Returns "1.0.0" if caption is blank.
     */
    val versionName: String get() {
        val name = caption.rendered.trim()
        // A blank or whitespace-only caption falls back to "1.0.0", e.g. "  " becomes "1.0.0"
        // while " 2.1 " becomes "2.1".
        return name.ifBlank { "1.0.0" }
    }
}
