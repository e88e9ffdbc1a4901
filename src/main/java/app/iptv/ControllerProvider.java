/*
 * Supplies a BaseCallback through its single getController method.
 */
package app.iptv;

public interface ControllerProvider {
   BaseCallback getController();
}
