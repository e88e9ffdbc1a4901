/*
 * Persists a list of movies as JSON in SharedPreferences. The preferences object is created lazily
 * on first use. save encodes the list with the CachedMovie serializer and writes it under the key
 * movies_json.
 */
package app.iptv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zaldetra.iptv.tv.CachedMovie;

import java.util.ArrayList;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlin.Lazy;

public final class MovieCache {

    public static final MovieCacheCompanion Companion = new MovieCacheCompanion();
    public final Context context;
    public final Lazy prefs;

    public MovieCache(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        // The provider runs on the first prefs.getValue(), not here.
        this.prefs = kotlin.LazyKt.lazy(new ProviderFactory(8, this));
    }

    /** Stores the movie list as JSON in shared preferences. */
    public final void save(java.util.List movies) {
        // A failure while encoding or obtaining the preferences is only logged, so the previously
        // stored value stays in place.
        try {
            Json.Default json = Json.Default;
            json.getSerializersModule();
            String value = json.encodeToString(new ArrayListSerializer(CachedMovie.Companion.serializer()), movies);
            SharedPreferences prefs = (SharedPreferences) this.prefs.getValue();
            // apply updates memory at once and writes to disk in the background; each save
            // replaces the whole stored list.
            prefs.edit().putString("movies_json", value).apply();
            movies.size();
        } catch (Exception ex) {
            Log.w("MovieCache", "Failed to save movie cache: " + ex.getMessage());
        }
    }

}
