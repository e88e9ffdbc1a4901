/*
 * Immutable snapshot of a live TV widget: categories, the selected category index, channels and a
 * loading flag, with field-wise equals, hashCode and toString. copy$default builds a new instance,
 * taking each field from the old one when its mask bit is set and from the argument otherwise.
 */
package app.iptv;

import java.util.List;

public final class LiveTvWidgetState {
    public final List categories;
    public final boolean isLoading;
    public final List channels;
    public final int selectedCategoryIndex;

    public LiveTvWidgetState(List list, int i, List list2, boolean z) {
        // Both lists go through lI.o with their names before being stored; the index and flag are
        // stored as given, with no range check against categories.
        lI.o(list, "categories");
        lI.o(list2, "channels");
        this.categories = list;
        this.selectedCategoryIndex = i;
        this.channels = list2;
        this.isLoading = z;
    }

    /**
     * Mask bits 1, 2, 4 and 8 keep categories, index, channels and isLoading; for example, mask 5
     * keeps both lists and takes the index and flag from the arguments.
     */
    public static LiveTvWidgetState copy$default(LiveTvWidgetState liveTvWidgetState, List list, int i, List list2, boolean z, int i2) {
        if ((i2 & 1) != 0) {
            list = liveTvWidgetState.categories;
        }
        if ((i2 & 2) != 0) {
            i = liveTvWidgetState.selectedCategoryIndex;
        }
        if ((i2 & 4) != 0) {
            list2 = liveTvWidgetState.channels;
        }
        boolean z2 = liveTvWidgetState.isLoading;
        if ((i2 & 8) != 0) {
            z = z2;
        }
        liveTvWidgetState.getClass();
        lI.o(list, "categories");
        lI.o(list2, "channels");
        return new LiveTvWidgetState(list, i, list2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveTvWidgetState)) {
            return false;
        }
        LiveTvWidgetState liveTvWidgetState = (LiveTvWidgetState) obj;
        return lI.g(this.categories, liveTvWidgetState.categories) && this.selectedCategoryIndex == liveTvWidgetState.selectedCategoryIndex && lI.g(this.channels, liveTvWidgetState.channels) && this.isLoading == liveTvWidgetState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Adds 1231 when loading and 1237 otherwise, the same values Boolean.hashCode uses.
        return HashUtils.hashList(this.channels, ((this.categories.hashCode() * 31) + this.selectedCategoryIndex) * 31, 31) + (this.isLoading ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "LiveTvWidgetState(categories=" + this.categories + ", selectedCategoryIndex=" + this.selectedCategoryIndex + ", channels=" + this.channels + ", isLoading=" + this.isLoading + ")";
    }
}
