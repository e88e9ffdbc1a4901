/*
 * Place callback for a box layout. When it is invoked with a PlacementScope, it places the stored
 * layout with its size, offsets and alignment through BoxComposableKt.placeBox.
 */
package app.iptv;

import kotlin.Unit;

public final class LayoutPlacer
	extends LambdaBase
	implements ClickHandler {
	public final AlignmentHolder alignments;
	public final DensityScope density;
	public final LayoutSpec layout;
	public final int offsetX;
	public final int offsetY;
	public final SizeSpec sizeSpec;

	public LayoutPlacer(LayoutSpec layout, SizeSpec sizeSpec, DensityScope density, int offsetX, int offsetY, AlignmentHolder alignments) {
		super(1);
		this.layout = layout;
		this.sizeSpec = sizeSpec;
		this.density = density;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.alignments = alignments;
	}

	@Override
	public final Object invoke(Object obj) {
		PlacementScope placementScope = (PlacementScope) obj;
		// The layout direction is read from the density scope each time placement runs, not when
		// the placer is built.
		LayoutDirection layoutDirection = density.getLayoutDirection();
		BoxComposableKt.placeBox(
			placementScope,
			layout,
			sizeSpec,
			layoutDirection,
			offsetX,
			offsetY,
			alignments.alignment
		);
		return Unit.INSTANCE;
	}
}
