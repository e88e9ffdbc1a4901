/*
 * Holds every argument of one CardComposables.mediaCard call so that the call can be repeated
 * later as a two-argument composable lambda. Invoke passes the stored values back unchanged,
 * together with the composer it is given.
 */
package app.iptv;

import kotlin.Unit;

public final class ContentWrapper
	extends LambdaBase
	implements SuspendFunction2 {
	public final int elevation;
	public final AppSettings colors;
	public final int flags;
	public final String label;
	public final int lineCount;
	public final ComposeModifier modifier;
	public final ClickHandler onSelect;
	public final boolean selected;
	public final int tint;

	public ContentWrapper(String label, ComposeModifier modifier, AppSettings colors, ClickHandler onSelect, int tint, boolean selected, int elevation, int lineCount, int flags) {
		super(2);
		this.label = label;
		this.modifier = modifier;
		this.colors = colors;
		this.onSelect = onSelect;
		this.tint = tint;
		this.selected = selected;
		this.elevation = elevation;
		this.lineCount = lineCount;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		((Number) changed).intValue();
		CardComposables.mediaCard(
			label,
			modifier,
			colors,
			onSelect,
			tint,
			selected,
			elevation,
			lineCount,
			(ComposeHost) composer,
			ChangedFlagsUtil.updateChangedFlags(flags | 1)
		);
		return Unit.INSTANCE;
	}
}
