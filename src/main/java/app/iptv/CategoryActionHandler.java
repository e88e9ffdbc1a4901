/*
 * A single callback class serves several events of the series screen, and classId picks the
 * action. Category objects go to selectCategory, plain strings go to updateSelectedCategory, and
 * id 0 stores a search query in the UI state. Each branch rejects a null argument and returns
 * Unit, so the object can be passed wherever a one-argument Kotlin function is expected.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CategoryActionHandler implements Function1 {
    public final int classId;
    public final SeriesViewModel this$0;

    public CategoryActionHandler(SeriesViewModel seriesViewModel, int n) {
        this.classId = n;
        this.this$0 = seriesViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Ids 1 and 4 expect a SeriesCategory, while 2, 3, 5 and any unlisted id expect a String,
        // so an argument of the wrong type fails with a ClassCastException at the cast.
        switch (this.classId) {
            default: {
                String string = (String)object;
                Intrinsics.checkNotNullParameter(string, "it");
                this.this$0.updateSelectedCategory(string);
                return Unit.INSTANCE;
            }
            case 5: {
                Object object2 = (String)object;
                Intrinsics.checkNotNullParameter((Object)object2, "it");
                this.this$0.updateSelectedCategory((String)object2);
                return Unit.INSTANCE;
            }
            case 4: {
                SeriesCategory category = (SeriesCategory)object;
                Intrinsics.checkNotNullParameter(category, "category");
                this.this$0.selectCategory(category);
                return Unit.INSTANCE;
            }
            case 3: {
                Object object3 = (String)object;
                Intrinsics.checkNotNullParameter((Object)object3, "it");
                this.this$0.updateSelectedCategory((String)object3);
                return Unit.INSTANCE;
            }
            case 2: {
                Object object4 = (String)object;
                Intrinsics.checkNotNullParameter((Object)object4, "it");
                this.this$0.updateSelectedCategory((String)object4);
                return Unit.INSTANCE;
            }
            case 1: {
                SeriesCategory category = (SeriesCategory)object;
                Intrinsics.checkNotNullParameter(category, "category");
                this.this$0.selectCategory(category);
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so it falls out of the switch into the search-text update below.
            case 0: 
        }
        String searchText = (String)object;
        Intrinsics.checkNotNullParameter(searchText, "it");
        MutableStateFlow uiState = this.this$0.getUiState();
        // The new state is a SeriesUiState2.copy of the current value that carries the search
        // text, and it is written back through updateState.
        StateFlowExtensionsKt.updateState(uiState, null, SeriesUiState2.copy((SeriesUiState2)uiState.getValue(), false, false, null, null, null, null, null, false, null, null, searchText, false, null, null, null, 31743));
        return Unit.INSTANCE;
    }
}
