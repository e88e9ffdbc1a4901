/*
 * Draw callback that first draws the node's own content and then a rounded rectangle with the
 * stored brush, in one of three ways. When filled is set, the rectangle is drawn with no clip.
 * Otherwise PackedCorner.x of cornerRadius is compared with cornerLimit. Below the limit, the
 * rectangle is drawn inside an inset clip. At or above it, a stroked rectangle is drawn at topLeft
 * with borderSize and a corner value derived through FlowOperators.shrink.
 */
package app.iptv;

import kotlin.Unit;

public final class ShadowDrawLambda extends LambdaBase implements ClickHandler {
    public final boolean filled;
    public final ModifierChain brush;
    public final long cornerRadius;
    public final float cornerLimit;
    public final float inset;
    public final long topLeft;
    public final long borderSize;
    public final StrokeSpec stroke;

    public ShadowDrawLambda(boolean z, ModifierChain brush, long j, float f, float f2, long j2, long j3, StrokeSpec stroke) {
        super(1);
        this.filled = z;
        this.brush = brush;
        this.cornerRadius = j;
        this.cornerLimit = f;
        this.inset = f2;
        this.topLeft = j2;
        this.borderSize = j3;
        this.stroke = stroke;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawer scope = (ContentDrawer) obj;
        // Content is drawn first, so the rectangle always lands on top of it.
        scope.drawContent();
        if (this.filled) {
            DrawOps.drawRoundRect(scope, this.brush, 0L, 0L, this.cornerRadius, null, 246);
        } else if (PackedCorner.x(this.cornerRadius) < this.cornerLimit) {
            // Corner below the limit: clip to the inset area, draw, then restore the canvas
            CanvasDrawScopeHolder drawScope = scope.drawScope;
            float width = PackedSize.width(drawScope.drawContext.getSize());
            // The clip insets left, top and right by inset, and the bottom by inset taken from the
            // height. For example, a 100 by 50 area with inset 4 clips to 4,4 through 96,46.
            float innerHeight = PackedSize.height(drawScope.drawContext.getSize()) - this.inset;
            ResultFuture context = drawScope.drawContext;
            // The size is saved before the canvas save so that it can be restored after the
            // matching restore.
            long savedSize = context.getSize();
            context.getCanvas().save();
            CanvasHolder canvas = ((ResultFuture) ((TimeoutPolicy) context.parent).target).getCanvas();
            canvas.clipRect(this.inset, this.inset, width - this.inset, innerHeight, 0);
            DrawOps.drawRoundRect(scope, this.brush, 0L, 0L, this.cornerRadius, null, 246);
            context.getCanvas().restore();
            context.setSize(savedSize);
        } else {
            // This branch uses the stored position, size and stroke, unlike the other two, which
            // pass zero offsets and no stroke.
            long shrunk = FlowOperators.shrink(this.cornerRadius, this.cornerLimit);
            DrawOps.drawRoundRect(scope, this.brush, this.topLeft, this.borderSize, shrunk, this.stroke, 208);
        }
        return Unit.INSTANCE;
    }
}
