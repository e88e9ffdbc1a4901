package app.iptv;

/**
 * Holds a loading flag and a value as observable state.
 */
public final class StateHolder {
   /**
    * Loading starts as false; the value state starts at initialValue.
    */
   public final SnapshotState loadingState = Objects2.mutableStateOf(Boolean.FALSE, StatePolicy.DEFAULT);
   public final SnapshotState valueState;

   public StateHolder(Object initialValue) {
      this.valueState = Objects2.mutableStateOf(initialValue, StatePolicy.DEFAULT);
      Objects2.track(initialValue);
   }
}
