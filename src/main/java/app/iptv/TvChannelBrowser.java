/*
 * Keeps a preview channel of recently added movies on the Android TV home screen through the
 * TvContract content provider. fetchLastId makes the channel once and keeps its id in shared
 * preferences, and publishPrograms replaces the channel's programs with a movie list.
 * isChannelBrowsable checks whether the launcher shows the channel, and
 * createRequestBrowsableIntent builds the request to show it. Each provider call catches failures
 * and falls back to false, -1 or no change.
 */
package app.iptv;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import com.zaldetra.iptv.data.model.MediaItem;
import java.util.List;
import kotlin.Lazy;
import red.code.bmc.R;

public final class TvChannelBrowser {
    public static final TvChannelBrowserCompanion Companion = new TvChannelBrowserCompanion();
    private static final String PROJECTION_BASIC = "browsable";
    private static final String KEY_LATEST_MOVIES = "preview_channel_id_latest_movies";
    public final Context context;
    public final CredentialsManager credentialsManager;
    /**
     * The preferences are opened on the first getPrefs call, not in the constructor.
     */
    public final Lazy lazyState;

    public TvChannelBrowser(Context context, CredentialsManager credentialsManager) {
        Checks.requireParameter(context, "context");
        Checks.requireParameter(credentialsManager, "credentialsManager");
        this.context = context;
        this.credentialsManager = credentialsManager;
        this.lazyState = StdHelpers.createLazy(new ProviderFactory(12, this));
    }

    /**
     * True only when the first row's browsable column holds 1. A null or empty cursor, any other
     * value, or any exception gives false, and the cursor is closed on both the normal and the
     * failing path.
     */
    public final boolean isChannelBrowsable(long tvChannelId) {
        try {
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
            StdHelpers.closeWithCause(cursor, null);
            return browsable;
        } catch (Exception e) {
            return false;
        }
    }

    /** The "tv_channels" preferences, where the preview channel's id is kept. */
    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.lazyState.getValue();
    }

    /**
     * The id of the "latest movies" preview channel on the TV launcher; the channel is made and its
     * id saved on first use. -1 where there is no TV provider or the insert fails.
     */
    public final long fetchLastId() {
        // -1 also marks a channel not yet made. The id is saved only after a successful insert, so
        // a failed attempt is retried on the next call.
        long channelId = getPrefs().getLong(KEY_LATEST_MOVIES, -1L);
        if (channelId != -1L) {
            return channelId;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW);
            values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, this.context.getString(R.string.movies_recently_added));
            String appLink = launchUri();
            if (appLink != null) {
                values.put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, appLink);
            }
            Uri uri = this.context.getContentResolver().insert(TvContract.Channels.CONTENT_URI, values);
            if (uri == null) {
                return -1L;
            }
            channelId = ContentUris.parseId(uri);
            // apply() writes in the background, and the id is returned without waiting for it.
            getPrefs().edit().putLong(KEY_LATEST_MOVIES, channelId).apply();
            return channelId;
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * Replaces the channel's programs with the movies given, in order; nothing happens for -1 or
     * when the provider refuses.
     */
    public final void publishPrograms(long channelId, List<MediaItem> movies) {
        if (channelId == -1L) {
            return;
        }
        try {
            // All existing programs are deleted first, so an exception partway through the inserts
            // leaves only the movies inserted before it.
            this.context.getContentResolver().delete(TvContract.buildPreviewProgramsUriForChannel(channelId), null, null);
            String serverUrl = this.credentialsManager.getServerUrl();
            String intentUri = launchUri();
            for (MediaItem movie : movies) {
                ContentValues values = new ContentValues();
                values.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId);
                values.put(TvContract.PreviewPrograms.COLUMN_TYPE, TvContract.PreviewPrograms.TYPE_MOVIE);
                values.put(TvContract.PreviewPrograms.COLUMN_TITLE, movie.getDisplayTitle());
                values.put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION, movie.getOverview());
                values.put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, movie.getPosterUrl(serverUrl));
                // The stream id is used as the provider id, falling back to the item id when the
                // stream id is null.
                values.put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, movie.getStreamId() != null ? movie.getStreamId() : movie.getId());
                if (intentUri != null) {
                    values.put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, intentUri);
                }
                this.context.getContentResolver().insert(TvContract.PreviewPrograms.CONTENT_URI, values);
            }
        } catch (Exception e) {
            // A launcher without preview channels leaves the home rows as they are.
        }
    }

    /** The launcher's request to show the channel on its home screen. */
    public final Intent createRequestBrowsableIntent(long channelId) {
        Intent intent = new Intent(TvContract.ACTION_REQUEST_CHANNEL_BROWSABLE);
        intent.putExtra(TvContract.EXTRA_CHANNEL_ID, channelId);
        return intent;
    }

    // The app's launch intent as a URI, for the channel's and programs' links.
    private String launchUri() {
        // Null when the package has no launch intent; the callers then leave the link columns out.
        Intent launch = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        return launch != null ? launch.toUri(Intent.URI_INTENT_SCHEME) : null;
    }
}
