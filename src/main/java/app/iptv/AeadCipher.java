/*
 * Declares a byte-array cipher in two calls: setKeys takes a shared key and associated data, and
 * process transforms input bytes; either can throw GeneralSecurityException.
 */
package app.iptv;

import java.security.GeneralSecurityException;

public interface AeadCipher {

    void setKeys(byte[] sharedKey, byte[] associatedData) throws GeneralSecurityException;

    byte[] process(byte[] input) throws GeneralSecurityException;
}
