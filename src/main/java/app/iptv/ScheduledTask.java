/*
 * Pairs a TaskToken with a TaskHandler under a time given to Task; run hands the token to the
 * handler, and toString appends the handler to Task's text.
 */
package app.iptv;

public final class ScheduledTask extends Task {
   public final TaskHandler dispatcher;
   public final TaskToken request;

   public ScheduledTask(TaskToken request, long time, TaskHandler dispatcher) {
      super(time);
      this.request = request;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      this.dispatcher.dispatch(this.request);
   }

   @Override
   public final String toString() {
      return super.toString() + this.dispatcher;
   }
}
