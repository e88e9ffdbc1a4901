/*
 * Exposes SpringSpec.DEFAULT as one shared static spring specification.
 */
package app.iptv;

public abstract class Defaults2 {
   public static final SpringSpec defaultSpec;
   static{defaultSpec = SpringSpec.DEFAULT;}
}
