/*
 * Five named screen regions; ordinal() follows declaration order, from TopBar at 0 to BottomBar at
 * 4.
 */
package app.iptv;

public enum UiRegion {
   TopBar,
   MainContent,
   Snackbar,
   Fab,
   BottomBar;
}
