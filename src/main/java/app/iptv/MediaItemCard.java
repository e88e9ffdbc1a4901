/*
 * Draws the body of a media card as nested boxes: a poster image or placeholder, an optional
 * bottom overlay with the title, badges and a focus progress bar. Boolean and numeric
 * MutableState2 values choose which optional parts appear, and they are read again each time the
 * body is composed. Every optional part opens a replaceable group in both branches, using a shared
 * empty key when the part is absent. This keeps the group structure the same across
 * recompositions. Each group or node it opens must be closed in reverse order.
 */
package app.iptv;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import coil.request.ImageRequest;
import coil.size.Dimension;
import com.zaldetra.iptv.data.model.MediaItem;

import java.util.Locale;
import kotlin.Unit;

public final class MediaItemCard implements CardContent {
	public final MediaItem item;
	/**
	 * Passed to getPosterUrl to choose which poster URL of the item is loaded.
	 */
	public final String posterKey;
	/**
	 * Together with heightPx, this is the exact pixel size requested for the poster, and it is one
	 * of the keys for rebuilding the image request.
	 */
	public final int widthPx;
	public final int heightPx;
	public final LongMerger onClick;
	public final boolean showOverlay;
	/**
	 * Shows the title overlay even without focus, but only when showOverlay is also true.
	 */
	public final boolean forceOverlay;
	public final float overlayPadding;
	public final boolean showFavorite;
	public final boolean showProgress;
	/**
	 * Passed to progressBarModifier for the focus progress bar that appears when showProgress is
	 * set.
	 */
	public final long progressDuration;
	public final Context context;
	/**
	 * Holds a Boolean. It gates the title overlay unless forceOverlay is set, and it always gates
	 * the focus progress bar.
	 */
	public final MutableState2 focusState;
	public final MutableState2 favoriteState;
	public final MutableState2 watchedState;
	/**
	 * Holds a number read as a percentage: 45 fills 0.45 of the bar's width. A value of 0 or less
	 * hides the bar.
	 */
	public final MutableState2 progressState;

