package app.iptv;

import com.zaldetra.iptv.domain.model.LiveCategory;
import kotlin.Unit;

/**
 * Click action with two shapes, chosen by caseIndex. Case 0 passes the index and the selected
 * category's id to a two-argument callback. Any other value passes the index to a one-argument
 * handler and then sets a boolean state to false.
 */
public final class ClickCallback implements ValueProvider {
   public final int caseIndex;
   public final BaseCallback callback;
   public final Object categoryState;
   public final int index;

   public ClickCallback(int index, int caseIndex, BaseCallback callback, Object categoryState) {
      this.caseIndex = caseIndex;
      this.callback = callback;
      this.index = index;
      this.categoryState = categoryState;
   }

   @Override
   public final Object invoke() {
      // The index is boxed once so both branches hand the same Integer to their callback.
      Integer boxedIndex = this.index;
      switch (this.caseIndex) {
         case 0:
            // Here categoryState must be a LiveCategory and callback a SuspendFunction2; in the
            // other branch they must be a MutableState2 and a ClickHandler, or the cast throws
            // ClassCastException.
            LiveCategory lastSelectedCategory = (LiveCategory) this.categoryState;
            ((SuspendFunction2) this.callback).invoke(boxedIndex, lastSelectedCategory.getCategoryId());
            return Unit.INSTANCE;
         default:
            ((ClickHandler) this.callback).invoke(boxedIndex);
            ((MutableState2) this.categoryState).setValue(Boolean.FALSE);
            return Unit.INSTANCE;
      }
   }
}
