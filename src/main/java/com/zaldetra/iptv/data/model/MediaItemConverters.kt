/*
 * Converts Xtream movie and series list entries into MediaItem values for display. Missing ids and
 * titles become empty strings, and the adult flag is set only when the source field is exactly
 * "1". Comma-separated genre and cast text is split, trimmed and stripped of blank entries, and
 * backdrop paths get the TMDB original-size image prefix.
 */
package com.zaldetra.iptv.data.model

fun XtreamVodStream.toMediaItem(): MediaItem {
    // The id falls back from streamId to num, then to an empty string, so it is never null; a
    // five-based rating of "3.5" becomes 7.0, and unparsable text gives null.
    return MediaItem(
        id = streamId ?: num ?: "",
        title = name ?: "",
        name = name,
        type = "Movie",
        poster = streamIcon,
        rating = rating5based?.toDoubleOrNull()?.times(2), // Convert 5-based to 10-based
        streamUrl = containerExtension,
        posterPath = streamIcon,
        streamId = streamId,
        categoryId = categoryId,
        isAdult = isAdult == "1"
    )
}

// Same as toMediaItem, but without a rating
fun XtreamVodStream.toMovieItem(): MediaItem {
    // Fields not passed here, including rating, take MediaItem's defaults.
    return MediaItem(
        id = streamId ?: num ?: "",
        title = name ?: "",
        name = name,
        type = "Movie",
        poster = streamIcon,
        streamUrl = containerExtension,
        posterPath = streamIcon,
        streamId = streamId,
        categoryId = categoryId,
        isAdult = isAdult == "1"
    )
}

fun XtreamSeriesStream.toMediaItem(): MediaItem {
    // The series mapping sets neither streamId nor isAdult, and its year comes from the first four
    // characters of releaseDate, so "2019-05-01" gives 2019.
    return MediaItem(
        id = seriesId ?: "",
        title = name ?: "",
        name = name,
        type = "Series",
        poster = cover,
        rating = rating?.toDoubleOrNull()?.times(2),
        genres = genre?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList(),
        cast = cast?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList(),
        overview = plot,
        year = releaseDate?.take(4)?.toIntOrNull(),
        posterPath = cover,
        backdropPaths = backdropPath?.filter { it.isNotEmpty() }?.map { "https://image.tmdb.org/t/p/original$it" } ?: emptyList(),
        releaseDate = releaseDate,
        categoryId = categoryId
    )
}

fun XtreamVodStream.toMediaItemWithDetails(vodInfo: XtreamVodInfo): MediaItem {
    // Values from the fetched info win over the list entry. The poster uses movieImage, then
    // coverBig, then streamIcon. The rating is used as given, and only a missing or unparsable one
    // falls back to rating5based doubled. Cast falls back to actors only when cast is null, not
    // when it is empty.
    val info = vodInfo.info
    return MediaItem(
        id = streamId ?: num ?: "",
        title = info.name,
        name = info.name,
        type = "Movie",
        poster = info.movieImage ?: info.coverBig ?: streamIcon,
        rating = info.rating?.toDoubleOrNull() ?: info.rating5based?.toDouble()?.times(2),
        overview = info.plot ?: info.description,
        year = info.releaseDate?.take(4)?.toIntOrNull(),
        releaseDate = info.releaseDate,
        posterPath = info.movieImage ?: info.coverBig ?: streamIcon,
        backdropPaths = info.backdropPath?.filter { it.isNotEmpty() }?.map { "https://image.tmdb.org/t/p/original$it" } ?: emptyList(),
        genres = info.genre?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList(),
        cast = (info.cast ?: info.actors)?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList(),
        director = info.director,
        streamId = streamId,
        categoryId = categoryId,
        streamUrl = containerExtension ?: vodInfo.movieData?.containerExtension,
        isAdult = isAdult == "1"
    )
}
