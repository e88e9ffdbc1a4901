package app.iptv;

/**
 * Job that also carries a result value.
 */
public interface ResultHandle extends Job {
    public Object awaitResult();

    public Object collectFor(SuspendLambdaBase block);
}
