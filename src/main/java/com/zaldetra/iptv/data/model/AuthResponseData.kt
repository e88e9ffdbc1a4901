/*
 * Plain holder for auth results (credentials, DNS options, expiry and update package details),
 * with no serialization annotations.
 */
package com.zaldetra.iptv.data.model

data class AuthResponseData(
    val username: String,
    val password: String,
    val dnsList: List<String>,
    val forcedDns: String?,
    val expDate: String?,
    val needsUpdate: Boolean,
    val apkUrl: String?,
    val apkSize: Long,
    val versionName: String?,
    val versionCode: Int
)
