/*
 * Holds one favorite entry's sync fields; deletedAt stays null unless a deletion time is given.
 */
package com.zaldetra.iptv.data.model

data class SyncFavorite(
    val profileDataKey: String,
    val mediaId: String,
    val mediaType: String,
    val name: String,
    val posterUrl: String?,
    val createdAt: Long,
    val deletedAt: Long? = null
)
