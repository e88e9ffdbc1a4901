package app.iptv;

/** A binding's provider in the hand-written graph: dagger.internal.Provider under another name. */
public interface InstanceProvider<T> extends dagger.internal.Provider<T> {
}
