/*
 * Wraps WorkManager's Logger in an object that only get() creates, and passes tag prefixing
 * straight through.
 */
package app.iptv;

import androidx.work.Logger;

/**
 * androidx.work.Logger under another name: get() wraps WorkManager's logger.
 */
public final class Logger2 {
    public final Logger logger;

    private Logger2(Logger logger) {
        this.logger = logger;
    }

    // Logger.get
    public static Logger2 get() { return new Logger2(Logger.get()); }

    // Logger.tagWithPrefix
    public static String tagWithPrefix(String tag) { return Logger.tagWithPrefix(tag); }
}
