/*
 * Resumes a waiting coroutine once a group of deferred results has finished, or with the first
 * failure. Each handler is attached to one deferred and shares its AwaitGroup with the others. On
 * a normal completion it decrements the group's shared counter. Only the handler that brings the
 * counter to zero gathers every result and resumes the continuation.
 */
package app.iptv;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.DisposableHandle;

public final class AwaitAllHandler
	extends ZI {
	/**
	 * Written and read only through disposerUpdater, so that the node can be read atomically while
	 * other handlers run on other threads.
	 */
	private volatile Object _disposer$volatile;
	public final TaskHandler continuation;
	public final AwaitGroup group;
	public DisposableHandle handle;

	public AwaitAllHandler(AwaitGroup group, TaskHandler taskHandler) {
		this.group = group;
		this.continuation = taskHandler;
	}

	/**
	 * Atomic access to _disposer$volatile; onCancelled reads it as a DisposerNode and disposes it
	 * after a failed completion has resumed the continuation.
	 */
	public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(AwaitAllHandler.class, Object.class, "_disposer$volatile");

	@Override
	public final void onCancelled(Throwable item) {
		// A non-null throwable means this deferred failed. The waiter is resumed with a wrapped
		// exception instead of the result list.
		if (item != null) {
			TaskHandler taskHandler = this.continuation;
			ExceptionWrapper exceptionWrapper = new ExceptionWrapper(item, false);
			StringSplitOperation stringSplitOperationTryResume = taskHandler.tryResume(exceptionWrapper, null);
			// A null token means tryResume refused to resume the continuation. In that case
			// nothing is completed or disposed.
			if (stringSplitOperationTryResume != null) {
				taskHandler.completeResume(stringSplitOperationTryResume);
				DisposerNode disposerNode = (DisposerNode) disposerUpdater.get(this);
				if (disposerNode != null) {
					disposerNode.dispose();
					return;
				}
				return;
			}
			return;
		}
		// The decrement is atomic, so with three deferreds only the third completion sees 0. The
		// two earlier ones return without resuming.
		if (AwaitGroup.counterUpdater.decrementAndGet(this.group) == 0) {
			AwaitGroup awaitGroup = this.group;
			ResultHandle[] resultHandleArr = awaitGroup.deferreds;
			// Results are read in the order of the deferreds array, so list index i holds the
			// result of deferreds[i].
			ArrayList arrayList = new ArrayList(resultHandleArr.length);
			for (ResultHandle resultHandle : resultHandleArr) {
				arrayList.add(resultHandle.awaitResult());
			}
			this.continuation.resumeWith(arrayList);
		}
	}
}
