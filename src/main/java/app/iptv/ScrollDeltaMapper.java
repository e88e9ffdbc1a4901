/*
 * Maps a one-dimensional scroll distance through an offset transform. The scroll logic turns the
 * distance into a 2D offset, sizeProvider transforms it, and the component on the scroll axis is
 * read back.
 */
package app.iptv;

public final class ScrollDeltaMapper implements ScrollDeltaFunction {
    public final ScrollLogic layoutState;
    public final OffsetMapper sizeProvider;

    public ScrollDeltaMapper(ScrollLogic scrollLogic, OffsetMapper offsetMapper) {
        this.layoutState = scrollLogic;
        this.sizeProvider = offsetMapper;
    }

    @Override
    public final float map(float distance) {
        PackedOffset offsetValues = (PackedOffset) this.sizeProvider.invoke(new PackedOffset(this.layoutState.toOffset(distance)));
        // Any orientation other than Horizontal reads the Y component.
        return this.layoutState.orientation == Orientation.Horizontal ? PackedOffset.getX(offsetValues.packed) : PackedOffset.getY(offsetValues.packed);
    }
}
