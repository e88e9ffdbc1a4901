/*
 * Wraps a MasterKey.Builder made for the given context. Callers chain configure and then build.
 * configure returns the same holder, so the key scheme it sets on the shared builder applies to
 * the key that build produces, and build passes on the builder's GeneralSecurityException or
 * IOException.
 */
package app.iptv;

import android.content.Context;
import androidx.security.crypto.MasterKey;

/**
 * androidx.security.crypto.MasterKey.Builder under another name; configure() picks the AES-256-GCM
 * key scheme.
 */
public final class DispatchHolder {
    public final MasterKey.Builder builder;

    public DispatchHolder(Context context) {
        this.builder = new MasterKey.Builder(context);
    }

    // MasterKey.Builder.setKeyScheme(AES256_GCM)
    public final DispatchHolder configure() { builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM); return this; }

    // MasterKey.Builder.build
    public final MasterKey build() throws java.security.GeneralSecurityException, java.io.IOException { return builder.build(); }
}
