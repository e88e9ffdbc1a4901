package app.iptv;

/**
 * A Column's horizontal alignment as some screens hold it (HorizontalAlignment is the one that stands for it).
 */
public interface VerticalArrangement {
}
