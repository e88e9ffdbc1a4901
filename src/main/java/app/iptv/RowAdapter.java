/*
 * Recycler adapter showing one column of a RowGrid as a run of numbered values. The column's
 * RowRange is taken at construction from the grid's ranges at position. It fixes the item count
 * and the text shown, which comes from labels when present and otherwise from a format string.
 * After binding, each item view is passed back to the grid along with whether it is the column's
 * selected item.
 */
package app.iptv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

public final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int layoutId;
    public final int position;
    public final RowRange range;
    public final RowGrid parent;
    public final int textViewId;

    public RowAdapter(RowGrid rowGrid, int layoutId, int textViewId, int position) {
        this.parent = rowGrid;
        this.layoutId = layoutId;
        this.position = position;
        this.textViewId = textViewId;
        // Read once here, so later changes to the grid's range list at this position do not reach
        // this adapter.
        this.range = (RowRange) rowGrid.ranges.get(position);
    }

    @Override
    public final int getItemCount() {
        RowRange rowRange = this.range;
        // The range is inclusive: first 1 and last 12 give 12 items, and a null range gives none.
        return rowRange == null ? 0 : (rowRange.last - rowRange.first) + 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutId, viewGroup, false);
        int textId = this.textViewId;
        // A textViewId of 0 means the inflated root itself is the TextView.
        return new RowViewHolder(inflate, textId != 0 ? (TextView) inflate.findViewById(textId) : (TextView) inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        RowViewHolder rowViewHolder = (RowViewHolder) viewHolder;
        TextView textView = rowViewHolder.textView;
        if (textView != null) {
            RowRange rowRange = this.range;
            if (rowRange != null) {
                // Adapter positions start at 0, so the value is offset by first. labels is indexed
                // by that value, not the position: with first 1, position 0 reads labels[1].
                int value = adapterPosition + rowRange.first;
                CharSequence[] labels = rowRange.labels;
                textView.setText(labels == null ? String.format(rowRange.labelFormat, Integer.valueOf(value)) : labels[value]);
            }
        }
        View view = rowViewHolder.itemView;
        RowGrid rowGrid = this.parent;
        // Selection is decided by comparing with the selected position of this column's
        // VerticalGridView in the grid's rows.
        rowGrid.updateRow(view, ((VerticalGridView) rowGrid.rows.get(this.position)).getSelectedPosition() == adapterPosition, this.position, false);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        RowViewHolder rowViewHolder = (RowViewHolder) viewHolder;
        // Items can take focus only while the parent grid is activated.
        rowViewHolder.itemView.setFocusable(this.parent.isActivated());
    }
}
