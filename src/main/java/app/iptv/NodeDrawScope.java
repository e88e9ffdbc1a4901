/*
 * Draw scope that Compose draw nodes render into. The size, density, canvas and drawing calls are
 * forwarded to one CanvasDrawScopeHolder. drawNode temporarily points that holder's draw
 * parameters at a node's coordinator and canvas, runs the node's draw, and then restores
 * everything. This lets a node draw, and then call drawAllLayoutNodes from inside its draw, to
 * render the next draw node in its chain, or its coordinator's content when there is none. The
 * density conversions use the holder's current density, so they follow whatever drawNode has set.
 */
package app.iptv;

public final class NodeDrawScope implements DrawScope {
   /**
    * The node whose draw is running now; drawNode sets it for the call and puts the previous one
    * back afterwards.
    */
   public DrawModifierNode layoutNode;
   /**
    * A single holder shared by every call, so all conversions and drawing read its current draw
    * parameters.
    */
   public final CanvasDrawScopeHolder drawContext = new CanvasDrawScopeHolder();

   @Override
   public final float toPx(long textUnit) {
      return DensityDefaults.toPx(textUnit, this.drawContext);
   }

   @Override
   public final int roundToPx(float dp) {
      return DensityDefaults.roundToPx(dp, this.drawContext);
   }

   @Override
   public final void drawLine(long color, long start, long end, float strokeWidth, int cap, float alpha, ColorFilter colorFilter, int blendMode) {
      this.drawContext.drawLine(color, start, end, strokeWidth, cap, alpha, colorFilter, blendMode);
   }

   @Override
   public final long getCenter() {
      return this.drawContext.getCenter();
   }

   @Override
   public final long toDpSize(long size) {
      return DensityDefaults.toDpSize(size, this.drawContext);
   }

   @Override
   public final float toDp(long textUnit) {
      return DensityDefaults.toDp(textUnit, this.drawContext);
   }

