package com.zaldetra.iptv.data.model

import com.zaldetra.iptv.network.CloudCrypto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.json.JSONObject

/**
 * A subscriber record as returned by the server.
 */
@Serializable
data class WpSubscriberResponse(
    val id: String = "",
    @SerialName("email_address")
    val emailAddress: String = "",

    /** Encrypted JSON string carrying the device id ("sid") and enroll status ("st"). */
    @SerialName("unique_email_id")
    val uniqueEmailId: String = "",

    val status: String = "subscribed",

    @SerialName("timestamp_signup")
    val timestampSignup: String = "",

    @SerialName("timestamp_opt")
    val timestampOpt: String = "",

    @SerialName("member_rating")
    val memberRating: Int = 2,

    @SerialName("last_changed")
    val lastChanged: String = "",

    val language: String = "ro",
    val vip: Boolean = false,

    val tags: List<WpSubscriberTag> = emptyList(),

    @SerialName("list_id")
    val listId: String = "",
) {
    /**
     * Device database id read from the encrypted `unique_email_id` field.
     * @return the "sid" value, or -1 if it can't be read
     */
    val deviceDbId: Int
        get() {
            // Each access decrypts and parses the field again; nothing is cached. A null parse
            // result (which may come from a blank or unreadable value) yields -1, as does a
            // missing or non-numeric "sid".
            val json: JSONObject = CloudCrypto.parseEncryptedJson(uniqueEmailId) ?: return -1
            return json.optInt("sid", -1)
        }

    /** Enroll status from the encrypted `unique_email_id` field, falling back to [status]. */
    val enrollStatus: String
        get() {
            // Decrypts independently of deviceDbId, so reading both parses twice. If parsing fails
            // or "st" is absent, the plain [status] field, default "subscribed", is returned
            // instead.
            val json: JSONObject = CloudCrypto.parseEncryptedJson(uniqueEmailId) ?: return status
            return json.optString("st", status)
        }
}
