/*
 * Wraps a FrameData: getFrame returns the held frame, and clone returns whatever
 * FrameBase.copyFrame produces.
 */
package app.iptv;

public final class CursorSubclass extends FrameBase implements FrameContract {
    @Override
    public final FrameData getFrame() {
        return this.frame;
    }

    @Override
    public final Object clone() {
        return copyFrame();
    }

    public CursorSubclass(FrameData frameData) {
        super(frameData);
    }
}
