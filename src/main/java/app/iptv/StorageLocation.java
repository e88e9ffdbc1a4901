/*
 * Holds a File for subclasses, which also supply getFile.
 */
package app.iptv;

import java.io.File;

public abstract class StorageLocation {
    public final File file;

    public StorageLocation(File file) {
        this.file = file;
    }

    public abstract File getFile();
}
