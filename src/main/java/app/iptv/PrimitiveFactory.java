/*
 * Creates a primitive object from KeyParams and reports its primitive and key classes; creation
 * may throw GeneralSecurityException.
 */
package app.iptv;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object createPrimitive(KeyParams keyParams) throws GeneralSecurityException;

    Class getPrimitiveClass();

    Class getKeyClass();
}
