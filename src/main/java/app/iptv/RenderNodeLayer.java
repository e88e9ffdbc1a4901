/*
 * Adapts an android.view.RenderNode to the RenderLayer interface. It keeps its own copy of the
 * left, top, right and bottom bounds, so size queries never call into the node. Property setters
 * forward straight to the node. Shadow colours apply only on API 28 and up, and display-list
 * discarding picks DisplayListApi24 or DisplayListLegacy by API level. Drawing takes two steps:
 * drawInto records content by swapping the CanvasHolder's canvas for the node's recording canvas
 * while drawBlock runs, and draw later replays the node onto a DisplayListCanvas.
 */
package app.iptv;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.os.Build;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

public final class RenderNodeLayer implements RenderLayer {
    /**
     * Starts true and is cleared by the first constructor to finish the block below, so that
     * sequence runs once per process however many layers are created.
     */
    public static boolean initialized = true;
    /**
     * The four bounds fields mirror the last setBounds call, shifted by offsetLeft and offsetTop.
     * They start at 0, so width and height are 0 until setBounds runs.
     */
    public int bottom;
    /**
     * Starts false and changes only through setClipToBounds; isClipEnabled answers from this
     * field.
     */
    public boolean clipEnabled;
    public int left;
    /**
     * Each layer owns its own node, created with the name "Compose" and the given owner.
     */
    public final RenderNode renderNode;
    public int right;
    public int top;

    public RenderNodeLayer(ComposeViewHost owner) {
        this.renderNode = RenderNode.create("Compose", owner);
        // Each property is read and written back unchanged, and the other calls get neutral
        // arguments. The only real changes are clip-to-bounds off, zero bounds and offsets, a
        // discarded display list, layer type 0 and overlapping rendering kept as it was.
        if (initialized) {
            this.renderNode.setScaleX(this.renderNode.getScaleX());
            this.renderNode.setScaleY(this.renderNode.getScaleY());
            this.renderNode.setTranslationX(this.renderNode.getTranslationX());
            this.renderNode.setTranslationY(this.renderNode.getTranslationY());
            this.renderNode.setElevation(this.renderNode.getElevation());
            this.renderNode.setRotation(this.renderNode.getRotation());
            this.renderNode.setRotationX(this.renderNode.getRotationX());
            this.renderNode.setRotationY(this.renderNode.getRotationY());
            this.renderNode.setCameraDistance(this.renderNode.getCameraDistance());
            this.renderNode.setPivotX(this.renderNode.getPivotX());
            this.renderNode.setPivotY(this.renderNode.getPivotY());
            this.renderNode.setClipToOutline(this.renderNode.getClipToOutline());
            this.renderNode.setClipToBounds(false);
            this.renderNode.setAlpha(this.renderNode.getAlpha());
            this.renderNode.isValid();
            this.renderNode.setLeftTopRightBottom(0, 0, 0, 0);
            this.renderNode.offsetLeftAndRight(0);
            this.renderNode.offsetTopAndBottom(0);
            // The SDK level is read once and serves both the shadow-colour check (28 and up) and
            // the display-list check (24 and up).
            int i = Build.VERSION.SDK_INT;
            if (i >= 28) {
                ShadowColorApi28 adapter = ShadowColorApi28.INSTANCE;
                adapter.setAmbient(this.renderNode, adapter.getAmbient(this.renderNode));
                adapter.setSpot(this.renderNode, adapter.getSpot(this.renderNode));
            }
            if (i >= 24) {
                DisplayListApi24.INSTANCE.discardDisplayList(this.renderNode);
            } else {
                DisplayListLegacy.INSTANCE.discardDisplayList(this.renderNode);
            }
            this.renderNode.setLayerType(0);
            this.renderNode.setHasOverlappingRendering(this.renderNode.hasOverlappingRendering());
            // Cleared last, so if any call above throws, the next constructor runs the whole block
            // again.
            initialized = false;
        }
    }

    @Override
    public final int getLeft() {
        return this.left;
    }

    @Override
    public final int getTop() {
        return this.top;
    }

    @Override
    public final int getRight() {
        return this.right;
    }

    @Override
    public final int getBottom() {
        return this.bottom;
    }

    /**
     * Width and height come from the mirrored bounds; for example, left 10 and right 110 give a
     * width of 100.
     */
    @Override
    public final int getWidth() {
        return this.right - this.left;
    }

    @Override
    public final int getHeight() {
        return this.bottom - this.top;
    }

    @Override
    public final boolean isClipEnabled() {
        return this.clipEnabled;
    }

    @Override
    public final float getAlpha() {
        return this.renderNode.getAlpha();
    }

    @Override
    public final void setScaleX(float f) {
        this.renderNode.setScaleX(f);
    }

    @Override
    public final void setScaleY(float f) {
        this.renderNode.setScaleY(f);
    }

    @Override
    public final void setTranslationX(float f) {
        this.renderNode.setTranslationX(f);
    }

    @Override
    public final void setTranslationY(float f) {
        this.renderNode.setTranslationY(f);
    }

    @Override
    public final void setElevation(float f) {
        this.renderNode.setElevation(f);
    }

    @Override
    public final float getElevation() {
        return this.renderNode.getElevation();
    }

    @Override
    public final void setRotation(float f) {
        this.renderNode.setRotation(f);
    }

    @Override
    public final void setRotationX(float f) {
        this.renderNode.setRotationX(f);
    }

    @Override
    public final void setRotationY(float f) {
        this.renderNode.setRotationY(f);
    }

