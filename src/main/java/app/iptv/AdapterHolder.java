/*
 * Holds two shared KeyParams instances, each built once with 23.
 */
package app.iptv;

public abstract class AdapterHolder {
   public static final KeyParams primaryAdapter;
   public static final KeyParams secondaryAdapter;
   static{primaryAdapter = new KeyParams(23);secondaryAdapter = new KeyParams(23);}
}
