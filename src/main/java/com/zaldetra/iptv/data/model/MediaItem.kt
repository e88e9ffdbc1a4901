/*
 * Holds one media entry's metadata, from either an Emby-style server or an Xtream Codes source,
 * and builds image URLs from it. displayTitle uses an episode label when seriesName and
 * indexNumber are both set, so seriesName "X", no season and episode 3 give "X S1E3". The image
 * getters take the server base URL and return any tag starting with "http" as it is; poster and
 * backdrop tags otherwise go into an Items/{id}/Images path.
 */
package com.zaldetra.iptv.data.model

data class MediaItem(
    val id: String,
    val name: String,
    val title: String? = null,
    val type: String,
    val overview: String? = null,
    val year: Int? = null,
    val releaseDate: String? = null,
    val communityRating: Double? = null,
    val runTimeTicks: Long? = null,
    val primaryImageTag: String? = null,
    val thumbImageTag: String? = null,
    val logoImageTag: String? = null,
    val backdropImageTags: List<String> = emptyList(),
    val genres: List<String> = emptyList(),
    val cast: List<String> = emptyList(),
    val director: String? = null,
    val isFolder: Boolean = false,
    val childCount: Int? = null,
    val userData: UserData? = null,
    val seriesName: String? = null,
    val seriesId: String? = null,
    val seasonName: String? = null,
    val indexNumber: Int? = null,       // 集号
    val parentIndexNumber: Int? = null, // 季号
    val containerExtension: String? = null,
    // === Xtream Codes 扩展字段 ===
    val streamId: String? = null,           // Xtream stream_id
    val streamIcon: String? = null,         // Xtream stream_icon（直链图片 URL）
    val categoryId: String? = null,         // Xtream category_id
    val isAdult: Boolean = false            // 是否成人内容
) {
    /**
     * 获取显示名称：剧集显示为 "剧名 S季E集"，否则片名优先，最后用 name
     */
    val displayTitle: String
        get() = if (!seriesName.isNullOrEmpty() && indexNumber != null) "${seriesName} S${parentIndexNumber ?: 1}E${indexNumber}"
                else if (!title.isNullOrEmpty()) title
                else name

    /**
     * 获取海报图 URL
     * 优先级: Xtream stream_icon 直链 → Emby primaryImageTag → Emby thumbImageTag → null
     */
    fun getPosterUrl(serverUrl: String): String? {
        // 1. 优先使用 stream_icon（http 直链）
        val iconUrl = streamIcon?.takeIf { it.startsWith("http") }
        // A non-empty stream_icon that is not an http link does not stop here and falls through to
        // the tag lookup.
        if (iconUrl != null) return iconUrl

        // 2. 否则使用 Emby 格式的 tag 拼接
        val tag = primaryImageTag ?: thumbImageTag ?: return null
        // 如果 tag 已经是完整 URL，直接返回
        if (tag.startsWith("http")) return tag
        // 频道不拼接，直接返回 stream_icon
        if (type.lowercase() == "channel") return streamIcon
        return "$serverUrl/Items/$id/Images/Primary?tag=$tag&quality=90"
    }

    fun getBackdropUrl(serverUrl: String): String? {
        // Only the first backdrop tag is used, and an empty list yields null.
        val tag = backdropImageTags.firstOrNull() ?: return null
        if (tag.startsWith("http")) return tag
        return "$serverUrl/Items/$id/Images/Backdrop/0?tag=$tag&quality=90"
    }

    /**
     * 获取频道 Logo URL
     */
    fun getLogoUrl(serverUrl: String): String? {
        val tag = logoImageTag ?: return null
        // Unlike the poster and backdrop, a logo tag that is not an http link is never joined into
        // a server path, so it yields null.
        if (tag.startsWith("http")) return tag
        // 非直链时不拼接
        return null
    }
}