	public MediaItemCard(
		MediaItem item,
		String posterKey,
		int widthPx,
		int heightPx,
		LongMerger onClick,
		boolean showOverlay,
		boolean forceOverlay,
		float overlayPadding,
		boolean showFavorite,
		boolean showProgress,
		long progressDuration,
		Context context,
		MutableState2 focusState,
		MutableState2 favoriteState,
		MutableState2 watchedState,
		MutableState2 progressState
	) {
		this.item = item;
		this.posterKey = posterKey;
		this.widthPx = widthPx;
		this.heightPx = heightPx;
		this.onClick = onClick;
		this.showOverlay = showOverlay;
		this.forceOverlay = forceOverlay;
		this.overlayPadding = overlayPadding;
		this.showFavorite = showFavorite;
		this.showProgress = showProgress;
		this.progressDuration = progressDuration;
		this.context = context;
		this.focusState = focusState;
		this.favoriteState = favoriteState;
		this.watchedState = watchedState;
		this.progressState = progressState;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		CardScope cardScope = (CardScope) scopeArg;
		ComposeHost composeHost = (ComposeHost) composerArg;
		int changedFlags = (Integer) changedArg;
		Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
		// The mask 17 tests bits 0 and 4. A value of 16 means bit 4 is set and bit 0 is clear, so
		// the body may be skipped if the composer allows it. A value of 17 never skips.
		if ((changedFlags & 17) == 16) {
			ComposerImpl composerImpl = (ComposerImpl) composeHost;
			if (composerImpl.isSkipping()) {
				composerImpl.skipToGroupEnd();
				return Unit.INSTANCE;
			}
		}
		ModifierCompanion modifierCompanion = ModifierCompanion.companion;
		ComposeModifier composeModifier =
			androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0f);
		ComposerImpl composerImpl2 = (ComposerImpl) composeHost;
		// Opens the outer box. The groups and node opened here are closed by the last endGroup and
		// the endNode at the end of the method.
		composerImpl2.startReplaceableGroup(733328855);
		Alignment verticalAlignment = AlignmentConstants.centerAlign;
		MeasurePolicy measurePolicy =
			BoxComposableKt.boxMeasurePolicy(verticalAlignment, false, composerImpl2);
		composerImpl2.startReplaceableGroup(-1323940314);
		int keyHash = composerImpl2.compoundKeyHash;
		CurrentValues currentValues = composerImpl2.currentCompositionLocalScope();
		ComposeNodeCompanion.companion.getClass();
		NodeCreator defaultFactory2 = ComposeNodeSetters.constructor;
		ComposableLambdaImpl composableLambdaMaterializeModifier =
			ComposeModifiers.materialize(composeModifier);
		composerImpl2.startReusableNode();
		// A new node is created only on first insertion, and later compositions reuse the existing
		// node.
		if (composerImpl2.inserting) {
			composerImpl2.createNode(defaultFactory2);
		}
		 else {
			composerImpl2.useNode();
		}
		NodeUpdate nodeUpdate = ComposeNodeSetters.setMeasurePolicy;
		ComposerUpdate.set(composerImpl2, nodeUpdate, measurePolicy);
		NodeUpdate nodeUpdate2 = ComposeNodeSetters.setCompositionLocals;
		ComposerUpdate.set(composerImpl2, nodeUpdate2, currentValues);
		NodeUpdate nodeUpdate3 = ComposeNodeSetters.setCompositeKeyHash;
		// The key hash is written again only on insertion or when the remembered value differs
		// from the current hash. This avoids an update on every recomposition.
		if (composerImpl2.inserting ||
			 !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash)) {
			ComposeRuntime.updateCompositeKeyHash(
				keyHash,
				composerImpl2,
				keyHash,
				nodeUpdate3
			);
		}
		ComposeRuntime.invokeContent(
			0,
			composableLambdaMaterializeModifier,
			new ComposeLambda(composerImpl2),
			composerImpl2,
			2058660585
		);
		final androidx.compose.foundation.layout.b boxScope =
			androidx.compose.foundation.layout.b.a;
		final String str = posterKey;
		final MediaItem mediaItem = item;
		// With no poster URL for this key, the card falls back to the placeholder image group.
		String posterUrl = mediaItem.getPosterUrl(str);
		if (posterUrl != null) {
			composerImpl2.startReplaceableGroup(117453006);
			composerImpl2.startReplaceableGroup(-1746271574);
			// A non-short-circuit | is used so that all three changed() calls run and record their
			// slots every time.
			boolean zChanged = composerImpl2.changed(posterUrl) |
				composerImpl2.changed(widthPx) |
				 composerImpl2.changed(heightPx);
			Object objRememberedValue = composerImpl2.rememberedValue();
			Object composerEmpty = Composer.Companion.getEmpty();
			// The image request is rebuilt only when the URL or the requested size changes, or
			// when nothing has been remembered yet. Otherwise the cached request is reused.
			if (zChanged || objRememberedValue == composerEmpty) {
				ImageRequestBuilder imageRequestBuilder =
					new ImageRequestBuilder(context);
				imageRequestBuilder.data = posterUrl;
				ImageSize imageSize =
					new ImageSize(new Dimension.Pixels(widthPx), new Dimension.Pixels(heightPx));
				imageRequestBuilder.sizeResolver = new SizeResolver(imageSize);
				// No placeholder, error or fallback drawables are set on the request itself.
				imageRequestBuilder.placeholder = null;
				imageRequestBuilder.errorImage = null;
				imageRequestBuilder.fallbackImage = null;
				objRememberedValue = imageRequestBuilder.build();
				composerImpl2.updateRememberedValue(objRememberedValue);
			}
			composerImpl2.endGroup(false);
			// The remembered request, the item's display title and onClick are passed to
			// asyncImage.
			ComposerUpdate.asyncImage(
				(ImageRequest) objRememberedValue,
				mediaItem.getDisplayTitle(),
				androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0f),
				TypographySet.contentAlignment,
				null,
				TypographySet.contentScale,
				onClick,
				composerImpl2,
				1597824,
				0,
				128936
			);
			composerImpl2.endGroup(false);
		}
		 else {
			composerImpl2.startReplaceableGroup(118123629);
			CardComposables.placeholderImage(null, composerImpl2, 0);
			composerImpl2.endGroup(false);
		}
		Alignment verticalAlignment2 = AlignmentConstants.bottomStart;
		MutableState2 focusValue = focusState;
		 // The overlay needs showOverlay, and then either forceOverlay or focus. For example,
		 // showOverlay true, forceOverlay false and no focus give the empty group.
		 if (!showOverlay ||
			 (!forceOverlay &&
				 !((Boolean) focusValue.getValue()).booleanValue())) {
			// This empty group key is shared by every absent optional part, so that both branches
			// open exactly one group.
			composerImpl2.startReplaceableGroup(109859680);
		}
		 else {
			composerImpl2.startReplaceableGroup(118308265);
			ComposeModifier composeModifierA = boxScope.a(
				androidx.compose.foundation.layout.c.h(
					androidx.compose.foundation.layout.c.f(
						modifierCompanion,
						1.0f
					),
					overlayPadding
				),
				verticalAlignment2
			);
			int unusedColor = AppColors.none;
			// The overlay background is a vertical gradient of the same colour at alpha 0, 0.6 and
			// 0.95, so it is clear at the top and nearly opaque at the bottom.
			ComposeModifier composeModifier2 =
				androidx.compose.foundation.layout.a.k(
					androidx.compose.foundation.a.a(
						composeModifierA,
						StructuralEqualityPolicy.verticalGradient(
							CollectionBase.asList(new WindowSize[]{
								new WindowSize(ColorUtils.parseWithAlpha("#000000", 0.0f)),
								new WindowSize(ColorUtils.parseWithAlpha("#000000", 0.6f)),
								new WindowSize(ColorUtils.parseWithAlpha("#000000", 0.95f))
							}),
							0.0f,
							0.0f,
							14
						),
						null,
						6
					),
					6,
					6
				);
			composerImpl2.startReplaceableGroup(733328855);
			MeasurePolicy measurePolicy2 =
				BoxComposableKt.boxMeasurePolicy(
					verticalAlignment2,
					false,
					composerImpl2
				);
			composerImpl2.startReplaceableGroup(-1323940314);
			int keyHash2 = composerImpl2.compoundKeyHash;
			CurrentValues currentValues2 =
				composerImpl2.currentCompositionLocalScope();
			ComposableLambdaImpl composableLambdaMaterializeModifier2 =
				ComposeModifiers.materialize(composeModifier2);
			composerImpl2.startReusableNode();
			if (composerImpl2.inserting) {
				composerImpl2.createNode(defaultFactory2);
			}
			 else {
				composerImpl2.useNode();
			}
			ComposerUpdate.set(composerImpl2, nodeUpdate, measurePolicy2);
			ComposerUpdate.set(
				composerImpl2,
				nodeUpdate2,
				currentValues2
			);
			if (composerImpl2.inserting ||
				 !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash2
				)) {
				ComposeRuntime.updateCompositeKeyHash(
					keyHash2,
					composerImpl2,
					keyHash2,
					nodeUpdate3
				);
			}
			ComposeRuntime.invokeContent(
				0,
				composableLambdaMaterializeModifier2,
				new ComposeLambda(composerImpl2),
				composerImpl2,
				2058660585
			);
			String displayTitle = mediaItem.getDisplayTitle();
			// Draws the item's display title in bold white text, full width inside the overlay
			// box.
			TextComposables.Text(
				displayTitle,
				androidx.compose.foundation.layout.c.f(
					modifierCompanion,
					1.0f
				),
				AppColors.colorWhite,
				TextSizes.sp(9),
				null,
				FontWeight.Bold,
				null,
				0L,
				null,
				new TextLayoutOptions(3),
				TextSizes.sp(11),
				2,
				false,
				3,
				0,
				null,
				null,
				composerImpl2,
				200112,
				3126,
				119248
			);
			// Closes the overlay box's node and groups before the shared endGroup closes the
			// branch group.
			ComposeRuntime.endNode(
				composerImpl2,
				false,
				true,
				false,
				false
			);
		}
		composerImpl2.endGroup(false);
		// The favourite badge, the watched badge and the resume bar are all inside this branch, so
		// none of them appears when showFavorite is false.
		if (!showFavorite) {
			composerImpl2.startReplaceableGroup(109859680);
		}
		 else {
			composerImpl2.startReplaceableGroup(119862016);
			if (((Boolean) favoriteState.getValue()).booleanValue()) {
				// Lower-casing with Locale.ROOT keeps the "episode" comparison independent of the
				// device language. Episodes never get the favourite badge.
				String lowerCase = mediaItem.getType().toLowerCase(Locale.ROOT);
				Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
				if (!lowerCase.equals("episode")) {
					composerImpl2.startReplaceableGroup(119935982);
					ComposeModifier composeModifierA2 = boxScope.a(
						modifierCompanion,
						verticalAlignment
					);
					composeModifierA2 = androidx.compose.foundation.layout.a.h(
						composeModifierA2,
						6,
						6
					);
					composerImpl2.startReplaceableGroup(733328855);
					MeasurePolicy measurePolicy3 =
						BoxComposableKt.boxMeasurePolicy(
							verticalAlignment,
							false,
							composerImpl2
						);
					composerImpl2.startReplaceableGroup(-1323940314);
					int keyHash3 = composerImpl2.compoundKeyHash;
					CurrentValues currentValues3 =
						composerImpl2.currentCompositionLocalScope();
					ComposableLambdaImpl composableLambdaMaterializeModifier3 =
						ComposeModifiers.materialize(composeModifierA2);
					composerImpl2.startReusableNode();
					if (composerImpl2.inserting) {
						composerImpl2.createNode(defaultFactory2);
					}
					 else {
						composerImpl2.useNode();
					}
					ComposerUpdate.set(composerImpl2, nodeUpdate, measurePolicy3);
					ComposerUpdate.set(
						composerImpl2,
						nodeUpdate2,
						currentValues3
					);
					if (composerImpl2.inserting ||
						 !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash3
						)) {
						ComposeRuntime.updateCompositeKeyHash(
							keyHash3,
							composerImpl2,
							keyHash3,
							nodeUpdate3
						);
					}
					composableLambdaMaterializeModifier3.invoke(
						new ComposeLambda(composerImpl2),
						composerImpl2,
						Integer.valueOf(0)
					);
					composerImpl2.startReplaceableGroup(2058660585);
					long unspecified = WindowSize.unspecified;
					// The icon is drawn twice in the same box. The second, red copy has the
					// "Favorite" description and is drawn over the first.
					IconComposables.Icon(
						CardComposables.favoriteIcon(),
						null,
						androidx.compose.foundation.layout.c.k(
							modifierCompanion,
							18
						),
						unspecified,
						composerImpl2,
						3504,
						0
					);
					ComposeModifier composeModifierH = androidx.compose.foundation.layout.a.h(
						androidx.compose.foundation.layout.c.k(
							modifierCompanion,
							16
						),
						1,
						1
					);
					IconComposables.Icon(
						CardComposables.favoriteIcon(),
						"Favorite",
						composeModifierH,
						AppColors.colorRed,
						composerImpl2,
						3504,
						0
					);
					ComposeRuntime.endNode(
						composerImpl2,
						false,
						true,
						false,
						false
					);
				}
				 else {
					composerImpl2.startReplaceableGroup(109859680);
				}
			}
			 else {
				composerImpl2.startReplaceableGroup(109859680);
			}
			composerImpl2.endGroup(false);
			// The watched badge takes precedence: the resume bar is drawn only for items that are
			// not watched and have positive progress.
			if (!((Boolean) watchedState.getValue()).booleanValue()) {
				MutableState2 progressValue = progressState;
				if (((Number) progressValue.getValue()).floatValue() > 0.0f) {
					composerImpl2.startReplaceableGroup(121854696);
					ComposeModifier composeModifierA3 = boxScope.a(
						androidx.compose.foundation.layout.c.h(
							androidx.compose.foundation.layout.c.f(
								modifierCompanion,
								1.0f
							),
							2
						),
						verticalAlignment2
					);
					// The track behind the progress fill: a half-transparent colour with corner
					// radius 1.
					long copy = WindowSize.copy(AppColors.colorNearBlack, 0.5f);
					PaddingHolder paddingHolderRoundedCorner = Shapes.roundedCorner(1);
					ComposeModifier composeModifierB =
						androidx.compose.foundation.a.b(
							composeModifierA3,
							copy,
							paddingHolderRoundedCorner
						);
					composerImpl2.startReplaceableGroup(733328855);
					MeasurePolicy measurePolicy4 =
						BoxComposableKt.boxMeasurePolicy(
							verticalAlignment,
							false,
							composerImpl2
						);
					composerImpl2.startReplaceableGroup(-1323940314);
					int keyHash4 = composerImpl2.compoundKeyHash;
					CurrentValues currentValues4 =
						composerImpl2.currentCompositionLocalScope();
					ComposableLambdaImpl composableLambdaMaterializeModifier4 =
						ComposeModifiers.materialize(composeModifierB);
					composerImpl2.startReusableNode();
					if (composerImpl2.inserting) {
						composerImpl2.createNode(defaultFactory2);
					}
					 else {
						composerImpl2.useNode();
					}
					ComposerUpdate.set(
						composerImpl2,
						nodeUpdate,
						measurePolicy4
					);
					ComposerUpdate.set(
						composerImpl2,
						nodeUpdate2,
						currentValues4
					);
					if (composerImpl2.inserting ||
						 !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash4
						)) {
						ComposeRuntime.updateCompositeKeyHash(
							keyHash4,
							composerImpl2,
							keyHash4,
							nodeUpdate3
						);
					}
					ComposeRuntime.invokeContent(
						0,
						composableLambdaMaterializeModifier4,
						new ComposeLambda(composerImpl2),
						composerImpl2,
						2058660585
					);
					// The fill's width fraction is progress / 100. A progress of 30 gives 0.3 of
					// the track.
					ComposeModifier composeModifierB2 =
						androidx.compose.foundation.a.b(
							androidx.compose.foundation.layout.c.b(
								androidx.compose.foundation.layout.c.f(
									modifierCompanion,
									((Number) progressValue.getValue()).floatValue(
									) / 100.0f
								),
								1.0f
							),
							ColorConverterKt.fromColorInt(Color.parseColor("#147CFC")),
							Shapes.roundedCorner(1)
						);
					BoxComposableKt.Box(composeModifierB2, composerImpl2, 0);
					// Closes, in this order, the groups and node that the progress box opened,
					// following the false, true, false, false pattern that endNode receives
					// elsewhere.
					composerImpl2.endGroup(false);
					composerImpl2.endGroup(true);
					composerImpl2.endGroup(false);
					composerImpl2.endGroup(false);
				}
				 else {
					composerImpl2.startReplaceableGroup(109859680);
				}
				composerImpl2.endGroup(false);
			}
			 else {
				composerImpl2.startReplaceableGroup(120906468);
				// The watched badge uses the centerVertical alignment with offsets -6 and 6,
				// unlike the favourite badge's 6 and 6.
				ComposeModifier composeModifierA4 = boxScope.a(
					modifierCompanion,
					AlignmentConstants.centerVertical
				);
				composeModifierA4 = androidx.compose.foundation.layout.a.h(
					composeModifierA4,
					-6,
					6
				);
				composerImpl2.startReplaceableGroup(733328855);
				MeasurePolicy measurePolicy5 =
					BoxComposableKt.boxMeasurePolicy(
						verticalAlignment,
						false,
						composerImpl2
					);
				composerImpl2.startReplaceableGroup(-1323940314);
				int keyHash5 = composerImpl2.compoundKeyHash;
				CurrentValues currentValues5 =
					composerImpl2.currentCompositionLocalScope();
				ComposableLambdaImpl composableLambdaMaterializeModifier5 =
					ComposeModifiers.materialize(composeModifierA4);
				composerImpl2.startReusableNode();
				if (composerImpl2.inserting) {
					composerImpl2.createNode(defaultFactory2);
				}
				 else {
					composerImpl2.useNode();
				}
				ComposerUpdate.set(composerImpl2, nodeUpdate, measurePolicy5);
				ComposerUpdate.set(
					composerImpl2,
					nodeUpdate2,
					currentValues5
				);
				if (composerImpl2.inserting || !Intrinsics.areEqual(
					composerImpl2.rememberedValue(),
					keyHash5
				)) {
					ComposeRuntime.updateCompositeKeyHash(
						keyHash5,
						composerImpl2,
						keyHash5,
						nodeUpdate3
					);
				}
				composableLambdaMaterializeModifier5.invoke(
					new ComposeLambda(composerImpl2),
					composerImpl2,
					Integer.valueOf(0)
				);
				composerImpl2.startReplaceableGroup(2058660585);
				long unspecified2 = WindowSize.unspecified;
				IconComposables.Icon(
					CardComposables.watchedIcon(),
					null,
					androidx.compose.foundation.layout.c.k(
						modifierCompanion,
						18
					),
					unspecified2,
					composerImpl2,
					3504,
					0
				);
				ComposeModifier composeModifierH2 = androidx.compose.foundation.layout.a.h(
					androidx.compose.foundation.layout.c.k(
						modifierCompanion,
						16
					),
					1,
					1
				);
				// This is the second, tinted copy of the watched icon, drawn over the untinted one
				// and carrying the "Watched" description.
				IconComposables.Icon(
					CardComposables.watchedIcon(),
					"Watched",
					composeModifierH2,
					ColorConverterKt.fromLong(4283215696L),
					composerImpl2,
					3504,
					0
				);
				ComposeRuntime.endNode(
					composerImpl2,
					false,
					true,
					false,
					false
				);
				composerImpl2.endGroup(false);
			}
		}
		composerImpl2.endGroup(false);
		// The focus progress bar appears only when the card has focus and showProgress is true,
		// and it runs for progressDuration.
		if (((Boolean) focusValue.getValue()).booleanValue() && showProgress) {
			composerImpl2.startReplaceableGroup(122869667);
			BoxComposableKt.Box(FlowOperators.progressBarModifier(
				androidx.compose.foundation.layout.c.d(
					modifierCompanion,
					1.0f
				),
				3,
				progressDuration,
				Shapes.roundedCorner(8)
			), composerImpl2, 0);
		}
		 else {
			composerImpl2.startReplaceableGroup(109859680);
		}
		composerImpl2.endGroup(false);
		// Closes the outer box that was opened at the start of the method.
		ComposeRuntime.endNode(composerImpl2, false, true, false, false);
		return Unit.INSTANCE;
	}
}
