/*
 * The four kinds of media an item can be: live TV, movie, series or episode.
 */
package com.zaldetra.iptv.domain.model

enum class MediaType {
    LIVE_TV,
    MOVIE,
    SERIES,
    EPISODE
}
