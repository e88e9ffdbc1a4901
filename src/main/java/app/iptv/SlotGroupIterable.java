/*
 * Iterable over the children of one group in a SlotTable, bound to a start group and to the table
 * version seen at creation. iterator throws ConcurrentModificationException when the version has
 * changed since then, and when source information is recorded it also throws while the table is
 * open for writing.
 */
package app.iptv;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SlotGroupIterable implements Iterable, KMappedMarker {
    public final SlotTable table;
    public final int start;
    public final int expectedModCount;

    public SlotGroupIterable(SlotTable table, int start, int expectedModCount) {
        this.table = table;
        this.start = start;
        this.expectedModCount = expectedModCount;
    }

    @Override
    public Iterator iterator() {
        if (this.table.version != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        int group = this.start;
        HashMap map = this.table.sourceInformationMap;
        if (map != null) {
            SlotTable table = this.table;
            if (table.writer) {
                MediaTypes.runtimeError("use active SlotWriter to crate an anchor for location instead");
                throw null;
            }
            Anchor anchor = null;
            // Groups outside 0..groupsSize have no anchor; inside that range the anchor list is
            // searched for one at this group.
            if (group >= 0 && group < table.groupsSize) {
                ArrayList anchors = table.anchors;
                int index = TaskIdResolver.search(anchors, group, table.groupsSize);
                if (index >= 0) {
                    anchor = (Anchor) anchors.get(index);
                }
            }
            if (anchor != null) {
                GroupSourceInformation info = (GroupSourceInformation) map.get(anchor);
            }
        }
        // Each group occupies 5 ints; slot 3 holds the group size.
        return new GroupIterator(this.table, group + 1, group + this.table.groups[(group * 5) + 3]);
    }
}
