/*
 * Forwards each dispatched event to the ClickHandler held in cont; reset does nothing.
 */
package app.iptv;

public final class ActionDispatcher extends ActionBase implements ActionListener {
    public LambdaBase cont;

    @Override
    public final void onReset() {
    }

    @Override
    public final void dispatch(DispatchEvent dispatchEvent) {
        ((ClickHandler) this.cont).invoke(dispatchEvent);
    }
}
