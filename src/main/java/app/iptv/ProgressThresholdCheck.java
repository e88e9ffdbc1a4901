/*
 * Reports whether a progress value read from a ValueState has reached 95. Both modes apply the
 * same test.
 */
package app.iptv;

public final class ProgressThresholdCheck implements ValueProvider {
   public final ValueState progress;
   public final int mode;
   public ProgressThresholdCheck(ValueState progress,int mode) {this.mode=mode;this.progress=progress;}
   /**
    * The value is truncated to int first, so 94.9 gives false and 95.0 gives true.
    */
   @Override
   public final Object invoke(){switch(this.mode){case 0:return Boolean.valueOf(((Number)this.progress.getValue()).intValue()>=95);default:return Boolean.valueOf(((Number)this.progress.getValue()).intValue()>=95);}}

}
