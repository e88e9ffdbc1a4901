/*
 * Routes editor actions from a text field to a search widget; the mode fixed at construction
 * chooses which.
 */
package app.iptv;

import android.os.IBinder;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.leanback.widget.SearchBar;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
   public final ViewGroup container;
   public final int mode;
   public EditorActionHandler(ViewGroup vg,int mode) {this.mode=mode;this.container=vg;}
   /**
    * Mode 0 casts the container to SearchBar and acts only on action id 2
    * (EditorInfo.IME_ACTION_GO): it hides the keyboard for the editor's window and posts
    * ScrollRunnable kind 12 after 500 ms. Other modes submit the SearchView query and always
    * return true.
    */
   @Override
   public final boolean onEditorAction(TextView view,int actionId,KeyEvent event){switch(this.mode){case 0:{SearchBar sb=(SearchBar)this.container;if(2==actionId){IBinder token=sb.mSearchTextEditor.getWindowToken();sb.mInputMethodManager.hideSoftInputFromWindow(token,0);sb.mHandler.postDelayed(new ScrollRunnable(12,this),500L);return true;}return false;}default:{((SearchView)this.container).onSubmitQuery();return true;}}}

}
