/*
 * Wraps WorkManager's Logger and its tag helper. get and getInstance build a new TagUtils on every
 * call, around whatever Logger.get returns; tag, tagFor and tagWithPrefix are one call under three
 * names.
 */
package app.iptv;

import android.util.Log;
import androidx.work.Logger;

/**
 * androidx.work.Logger under another name: get() wraps WorkManager's logger, the tag members are
 * Logger.tagWithPrefix.
 */
public final class TagUtils {
    public final Logger logger;
    // WorkManager's default minimum logging level (Configuration.minimumLoggingLevel).
    public final int minLevel = Log.INFO;

    /**
     * Private, so instances come only from get and getInstance.
     */
    private TagUtils(Logger logger) {
        this.logger = logger;
    }

    // Logger.get
    public static TagUtils get() { return new TagUtils(Logger.get()); }

    // Logger.get
    public static TagUtils getInstance() { return get(); }

    // Logger.tagWithPrefix
    public static String tag(String tag) { return Logger.tagWithPrefix(tag); }

    // Logger.tagWithPrefix
    public static String tagFor(String tag) { return Logger.tagWithPrefix(tag); }

    // Logger.tagWithPrefix
    public static String tagWithPrefix(String tag) { return Logger.tagWithPrefix(tag); }
}
