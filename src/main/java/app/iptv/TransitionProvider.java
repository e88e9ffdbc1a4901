/*
 * A BaseProvider that builds a TransitionSpec from a given SizeHolder.
 */
package app.iptv;

public interface TransitionProvider extends BaseProvider {

    // <editor-fold defaultstate="collapsed" desc="Functions">

    TransitionSpec createTransition(SizeHolder dummy);

    // </editor-fold>
}
