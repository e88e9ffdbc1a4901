/*
 * Changes a UiComposer's depth by one for kind 0 after casting the target. Any other kind leaves
 * the target untouched, and a target of another type makes the cast throw.
 */
package app.iptv;

/**
 * CounterRef's kind 0, moved here unchanged: a copy of the Compose runtime's composer counter (the composer's depth
 * raised and lowered around a derived state's calculation), which the real runtime serves. Stays out of the build.
 */
final class CounterRefLibraryKinds {
   static void decrement(int kind, Object target) {
      switch(kind) {
      case 0:
         UiComposer composer = (UiComposer)target;
         composer.depth--;
         break;
      }
   }

   static void increment(int kind, Object target) {
      switch(kind) {
      case 0:
         UiComposer composer = (UiComposer)target;
         composer.depth++;
         break;
      }
   }
}
