/*
 * Saved state that adds a SparseArray of Parcelables to the base state when written to a Parcel,
 * and rebuilds it when read back.
 */
package app.iptv;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableState extends SavedStateBase {
    public SparseArray sparseParcelables;
    public static final Parcelable.Creator<SparseParcelableState> CREATOR;

    static {
        CREATOR = new ParcelableCreatorFactory(4);
    }

    public SparseParcelableState(Parcel memento, ClassLoader classLoader) {
        super(memento, classLoader);
        // Reads in the order writeToParcel wrote: base state, count, key array, then Parcelable
        // array. Changing one side requires changing the other.
        int size = memento.readInt();
        // Sized from the stored count so readIntArray fills it exactly.
        int[] keyArray = new int[size];
        memento.readIntArray(keyArray);
        Parcelable[] parcelableArray = memento.readParcelableArray(classLoader);
        int i = 0;
        this.sparseParcelables = new SparseArray(size);
        for (; i < size; ++i) {
            sparseParcelables.append(keyArray[i], parcelableArray[i]);
        }
    }

    public SparseParcelableState(Parcelable state) {
        super(state);
    }

    @Override
    public final void writeToParcel(Parcel memento, int flags) {
        super.writeToParcel(memento, flags);
        int size = this.sparseParcelables != null
                ? this.sparseParcelables.size() : 0;
        memento.writeInt(size);
        int[] keyArray = new int[size];
        int i = 0;
        Parcelable[] parcelableArray = new Parcelable[size];
        while (i < size) {
            keyArray[i] = this.sparseParcelables.keyAt(i);
            parcelableArray[i] = (Parcelable) this.sparseParcelables.valueAt(i);
            ++i;
        }

        memento.writeIntArray(keyArray);
        memento.writeParcelableArray(parcelableArray, flags);
    }
}
