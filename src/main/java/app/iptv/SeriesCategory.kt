/*
 * Models each chip of the series category row as a sealed type carrying an id. App-defined entries
 * are singleton objects held in ListItemKind; server categories wrap the category and copy its id.
 * The app entries are plain classes, so two of them are equal only when they are the same object,
 * which is why the aliases in ListItemKind reuse existing instances. Server entries are data
 * classes and compare by the wrapped category.
 */
package app.iptv

import com.zaldetra.iptv.data.model.XtreamSeriesCategory
import com.zaldetra.iptv.data.model.XtreamSeriesInfoResponse

/**
 * One entry of the series screen's category row: one of the screen's own entries ([ListItemKind])
 * or a category of the server ([CategoryItem]). [id] is what the row compares to mark the selected
 * entry and what the view model lists by; ALL has none, so it lists the whole catalogue.
 */
sealed class SeriesCategory(val id: String?) {
    /** [id] as the category chips' key (SwitchFunction kind 10) reads it. */
    fun categoryId() = id
}

/** A category of the server. */
data class CategoryItem(@JvmField val category: XtreamSeriesCategory) : SeriesCategory(category.categoryId)

/** One of the screen's own entries. */
private class OwnEntry(id: String?) : SeriesCategory(id)

/** The screen's own entries of the category row, ahead of the server's (SeriesUiState.buildListItems). */
object ListItemKind {
    /**
     * Fixed string ids for the app's own entries; they travel through the same id path as server
     * category ids.
     */
    @JvmField val FAVORITES: SeriesCategory = OwnEntry("favorites")
    @JvmField val CONTINUE_WATCHING: SeriesCategory = OwnEntry("continue_watching")
    /**
     * Has a null id. RECENTLY_ADDED below is this very object, so selecting either one marks the
     * same chip.
     */
    @JvmField val ALL: SeriesCategory = OwnEntry(null)
    /** ALL under the name the category chips (CategoryTabContent) label "recently added". */
    @JvmField val RECENTLY_ADDED: SeriesCategory = ALL
    /** CONTINUE_WATCHING under the name the category loader (loadCategoryItems) reads. */
    @JvmField val ContinueWatching: SeriesCategory = CONTINUE_WATCHING
    /** The category loader's entries: one with no items, and the 18 newest series of the catalogue. */
    @JvmField val Empty: SeriesCategory = OwnEntry("empty")
    /**
     * Like Empty, an app-defined entry with its own fixed id.
     */
    @JvmField val TopPicks: SeriesCategory = OwnEntry("top_picks")
}

/** The series view model's name for [SeriesUiState2]: the same fifteen fields in the same order. */
typealias SeriesUiState = SeriesUiState2

/** SeriesUiState2.copy with named arguments, as the Kotlin callers write it. */
fun SeriesUiState2.copy(
    isLoadingCategories: Boolean = this.isLoadingCategories,
    isLoadingItems: Boolean = this.isLoadingItems,
    apiCategories: List<Any?> = this.apiCategories,
    selectedCategory: SeriesCategory? = this.selectedCategory,
    categoryItems: List<Any?> = this.categoryItems,
    searchQuery: String = this.searchQuery,
    searchResults: List<Any?> = this.searchResults,
    isSearching: Boolean = this.isSearching,
    searchError: String? = this.searchError,
    selectedSeriesInfo: XtreamSeriesInfoResponse? = this.selectedSeriesInfo,
    selectedSeasonKey: String? = this.selectedSeasonKey,
    loadingDetails: Boolean = this.loadingDetails,
    error: String? = this.error,
    continueWatchingIds: Set<Any?> = this.continueWatchingIds,
    favoriteIds: Set<Any?> = this.favoriteIds
): SeriesUiState2 = SeriesUiState2(
    isLoadingCategories, isLoadingItems, apiCategories, selectedCategory, categoryItems, searchQuery, searchResults,
    isSearching, searchError, selectedSeriesInfo, selectedSeasonKey, loadingDetails, error, continueWatchingIds, favoriteIds
)
