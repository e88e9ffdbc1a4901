/*
 * Re-runs a search whenever the text of the leanback SearchBar changes, by posting searchRunnable
 * to the bar's own handler; the before and after callbacks do nothing.
 */
package app.iptv;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.leanback.widget.SearchBar;

public final class SearchBarTextWatcher implements TextWatcher {
   public final SearchBar searchBar;
   public final SearchRunnable searchRunnable;

   public SearchBarTextWatcher(SearchBar searchBar, SearchRunnable searchRunnable) {
      this.searchBar = searchBar;
      this.searchRunnable = searchRunnable;
   }

   @Override
   public final void afterTextChanged(Editable s) {
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      SearchBar searchBar = this.searchBar;
      // Text changes during speech recognition are not propagated.
      if (!searchBar.mRecognizing) {
         Handler handler = searchBar.mHandler;
         SearchRunnable searchRunnable = this.searchRunnable;
         // Removing the pending post first collapses rapid changes into one queued run of
         // searchRunnable, which executes after the latest change.
         handler.removeCallbacks(searchRunnable);
         handler.post(searchRunnable);
      }
   }
}