   @Override
   public final void drawImage(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode, int filterQuality) {
      this.drawContext.drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode, filterQuality);
   }

   @Override
   public final long toSpFromDp(float dp) {
      return this.drawContext.toSpFromDp(dp);
   }

   @Override
   public final float getDensity() {
      return this.drawContext.getDensity();
   }

   public final void drawAllLayoutNodes() {
      // The canvas is taken once, before the search, so every node found below draws onto the same
      // canvas.
      CanvasHolder canvas = this.drawContext.context.getCanvas();
      DrawModifierNode node = this.layoutNode;
      node.getClass();
      LoadSource self = (LoadSource) node;
      // The search starts at the child of the current node's own entry.
      LoadSource next = self.node.child;
      // find the next draw node among the children, stopping at a layout node
      found: {
         // The aggregate bits let the walk be skipped entirely when no child below has the draw
         // bit 4.
         if (next != null && (next.aggregateChildKindSet & 4) != 0) {
            for (; next != null; next = next.child) {
               int kindSet = next.kindSet;
               // A node with bit 2 ends the search first, so draw nodes past it are not reached
               // from here.
               if ((kindSet & 2) != 0) {
                  break;
               }

               if ((kindSet & 4) != 0) {
                  break found;
               }
            }
         }

         // Reached when there is no draw node before the stop or the end of the chain; this sends
         // control to the coordinator branch below.
         next = null;
      }

      if (next != null) {
         ObjectVector stack = null;

         while (next != null) {
            // A draw node is drawn through its owner's shared draw scope, with its coordinator's
            // measured size as the draw size.
            if (next instanceof DrawModifierNode) {
               DrawModifierNode drawNode = (DrawModifierNode) next;
               LoadOwner coordinator = StateFlows.requireCoordinator(drawNode, 4);
               long size = DelayKt.toSize(coordinator.measuredSize);
               androidx.compose.ui.node.a owningLayoutNode = coordinator.layoutNode;
               owningLayoutNode.getClass();
               ((ComposeViewHost) ColorConverterKt.requireOwner(owningLayoutNode))
                  .getSharedDrawScope()
                  .drawNode(canvas, size, coordinator, drawNode);
            } else if ((next.kindSet & 4) != 0 && next instanceof DelegatingNode) {
               // Only delegates with bit 4 count. One match is followed directly. With two or
               // more, the first match held in next is moved onto the stack along with every later
               // match.
               LoadSource delegate = ((DelegatingNode) next).delegate;
               int count = 0;

               for (; delegate != null; delegate = delegate.child) {
                  if ((delegate.kindSet & 4) != 0) {
                     if (++count == 1) {
                        next = delegate;
                     } else {
                        if (stack == null) {
                           // The stack is created only on the first multi-delegate case, with room
                           // for 16 entries at the start.
                           stack = new ObjectVector(new LoadSource[16]);
                        }

                        if (next != null) {
                           stack.add(next);
                           next = null;
                        }

                        stack.add(delegate);
                     }
                  }
               }

               // With exactly one draw delegate, the loop goes on with it and does not touch the
               // stack.
               if (count == 1) {
                  continue;
               }
            }

            // Otherwise the next pending node is taken from the stack, after a drawn node, a node
            // without matches or several matches.
            next = StateFlows.popOrNull(stack);
         }
      } else {
         // With no draw node after this one, the coordinator for kind 4 draws the remaining
         // content itself.
         LoadOwner coordinator = StateFlows.requireCoordinator(node, 4);
         // When this node is the coordinator's tail, drawing steps to the wrapped coordinator,
         // which must exist.
         if (coordinator.getTail() == self.node) {
            coordinator = coordinator.wrapped;
            Intrinsics.checkNotNull(coordinator);
         }

         coordinator.performDraw(canvas);
      }
   }

   @Override
   public final long getSize() {
      return this.drawContext.context.getSize();
   }

   /**
    * Swaps in the node's density (its coordinator), layout direction, canvas and size, and saves
    * all four old values so nested calls restore correctly.
    */
   public final void drawNode(CanvasHolder canvas, long size, LoadOwner coordinator, DrawModifierNode node) {
      DrawModifierNode previous = this.layoutNode;
      this.layoutNode = node;
      LayoutDirection layoutDirection = coordinator.layoutNode.x;
      CanvasDrawScopeHolder drawContext = this.drawContext;
      DrawParams frameData = drawContext.drawParams;
      Density tmpDensity = frameData.density;
      LayoutDirection tmpLayoutDirection = frameData.layoutDirection;
      CanvasHolder tmpCanvas = frameData.canvas;
      long tmpSize = frameData.size;
      frameData.density = coordinator;
      frameData.layoutDirection = layoutDirection;
      frameData.canvas = canvas;
      frameData.size = size;
      // Saving before the draw and restoring after it keeps a node's transforms and clips from
      // reaching later drawing.
      canvas.save();
      node.draw(this);
      canvas.restore();
      // The old parameters and the previous node are restored in reverse, so an outer drawNode
      // resumes with its own state.
      drawContext.drawParams.density = tmpDensity;
      drawContext.drawParams.layoutDirection = tmpLayoutDirection;
      drawContext.drawParams.canvas = tmpCanvas;
      drawContext.drawParams.size = tmpSize;
      this.layoutNode = previous;
   }

   @Override
   public final float toDp(int value) {
      return this.drawContext.toDp(value);
   }

   /**
    * Draws a rounded rectangle from topLeft to topLeft plus size, with separate x and y corner
    * radii, using paint built from the brush, style, alpha, filter and blend mode.
    */
   public final void drawRectAt(ModifierChain brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
      CanvasDrawScopeHolder drawContext = this.drawContext;
      CanvasHolder canvas = drawContext.drawParams.canvas;
      canvas.drawRoundRect(
         OffsetValues.getX(topLeft),
         OffsetValues.getY(topLeft),
         OffsetValues.getX(topLeft) + SizeValues.getWidth(size),
         OffsetValues.getY(topLeft) + SizeValues.getHeight(size),
         CornerRadiusValues.getX(cornerRadius),
         CornerRadiusValues.getY(cornerRadius),
         drawContext.configurePaint(brush, style, alpha, colorFilter, blendMode, 1)
      );
   }

   @Override
   public final float toDp(float value) {
      // Divides by the current density; for example, 25px at density 2.5 gives 10dp.
      return value / this.drawContext.getDensity();
   }

   @Override
   public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
      this.drawContext.drawArc(color, startAngle, sweepAngle, topLeft, size, alpha, style, colorFilter, blendMode);
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.drawContext.drawParams.layoutDirection;
   }

   @Override
   public final void drawRect(long color, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
      this.drawContext.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode);
   }

   @Override
   public final void drawBrushCircle(CircleBrush brush, float radius, long center, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
      this.drawContext.drawBrushCircle(brush, radius, center, alpha, style, colorFilter, blendMode);
   }

   @Override
   public final float getFontScale() {
      return this.drawContext.getFontScale();
   }

   @Override
   public final void drawCircle(long color, float radius, long center, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
      this.drawContext.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode);
   }

   @Override
   public final void drawPath(DrawPath path, ModifierChain brush, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
      this.drawContext.drawPath(path, brush, alpha, style, colorFilter, blendMode);
   }

   @Override
   public final void drawBrushRect(ModifierChain brush, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
      this.drawContext.drawBrushRect(brush, topLeft, size, alpha, style, colorFilter, blendMode);
   }

   @Override
   public final long toSp(float value) {
      return DensityDefaults.toSp(value, this.drawContext);
   }

   @Override
   public final long toSize(long dpSize) {
      return DensityDefaults.toSize(dpSize, this.drawContext);
   }

   @Override
   public final float toPx(float dp) {
      // Multiplies by the current density; for example, 10dp at density 2.5 gives 25px.
      return this.drawContext.getDensity() * dp;
   }

   @Override
   public final DrawContext getDrawContext() {
      return this.drawContext.context;
   }
}
