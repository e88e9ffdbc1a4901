package app.iptv;

import kotlin.coroutines.Continuation;

/**
 * Saves state across a suspension of ChunkReader.readChunk, with fields for the saved offset,
 * limit, stage and result.
 */
public final class SuspendState extends Continuation2 {
	public long savedOffset;
	public ChunkReader stage;
	public long savedLimit;
	public Object result;
	public int label;
	public final ChunkReader owner;

	public SuspendState(ChunkReader owner, Continuation2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the top bit of label before readChunk is called again with this state.
		this.label |= Integer.MIN_VALUE;
		return this.owner.readChunk(0L, 0L, this);
	}
}
