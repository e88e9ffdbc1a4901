/*
 * Holds resume state for VodMovieRepository.load: invokeSuspend stores the result, sets the top
 * bit of label, then calls owner.load(null, this) again.
 */
package app.iptv;

public final class ResumeOwnerContinuation extends Continuation2
{
    public int label;

    public String savedKey;

    public Object result;

    public final VodMovieRepository owner;

    public ResumeOwnerContinuation(VodMovieRepository repository, Continuation2 completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= 0x80000000;
        return owner.load(null, this);
    }

}
