/*
 * Declares a generic scope subclass with no members of its own, so all its behavior comes from
 * BaseScope.
 */
package app.iptv;

public final class StateHolder2<S> extends BaseScope {}
