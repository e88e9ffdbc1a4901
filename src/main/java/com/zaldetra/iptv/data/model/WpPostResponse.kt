/*
 * Models a WordPress REST post whose excerpt text carries an encrypted JSON payload, with every
 * field given a default so keys missing from the post JSON fall back to those values. The
 * cloudData getter passes the excerpt's rendered text to CloudCrypto.parseEncryptedJson, reads
 * short keys from the resulting object and builds an AuthResponseData from them. It recomputes on
 * every read and yields null when parsing fails or throws.
 */
package com.zaldetra.iptv.data.model

import com.zaldetra.iptv.network.CloudCrypto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a WordPress REST API post response.
 * Data is encrypted inside the excerpt field.
 */
@Serializable
data class WpPostResponse(
    val id: Long = 0,
    val date: String = "",
    @SerialName("date_gmt") val dateGmt: String = "",
    val guid: WpGuid = WpGuid(),
    val modified: String = "",
    @SerialName("modified_gmt") val modifiedGmt: String = "",
    val slug: String = "",
    val status: String = "publish",
    val type: String = "post",
    val link: String = "",
    val title: WpRendered = WpRendered(),
    val content: WpRendered = WpRendered(),
    val excerpt: WpRendered = WpRendered(), // Contains the encrypted data
    val author: Int = 1,
    @SerialName("featured_media") val featuredMedia: Int = 0,
    @SerialName("comment_status") val commentStatus: String = "open",
    val categories: List<Int> = emptyList(),
    val tags: List<Int> = emptyList()
) {
    /**
     * Extract and decrypt the cloud data from the excerpt field.
     */
    val cloudData: AuthResponseData? get() {
        // Any exception raised while parsing or reading fields is caught below and turned into
        // null, so callers get either a full result or null.
        try {
            val encryptedText = excerpt.rendered
            // A null from the parser ends the read with null rather than building partial data.
            val jsonObj = CloudCrypto.parseEncryptedJson(encryptedText) ?: return null

            val username = jsonObj.optString("u")
            val password = jsonObj.optString("p")

            // A missing "dns" array yields an empty list, and each element is read as a string
            // with optString.
            val dns = buildList<String> {
                val dnsArr = jsonObj.optJSONArray("dns")
                if (dnsArr != null) {
                    for (i in 0..<dnsArr.length()) {
                        add(dnsArr.optString(i))
                    }
                }
            }

            // Blank or absent values for these optional strings become null; for example, an empty
            // "exp" gives expDate = null.
            val fdns = jsonObj.optString("fdns").let { if (it.isBlank()) null else it }
            val exp = jsonObj.optString("exp").let { if (it.isBlank()) null else it }
            // Absent or unconvertible values fall back to false for upd and to 0 for sz and vc.
            val upd = jsonObj.optBoolean("upd", false)
            val apk = jsonObj.optString("apk").let { if (it.isBlank()) null else it }
            val sz = jsonObj.optLong("sz", 0)
            val vn = jsonObj.optString("vn").let { if (it.isBlank()) null else it }
            val vc = jsonObj.optInt("vc", 0)

            return AuthResponseData(
                username = username,
                password = password,
                dnsList = dns,
                forcedDns = fdns,
                expDate = exp,
                needsUpdate = upd,
                apkUrl = apk,
                apkSize = sz,
                versionName = vn,
                versionCode = vc
            )
        } catch (_: Exception) {
            return null
        }
    }
}
