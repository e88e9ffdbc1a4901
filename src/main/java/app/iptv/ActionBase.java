/*
 * Abstract subclass of ActionRoot that adds no members of its own.
 */
package app.iptv;

public abstract class ActionBase extends ActionRoot {}
