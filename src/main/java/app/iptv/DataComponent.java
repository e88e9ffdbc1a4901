/*
 * Exposes the profile manager and two DAOs from the singleton graph, so that code outside
 * injection can fetch them.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.dao.FavoriteDao;
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao;

/** The singleton component's entry point for the storage (MediaItemStatusLoader reads it). */
public interface DataComponent {
    ProfileManager profileManager();

    PlaybackProgressDao playbackProgressDao();

    FavoriteDao favoriteDao();
}
