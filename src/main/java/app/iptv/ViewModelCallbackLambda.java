/*
 * A no-argument callback that, each time it is invoked, starts a CategoryRetryTask for the stored
 * view model on the IO dispatcher inside that view model's scope.
 */
package app.iptv;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The movie list's retry (ScreenContentLambda case 1, kind 0): the catalogue loads again (loadCategories). */
public final class ViewModelCallbackLambda implements ValueProvider {
    public final MovieListViewModel viewModel;
    public final int kind;

    public ViewModelCallbackLambda(MovieListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Launching in viewModelScope ties the retry to the view model's lifetime, so clearing the
        // view model cancels the work.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CategoryRetryTask(viewModel));
        return Unit.INSTANCE;
    }
}
