package app.iptv;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.zaldetra.iptv.device.AccountAuthenticatorService;
import com.zaldetra.iptv.network.WatchEventManager;
import com.zaldetra.iptv.ui.expired.ExpiredUserActivity;
import com.zaldetra.iptv.ui.player.PlayerActivity;

import java.io.File;
import java.util.concurrent.Callable;
import kotlin.Unit;
import java.util.List;

/**
 * Deferred action chosen by kind. Target must be the type that kind expects, or the cast throws.
 * Checked exceptions pass through unwrapped.
 */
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
                    int idleState = AccountAuthenticatorService.idleState;
                    Intrinsics.checkNotNullParameter(accountAuthenticatorService, "context");
                    return new AuthenticatorImpl(accountAuthenticatorService);
                case 1:
                    return ArrayHelpers.asList((Object[]) this.target);
                case 2:
                    ((FullyDrawnReporter) this.target).reportFullyDrawn();
                    return null;
                case 3:
                    // Opens an in-memory database, which disappears when closed.
                    return ((ResultFuture) this.target).open(":memory:");
                case 4:
                    return ((PrefsStore) this.target).context.getSharedPreferences("bmc_enrollment", 0);
                case 5:
                    return ExpiredUserActivity.exitApp((ExpiredUserActivity) this.target);
                case 6:
                    DatabaseConfig databaseConfig = (DatabaseConfig) this.target;
                    SQLiteOpenHelper helper;
                    // A named database with noBackup set is placed in the no-backup directory, so
                    // it stays out of backups. Unnamed databases keep a null name.
                    if (databaseConfig.name != null && databaseConfig.noBackup) {
                        Context context = databaseConfig.context;
                        Intrinsics.checkNotNullParameter(context, "context");
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                        helper = new AppDatabaseHelper(databaseConfig.context, new File(noBackupFilesDir, databaseConfig.name).getAbsolutePath(), new DelegateHolder(3, false), databaseConfig.callback, databaseConfig.skipChecks);
                    } else {
                        helper = new AppDatabaseHelper(databaseConfig.context, databaseConfig.name, new DelegateHolder(3, false), databaseConfig.callback, databaseConfig.skipChecks);
                    }
                    // WAL is applied on both paths, after construction.
                    helper.setWriteAheadLoggingEnabled(databaseConfig.walEnabled);
                    return helper;
                case 7:
                    return ((LogManager) this.target).context.getSharedPreferences("log_cooldown", 0);
                case 8:
                    return ((MovieCache) this.target).context.getSharedPreferences("bmc_movie_cache", 0);
                case 9:
                    LazyProvider lazyProvider = (LazyProvider) this.target;
                    return lazyProvider.factory.create(lazyProvider.argument);
                case 10:
                    ViewParent parent = ((View) this.target).getParent();
                    if (parent instanceof DialogView) {
                        parentView = parent;
                    } else {
                        parentView = null;
                    }
                    DialogView dialogView = (DialogView) parentView;
                    if (dialogView != null) {
                        window = ((DialogHostBase) dialogView).dialogWindow;
                    } else {
                        window = null;
                    }
                    // Removes the dim behind the dialog window.
                    if (window != null) {
                        // Flag 2 is FLAG_DIM_BEHIND; clearing it together with a zero dim amount
                        // keeps the content behind the dialog undimmed.
                        window.clearFlags(2);
                        window.setDimAmount(0.0f);
                    }
                    return unit;
                case 11:
                    return PlayerActivity.finishActivity((PlayerActivity) this.target);
                case 12:
                    return ((TvChannelBrowser) this.target).context.getSharedPreferences("tv_channels", 0);
                case 13:
                    return ((ProfileManager2) this.target).context.getSharedPreferences("bmc_profile_prefs", 0);
                case 14:
                    ((Runnable) this.target).run();
                    return unit;
                case 15:
                    return ((Callable) this.target).call();
                case 16:
                    return this.target;
                case 17:
                    return ((DeviceEnrollRepo) this.target).context.getSharedPreferences("bmc_session_meta", 0);
                case 18:
                    SqlStatementHolder sqlStatementHolder = (SqlStatementHolder) this.target;
                    String sql = sqlStatementHolder.buildSql();
                    return ((SqlDatabase) sqlStatementHolder.database).compileStatement(sql);
                case 19:
                    LiveTvViewModel liveTvViewModel = (LiveTvViewModel) this.target;
                    // Clears the channel and day selections and resets the EPG to empty.
                    liveTvViewModel.selectedChannel.setValue(null);
                    liveTvViewModel.selectedDay.setValue(null);
                    List<Object> emptyValue = EmptyValue.INSTANCE;
                    MutableState mutableState = liveTvViewModel.epgState;
                    mutableState.set(null, emptyValue);
                    return unit;
                default:
                    return WatchEventManager.provide((WatchEventManager) this.target);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
