/*
 * Draws an episode action menu: a column holding a Play button and a Mark-watched button. Each
 * button is a clickable box with its own remembered focused flag, and that flag sets its
 * background, border, tint and text weight. On the first pass a focus handle is remembered,
 * attached to the Play button and given to a launched effect. Each click handler is rebuilt only
 * when the inputs it was checked against change. The Play handler checks seriesState, the id,
 * download states, series info, episode, context and the progress DAO. The watched handler checks
 * only the id, seriesState and the DAO.
 */
package app.iptv;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao;
import com.zaldetra.iptv.data.model.MediaItem;
import com.zaldetra.iptv.data.model.XtreamSeriesInfoDetails;

import java.util.Map;

import red.code.bmc.R;
import kotlin.Unit;

public final class SeriesEpisodeMenu implements SuspendFunction2 {
   public final go seriesState;
   public final String seriesId;
   public final Map downloadStates;
   public final XtreamSeriesInfoDetails seriesInfo;
   public final MediaItem episode;
   public final Context context;
   public final PlaybackProgressDao progressDao;
   /**
    * onPlay and onError go to both click handlers. onPause and onResume go only to the Play
    * handler, and onMarkWatched and onUnmarkWatched only to the watched handler.
    */
   public final MutableState2 onPlay;
   public final MutableState2 onPause;
   public final MutableState2 onResume;
   public final MutableState2 onError;
   public final MutableState2 onMarkWatched;
   public final MutableState2 onUnmarkWatched;

   public SeriesEpisodeMenu(go seriesState, String seriesId, Map downloadStates, XtreamSeriesInfoDetails seriesInfo, MediaItem episode, Context context, PlaybackProgressDao progressDao, MutableState2 onPlay, MutableState2 onPause, MutableState2 onResume, MutableState2 onError, MutableState2 onMarkWatched, MutableState2 onUnmarkWatched) {
      this.seriesState = seriesState;
      this.seriesId = seriesId;
      this.downloadStates = downloadStates;
      this.seriesInfo = seriesInfo;
      this.episode = episode;
      this.context = context;
      this.progressDao = progressDao;
      this.onPlay = onPlay;
      this.onPause = onPause;
      this.onResume = onResume;
      this.onError = onError;
      this.onMarkWatched = onMarkWatched;
      this.onUnmarkWatched = onUnmarkWatched;
   }

   @Override
   public final Object invoke(Object hostArg, Object changedArg) {
      ComposeHost host = (ComposeHost)hostArg;
      // Only the low two bits of the changed flags are kept. When they equal 2 and the composer is
      // skipping, the whole menu is skipped and nothing below runs.
      int changed = ((Integer)changedArg).intValue() & 3;
      Unit unit = UnitValue.INSTANCE;
      if (changed == 2) {
         UiComposer skippingComposer = (UiComposer)host;
         if (skippingComposer.isSkipping()) {
            skippingComposer.skipCurrentGroup();
            return unit;
         }
      }

      UiComposer composer = (UiComposer)host;
      composer.startGroup(1849434622);
      Object rememberedFocus = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // A new handle comes from ComposeUtils.rememberFocusHandle only when the slot holds the
      // empty sentinel. Otherwise the remembered handle is reused, so the effect and the Play
      // button keep the same handle across passes.
      FocusHandle focusHandle = (FocusHandle)(rememberedFocus == empty ? ComposeUtils.rememberFocusHandle(composer) : rememberedFocus);
      Object effectValue = ComposeUtils.rememberCached(composer, false, 5004770);
      // The effect object is built only when the cached slot is empty and is then stored, so later
      // passes launch the same instance with the same focus handle.
      if (effectValue == empty) {
         effectValue = new InteractionCollector(focusHandle, null);
         composer.updateRememberedValue(effectValue);
      }

      SuspendFunction2 focusEffect = (SuspendFunction2)effectValue;
      composer.endReplaceableGroup(false);
      Effects.launch(composer, focusEffect, unit);
      ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
      ComposeModifier columnModifier = androidx.compose.foundation.layout.c.f(baseModifier, 1.0F);
      Arrangement.Vertical topArrangement = Arrangements.TOP;
      // The column's children are spaced by 12 and aligned to the start, which sets the gap
      // between the two buttons.
      SpacedArrangement spacing = new SpacedArrangement(12);
      composer.startGroup(-483455358);
      LayoutPolicy columnPolicy = ColumnLayout.columnPolicy(spacing, AlignmentConstants.START, composer);
      composer.startGroup(-1323940314);
      int columnKeyHash = composer.compoundKeyHash;
      CompositionScope columnLocals = composer.currentLocalScope();
      ComposeNodeCompanion.INSTANCE.getClass();
      // nodeFactory and the setter constants fetched around here are reused for every node this
      // menu creates: the column, both boxes and both rows.
      NodeCreator nodeFactory = ComposeNodeSetters.FACTORY;
      ComposableLambdaImpl columnContent = ComposeModifiers.materialize(columnModifier);
      composer.startNode();
      // While inserting, a new node is created. On later passes the node already at this position
      // is reused.
      if (composer.inserting) {
         composer.createNode(nodeFactory);
      } else {
         composer.useNode();
      }

      NodeUpdate setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
      ComposerUpdate.set(composer, setMeasurePolicy, columnPolicy);
      NodeUpdate setLocals = ComposeNodeSetters.SET_LOCALS;
      ComposerUpdate.set(composer, setLocals, columnLocals);
      NodeUpdate setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
      // The key hash is written only on insertion or when the remembered value differs from
      // columnKeyHash.
      if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
         ComposeRuntime.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }

