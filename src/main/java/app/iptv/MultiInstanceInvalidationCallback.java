/*
 * A Binder interface with one remote call that carries an array of table names. DESCRIPTOR swaps
 * each '$' for '.' once, at class load.
 */
package app.iptv;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onTablesInvalidated(String[] strArr) throws RemoteException;
}
