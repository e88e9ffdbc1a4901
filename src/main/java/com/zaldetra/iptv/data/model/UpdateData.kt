/*
 * Flat update record built from an attachment response, lifting the force-update flag and release
 * notes out of its nested meta.
 */
package com.zaldetra.iptv.data.model

/**
 * Defaults mean version 1.0.0, code 1, no APK link or notes, size 0, not forced.
 */
data class UpdateData(
    val versionName: String = "1.0.0",
    val versionCode: Int = 1,
    val apkUrl: String? = null,
    val releaseNotes: String? = null,
    val fileSize: Long = 0,
    val forceUpdate: Boolean = false
) {
    companion object {
        // Blank URL and release notes are stored as null
        fun from(r: com.zaldetra.iptv.data.model.WpAttachmentResponse) = UpdateData(
            versionName = r.versionName,
            versionCode = r.versionCode,
            apkUrl = r.apkUrl.takeUnless { it.isBlank() },
            releaseNotes = r.updateMeta.releaseNotes.takeUnless { it.isBlank() },
            fileSize = r.fileSize,
            forceUpdate = r.updateMeta.forceUpdate
        )
    }
}
