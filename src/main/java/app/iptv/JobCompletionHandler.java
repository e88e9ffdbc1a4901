/*
 * Links a Job2 to the job from getJob. On exceptional completion, deferred.parentCancelled
 * receives that job and the cause is not passed on. cancel forwards the cause to the job's
 * childCancelled and returns its answer.
 */
package app.iptv;

public final class JobCompletionHandler extends CompletionHandler implements CancellationHandler {
   public final Job2 deferred;

   public JobCompletionHandler(Job2 deferred) {
      this.deferred = deferred;
   }

   @Override
   public final void completeExceptionally(Throwable cause) {
      Job2 job = this.getJob();
      this.deferred.parentCancelled(job);
   }

   @Override
   public final boolean cancel(Throwable cause) {
      return this.getJob().childCancelled(cause);
   }
}
