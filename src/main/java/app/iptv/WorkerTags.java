/*
 * Builds a logging tag once at class load through a prefixing helper.
 */
package app.iptv;

public abstract class WorkerTags {
    public static final String TAG;

    static {
        String tag = Logger2.tagWithPrefix("ConstraintTrkngWrkr");
        Checks.checkResult(tag, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tag;
    }
}
