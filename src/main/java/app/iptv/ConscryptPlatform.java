/*
 * Applies Conscrypt settings to TLS sockets: a Conscrypt socket gets session tickets turned on and
 * its application protocol list set, and the protocol it negotiated can later be read back.
 * Sockets from other providers are left untouched and report no selected protocol.
 */
package app.iptv;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements ConscryptProvider {
    public static final ConscryptInstance INSTANCE = new ConscryptInstance();

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        return isConscryptSocket(socket) ? Conscrypt.getApplicationProtocol(socket) : null;
    }

    @Override
    public final boolean isSupported() {
        boolean supported = ConscryptCheck.isSupported;
        return ConscryptCheck.isSupported;
    }

    @Override
    public final boolean isConscryptSocket(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String hostname, List protocols) {
        Checks.checkParam(protocols, "protocols");
        if (isConscryptSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            ProtocolConfig protocolConfig = ProtocolConfig.INSTANCE;
            // Protocol objects are turned into their name strings and passed as an array, the form
            // Conscrypt takes.
            Conscrypt.setApplicationProtocols(socket, (String[]) ContentAlignment.protocolNames(protocols).toArray(new String[0]));
        }
    }
}
