/*
 * Bundles several UI callbacks into one ClickHandler. invoke switches on kind and reads first,
 * second and third as whatever that case needs, such as views, states, handlers or providers. Each
 * constructor fills the three slots in its own order, so the kind and the argument order must
 * match the case that will run.
 */
package app.iptv;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.zaldetra.iptv.data.model.MediaItem;

/**
 * Shared body for several UI callbacks; {@code kind} selects which one runs.
 */
public final class UiEffectLambda implements ClickHandler {
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * Slots are filled as handler to first, value to second, state to third.
	 */
	public UiEffectLambda(ClickHandler handler, Object value, MutableState2 state, int kind) {
		this.kind = kind;
		this.first = handler;
		this.second = value;
		this.third = state;
	}

	/**
	 * The second parameter fills third and the third fills second.
	 */
	public UiEffectLambda(Object first, Object third, Object second, int kind) {
		this.kind = kind;
		this.first = first;
		this.third = third;
		this.second = second;
	}

	/**
	 * The kind is fixed at 5, where third receives focus, second is a boolean flag and first an
	 * int.
	 */
	public UiEffectLambda(MutableState2 third, MutableState2 second, MutableState2 first) {
		this.kind = 5;
		this.third = third;
		this.second = second;
		this.first = first;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0: {
				// Keep the screen on while either state is set
				boolean keepOn = (Boolean) ((MutableState2) third).getValue() || (Boolean) ((MutableState2) second).getValue();
				View view = (View) first;
				view.setKeepScreenOn(keepOn);
				// The returned DisposeCallback carries code 7 and the same view.
				return new DisposeCallback(7, view);
			}
			case 1: {
				MediaItem item = (MediaItem) obj;
				// Items of type "Series" go to the first handler with tab 3; every other type goes
				// to the second with tab 2.
				boolean isSeries = Checks.areEqual(item.getType(), "Series");
				ClickHandler onTab = (ClickHandler) third;
				if (isSeries) {
					((ClickHandler) first).invoke(item);
					onTab.invoke(3);
				} else {
					((ClickHandler) second).invoke(item);
					onTab.invoke(2);
				}
				return UnitValue.INSTANCE;
			}
			case 2: {
				LifecycleObserverLambda observer = new LifecycleObserverLambda((LifecycleTarget) third, 0, (ClickHandler) second);
				LifecycleOwner owner = (LifecycleOwner) first;
				// The observer is registered right away; the returned LifecycleDisposable holds
				// the owner and the observer.
				owner.getLifecycle().addObserver(observer);
				return new LifecycleDisposable(owner, 6, observer);
			}
			case 3: {
				FocusInfo focus = (FocusInfo) obj;
				Boolean focused = focus.isFocused();
				((MutableState2) third).setValue(focused);
				// The focus value is stored first, and the second slot's MediaItem is passed on
				// only while focused.
				if (focus.isFocused()) {
					((ClickHandler) first).invoke((MediaItem) second);
				}
				return UnitValue.INSTANCE;
			}
			case 4: {
				LifecycleObserverLambda observer = new LifecycleObserverLambda((LifecycleReceiver) third, 2, (ClickHandler) second);
				LifecycleOwner owner = (LifecycleOwner) first;
				owner.getLifecycle().addObserver(observer);
				return new LifecycleDisposable(owner, 10, observer);
			}
			case 5: {
				FocusInfo state = (FocusInfo) obj;
				Boolean hasFocus = state.hasFocus();
				((MutableState2) third).setValue(hasFocus);
				// Losing focus resets the second state to false and the first to 0.
				if (!state.hasFocus()) {
					StateUpdates.setBoolean((MutableState2) second, false);
					StateUpdates.setInt((MutableState2) first, 0);
				}
				return UnitValue.INSTANCE;
			}
			case 6: {
				Boolean value = (Boolean) obj;
				// A null Boolean fails on unboxing here; the provider in second runs only for
				// true.
				boolean enabled = value;
				((MutableState2) third).setValue(value);
				((ClickHandler) first).invoke(value);
				if (enabled) {
					((ValueProvider) second).invoke();
				}
				return UnitValue.INSTANCE;
			}
			default: {
				// Kind 7 or any other unlisted value maps direction 5 to first, 6 to third and 4
				// to second, and any other direction to false. Direction 6, for instance, returns
				// third's Boolean.
				int direction = ((MoveDirection) obj).value;
				return MoveDirection.same(direction, 5) ? ((Boolean) ((ValueProvider) first).invoke()).booleanValue()
						: MoveDirection.same(direction, 6) ? ((Boolean) ((ValueProvider) third).invoke()).booleanValue()
						: MoveDirection.same(direction, 4) ? ((Boolean) ((ValueProvider) second).invoke()).booleanValue() : false;
			}
		}
	}
}
