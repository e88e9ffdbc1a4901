package app.iptv;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends BasePopupWindow
	implements HoverListener {
	public TimeoutPolicy I;

	public static final Method J;

	static {
		Method m = null;
		// The lookup runs only on SDK 28 and below. On newer versions, or when the method is not
		// found, J stays null.
		if (Build.VERSION.SDK_INT <= 28) {
			try {
				m = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
			} catch (NoSuchMethodException e) {
				// Ignore
			}
		}
		J = m;
	}

	@Override
	public final void c(HoverEvent event, MenuItemImpl item) {
		TimeoutPolicy listener = this.I;
		if (listener != null) {
			listener.onHoverEnter(event, item);
		}
	}

	public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public final PopupMenuView p(Context context, boolean hasOptionalIcons) {
		final HoverMenuView menuView = new HoverMenuView(context, hasOptionalIcons);
		// Registers this window as the view's hover listener. The view is returned as a
		// PopupMenuView.
		menuView.setHoverListener(this);
		return menuView;
	}

	@Override
	public final void q(HoverEvent event, MenuItemImpl item) {
		TimeoutPolicy listener = this.I;
		if (listener != null) {
			listener.onHoverExit(event, item);
		}
	}
}
