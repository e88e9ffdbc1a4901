package app.iptv;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Parent abstract class for decorating recycler view items.
 */
public abstract class RecyclerItemDecoration {

    /** Hook called with the recycler view; does nothing by default. */
    public void onAttached(RecyclerView view) { }

    /**
     * Draws onto the recycler view's canvas.
     *
     * @param c The Canvas to draw on.
     * @param parent The recycler view parent.
     */
    public abstract void onDraw(Canvas c, RecyclerView parent);
}
