/*
 * Base class for resources objects that pass null to the platform Resources constructor.
 */
package app.iptv;

import android.content.res.Resources;

public abstract class ResourcesBase extends Resources {
    protected ResourcesBase() {
        super(null);
    }
}