      ComposeRuntime.invokeContent(0, columnContent, new ComposeLambda(composer), composer, 2058660585);
      composer.startGroup(1849434622);
      Object playFocusValue = composer.rememberedValue();
      EqualityPolicy structuralPolicy = EqualityPolicy.STRUCTURAL;
      // The Play focused flag starts as false in a state with the structural equality policy. The
      // same state object is handed to the focus-change handler below and read for styling.
      if (playFocusValue == empty) {
         playFocusValue = Objects2.stateOf(Boolean.FALSE, structuralPolicy);
         composer.updateRememberedValue(playFocusValue);
      }

      MutableState2 playFocused = (MutableState2)playFocusValue;
      composer.endReplaceableGroup(false);
      // Only the Play button gets the remembered focus handle; the Mark-watched modifier is built
      // without one.
      ComposeModifier playModifier = androidx.compose.foundation.layout.c.f(androidx.compose.ui.focus.a.b(baseModifier, focusHandle), 1.0F);
      CornerShape playShape = ShapeFactory.roundedShape(ComposerUpdate.scaled(DpUnits.dp(8), composer));
      composer.startGroup(-1224400529);
      go scope = this.seriesState;
      // The change checks are combined with the non-short-circuit |, so every changed or
      // changedInstance call runs on every pass even after an earlier one has returned true.
      boolean playInputsChanged = composer.changedInstance(scope);
      String seriesId = this.seriesId;
      playInputsChanged |= composer.changed(seriesId);
      Map downloadStates = this.downloadStates;
      playInputsChanged |= composer.changedInstance(downloadStates);
      XtreamSeriesInfoDetails seriesInfo = this.seriesInfo;
      playInputsChanged |= composer.changedInstance(seriesInfo);
      MediaItem episode = this.episode;
      playInputsChanged |= composer.changedInstance(episode);
      Context context = this.context;
      playInputsChanged |= composer.changedInstance(context);
      PlaybackProgressDao progressDao = this.progressDao;
      playInputsChanged |= composer.changedInstance(progressDao);
      Object playHandlerValue = composer.rememberedValue();
      MutableState2 onPlay = this.onPlay;
      MutableState2 onError = this.onError;
      // The Play handler is rebuilt when any of the seven checked inputs changed or the slot is
      // empty. The onPlay, onPause, onResume and onError states are captured but are not among the
      // checks.
      if (playInputsChanged || playHandlerValue == empty) {
         MutableState2 onResume = this.onResume;
         MutableState2 onPause = this.onPause;
         playHandlerValue = new PlayHandler(onPlay, scope, seriesId, context, downloadStates, seriesInfo, episode, progressDao, onPause, onResume, onError);
         composer.updateRememberedValue(playHandlerValue);
      }

