/*
 * Task contract that adds execute plus a priority and a timestamp, both reported by
 * implementations.
 */
package app.iptv;

public interface TimedTask extends BaseTask {
   void execute();

   int getPriority();

   long getTimestamp();
}
