/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package app.iptv;

public interface Marker2 {

}
