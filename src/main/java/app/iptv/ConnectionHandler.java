package app.iptv;

public abstract class ConnectionHandler {

    /**
     * Shared default handler instance.
     */
    public static final DefaultConnectionHandler DEFAULT = new DefaultConnectionHandler();

    /**
     * Handles event.
     */
    public abstract void handle(ConnectionEvent event);

    /**
     * Hook for a connection and its settings; by default it only checks its arguments.
     */
    public void onConnect(Connection connection, Settings settings) {
        NullChecks.checkParameter(connection, "connection");
        NullChecks.checkParameter(settings, "settings");
    }
}
