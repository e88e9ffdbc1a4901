/*
 * An immutable value signalling that an update is mandatory, carrying the UpdateData that
 * describes it. The constructor rejects null, and equality, hashing and toString all rely on that
 * single field. Two instances with equal update data are therefore interchangeable as map keys or
 * state values.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.UpdateData;

public final class ForceUpdateRequired
        extends BaseMarker2 {
    public final UpdateData updateData;

    public ForceUpdateRequired(UpdateData updateData) {
        Intrinsics.checkNotNullParameter(updateData, "updateData");
        this.updateData = updateData;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ForceUpdateRequired)) {
            return false;
        }
        ForceUpdateRequired other = (ForceUpdateRequired)object;
        return Intrinsics.areEqual(this.updateData, other.updateData);
    }

    @Override
    public int hashCode() {
        return this.updateData.hashCode();
    }

    public String toString() {
        return "ForceUpdateRequired(updateData=" + this.updateData + ")";
    }
}
