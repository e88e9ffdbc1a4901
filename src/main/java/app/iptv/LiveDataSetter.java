/*
 * Routes a one-argument callback into a single MutableState2: the index chosen at construction
 * decides how invoke reads the incoming value. Each path casts the value, sometimes rejects null,
 * stores it with setValue and returns Unit.INSTANCE. Values arrive either directly as String,
 * Boolean, MediaItem, LiveCategory or LiveChannel, or wrapped in a StateScope, in which case the
 * Boolean from getValue is stored instead. Indexes 0-28 have explicit cases; every other index
 * falls through to the StateScope path.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.MediaItem;
import com.zaldetra.iptv.domain.model.LiveCategory;
import com.zaldetra.iptv.domain.model.LiveChannel;
import kotlin.Unit;

public final class LiveDataSetter implements ClickHandler {
   /**
    * Selects the case in invoke and must match the type the callback will receive, because a
    * mismatch fails with ClassCastException at the cast.
    */
   public final int index;
   /**
    * The single state every case writes to; it receives whatever type the index implies, so its
    * readers must expect that type.
    */
   public final MutableState2 liveData;

   /**
    * The state comes first and the index second, the reverse of the field order.
    */
   public LiveDataSetter(MutableState2 liveData, int index) {
      this.index = index;
      this.liveData = liveData;
   }

   /**
    * Each call makes exactly one setValue unless a cast or null check throws first, in which case
    * the state is left unchanged.
    */
   @Override
   public final Object invoke(Object value) {
      switch (this.index) {
         case 0: {
            // Unwraps the holder: the stored value is the Boolean from getValue, not the holder.
            // Cases 1-3, 13, 14, 16 and 18 repeat this path.
            StateScope holder = (StateScope)value;
            Intrinsics.checkNotNullParameter(holder, "it");
            Boolean flag = holder.getValue();
            this.liveData.setValue(flag);
            return Unit.INSTANCE;
         }
         case 1: {
            StateScope holder = (StateScope)value;
            Intrinsics.checkNotNullParameter(holder, "it");
            Boolean flag = holder.getValue();
            this.liveData.setValue(flag);
            return Unit.INSTANCE;
         }
         case 2: {
            StateScope holder = (StateScope)value;
            Intrinsics.checkNotNullParameter(holder, "it");
            Boolean flag = holder.getValue();
            this.liveData.setValue(flag);
            return Unit.INSTANCE;
         }
         case 3: {
            StateScope holder = (StateScope)value;
            Intrinsics.checkNotNullParameter(holder, "it");
            Boolean flag = holder.getValue();
            this.liveData.setValue(flag);
            return Unit.INSTANCE;
         }
         case 4: {
            // Strings here and in cases 5, 15 and 17 are null-checked. Cases 21, 22, 26 and 27
            // cast and store without the check, so a null is stored as is there.
            String text = (String)value;
            Intrinsics.checkNotNullParameter(text, "it");
            this.liveData.setValue(text);
            return Unit.INSTANCE;
         }
         case 5: {
            String text = (String)value;
            Intrinsics.checkNotNullParameter(text, "it");
            this.liveData.setValue(text);
            return Unit.INSTANCE;
         }
         case 6: {
            // Unboxing makes a null Boolean throw NullPointerException before the store, and cases
            // 10, 23 and 28 behave the same. For example, index 6 with Boolean.TRUE stores TRUE
            // and returns Unit.INSTANCE.
            Boolean flag = (Boolean)value;
            flag.booleanValue();
            this.liveData.setValue(flag);
            return Unit.INSTANCE;
         }
         case 7: {
            // There is no null check here or in cases 19, 20, 24 and 25; only cases 8 and 9 check
            // the MediaItem.
            MediaItem item = (MediaItem)value;
            this.liveData.setValue(item);
            return Unit.INSTANCE;
         }
         case 8: {
            MediaItem item = (MediaItem)value;
            Intrinsics.checkNotNullParameter(item, "item");
            this.liveData.setValue(item);
            return Unit.INSTANCE;
         }
         case 9: {
            MediaItem item = (MediaItem)value;
            Intrinsics.checkNotNullParameter(item, "item");
            this.liveData.setValue(item);
            return Unit.INSTANCE;
         }
         case 10: {
            Boolean flag = (Boolean)value;
            flag.booleanValue();
            this.liveData.setValue(flag);
            return Unit.INSTANCE;
         }
         case 11: {
            // Cases 11 and 12 null-check a LiveCategory and a LiveChannel respectively before
            // storing them.
            LiveCategory category = (LiveCategory)value;
            Intrinsics.checkNotNullParameter(category, "category");
            this.liveData.setValue(category);
            return Unit.INSTANCE;
         }
         case 12: {
            LiveChannel channel = (LiveChannel)value;
            Intrinsics.checkNotNullParameter(channel, "ch");
            this.liveData.setValue(channel);
            return Unit.INSTANCE;
         }
         case 13: {
            StateScope holder = (StateScope)value;
            Intrinsics.checkNotNullParameter(holder, "it");
            Boolean flag = holder.getValue();
            this.liveData.setValue(flag);
            return Unit.INSTANCE;
         }
         case 14: {
            StateScope holder = (StateScope)value;
            Intrinsics.checkNotNullParameter(holder, "it");
            Boolean flag = holder.getValue();
            this.liveData.setValue(flag);
            return Unit.INSTANCE;
         }
         case 15: {
            String text = (String)value;
            Intrinsics.checkNotNullParameter(text, "it");
            this.liveData.setValue(text);
            return Unit.INSTANCE;
         }
         case 16: {
            StateScope holder = (StateScope)value;
            Intrinsics.checkNotNullParameter(holder, "it");
            Boolean flag = holder.getValue();
            this.liveData.setValue(flag);
            return Unit.INSTANCE;
         }
         case 17: {
            String text = (String)value;
            Intrinsics.checkNotNullParameter(text, "it");
            this.liveData.setValue(text);
            return Unit.INSTANCE;
         }
         case 18: {
            StateScope holder = (StateScope)value;
            Intrinsics.checkNotNullParameter(holder, "it");
            Boolean flag = holder.getValue();
            this.liveData.setValue(flag);
            return Unit.INSTANCE;
         }
         case 19: {
            MediaItem item = (MediaItem)value;
            this.liveData.setValue(item);
            return Unit.INSTANCE;
         }
         case 20: {
            MediaItem item = (MediaItem)value;
            this.liveData.setValue(item);
            return Unit.INSTANCE;
         }
         case 21: {
            String text = (String)value;
            this.liveData.setValue(text);
            return Unit.INSTANCE;
         }
         case 22: {
            String text = (String)value;
            this.liveData.setValue(text);
            return Unit.INSTANCE;
         }
         case 23: {
            Boolean flag = (Boolean)value;
            flag.booleanValue();
            this.liveData.setValue(flag);
            return Unit.INSTANCE;
         }
         case 24: {
            MediaItem item = (MediaItem)value;
            this.liveData.setValue(item);
            return Unit.INSTANCE;
         }
         case 25: {
            MediaItem item = (MediaItem)value;
            this.liveData.setValue(item);
            return Unit.INSTANCE;
         }
         case 26: {
            String text = (String)value;
            this.liveData.setValue(text);
            return Unit.INSTANCE;
         }
         case 27: {
            String text = (String)value;
            this.liveData.setValue(text);
            return Unit.INSTANCE;
         }
         case 28: {
            Boolean flag = (Boolean)value;
            flag.booleanValue();
            this.liveData.setValue(flag);
            return Unit.INSTANCE;
         }
      }

      // Reached for any index outside 0-28, including negatives: index 29 or -1, for example,
      // expects a StateScope and stores its Boolean.
      StateScope holder = (StateScope)value;
      Intrinsics.checkNotNullParameter(holder, "it");
      Boolean flag = holder.getValue();
      this.liveData.setValue(flag);
      return Unit.INSTANCE;
   }
}
