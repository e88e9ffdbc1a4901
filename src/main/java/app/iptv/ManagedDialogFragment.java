/*
 * Dialog fragment that removes itself when its dialog is dismissed, either through its back stack
 * entry or by committing a removal transaction. The dismissed and dismissing flags make this
 * handling run at most once.
 */
package app.iptv;

import android.content.DialogInterface;
import android.util.Log;

import java.util.ArrayList;

public class ManagedDialogFragment extends BaseFragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public final DialogCallback callback;
    public boolean dismissed;
    public int backStackId = -1;
    public boolean dismissing;

    public ManagedDialogFragment() {
        new ScrollRunnable(5, this);
        new DialogObserver(this);
        this.callback = new DialogCallback(this);
        new EmptyValueMarker(this);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Both flags are set together below, so repeated dismiss callbacks return early and never
        // commit a second removal.
        if (this.dismissed) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 3)) {
            toString();
        }
        if (this.dismissing) {
            return;
        }
        this.dismissing = true;
        this.dismissed = true;
        // With a back stack entry, the id is reset to -1 after taking the manager's pending-action
        // lock, and no removal transaction is built in this branch.
        if (this.backStackId >= 0) {
            FragmentStackManager manager = parentManager();
            int i = this.backStackId;
            if (i < 0) {
                throw new IllegalArgumentException(HashUtils.concatInt(i, "Bad id: "));
            }
            synchronized ((ArrayList) manager.pendingActions) {
            }
            this.backStackId = -1;
            return;
        }
        FragmentStackManager manager2 = parentManager();
        Transaction transaction = new Transaction(manager2);
        // Command 3 removes this fragment.
        TransactionOp op = new TransactionOp();
        op.cmd = 3;
        op.fragment = this;
        ((ArrayList) transaction.ops).add(op);
        // All four animations are zeroed so the removal runs without animation.
        op.enterAnim = 0;
        op.exitAnim = 0;
        op.popEnterAnim = 0;
        op.popExitAnim = 0;
        transaction.commit(true);
    }
}
