/*
 * Immutable snapshot of the movies screen: loading flags, categories and their items, search
 * state, selected movie details, error text, and the id sets for continue-watching and favorites.
 * New states come from the static copy, which keeps each field from the old state when its bit in
 * mask is set. toChipList turns the snapshot into the chip row that is shown. equals, hashCode and
 * toString all cover the same fourteen fields in declaration order, so equal snapshots hash alike.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.XtreamVodCategory;
import com.zaldetra.iptv.data.model.XtreamVodInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.builders.ListBuilder;

public final class MoviesUiState {
   /**
    * The only fields that may be null are selectedCategory, searchError, selectedMovieInfo and
    * error; the lists, sets and searchQuery are checked non-null, and the rest are booleans.
    */
   public final boolean isLoadingCategories;
   public final boolean isLoadingItems;
   public final List apiCategories;
   public final Category selectedCategory;
   public final List categoryItems;
   public final String searchQuery;
   public final List searchResults;
   public final boolean isSearching;
   public final String searchError;
   public final XtreamVodInfo selectedMovieInfo;
   public final boolean loadingDetails;
   public final String error;
   public final Set continueWatchingIds;
   public final Set favoriteIds;

   public MoviesUiState(
      boolean isLoadingCategories,
      boolean isLoadingItems,
      List apiCategories,
      Category selectedCategory,
      List categoryItems,
      String searchQuery,
      List searchResults,
      boolean isSearching,
      String searchError,
      XtreamVodInfo selectedMovieInfo,
      boolean loadingDetails,
      String error,
      Set continueWatchingIds,
      Set favoriteIds
   ) {
      // A null list, set or query throws here, before any field is assigned.
      Intrinsics.checkNotNullParameter(apiCategories, "apiCategories");
      Intrinsics.checkNotNullParameter(categoryItems, "categoryItems");
      Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
      Intrinsics.checkNotNullParameter(searchResults, "searchResults");
      Intrinsics.checkNotNullParameter(continueWatchingIds, "continueWatchingIds");
      Intrinsics.checkNotNullParameter(favoriteIds, "favoriteIds");
      this.isLoadingCategories = isLoadingCategories;
      this.isLoadingItems = isLoadingItems;
      this.apiCategories = apiCategories;
      this.selectedCategory = selectedCategory;
      this.categoryItems = categoryItems;
      this.searchQuery = searchQuery;
      this.searchResults = searchResults;
      this.isSearching = isSearching;
      this.searchError = searchError;
      this.selectedMovieInfo = selectedMovieInfo;
      this.loadingDetails = loadingDetails;
      this.error = error;
      this.continueWatchingIds = continueWatchingIds;
      this.favoriteIds = favoriteIds;
   }

   /**
    * Each mask bit follows parameter order: 1 for isLoadingCategories, doubling up to 8192 for
    * favoriteIds. A set bit keeps the old state's value and a clear bit takes the argument.
    * Example: to replace only searchQuery, pass mask 16383 minus 32, which is 16351.
    */
   public static MoviesUiState copy(
      MoviesUiState state,
      boolean isLoadingCategories,
      boolean isLoadingItems,
      List apiCategories,
      Category selectedCategory,
      List categoryItems,
      String searchQuery,
      List searchResults,
      boolean isSearching,
      String searchError,
      XtreamVodInfo selectedMovieInfo,
      boolean loadingDetails,
      String error,
      Set continueWatchingIds,
      Set favoriteIds,
      int mask
   ) {
      boolean newIsLoadingCategories = (mask & 1) != 0 ? state.isLoadingCategories : isLoadingCategories;
      boolean newIsLoadingItems = (mask & 2) != 0 ? state.isLoadingItems : isLoadingItems;
      List newApiCategories = (mask & 4) != 0 ? state.apiCategories : apiCategories;
      Category newSelectedCategory = (mask & 8) != 0 ? state.selectedCategory : selectedCategory;
      List newCategoryItems = (mask & 16) != 0 ? state.categoryItems : categoryItems;
      String newSearchQuery = (mask & 32) != 0 ? state.searchQuery : searchQuery;
      List newSearchResults = (mask & 64) != 0 ? state.searchResults : searchResults;
      boolean newIsSearching = (mask & 128) != 0 ? state.isSearching : isSearching;
      String newSearchError = (mask & 256) != 0 ? state.searchError : searchError;
      XtreamVodInfo newSelectedMovieInfo = (mask & 512) != 0 ? state.selectedMovieInfo : selectedMovieInfo;
      boolean newLoadingDetails = (mask & 1024) != 0 ? state.loadingDetails : loadingDetails;
      String newError = (mask & 2048) != 0 ? state.error : error;
      Set newContinueWatchingIds = (mask & 4096) != 0 ? state.continueWatchingIds : continueWatchingIds;
      Set newFavoriteIds = (mask & 8192) != 0 ? state.favoriteIds : favoriteIds;

      // This dereferences state so that a null state fails even when mask is 0 and no field above
      // read it.
      state.getClass();
      // The merged values are checked again, because a clear bit lets a caller pass null for a
      // required field.
      Intrinsics.checkNotNullParameter(newApiCategories, "apiCategories");
      Intrinsics.checkNotNullParameter(newCategoryItems, "categoryItems");
      Intrinsics.checkNotNullParameter(newSearchQuery, "searchQuery");
      Intrinsics.checkNotNullParameter(newSearchResults, "searchResults");
      Intrinsics.checkNotNullParameter(newContinueWatchingIds, "continueWatchingIds");
      Intrinsics.checkNotNullParameter(newFavoriteIds, "favoriteIds");
      return new MoviesUiState(
         newIsLoadingCategories,
         newIsLoadingItems,
         newApiCategories,
         newSelectedCategory,
         newCategoryItems,
         newSearchQuery,
         newSearchResults,
         newIsSearching,
         newSearchError,
         newSelectedMovieInfo,
         newLoadingDetails,
         newError,
         newContinueWatchingIds,
         newFavoriteIds
      );
   }

   /**
    * Chip order: HOME only if there are favorites, CONTINUE_WATCHING only if there are
    * continue-watching ids, then RECENTLY_ADDED always, then one ApiCategory per API category in
    * list order. Example: no favorites, some continue-watching ids and 3 categories give 5 chips.
    */
   public final ListBuilder toChipList() {
      ListBuilder chips = Lists.createListBuilder();
      if (!((Collection<?>)this.favoriteIds).isEmpty()) {
         chips.add(CategoryConstants.HOME);
      }

      if (!((Collection<?>)this.continueWatchingIds).isEmpty()) {
         chips.add(HomeSection.CONTINUE_WATCHING);
      }

      chips.add(HomeSection.RECENTLY_ADDED);
      List categories = this.apiCategories;
      Iterable categoryIterable = categories;
      // Sized up front from the category list, with 10 as the fallback for non-collections.
      Collection categoryChips = new ArrayList(IterablesKt.collectionSizeOrDefault(categories, 10));
      Iterator iterator = categoryIterable.iterator();

      while (iterator.hasNext()) {
         // Every element of apiCategories must be an XtreamVodCategory, or the cast throws.
         categoryChips.add(new ApiCategory((XtreamVodCategory)iterator.next()));
      }

      chips.addAll((Collection<?>)categoryChips);
      return Lists.build(chips);
   }

   public final String getSearchQuery() {
      return this.searchQuery;
   }

   /**
    * Compares the fields in declaration order and stops at the first difference.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MoviesUiState)) {
         return false;
      } else {
         MoviesUiState state = (MoviesUiState)other;
         if (this.isLoadingCategories != state.isLoadingCategories) {
            return false;
         } else if (this.isLoadingItems != state.isLoadingItems) {
            return false;
         } else if (!Intrinsics.areEqual(this.apiCategories, state.apiCategories)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedCategory, state.selectedCategory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryItems, state.categoryItems)) {
            return false;
         } else if (!Intrinsics.areEqual(this.getSearchQuery(), state.getSearchQuery())) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchResults, state.searchResults)) {
            return false;
         } else if (this.isSearching != state.isSearching) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchError, state.searchError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedMovieInfo, state.selectedMovieInfo)) {
            return false;
         } else if (this.loadingDetails != state.loadingDetails) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
         } else if (!Intrinsics.areEqual(this.continueWatchingIds, state.continueWatchingIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.favoriteIds, state.favoriteIds)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The booleans add 1231 or 1237, the values Java's Boolean.hashCode gives for true and
      // false. Each step multiplies by 31, and a null field adds 0.
      int result = ((this.isLoadingCategories ? 1231 : 1237) * 31 + (this.isLoadingItems ? 1231 : 1237)) * 31;
      result = HashUtils.mixHash(this.apiCategories, result, 31);
      Category selectedCategory = this.selectedCategory;
      result = (result + (selectedCategory == null ? 0 : selectedCategory.hashCode())) * 31;
      result = HashUtils.mixStringHash(HashUtils.mixHash(this.categoryItems, result, 31), 31, this.getSearchQuery());
      result = (HashUtils.mixHash(this.searchResults, result, 31) + (this.isSearching ? 1231 : 1237)) * 31;
      String searchError = this.searchError;
      result = (result + (searchError == null ? 0 : searchError.hashCode())) * 31;
      XtreamVodInfo selectedMovieInfo = this.selectedMovieInfo;
      result = ((result + (selectedMovieInfo == null ? 0 : selectedMovieInfo.hashCode())) * 31 + (this.loadingDetails ? 1231 : 1237)) * 31;
      String error = this.error;
      result = (result + (error != null ? error.hashCode() : 0)) * 31;
      // The two id sets are added last with their own hashCode, in the same order as equals.
      result = (this.continueWatchingIds.hashCode() + result) * 31;
      return this.favoriteIds.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Lists every field in declaration order, as name=value pairs.
      StringBuilder builder = new StringBuilder("MoviesUiState(isLoadingCategories=");
      builder.append(this.isLoadingCategories);
      builder.append(", isLoadingItems=");
      builder.append(this.isLoadingItems);
      builder.append(", apiCategories=");
      builder.append(this.apiCategories);
      builder.append(", selectedCategory=");
      builder.append(this.selectedCategory);
      builder.append(", categoryItems=");
      builder.append(this.categoryItems);
      builder.append(", searchQuery=");
      builder.append(this.getSearchQuery());
      builder.append(", searchResults=");
      builder.append(this.searchResults);
      builder.append(", isSearching=");
      builder.append(this.isSearching);
      builder.append(", searchError=");
      builder.append(this.searchError);
      builder.append(", selectedMovieInfo=");
      builder.append(this.selectedMovieInfo);
      builder.append(", loadingDetails=");
      builder.append(this.loadingDetails);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(", continueWatchingIds=");
      builder.append(this.continueWatchingIds);
      builder.append(", favoriteIds=");
      builder.append(this.favoriteIds);
      builder.append(')');
      return builder.toString();
   }
}
