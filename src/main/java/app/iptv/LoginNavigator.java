/*
 * Runs as a no-argument action that clears the owner's credentialsManager and then starts
 * LoginActivity from the stored context with fixed intent flags.
 */
package app.iptv;

import android.content.Context;
import android.content.Intent;

import com.zaldetra.iptv.ui.login.LoginActivity;
import kotlin.Unit;

public final class LoginNavigator implements ValueProvider {
    public final int kind;
    public final AccountViewModel owner;
    public final Context context;

    public LoginNavigator(AccountViewModel accountViewModel, Context context, int i) {
        this.kind = i;
        this.owner = accountViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Both kinds run the same steps, so kind only selects between two identical branches.
        switch (this.kind) {
            case 0:
                // The clear returns before the activity starts, so LoginActivity opens only after
                // the stored credentials are cleared.
                this.owner.credentialsManager.clear();
                Context context = this.context;
                Intent intent = new Intent(context, (Class<?>) LoginActivity.class);
                intent.setFlags(268468224);
                context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                this.owner.credentialsManager.clear();
                Context context2 = this.context;
                Intent intent2 = new Intent(context2, (Class<?>) LoginActivity.class);
                intent2.setFlags(268468224);
                context2.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
