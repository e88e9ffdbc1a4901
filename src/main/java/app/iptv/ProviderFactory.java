/*
 * Runs one of many small deferred actions, chosen by kind, against the single target object and
 * returns its result. Each case casts target to the type that case expects, so a kind paired with
 * the wrong target type throws ClassCastException. The cases open named SharedPreferences files,
 * build SQLite helpers and statements, run a Runnable or Callable, report the activity fully
 * drawn, undim a dialog window and reset LiveTvViewModel state. Kinds outside 0 to 19 all go to
 * WatchEventManager.provide. Failures, including checked ones, propagate unwrapped.
 */
package app.iptv;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.window.DialogWindowProvider;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.zaldetra.iptv.device.AccountAuthenticatorService;
import com.zaldetra.iptv.network.WatchEventManager;
import com.zaldetra.iptv.ui.expired.ExpiredUserActivity;
import com.zaldetra.iptv.ui.player.PlayerActivity;

import java.util.Arrays;
import java.util.concurrent.Callable;
import kotlin.Unit;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProviderFactory implements ValueProvider {
    public final int kind;
    public final Object target;

    public ProviderFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            Object parentView;
            Window window;
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    AccountAuthenticatorService accountAuthenticatorService = (AccountAuthenticatorService) this.target;
                    Intrinsics.checkNotNullParameter(accountAuthenticatorService, "context");
                    return new AuthenticatorImpl(accountAuthenticatorService);
                case 1:
                    // target must be an Object[]. asList returns a fixed-size list view backed by
                    // that array, so writes to the list change the array.
                    return Arrays.asList((Object[]) this.target);
                case 2:
                    ((Activity) this.target).reportFullyDrawn();
                    return null;
                case 3:
                    // The name :memory: opens a private in-memory SQLite database that is lost
                    // when the connection closes.
                    return ((SQLiteDriver) this.target).open(":memory:");
                case 4:
                    // Cases 4, 7, 8, 12, 13 and 17 each open a differently named preferences file
                    // from the target's context with mode 0. The same name always resolves to the
                    // same shared preferences instance.
                    return ((EnrollmentManager) this.target).context.getSharedPreferences("bmc_enrollment", 0);
                case 5:
                    return ExpiredUserActivity.exitApp((ExpiredUserActivity) this.target);
                case 6:
                    // The open helper of a FrameworkSQLiteOpenHelper, made by the library: a named database
                    // with useNoBackupDirectory set is placed in the no-backup directory, so it stays out of
                    // backups; the owner applies write-ahead logging to it.
                    return new FrameworkSQLiteOpenHelperFactory().create((SupportSQLiteOpenHelper.Configuration) this.target);
                case 7:
                    return ((LogManager) this.target).context.getSharedPreferences("log_cooldown", 0);
                case 8:
                    return ((MovieCache) this.target).context.getSharedPreferences("bmc_movie_cache", 0);
                case 9:
                    LazyProvider lazyProvider = (LazyProvider) this.target;
                    // Defers creation: the stored factory is applied to the stored argument only
                    // when invoke runs.
                    return lazyProvider.factory.create(lazyProvider.argument);
                case 10:
                    // Only a parent that implements DialogWindowProvider yields a window. Any
                    // other parent, or none, makes this case a no-op that still returns Unit.
                    ViewParent parent = ((View) this.target).getParent();
                    if (parent instanceof DialogWindowProvider) {
                        parentView = parent;
                    } else {
                        parentView = null;
                    }
                    DialogWindowProvider dialogView = (DialogWindowProvider) parentView;
                    if (dialogView != null) {
                        window = dialogView.getWindow();
                    } else {
                        window = null;
                    }
                    // Removes the dim behind the dialog window.
                    if (window != null) {
                        window.clearFlags(2);
                        window.setDimAmount(0.0f);
                    }
                    return unit;
                case 11:
                    return PlayerActivity.finishActivity((PlayerActivity) this.target);
                case 12:
                    return ((TvChannelBrowser) this.target).context.getSharedPreferences("tv_channels", 0);
                case 13:
                    return ((ProfileDataSource) this.target).context.getSharedPreferences("bmc_profile_prefs", 0);
                case 14:
                    ((Runnable) this.target).run();
                    return unit;
                case 15:
                    return ((Callable) this.target).call();
                case 16:
                    // Returns target itself, acting as a constant provider.
                    return this.target;
                case 17:
                    return ((SessionManager) this.target).context.getSharedPreferences("bmc_session_meta", 0);
                case 18:
                    // The SQL text is built on every invoke, then compiled by the holder's
                    // database, which is cast to RoomDatabase.
                    SqlStatementHolder sqlStatementHolder = (SqlStatementHolder) this.target;
                    String sql = sqlStatementHolder.buildSql();
                    return ((RoomDatabase) sqlStatementHolder.database).compileStatement(sql);
                case 19:
                    LiveTvViewModel liveTvViewModel = (LiveTvViewModel) this.target;
                    // Clears the selected channel and day, then replaces the EPG state with
                    // EmptyValue.INSTANCE.
                    liveTvViewModel.selectedChannel.setValue(null);
                    liveTvViewModel.selectedDayState.setValue(null);
                    List<Object> emptyValue = EmptyValue.INSTANCE;
                    MutableStateFlow mutableState = liveTvViewModel.epgState;
                    mutableState.setValue(emptyValue);
                    return unit;
                default:
                    return WatchEventManager.provide((WatchEventManager) this.target);
            }
        } catch (Throwable error) {
            // Rethrows the original Throwable, so checked exceptions such as those from
            // Callable.call reach callers of invoke without a wrapper.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
