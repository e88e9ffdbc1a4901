/*
 * Builds panel request tokens from field pairs and reads answer fields back into a JSONObject;
 * buildEncryptedPayload and parseEncryptedJson run through encryptPayload and decryptPayload, so
 * both directions share one path.
 */
package com.zaldetra.iptv.network

import org.json.JSONObject

/**
 * The panel's request token and its encrypted answer fields. The tree holds neither the key nor
 * the cipher, so none is made here: tokens and payloads travel as plain JSON text, and a panel
 * that expects its cipher refuses them.
 */
object CloudCrypto {

    /** The request token: the given fields as one JSON object. */
    fun buildEncryptedPayload(vararg fields: Pair<String, Any?>): String {
        val json = JSONObject()
        for ((key, value) in fields) {
            // A null value is stored as JSONObject.NULL, so its key still appears; putting a key
            // already present replaces its value, so a later pair wins.
            json.put(key, value ?: JSONObject.NULL)
        }
        return encryptPayload(json.toString())
    }

    fun encryptPayload(plain: String): String = plain

    /**
     * Only surrounding whitespace is removed before parsing.
     */
    fun decryptPayload(payload: String): String = payload.trim()

    /** The JSON object an answer field carries, or null when it holds none. */
    fun parseEncryptedJson(payload: String): JSONObject? {
        // Blank text returns null before any parse is tried.
        if (payload.isBlank()) return null
        return try {
            JSONObject(decryptPayload(payload))
        } catch (_: Exception) {
            null
        }
    }
}