      ValueProvider onPlayClick = (ValueProvider)playHandlerValue;
      Object playFocusHandlerValue = ComposeUtils.rememberCached(composer, false, 5004770);
      if (playFocusHandlerValue == empty) {
         // The focus-change handler is created only once, from the playFocused state and the
         // argument 20. The watched button builds its own handler the same way with 21.
         playFocusHandlerValue = new StateUpdater(playFocused, 20);
         composer.updateRememberedValue(playFocusHandlerValue);
      }

      ClickHandler onPlayFocusChanged = (ClickHandler)playFocusHandlerValue;
      composer.endReplaceableGroup(false);
      ComposeModifier playClickable = ClickableModifiers.clickable(playModifier, playShape, null, onPlayClick, null, null, onPlayFocusChanged, null, false, 0L, 4022);
      long playBackground;
      // When focused, the Play background is the hex string parsed by Color.parseColor. When
      // unfocused, it comes from ComposeUtils.colorFromHex with the same string and 0.7.
      if ((Boolean)playFocused.getValue()) {
         int colorFlag = AppColors.none;
         playBackground = ColorConversions.fromArgb(Color.parseColor("#147CFC"));
      } else {
         int colorFlag = AppColors.none;
         playBackground = ComposeUtils.colorFromHex("#147CFC", 0.7F);
      }

      // Focus also adds a border of width 2 in AppColors.colorWhite. Unfocused, the border width
      // is 0 and its color is WindowSize.unspecified.
      ComposeModifier playBox = androidx.compose.foundation.layout.a.k(FlowOperators.border(HashUtils.background(8, composer, playClickable, playBackground), ((Boolean)playFocused.getValue()).booleanValue() ? 2 : 0, ((Boolean)playFocused.getValue()).booleanValue() ? AppColors.colorWhite : WindowSize.unspecified, ShapeFactory.roundedShape(ComposerUpdate.scaled(DpUnits.dp(8), composer))), ComposerUpdate.scaled(DpUnits.dp(16), composer), ComposerUpdate.scaled(DpUnits.dp(10), composer));
      Alignment topStart = AlignmentConstants.TOP_START;
      composer.startGroup(733328855);
      LayoutPolicy playBoxPolicy = BoxLayout.boxPolicy(topStart, false, composer);
      composer.startGroup(-1323940314);
      int playBoxKeyHash = composer.compoundKeyHash;
      CompositionScope playBoxLocals = composer.currentLocalScope();
      ComposableLambdaImpl playBoxContent = ComposeModifiers.materialize(playBox);
      composer.startNode();
      if (composer.inserting) {
         composer.createNode(nodeFactory);
      } else {
         composer.useNode();
      }

