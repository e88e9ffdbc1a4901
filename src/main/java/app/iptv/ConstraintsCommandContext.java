/*
 * Bundles the context, work spec and start id for one constraints command, and builds a fresh
 * ConstraintsTracker from the configuration reached through startRequest.runtime.
 */
package app.iptv;

import android.content.Context;

public final class ConstraintsCommandContext {
   public final Context context;
   public final ContentAlignment workSpec;
   public final int startId;
   public final ConstraintsTracker constraintsTracker;

   public ConstraintsCommandContext(Context context, ContentAlignment workSpec, int startId, StartRequest startRequest) {
      this.context = context;
      this.workSpec = workSpec;
      this.startId = startId;
      Configuration configuration = startRequest.runtime.configuration;
      this.constraintsTracker = new ConstraintsTracker(configuration);
   }

   static {
      // The call runs for its effect only; the returned tag is discarded.
      TagUtils.tagWithPrefix("ConstraintsCmdHandler");
   }
}
