package app.iptv;

/**
 * The edit dialog's save callback, (name, emoji, colour): a CardContent (Function3) under another name.
 */
public interface SaveHandler extends CardContent {
}
