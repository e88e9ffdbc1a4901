/*
 * Routes menu and window-inset events from the action bar machinery to a shared WindowDelegate,
 * reading and changing its panels, action-mode bar, content root and status-guard view. Closing a
 * menu looks up the owning panel in the delegate's panel array, and opening a submenu is passed to
 * the window callback. Inset handling moves the action-mode bar below the system bars by setting
 * its margins, and keeps a lazily made status-guard view sized to the top inset. It may then
 * consume the top inset before handing the insets to the view. The featureId given at construction
 * picks which branch each menu callback takes.
 */
package app.iptv;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

import red.code.bmc.R;

public final class ActionBarMenuCallback implements InsetsListener, PanelMenuCallback, MenuPresenterCallback {
    /**
     * Picks the branch in both menu callbacks: 2 uses the delegate's action-menu paths, and any
     * other value uses the panel lookup.
     */
    public final int featureId;
    public final WindowDelegate delegate;

    public ActionBarMenuCallback(WindowDelegate delegate, int featureId) {
        this.featureId = featureId;
        this.delegate = delegate;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        switch (this.featureId) {
            case 2:
                this.delegate.closeActionMenu(menu);
                break;
            default:
                MenuModel rootMenu = menu.rootMenu();
                int i = 0;
                boolean isSubMenu = rootMenu != menu;
                if (isSubMenu) {
                    menu = rootMenu;
                }
                WindowDelegate delegate = this.delegate;
                MenuPanel[] panels = delegate.panels;
                int length = panels != null ? panels.length : 0;
                // Find the panel that owns this menu
                MenuPanel panel;
                // The linear scan leaves panel null when every slot is null or holds another menu.
                while (true) {
                    if (i < length) {
                        MenuPanel candidate = panels[i];
                        if (candidate != null && candidate.menu == menu) {
                            panel = candidate;
                            break;
                        } else {
                            i++;
                        }
                    } else {
                        panel = null;
                        break;
                    }
                }
                if (panel != null) {
                    if (!isSubMenu) {
                        delegate.closePanel(panel, allMenusAreClosing);
                        break;
                    } else {
                        delegate.notifyPanelClosed(panel.featureId, panel, rootMenu);
                        delegate.closePanel(panel, true);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        boolean marginsChanged;
        boolean showStatusGuard;
        InsetsSnapshot result;
        int originalTop = insets.top();
        WindowDelegate delegate = this.delegate;
        delegate.getClass();
        int newTop = insets.top();
        View modeBar = delegate.modeBarView;
        // Without a mode bar that uses margin layout params, no margins change and any guard is
        // hidden below.
        if (modeBar == null || !(modeBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            marginsChanged = false;
            showStatusGuard = false;
        } else {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.modeBarView.getLayoutParams();
            if (delegate.modeBarView.isShown()) {
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = new Rect();
                    delegate.localRect = new Rect();
                }
                Rect rect = delegate.insetsRect;
                Rect rect2 = delegate.localRect;
                // The rect starts as the raw insets. When the reflective method is absent or
                // throws, the rect keeps those values and they become the bar's margins.
                rect.set(insets.left(), insets.top(), insets.right(), insets.bottom());
                Method method = FitSystemWindowsReflection.computeMethod;
                if (method != null) {
                    try {
                        method.invoke(delegate.contentRoot, rect, rect2);
                    } catch (Exception ignored) {
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup contentRoot = delegate.contentRoot;
                WeakHashMap viewMap = ViewRegistry.viewMap;
                InsetsSnapshot rootInsets = RootInsetsLookup.get(contentRoot);
                // The root's own left and right insets become the guard's side margins, or 0 when
                // the content root reports none.
                int rootLeft = rootInsets == null ? 0 : rootInsets.left();
                int rootRight = rootInsets == null ? 0 : rootInsets.right();
                // Margins are written only when they differ, so setLayoutParams and the relayout
                // it requests run only when needed.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    marginsChanged = true;
                } else {
                    marginsChanged = false;
                }
                Context context = delegate.context;
                // The guard is made on the first positive top inset: full width (-1), height equal
                // to the new top margin, gravity 51 (top and left), starting gone (8), and added
                // as the content root's last child.
                if (top > 0) {
                    View guard = delegate.statusGuard;
                    if (guard == null) {
                        delegate.statusGuard = new View(context);
                        delegate.statusGuard.setVisibility(8);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                        layoutParams.leftMargin = rootLeft;
                        layoutParams.rightMargin = rootRight;
                        delegate.contentRoot.addView(delegate.statusGuard, -1, layoutParams);
                    } else {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guard.getLayoutParams();
                        if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = marginLayoutParams.topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                } else {
                    // A guard that already exists is kept and resized even when the top inset
                    // drops to 0 or below.
                    View existingGuard = delegate.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams existingGuardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        if (existingGuardParams.height != marginLayoutParams.topMargin || existingGuardParams.leftMargin != rootLeft || existingGuardParams.rightMargin != rootRight) {
                            existingGuardParams.height = marginLayoutParams.topMargin;
                            existingGuardParams.leftMargin = rootLeft;
                            existingGuardParams.rightMargin = rootRight;
                            delegate.statusGuard.setLayoutParams(existingGuardParams);
                        }
                    }
                }
                View statusGuard = delegate.statusGuard;
                // The guard is to be shown whenever it exists and the mode bar is shown.
                showStatusGuard = statusGuard != null;
                // The colour is set only as the guard goes from hidden to visible (0). Flag 8192
                // of the window's system UI visibility selects the light colour resource.
                if (showStatusGuard && statusGuard.getVisibility() != 0) {
                    View guardView = delegate.statusGuard;
                    guardView.setBackgroundColor((SystemUiFlags.windowSystemUiVisibility(guardView) & 8192) != 0 ? ColorLookup.getColor(context, R.color.abc_decor_view_status_guard_light) : ColorLookup.getColor(context, R.color.abc_decor_view_status_guard));
                }
                // Outside overlay action mode the visible guard fills the status area, so the top
                // inset is consumed instead of passed on.
                if (!delegate.overlayActionMode && showStatusGuard) {
                    newTop = 0;
                }
            } else {
                // A hidden mode bar resets its top margin to 0 and never shows the guard.
                if (marginLayoutParams.topMargin != 0) {
                    marginLayoutParams.topMargin = 0;
                    marginsChanged = true;
                } else {
                    marginsChanged = false;
                }
                showStatusGuard = false;
            }
            if (marginsChanged) {
                delegate.modeBarView.setLayoutParams(marginLayoutParams);
            }
        }
        View finalGuard = delegate.statusGuard;
        if (finalGuard != null) {
            // Visibility is applied last, after the margin updates, so a guard from an earlier
            // pass is set gone (8) when the mode bar is not shown.
            finalGuard.setVisibility(showStatusGuard ? 0 : 8);
        }
        // A new snapshot is built only when the top inset changed. The builder is chosen by SDK
        // level (30 and up, 29, older), and only the system insets are replaced.
        if (originalTop != newTop) {
            int insetLeft = insets.left();
            int insetRight = insets.right();
            int insetBottom = insets.bottom();
            int sdk = Build.VERSION.SDK_INT;
            InsetsBuilder builder = sdk >= 30 ? new InsetsBuilderApi30(insets) : sdk >= 29 ? new InsetsBuilderApi29(insets) : new InsetsBuilderLegacy(insets);
            builder.setSystemInsets(EdgeInsets.of(insetLeft, newTop, insetRight, insetBottom));
            result = builder.build();
        } else {
            result = insets;
        }
        WeakHashMap viewMap2 = ViewRegistry.viewMap;
        WindowInsets platformInsets = result.toPlatform();
        if (platformInsets != null) {
            // The view receives the platform insets. If it returns different ones, those are
            // wrapped and returned instead of the computed result.
            WindowInsets dispatchedInsets = ViewInsetsDispatch.dispatch(view, platformInsets);
            if (!dispatchedInsets.equals(platformInsets)) {
                return InsetsSnapshot.wrap(view, dispatchedInsets);
            }
        }
        return result;
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        switch (this.featureId) {
            case 2:
                Window.Callback callback = this.delegate.window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                }
                return true;
            default:
                Window.Callback windowCallback;
                if (menu == menu.rootMenu()) {
                    WindowDelegate delegate = this.delegate;
                    if (delegate.hasActionBar && (windowCallback = delegate.window.getCallback()) != null && !delegate.destroyed) {
                        windowCallback.onMenuOpened(108, menu);
                    }
                }
                return true;
        }
    }
}
