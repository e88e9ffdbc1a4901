/*
 * Resolves a typeface for a font request, looking first in a 16-entry cache keyed by the caller's
 * string, then fetching font info through FontProviders and building a typeface from it. Failures
 * come back as a TypefaceResult carrying an integer code instead of a typeface.
 */
package app.iptv;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {
    public static final BoundedCache typefaceCache = new BoundedCache(16);
    public static final ThreadPoolExecutor executor = createExecutor();
    public static final Object lock = new Object();
    public static final MapStorage pendingRequests = new MapStorage(0);

    private static ThreadPoolExecutor createExecutor() {
        WorkerThreadFactory threadFactory = new WorkerThreadFactory();
        // There are no core threads and at most one worker, so queued tasks run one at a time; the
        // worker ends after 10 seconds idle, and the unbounded deque means submissions queue
        // instead of being rejected.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Returns -1 when the provider package is not found, -2 when the fetch status is 1, and -3 for
     * any other non-zero status, a negative per-font result or a null typeface.
     */
    public static TypefaceResult loadTypeface(String cacheKey, Context context, FontRequest request, int style) {
        Typeface cachedTypeface = (Typeface) typefaceCache.get(cacheKey);

        if (cachedTypeface != null) {
            return new TypefaceResult(cachedTypeface);
        }

        FontFetchResult fetchResult;
        try {
            fetchResult = FontProviders.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            return new TypefaceResult(-1);
        }
        // 1 when no fonts were returned, -2 and -3 for failed fetches, otherwise the first non-zero font result
        int errorCode = 1;
        FontInfo[] entries = (FontInfo[]) fetchResult.fonts;
        int resultCode = fetchResult.statusCode;

        if (resultCode == 0) {

            if (entries != null && entries.length != 0) {

                errorCode = 0;
                // The first non-zero per-font result decides the outcome; for results 0, 3, -1 the
                // code becomes 3 and the loop stops there.
                for (FontInfo fontInfo : entries) {
                    int resultCode2 = fontInfo.resultCode;

                    if (resultCode2 != 0) {

                        if (resultCode2 < 0) {

                            errorCode = -3;
                            break;
                        } else {
                            errorCode = resultCode2;
                            break;
                        }
                    }
                }
            }
        } else if (resultCode == 1) {
            errorCode = -2;
        } else {
            errorCode = -3;
        }
        if (errorCode != 0) {
            return new TypefaceResult(errorCode);
        }

        Typeface typeface = TypefaceFactories.impl.createFromFontInfo(context, entries, style);
        if (typeface != null) {

            // Only successful typefaces are cached, so a failing key is fetched again on the next
            // call.
            typefaceCache.put(cacheKey, typeface);
            return new TypefaceResult(typeface);
        }
        return new TypefaceResult(-3);
    }
}
