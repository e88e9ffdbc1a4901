package app.iptv;

/**
 * The runtime's Composer as the profile options card takes it (UiComposerImpl is the one that stands for it).
 */
public interface UiComposer {
}
