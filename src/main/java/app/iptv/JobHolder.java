/*
 * Exposes the job held by JobHolderBase through JobOwner; clone returns duplicate().
 */
package app.iptv;

public final class JobHolder extends JobHolderBase implements JobOwner {
    public JobHolder(JobEntry job) {
        super(job);
    }

    @Override
    public final JobEntry getJob() {
        return this.job;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }
}
