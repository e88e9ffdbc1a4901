package app.iptv;

/** A MeasurePolicy as ScreenContentLambda holds it (LayoutPolicy is the one). */
public interface MeasureRule {
}
