/*
 * Answers every source with an empty map without reading it, so callers get no headers whichever
 * DataSource is passed, even a null one.
 */
package app.iptv;

import androidx.media3.datasource.DataSource;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * DataSource's default methods as the decompiled sources call them, from outside the interface.
 */
public final class DataSourceDefaults {
    private DataSourceDefaults() {
    }

    // DataSource.getResponseHeaders() default: no headers
    public static Map<String, List<String>> emptyResponseHeaders(DataSource source) {
        return Collections.emptyMap();
    }
}
