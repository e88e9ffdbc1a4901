package app.iptv;

/** Composer.currentCompositionLocalMap as ScreenContentLambda holds it (LocalMap is the one). */
public interface LocalValues {
}
