/*
 * Supplies one of three SharedPreferences stores, chosen by kind. Kind 0 builds the encrypted
 * credentials store through a recovery chain: a normal attempt, then a retry after deleting the
 * store file, then a plain store. Kind 1 gives the session backup store, and any other value gives
 * the parental settings store. Both recovery paths call back into
 * CredentialsManager.restoreFromBackup so the returned store is refilled.
 */
package app.iptv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;

public final class CredentialsPrefsProvider implements ValueProvider {
    public final int kind;
    public final CredentialsManager this$0;

    public CredentialsPrefsProvider(CredentialsManager credentialsManager, int i) {
        this.kind = i;
        this.this$0 = credentialsManager;
    }

    @Override
    public final Object invoke() {
        SharedPreferences sharedPreferences;
        switch (this.kind) {
            case 0:
                CredentialsManager credentialsManager = this.this$0;
                Context context = credentialsManager.context;
                try {
                    // Each attempt builds and configures a fresh DispatchHolder before passing its
                    // build result to EncryptedPrefs.create; any exception moves to the recovery
                    // path.
                    DispatchHolder keyBuilder = new DispatchHolder(context);
                    keyBuilder.configure();
                    return EncryptedPrefs.create(context, keyBuilder.build());
                } catch (Exception e) {
                    Log.e("CredentialsManager", "EncryptedSharedPreferences failed (key invalidated?): " + e.getMessage());
                    try {
                        // The parent of the files directory is the app data directory, so this
                        // resolves to the XML file behind the encrypted store, which is removed
                        // before the retry.
                        File file = new File(context.getFilesDir().getParent(), "shared_prefs/bmc_iptv_credentials.xml");
                        if (file.exists()) {
                            file.delete();
                            Log.w("CredentialsManager", "Deleted corrupted encrypted prefs file — will restore from backup");
                        }
                        DispatchHolder keyBuilder2 = new DispatchHolder(context);
                        keyBuilder2.configure();
                        EncryptedPrefs encryptedPrefs = EncryptedPrefs.create(context, keyBuilder2.build());
                        // The recreated store starts empty after the delete, so it is refilled
                        // from the backup before being returned.
                        credentialsManager.restoreFromBackup(encryptedPrefs);
                        return encryptedPrefs;
                    } catch (Exception e2) {
                        Log.e("CredentialsManager", "EncryptedSharedPreferences retry failed, using plain: " + e2.getMessage());
                        SharedPreferences prefs = context.getSharedPreferences("bmc_iptv_credentials_plain", 0);
                        // The backup is applied to the plain store only when is_logged_in is false
                        // or missing, so an existing plain login is not overwritten.
                        if (!prefs.getBoolean("is_logged_in", false)) {
                            credentialsManager.restoreFromBackup(prefs);
                        }
                        return prefs;
                    }
                }
            case 1:
                // Mode 0 is Context.MODE_PRIVATE.
                sharedPreferences = this.this$0.context.getSharedPreferences("bmc_session_backup", 0);
                return sharedPreferences;
            default:
                sharedPreferences = this.this$0.context.getSharedPreferences("parental_settings", 0);
                return sharedPreferences;
        }
    }
}
