package app.iptv;

/**
 * remember { FocusRequester() } as the update screen writes it out.
 */
public final class tn {
    private tn() {
    }

    // a new FocusRequester, remembered
    public static gA B(ik composer) {
        gA requester = new gA();
        composer.i0(requester);
        return requester;
    }

    // startReplaceableGroup(outer), startReplaceableGroup(inner), then the remembered value
    public static Object C(ik composer, int outer, int inner) {
        composer.X(outer);
        composer.X(inner);
        return composer.M();
    }
}
