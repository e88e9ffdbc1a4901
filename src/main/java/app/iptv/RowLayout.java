/*
 * Positions one line of RowItems. The constructor records the tallest item and the line's total
 * extent. layoutRows places each item using spans read from the data list, so each item takes its
 * size from template.sizes at the position where its span starts.
 */
package app.iptv;

import java.util.List;

public final class RowLayout {
    public final Object data;
    public final int index;
    public final int maxHeight;
    public final RowItem[] rows;
    public final int spacing;
    public final LayoutSpec template;
    public final int totalSpan;

    /**
     * totalSpan is maxHeight plus spacing, floored at 0. Heights 40 and 60 with spacing 8 give 68;
     * with spacing -100 the sum is -40, which becomes 0. An empty rows array gives maxHeight 0.
     */
    public RowLayout(int index, RowItem[] rows, LayoutSpec template, List data, int spacing) {
        this.index = index;
        this.rows = rows;
        this.template = template;
        this.data = data;
        this.spacing = spacing;
        int maxHeight = 0;
        for (RowItem rowItem : rows) {
            maxHeight = Math.max(maxHeight, rowItem.height);
        }
        this.maxHeight = maxHeight;
        int total = this.maxHeight + this.spacing;
        this.totalSpan = total >= 0 ? total : 0;
    }

    /**
     * data must hold at least one DetailRelatedItem per row, and template.sizes must reach the
     * last start offset. Example: spans 1 and 2 give the first row sizes[0] and the second
     * sizes[1], leaving the offset at 3.
     */
    public final RowItem[] layoutRows(int columnOffset, int startY, int availableHeight) {
        int sectionIndex = 0;
        int offsetInSection = 0;
        for (RowItem rowItem : this.rows) {
            int span = (int) ((DetailRelatedItem) ((List) this.data).get(sectionIndex)).span;
            rowItem.layout(
                columnOffset, 
                this.template.sizes[offsetInSection], 
                startY, 
                availableHeight, 
                this.index, 
                offsetInSection
            );
            offsetInSection += span;
            sectionIndex++;
        }
        // Returns the same array that was passed to the constructor, after every item has been
        // laid out.
        return this.rows;
    }
}
