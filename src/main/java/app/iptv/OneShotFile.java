package app.iptv;

import java.io.File;

// Returns the file once, null on later calls.
public final class OneShotFile extends StorageLocation {
    public boolean consumed;

    public OneShotFile(File file) { super(file); }

    @Override
    public final File getFile() {
        // Not synchronized, so concurrent first calls may both receive the file.
        if (consumed) return null;
        consumed = true;
        return file;
    }
}