    /**
     * The distance is passed negated, so a value of 8 reaches the node as -8.
     */
    @Override
    public final void setCameraDistance(float f) {
        this.renderNode.setCameraDistance(-f);
    }

    @Override
    public final void setPivotX(float f) {
        this.renderNode.setPivotX(f);
    }

    @Override
    public final void setPivotY(float f) {
        this.renderNode.setPivotY(f);
    }

    @Override
    public final void setAlpha(float f) {
        this.renderNode.setAlpha(f);
    }

    @Override
    public final void setClipToOutline(boolean z) {
        this.renderNode.setClipToOutline(z);
    }

    /**
     * The flag is stored here as well as on the node, because isClipEnabled reads this field and
     * not the node.
     */
    @Override
    public final void setClipToBounds(boolean z) {
        this.clipEnabled = z;
        this.renderNode.setClipToBounds(z);
    }

    /**
     * Both horizontal edges shift by the same amount, so the width is unchanged; left 10, right
     * 110 and an offset of 5 give 15 and 115. The node is moved the same way.
     */
    @Override
    public final void offsetLeft(int i) {
        this.left += i;
        this.right += i;
        this.renderNode.offsetLeftAndRight(i);
    }

    /**
     * Same rule vertically: top and bottom move together, so the height is unchanged.
     */
    @Override
    public final void offsetTop(int i) {
        this.top += i;
        this.bottom += i;
        this.renderNode.offsetTopAndBottom(i);
    }

    /**
     * The bounds are stored before the node is told, so the getters reflect the new values even
     * when the node returns false. The result is the node's own boolean.
     */
    @Override
    public final boolean setBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        return this.renderNode.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setOutline(Outline outline) {
        this.renderNode.setOutline(outline);
    }

    /**
     * Below API 28 the colour is dropped with no effect; the ambient setter does the same.
     */
    @Override
    public final void setSpotShadowColor(int i) {
        if (Build.VERSION.SDK_INT >= 28) {
            ShadowColorApi28.INSTANCE.setSpot(this.renderNode, i);
        }
    }

    @Override
    public final void setAmbientShadowColor(int i) {
        if (Build.VERSION.SDK_INT >= 28) {
            ShadowColorApi28.INSTANCE.setAmbient(this.renderNode, i);
        }
    }

    /**
     * Flag 1 takes priority over flag 2, so with both set the node gets layer type 2 with
     * overlapping rendering on. Flag 2 alone gives type 0 with overlapping rendering off. Neither
     * flag gives type 0 with overlapping rendering on.
     */
    @Override
    public final void setLayerMode(int i) {
        if (LayerFlags.hasFlag(i, 1)) {
            this.renderNode.setLayerType(2);
            this.renderNode.setHasOverlappingRendering(true);
        } else if (LayerFlags.hasFlag(i, 2)) {
            this.renderNode.setLayerType(0);
            this.renderNode.setHasOverlappingRendering(false);
        } else {
            this.renderNode.setLayerType(0);
            this.renderNode.setHasOverlappingRendering(true);
        }
    }

    @Override
    public final boolean isValid() {
        return this.renderNode.isValid();
    }

    @Override
    public final boolean isClipToOutline() {
        return this.renderNode.getClipToOutline();
    }

    /**
     * This always turns overlapping rendering on and returns whatever the node reports.
     */
    @Override
    public final boolean enableOverlappingRendering() {
        return this.renderNode.setHasOverlappingRendering(true);
    }

    @Override
    public final void getMatrix(Matrix matrix) {
        this.renderNode.getMatrix(matrix);
    }

    /**
     * Same API-level choice as the constructor's discard step.
     */
    @Override
    public final void discardDisplayList() {
        if (Build.VERSION.SDK_INT >= 24) {
            DisplayListApi24.INSTANCE.discardDisplayList(this.renderNode);
        } else {
            DisplayListLegacy.INSTANCE.discardDisplayList(this.renderNode);
        }
    }

    @Override
    public final void discard() {
    }

    /**
     * Replays the recorded display list. The canvas must be a DisplayListCanvas, or the cast
     * throws ClassCastException.
     */
    @Override
    public final void draw(Canvas canvas) {
        ((DisplayListCanvas) canvas).drawRenderNode(this.renderNode);
    }

    /**
     * The recording canvas is sized to the current mirrored bounds, so setBounds must run first or
     * the recording is 0 by 0.
     */
    @Override
    public final void drawInto(CanvasHolder canvasHolder, Marker marker, DrawBlock drawBlock) {
        DisplayListCanvas record = this.renderNode.start(getWidth(), getHeight());
        Canvas previousCanvas = canvasHolder.getCanvasWrapper().getCanvas();
        // From here until the previous canvas is put back, everything drawn through the holder's
        // wrapper goes into this node's recording.
        canvasHolder.getCanvasWrapper().setCanvas((Canvas) record);
        CanvasWrapper canvas = canvasHolder.getCanvasWrapper();
        // With a marker, the canvas is saved and the marker applied so its effect ends at the
        // matching restore and does not reach later drawing.
        if (marker != null) {
            canvas.save();
            CommonUtils.applyMarker(canvas, marker);
        }
        drawBlock.invoke(canvas);
        if (marker != null) {
            canvas.restore();
        }
        // The wrapper gets its previous canvas back before end(); otherwise later users of the
        // holder would keep drawing into this node's recording canvas.
        canvasHolder.getCanvasWrapper().setCanvas(previousCanvas);
        this.renderNode.end(record);
    }
}