      ComposerUpdate.set(composer, setMeasurePolicy, playBoxPolicy);
      ComposerUpdate.set(composer, setLocals, playBoxLocals);
      if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), playBoxKeyHash)) {
         ComposeRuntime.updateKeyHash(playBoxKeyHash, composer, playBoxKeyHash, setKeyHash);
      }

      ComposeLambda playBoxScope = new ComposeLambda(composer);
      StateValueHolder playFocusState = playFocused;
      // The Play box content is invoked before the row is emitted, so the row holding the icon,
      // spacer and label is laid out inside this box.
      ComposeRuntime.invokeContent(0, playBoxContent, playBoxScope, composer, 2058660585);
      Alignment.Vertical top = AlignmentConstants.TOP;
      Arrangement.Horizontal start = Arrangements.START;
      composer.startGroup(693286680);
      LayoutPolicy playRowPolicy = RowMeasurePolicyKt.rowMeasurePolicy(start, top, composer);
      composer.startGroup(-1323940314);
      int playRowKeyHash = composer.compoundKeyHash;
      CompositionScope playRowLocals = composer.currentLocalScope();
      ComposableLambdaImpl playRowContent = ComposeModifiers.materialize(baseModifier);
      composer.startNode();
      if (composer.inserting) {
         composer.createNode(nodeFactory);
      } else {
         composer.useNode();
      }

      ComposerUpdate.set(composer, setMeasurePolicy, playRowPolicy);
      ComposerUpdate.set(composer, setLocals, playRowLocals);
      if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), playRowKeyHash)) {
         ComposeRuntime.updateKeyHash(playRowKeyHash, composer, playRowKeyHash, setKeyHash);
      }

      playRowContent.invoke(new ComposeLambda(composer), composer, Integer.valueOf(0));
      composer.startGroup(2058660585);
      IconVector playIcon = TextUnits.playIcon();
      long contentColor = AppColors.colorWhite;
      float iconSize = 20;
      IconRenderer.render(playIcon, null, androidx.compose.foundation.layout.c.k(baseModifier, iconSize), contentColor, composer, 3504, 0);
      // Both rows reuse this spacer width of 8 and the icon size of 20, so the two buttons line
      // up.
      float spacerWidth = 8;
      SpacerRenderer.render(composer, androidx.compose.foundation.layout.c.n(baseModifier, spacerWidth));
      // The Play label turns bold while the button is focused and uses normal weight otherwise.
      TextRenderer.render(IntlStrings.string(R.string.play_episode, composer), null, contentColor, 0L, null, ((Boolean)playFocusState.getValue()).booleanValue() ? TextWeight.BOLD : TextWeight.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131034);
      // The two endGroups calls close the Play row and then the Play box, so the watched button
      // follows as the column's next child.
      ComposeRuntime.endGroups(composer, false, true, false, false);
      ComposeRuntime.endGroups(composer, false, true, false, false);
      composer.startGroup(1849434622);
      Object watchFocusValue = composer.rememberedValue();
      if (watchFocusValue == empty) {
         watchFocusValue = Objects2.stateOf(Boolean.FALSE, structuralPolicy);
         composer.updateRememberedValue(watchFocusValue);
      }

      MutableState2 watchFocused = (MutableState2)watchFocusValue;
      composer.endReplaceableGroup(false);
      ComposeModifier watchModifier = androidx.compose.foundation.layout.c.f(baseModifier, 1.0F);
      CornerShape watchShape = ShapeFactory.roundedShape(ComposerUpdate.scaled(DpUnits.dp(8), composer));
      composer.startGroup(-1224400529);
      // The watched handler checks only seriesId, scope and progressDao. A change to the episode,
      // context, download states or series info alone leaves the remembered handler in place.
      boolean watchInputsChanged = composer.changed(seriesId) | composer.changedInstance(scope) | composer.changedInstance(progressDao);
      Object watchHandlerValue = composer.rememberedValue();
      if (watchInputsChanged || watchHandlerValue == empty) {
         MutableState2 onMarkWatched = this.onMarkWatched;
         MutableState2 onUnmarkWatched = this.onUnmarkWatched;
         watchHandlerValue = new MarkWatchedHandler(onPlay, seriesId, scope, progressDao, onMarkWatched, onUnmarkWatched, onError);
         composer.updateRememberedValue(watchHandlerValue);
      }

      ValueProvider onWatchClick = (ValueProvider)watchHandlerValue;
      Object watchFocusHandlerValue = ComposeUtils.rememberCached(composer, false, 5004770);
      if (watchFocusHandlerValue == empty) {
         watchFocusHandlerValue = new StateUpdater(watchFocused, 21);
         composer.updateRememberedValue(watchFocusHandlerValue);
      }

      ClickHandler onWatchFocusChanged = (ClickHandler)watchFocusHandlerValue;
      composer.endReplaceableGroup(false);
      // A focused watched button gets a background parsed from a hex string with Color.parseColor.
      // When unfocused it passes WindowSize.unspecified.
      ComposeModifier watchBackground = HashUtils.background(8, composer, ClickableModifiers.clickable(watchModifier, watchShape, null, onWatchClick, null, null, onWatchFocusChanged, null, false, 0L, 4022), ((Boolean)watchFocused.getValue()).booleanValue() ? ColorConversions.fromArgb(Color.parseColor("#1E1E1E")) : WindowSize.unspecified);
      float borderWidth = ((Boolean)watchFocused.getValue()).booleanValue() ? (float)2 : 1;
      // contentColor becomes the border color. It stays AppColors.colorWhite when focused and
      // becomes WindowSize.withAlpha of it with 0.5 otherwise, while fullColor keeps the unchanged
      // color for the icon and text below.
      long fullColor;
      if ((Boolean)watchFocused.getValue()) {
         fullColor = contentColor;
      } else {
         fullColor = contentColor;
         contentColor = WindowSize.withAlpha(fullColor, 0.5F);
      }

      // Unlike the Play box, no startGroup call comes before boxPolicy here. The group key
      // 733328855 is passed into HashUtils.paddedBackground together with the padding values.
      ComposeModifier watchBox = HashUtils.paddedBackground(10, composer, FlowOperators.border(watchBackground, borderWidth, contentColor, ShapeFactory.roundedShape(ComposerUpdate.scaled(DpUnits.dp(8), composer))), ComposerUpdate.scaled(DpUnits.dp(16), composer), 733328855);
      LayoutPolicy watchBoxPolicy = BoxLayout.boxPolicy(topStart, false, composer);
      composer.startGroup(-1323940314);
      int watchBoxKeyHash = composer.compoundKeyHash;
      CompositionScope watchBoxLocals = composer.currentLocalScope();
      ComposableLambdaImpl watchBoxContent = ComposeModifiers.materialize(watchBox);
      composer.startNode();
      if (composer.inserting) {
         composer.createNode(nodeFactory);
      } else {
         composer.useNode();
      }

      ComposerUpdate.set(composer, setMeasurePolicy, watchBoxPolicy);
      ComposerUpdate.set(composer, setLocals, watchBoxLocals);
      if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), watchBoxKeyHash)) {
         ComposeRuntime.updateKeyHash(watchBoxKeyHash, composer, watchBoxKeyHash, setKeyHash);
      }

      ComposeRuntime.invokeContent(0, watchBoxContent, new ComposeLambda(composer), composer, 2058660585);
      composer.startGroup(693286680);
      LayoutPolicy watchRowPolicy = RowMeasurePolicyKt.rowMeasurePolicy(start, top, composer);
      composer.startGroup(-1323940314);
      int watchRowKeyHash = composer.compoundKeyHash;
      CompositionScope watchRowLocals = composer.currentLocalScope();
      ComposableLambdaImpl watchRowContent = ComposeModifiers.materialize(baseModifier);
      composer.startNode();
      if (composer.inserting) {
         composer.createNode(nodeFactory);
      } else {
         composer.useNode();
      }

      ComposerUpdate.set(composer, setMeasurePolicy, watchRowPolicy);
      ComposerUpdate.set(composer, setLocals, watchRowLocals);
      if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), watchRowKeyHash)) {
         ComposeRuntime.updateKeyHash(watchRowKeyHash, composer, watchRowKeyHash, setKeyHash);
      }

      watchRowContent.invoke(new ComposeLambda(composer), composer, Integer.valueOf(0));
      composer.startGroup(2058660585);
      IconVector checkIcon = CheckIcons.check();
      long iconTint;
      // When unfocused, the check icon is tinted with WindowSize.withAlpha of fullColor at 0.7.
      // When focused, it uses fullColor itself, and the label text below follows the same rule.
      if ((Boolean)watchFocused.getValue()) {
         iconTint = fullColor;
      } else {
         iconTint = WindowSize.withAlpha(fullColor, 0.7F);
      }

      ComposeModifier iconModifier = androidx.compose.foundation.layout.c.k(baseModifier, iconSize);
      StateValueHolder watchFocusState = watchFocused;
      IconRenderer.render(checkIcon, null, iconModifier, iconTint, composer, 432, 0);
      SpacerRenderer.render(composer, androidx.compose.foundation.layout.c.n(baseModifier, spacerWidth));
      // The label is bold while the watched button is focused and uses normal weight otherwise.
      TextRenderer.render(IntlStrings.string(R.string.mark_episode_watched, composer), null, ((Boolean)watchFocusState.getValue()).booleanValue() ? fullColor : WindowSize.withAlpha(fullColor, 0.7F), 0L, null, ((Boolean)watchFocusState.getValue()).booleanValue() ? TextWeight.BOLD : TextWeight.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131034);
      // The three endGroups calls close the watched row, the watched box and then the column,
      // which ends the menu layout opened near the top.
      ComposeRuntime.endGroups(composer, false, true, false, false);
      ComposeRuntime.endGroups(composer, false, true, false, false);
      ComposeRuntime.endGroups(composer, false, true, false, false);
      return unit;
   }
}
