package app.iptv;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.tv.TvContract;
import kotlin.Lazy;

public final class TvChannelBrowser {
    public static final TvChannelBrowserCompanion Companion = new TvChannelBrowserCompanion();
    private static final String PROJECTION_BASIC = "browsable";
    public final Context context;
    public final CredentialsManager credentialsManager;
    public final Lazy lazyState;

    public TvChannelBrowser(Context context, CredentialsManager credentialsManager) {
        Checks.requireParameter(context, "context");
        Checks.requireParameter(credentialsManager, "credentialsManager");
        this.context = context;
        this.credentialsManager = credentialsManager;
        // ProviderFactory's kind 12 (ProviderFactory is still out of the build).
        this.lazyState = StdHelpers.createLazy(() -> context.getSharedPreferences("tv_channels", 0));
    }

    /** The preview channels' preferences ("tv_channels"), opened on first use. */
    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.lazyState.getValue();
    }

    /** The system's request to show the preview channel on the home screen (TvContract.ACTION_REQUEST_CHANNEL_BROWSABLE). */
    public final Intent createRequestBrowsableIntent(long tvChannelId) {
        Intent intent = new Intent(TvContract.ACTION_REQUEST_CHANNEL_BROWSABLE);
        intent.putExtra(TvContract.EXTRA_CHANNEL_ID, tvChannelId);
        return intent;
    }

    /**
     * Returns false when the provider returns no cursor, the row is missing, the column is not 1,
     * or any exception is thrown.
     */
    public final boolean isChannelBrowsable(long tvChannelId) {
        try {
            // Only the "browsable" column is requested, so it is always column 0 below.
            Cursor cursor = this.context.getContentResolver().query(TvContract.buildChannelUri(tvChannelId), new String[]{PROJECTION_BASIC}, null, null, null);
            if (cursor == null) {
                return false;
            }
            boolean browsable = false;
            try {
                if (cursor.moveToFirst()) {
                    if (cursor.getInt(0) == 1) {
                        browsable = true;
                    }
                }
            } catch (Throwable th) {
                // Close the cursor while keeping the original failure
                StdHelpers.closeWithCause(cursor, th);
                throw th;
            }
            // The success path closes the cursor with no cause, so a close failure still reaches
            // the outer catch and yields false.
            StdHelpers.closeWithCause(cursor, null);
            return browsable;
        } catch (Exception e) {
            return false;
        }
    }
}
