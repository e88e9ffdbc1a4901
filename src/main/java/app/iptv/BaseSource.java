/*
 * Abstract type that adds nothing to AbstractSource.
 */
package app.iptv;

public abstract class BaseSource extends AbstractSource {}
