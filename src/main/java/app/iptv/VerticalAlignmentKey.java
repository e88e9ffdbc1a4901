package app.iptv;

/** An Alignment.Vertical as ScreenContentLambda holds it (AlignmentLineValue is the one). */
public interface VerticalAlignmentKey {
}
