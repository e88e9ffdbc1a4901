/*
 * A layout contract that turns item sizes within a total size into output positions, and reports a
 * spacing value.
 */
package app.iptv;

public interface HorizontalArrangement {
	void arrange(LayoutDensity layoutDensity, int totalSize, int[] sizes, DirectionFlag directionFlag, int[] outPositions);

	float getSpacing();
}
