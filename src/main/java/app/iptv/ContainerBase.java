/*
 * Abstract class extending AbstractContainer with no members of its own.
 */
package app.iptv;

public abstract class ContainerBase extends AbstractContainer {

}
