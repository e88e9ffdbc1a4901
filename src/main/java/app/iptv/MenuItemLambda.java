/*
 * Packs three composable bodies into one three-argument callback, and the branch field set at
 * construction picks which one runs. Each branch casts payload and label to different types.
 * Branch 0 draws button text chosen from a DisclaimerTexts payload by a boolean state in label.
 * Branch 1 builds a modifier that attaches label as the focus-change handler, first adding a
 * remembered key handler when a FocusHandle payload is present. Every other branch draws a rounded
 * background box from the payload and shows the label string as semibold text.
 */
package app.iptv;

import androidx.compose.foundation.layout.RowScope;

public final class MenuItemLambda implements CardContent {
   public final int branch;
   public final Object payload;
   public final Object label;

   /**
    * The arguments come in the order payload, branch, label, which is not the field order; all
    * three are untyped, so callers must pass them in this order.
    */
   public MenuItemLambda(Object payload, int branch, Object label) {
      this.branch = branch;
      this.payload = payload;
      this.label = label;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // Each case casts the three arguments and both fields to the types it expects, so a caller
      // that passes the wrong combination for a branch gets a ClassCastException.
      switch(this.branch) {
      case 0: {
         RowScope buttonScope = (RowScope)first;
         ComposeHost host = (ComposeHost)second;
         int changed = (Integer)third;
         KotlinChecks.checkParameter(buttonScope, "$this$Button");
         UiComposer composer;
         // The group is skipped only when the changed flags have bit 0x10 set and bit 0x01 clear
         // and the composer reports that it is skipping; in every other case the text is drawn
         // again.
         if ((changed & 0x11) == 16 && (composer = (UiComposer)host).isSkipping()) {
            composer.skipCurrentGroup();
         } else {
            // The label state is read at draw time, so whether it is true or false decides between
            // activeText and inactiveText on each pass.
            boolean active = (Boolean)((StateValueHolder)this.label).getValue();
            DisclaimerTexts texts = (DisclaimerTexts)this.payload;
            TextRenderer.render(active ? texts.activeText : texts.inactiveText, null, 0L, TextUnits.sp(15), null, TextWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, host, 199680, 0, 131030);
         }

         return UnitValue.INSTANCE;
      }
      case 1: {
         ComposeModifier modifier = (ComposeModifier)first;
         ComposeHost host = (ComposeHost)second;
         ((Integer)third).getClass();
         KotlinChecks.checkParameter(modifier, "$this$composed");
         UiComposer composer = (UiComposer)host;
         composer.startGroup(1397965017);
         ClickHandler onFocusChanged = (ClickHandler)this.label;
         FocusHandle focusHandle = (FocusHandle)this.payload;
         ComposeModifier result;
         // With no FocusHandle only the focus-change handler is attached. An empty group is still
         // opened and closed here so that both paths keep their groups balanced.
         if (focusHandle == null) {
            composer.startGroup(-1521998914);
            composer.endReplaceableGroup(false);
            result = androidx.compose.ui.focus.a.a(modifier, onFocusChanged);
         } else {
            composer.startGroup(-1521935147);
            FocusController focusController = (FocusController)composer.consume(LocalsProvider.LOCAL_FOCUS_CONTROLLER);
            composer.startGroup(-1633490746);
            // The key handler is rebuilt when the focus controller instance or the focus handle
            // has changed, or when the slot holds the empty sentinel. Otherwise the remembered
            // handler is reused.
            boolean inputsChanged = composer.changedInstance(focusController) | composer.changed(focusHandle);
            Object keyHandlerValue = composer.rememberedValue();
            if (inputsChanged || keyHandlerValue == ComposerEmpty.EMPTY) {
               keyHandlerValue = new KeyHandler(focusController, 2, focusHandle);
               composer.updateRememberedValue(keyHandlerValue);
            }

            ClickHandler onKey = (ClickHandler)keyHandlerValue;
            composer.endReplaceableGroup(false);
            // The key modifier is applied to the incoming modifier first, and the focus-change
            // modifier then wraps the result.
            result = androidx.compose.ui.focus.a.a(androidx.compose.ui.input.key.a.b(modifier, onKey), onFocusChanged);
            // This closes the else-branch group. The remember group closed just above, and the
            // outer group opened at the top closes below.
            composer.endReplaceableGroup(false);
         }

         composer.endReplaceableGroup(false);
         return result;
      }
      default: {
         RowScope buttonScope = (RowScope)first;
         ComposeHost host = (ComposeHost)second;
         int changed = (Integer)third;
         KotlinChecks.checkParameter(buttonScope, "$this$Button");
         UiComposer composer;
         if ((changed & 0x11) == 16 && (composer = (UiComposer)host).isSkipping()) {
            composer.skipCurrentGroup();
         } else {
            // In this branch payload goes into the background call, and label must be a String for
            // the text call below.
            ComposeModifier fillModifier = androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 1.0F);
            CornerShape shape = ShapeFactory.roundedShape(16);
            ComposeModifier background = androidx.compose.foundation.a.a(fillModifier, (me)this.payload, shape, 4);
            BoxAlignment topStart = AlignmentConstants.TOP_START;
            UiComposer boxComposer = (UiComposer)host;
            boxComposer.startGroup(733328855);
            LayoutPolicy boxPolicy = BoxLayout.boxPolicy(topStart, false, boxComposer);
            boxComposer.startGroup(-1323940314);
            int keyHash = boxComposer.compoundKeyHash;
            CompositionScope locals = boxComposer.currentLocalScope();
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeCreator nodeFactory = ComposeNodeSetters.FACTORY;
            ComposableLambdaImpl content = ComposeModifiers.materialize(background);
            boxComposer.startNode();
            // A new layout node is created while the composer is inserting. Otherwise the node
            // already at this position is reused.
            if (boxComposer.inserting) {
               boxComposer.createNode(nodeFactory);
            } else {
               boxComposer.useNode();
            }

            ComposerUpdate.set(boxComposer, ComposeNodeSetters.SET_MEASURE_POLICY, boxPolicy);
            ComposerUpdate.set(boxComposer, ComposeNodeSetters.SET_LOCALS, locals);
            NodeUpdate setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash causes no update.
            if (boxComposer.inserting || !KotlinChecks.areEqual(boxComposer.rememberedValue(), keyHash)) {
               ComposeRuntime.updateKeyHash(keyHash, boxComposer, keyHash, setKeyHash);
            }

            // The label text is drawn after the box content is invoked, so it is emitted inside
            // the box before the groups close at the end.
            ComposeRuntime.invokeContent(0, content, new ComposeLambda(boxComposer), boxComposer, 2058660585);
            long fontSize = TextUnits.sp(17);
            TextWeight weight = TextWeight.SEMI_BOLD;
            long textColor = WindowSize.white;
            long lineHeight = TextUnits.em(1.5);
            TextRenderer.render((String)this.label, null, textColor, fontSize, null, weight, null, lineHeight, null, null, 0L, 0, false, 0, 0, null, null, boxComposer, 12782976, 0, 130898);
            ComposeRuntime.endGroups(boxComposer, false, true, false, false);
         }

         return UnitValue.INSTANCE;
      }
      }
   }
}
