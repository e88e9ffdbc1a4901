/*
 * Declares a key-value pair with a typed key and an untyped value.
 */
package app.iptv;

public interface KeyValueEntry extends KeyValueBase {
    KeyType getKey();
    
    Object getValue();
}
