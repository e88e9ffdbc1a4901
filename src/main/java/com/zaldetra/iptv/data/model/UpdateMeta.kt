/*
 * Nested update settings; defaults are a non-forced update with empty release notes.
 */
package com.zaldetra.iptv.data.model

data class UpdateMeta(
    val forceUpdate: Boolean = false,
    val releaseNotes: String = ""
)
