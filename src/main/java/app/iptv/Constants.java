/*
 * Empty final class with no fields or methods.
 */
package app.iptv;

public final class Constants {}
