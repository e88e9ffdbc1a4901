package app.iptv;

/** A lazy list's item scope as ComposeItemLambda receives it (jM is the one). */
public interface ItemScope {
}
