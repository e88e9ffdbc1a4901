package app.iptv;

import androidx.media3.extractor.Extractor;

import java.util.List;

public abstract class ExtractorCompat {
    public static List getExtractorList(Extractor extractor) {
        // reading the field makes sure its class is initialized
        ListState state = ListSupport.SHARED_STATE;
        // The extractor argument is ignored; every call returns the same shared list.
        return SharedLists.DEFAULT;
    }
    public static Extractor unwrap(Extractor extractor) { return extractor; }
}
