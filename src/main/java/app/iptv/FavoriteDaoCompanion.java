/*
 * Reports the DAO's required type converters: always an empty, immutable list.
 */
package app.iptv;

import java.util.Collections;
import java.util.List;
import kotlin.reflect.KClass;

/**
 * Companion of the generated DAO: the DAO needs no type converters.
 */
public final class FavoriteDaoCompanion {
    public final List<KClass<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
