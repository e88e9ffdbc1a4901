/*
 * Holds one snapshot of the series browsing screen: loading flags, the API category list, the
 * chosen category and its items, search text, results and error, the opened series detail with its
 * chosen season key, a general error, and two id sets for continue watching and favorites. Fields
 * are set once in the constructor, so a change builds a new snapshot through copy, whose bit mask
 * keeps chosen fields from the old one. buildListItems turns the snapshot into category list
 * entries, and equals and hashCode take in every field so snapshots with the same contents compare
 * equal.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.XtreamSeriesCategory;
import com.zaldetra.iptv.data.model.XtreamSeriesInfoResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class SeriesUiState2 {
    public final boolean isLoadingCategories;
    public final boolean isLoadingItems;
    public final List apiCategories;
    /**
     * May be null; it is not checked, and equals and hashCode treat null as an ordinary value.
     */
    public final SeriesCategory selectedCategory;
    public final List categoryItems;
    public final String searchQuery;
    public final List searchResults;
    public final boolean isSearching;
    public final String searchError;
    /**
     * Like selectedSeasonKey, searchError and error, this may be null; hashCode counts each null
     * as 0.
     */
    public final XtreamSeriesInfoResponse selectedSeriesInfo;
    public final String selectedSeasonKey;
    public final boolean loadingDetails;
    public final String error;
    /**
     * When non-empty, this set and favoriteIds add their own entries at the top of buildListItems.
     */
    public final Set continueWatchingIds;
    public final Set favoriteIds;

    /**
     * Only the three lists, the two sets and the query go through Checks.checkParam; the five
     * other reference arguments are stored as given and may be null.
     */
    public SeriesUiState2(boolean isLoadingCategories, boolean isLoadingItems, List<Object> apiCategories, SeriesCategory selectedCategory, List<Object> categoryItems, String searchQuery, List<Object> searchResults, boolean isSearching, String searchError, XtreamSeriesInfoResponse selectedSeriesInfo, String selectedSeasonKey, boolean loadingDetails, String error, Set<Object> continueWatchingIds, Set<Object> favoriteIds) {
        Checks.checkParam(apiCategories, "apiCategories");
        Checks.checkParam(categoryItems, "categoryItems");
        Checks.checkParam(searchQuery, "searchQuery");
        Checks.checkParam(searchResults, "searchResults");
        Checks.checkParam(continueWatchingIds, "continueWatchingIds");
        Checks.checkParam(favoriteIds, "favoriteIds");
        this.isLoadingCategories = isLoadingCategories;
        this.isLoadingItems = isLoadingItems;
        this.apiCategories = apiCategories;
        this.selectedCategory = selectedCategory;
        this.categoryItems = categoryItems;
        this.searchQuery = searchQuery;
        this.searchResults = searchResults;
        this.isSearching = isSearching;
        this.searchError = searchError;
        this.selectedSeriesInfo = selectedSeriesInfo;
        this.selectedSeasonKey = selectedSeasonKey;
        this.loadingDetails = loadingDetails;
        this.error = error;
        this.continueWatchingIds = continueWatchingIds;
        this.favoriteIds = favoriteIds;
    }

    // Each bit of mask selects the current value of the matching field instead of the argument.
    public static SeriesUiState2 copy(SeriesUiState2 state, boolean isLoadingCategories, boolean isLoadingItems, List apiCategories, SeriesCategory selectedCategory, List categoryItems, String searchQuery, List searchResults, boolean isSearching, String searchError, XtreamSeriesInfoResponse selectedSeriesInfo, String selectedSeasonKey, boolean loadingDetails, String error, Set continueWatchingIds, Set favoriteIds, int mask) {
        // Bits run in field order from 1 for isLoadingCategories to 16384 for favoriteIds; mask 3
        // keeps both loading flags and takes the rest from the arguments, and mask 32735, all
        // fifteen bits but 32, replaces only searchQuery.
        boolean newIsLoadingCategories = (mask & 1) != 0 ? state.isLoadingCategories : isLoadingCategories;
        boolean newIsLoadingItems = (mask & 2) != 0 ? state.isLoadingItems : isLoadingItems;
        List newApiCategories = (mask & 4) != 0 ? state.apiCategories : apiCategories;
        SeriesCategory newSelectedCategory = (mask & 8) != 0 ? state.selectedCategory : selectedCategory;
        List newCategoryItems = (mask & 16) != 0 ? state.categoryItems : categoryItems;
        String newSearchQuery = (mask & 32) != 0 ? state.searchQuery : searchQuery;
        List newSearchResults = (mask & 64) != 0 ? state.searchResults : searchResults;
        boolean newIsSearching = (mask & 128) != 0 ? state.isSearching : isSearching;
        String newSearchError = (mask & 256) != 0 ? state.searchError : searchError;
        XtreamSeriesInfoResponse newSelectedSeriesInfo = (mask & 512) != 0 ? state.selectedSeriesInfo : selectedSeriesInfo;
        String newSelectedSeasonKey = (mask & 1024) != 0 ? state.selectedSeasonKey : selectedSeasonKey;
        boolean newLoadingDetails = (mask & 2048) != 0 ? state.loadingDetails : loadingDetails;
        String newError = (mask & 4096) != 0 ? state.error : error;
        Set newContinueWatchingIds = (mask & 8192) != 0 ? state.continueWatchingIds : continueWatchingIds;
        Set newFavoriteIds = (mask & 16384) != 0 ? state.favoriteIds : favoriteIds;
        // Dereferences state so a null state fails here too when mask is 0 and no field was read
        // from it.
        state.getClass();
        // The merged values are checked again because any of them may have come from the arguments
        // rather than from an already checked state.
        Checks.checkParam(newApiCategories, "apiCategories");
        Checks.checkParam(newCategoryItems, "categoryItems");
        Checks.checkParam(newSearchQuery, "searchQuery");
        Checks.checkParam(newSearchResults, "searchResults");
        Checks.checkParam(newContinueWatchingIds, "continueWatchingIds");
        Checks.checkParam(newFavoriteIds, "favoriteIds");
        return new SeriesUiState2(newIsLoadingCategories, newIsLoadingItems, newApiCategories, newSelectedCategory, newCategoryItems, newSearchQuery, newSearchResults, newIsSearching, newSearchError, newSelectedSeriesInfo, newSelectedSeasonKey, newLoadingDetails, newError, newContinueWatchingIds, newFavoriteIds);
    }

    /**
     * Builds entries in a fixed order: FAVORITES only if favoriteIds is non-empty,
     * CONTINUE_WATCHING only if continueWatchingIds is non-empty, ALL always, then one
     * CategoryItem per API category in list order. With no favorites, two watched ids and three
     * categories the result is CONTINUE_WATCHING, ALL and three category items.
     */
    public final List buildListItems() {
        List actions = ListUtils.create();
        if (!((Collection) this.favoriteIds).isEmpty()) {
            actions.add(ListItemKind.FAVORITES);
        }
        if (!((Collection) this.continueWatchingIds).isEmpty()) {
            actions.add(ListItemKind.CONTINUE_WATCHING);
        }
        actions.add(ListItemKind.ALL);
        Iterable categories = this.apiCategories;
        // Presizes the temporary list from the category count, with 10 passed as the fallback.
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(categories, 10));
        // Each category element is cast to XtreamSeriesCategory, so the list must hold only that
        // type.
        for (XtreamSeriesCategory category : (Iterable<? extends XtreamSeriesCategory>) categories) {
            list.add(new CategoryItem(category));
        }
        actions.addAll(list);
        return ListUtils.build(actions);
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    /**
     * Compares all fifteen fields in declaration order and returns false at the first difference;
     * booleans by value, references through Checks.isEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesUiState2)) {
            return false;
        }
        SeriesUiState2 other = (SeriesUiState2) obj;
        if (this.isLoadingCategories != other.isLoadingCategories) {
            return false;
        }
        if (this.isLoadingItems != other.isLoadingItems) {
            return false;
        }
        if (!Checks.isEqual(this.apiCategories, other.apiCategories)) {
            return false;
        }
        if (!Checks.isEqual(this.selectedCategory, other.selectedCategory)) {
            return false;
        }
        if (!Checks.isEqual(this.categoryItems, other.categoryItems)) {
            return false;
        }
        if (!Checks.isEqual(this.searchQuery, other.searchQuery)) {
            return false;
        }
        if (!Checks.isEqual(this.searchResults, other.searchResults)) {
            return false;
        }
        if (this.isSearching != other.isSearching) {
            return false;
        }
        if (!Checks.isEqual(this.searchError, other.searchError)) {
            return false;
        }
        if (!Checks.isEqual(this.selectedSeriesInfo, other.selectedSeriesInfo)) {
            return false;
        }
        if (!Checks.isEqual(this.selectedSeasonKey, other.selectedSeasonKey)) {
            return false;
        }
        if (this.loadingDetails != other.loadingDetails) {
            return false;
        }
        if (!Checks.isEqual(this.error, other.error)) {
            return false;
        }
        if (!Checks.isEqual(this.continueWatchingIds, other.continueWatchingIds)) {
            return false;
        }
        if (!Checks.isEqual(this.favoriteIds, other.favoriteIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over all fields, with true as 1231, false as 1237 and each
        // nullable field as 0 when null; both flags true start at (1231 * 31 + 1231) * 31 =
        // 1221152, and later sums wrap on int overflow.
        int hash = ((this.isLoadingCategories ? 1231 : 1237) * 31 + (this.isLoadingItems ? 1231 : 1237)) * 31;
        int withCategories = HashUtils.addHash(this.apiCategories, hash, 31);
        SeriesCategory selected = this.selectedCategory;
        int withSelected = (withCategories + (selected == null ? 0 : selected.hashCode())) * 31;
        // addStringHash takes the running value, the multiplier and the string, an argument order
        // unlike addHash.
        int searchQuery = HashUtils.addStringHash(HashUtils.addHash(this.categoryItems, withSelected, 31), 31, this.searchQuery);
        int searching = (HashUtils.addHash(this.searchResults, searchQuery, 31) + (this.isSearching ? 1231 : 1237)) * 31;
        String searchError = this.searchError;
        int withSearchError = (searching + (searchError == null ? 0 : searchError.hashCode())) * 31;
        XtreamSeriesInfoResponse response = this.selectedSeriesInfo;
        int selectedSeason = (withSearchError + (response == null ? 0 : response.hashCode())) * 31;
        String seasonKey = this.selectedSeasonKey;
        int loadingDetails = ((selectedSeason + (seasonKey == null ? 0 : seasonKey.hashCode())) * 31 + (this.loadingDetails ? 1231 : 1237)) * 31;
        String error = this.error;
        int withError = (loadingDetails + (error != null ? error.hashCode() : 0)) * 31;
        // The two sets are hashed without a null test because the constructor checks them.
        int withContinueWatching = (this.continueWatchingIds.hashCode() + withError) * 31;
        return this.favoriteIds.hashCode() + withContinueWatching;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order under the SeriesUiState label.
        return "SeriesUiState(isLoadingCategories=" + this.isLoadingCategories + ", isLoadingItems=" + this.isLoadingItems + ", apiCategories=" + this.apiCategories + ", selectedCategory=" + this.selectedCategory + ", categoryItems=" + this.categoryItems + ", searchQuery=" + this.searchQuery + ", searchResults=" + this.searchResults + ", isSearching=" + this.isSearching + ", searchError=" + this.searchError + ", selectedSeriesInfo=" + this.selectedSeriesInfo + ", selectedSeasonKey=" + this.selectedSeasonKey + ", loadingDetails=" + this.loadingDetails + ", error=" + this.error + ", continueWatchingIds=" + this.continueWatchingIds + ", favoriteIds=" + this.favoriteIds + ")";
    }
}
