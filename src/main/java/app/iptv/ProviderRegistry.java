/*
 * Builds the list of service providers once, at class initialization, starting from a
 * DefaultProvider. Any failure while creating it is rethrown as a ServiceConfigurationError, so
 * class initialization fails.
 */
package app.iptv;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {
    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new DefaultProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        providers = Sequences.toList(new IteratorSequence(new IteratorSource(1, iterator)));
    }
}
