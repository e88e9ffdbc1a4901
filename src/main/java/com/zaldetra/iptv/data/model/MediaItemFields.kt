package com.zaldetra.iptv.data.model

import com.zaldetra.iptv.data.local.entity.FavoriteEntity

/**
 * A MediaItem under the field names the converters use: poster and posterPath are the image URL
 * (streamIcon), rating the 10-based community rating, streamUrl the container extension,
 * backdropPaths the backdrop image URLs; a missing name takes the title.
 */
fun MediaItem(
    id: String,
    title: String,
    name: String?,
    type: String,
    poster: String? = null,
    rating: Double? = null,
    overview: String? = null,
    year: Int? = null,
    releaseDate: String? = null,
    genres: List<String> = emptyList(),
    cast: List<String> = emptyList(),
    director: String? = null,
    posterPath: String? = null,
    backdropPaths: List<String> = emptyList(),
    streamUrl: String? = null,
    streamId: String? = null,
    categoryId: String? = null,
    isAdult: Boolean = false
): MediaItem = MediaItem(
    id = id, name = name ?: title, title = title, type = type, overview = overview, year = year,
    releaseDate = releaseDate, communityRating = rating, backdropImageTags = backdropPaths, genres = genres,
    cast = cast, director = director, containerExtension = streamUrl, streamId = streamId,
    streamIcon = posterPath ?: poster, categoryId = categoryId, isAdult = isAdult
)

/** A saved favourite as a list item: its id, name and poster; "series" becomes the "Series" type. */
fun FavoriteEntity.toMediaItem(): MediaItem =
    MediaItem(id = mediaId, title = name, name = name, type = mediaType.replaceFirstChar { it.uppercase() }, poster = posterUrl)
