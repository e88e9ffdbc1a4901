/*
 * Lets Room open delegates pass the identity hash before the version. The constructor swaps them
 * back into RoomOpenDelegate's own order.
 */
package app.iptv;

import androidx.room.RoomOpenDelegate;

/**
 * androidx.room.RoomOpenDelegate, taking the identity hash before the version.
 */
public abstract class RoomOpenDelegateBase extends RoomOpenDelegate {
    // RoomOpenDelegate(version, identityHash, legacyIdentityHash)
    public RoomOpenDelegateBase(String identityHash, int version, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
