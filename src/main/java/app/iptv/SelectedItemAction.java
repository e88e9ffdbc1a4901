/*
 * Copies a selected MediaItem from source into target and raises flag, and does nothing while
 * source holds null. classId 0 and any other value follow the same steps.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.MediaItem;
import kotlin.Unit;

public final class SelectedItemAction implements ValueProvider {
    public final int classId;
    public final fY source;
    public final fY flag;
    public final fY target;

    /**
     * The second argument becomes target and the third becomes flag, the reverse of the field
     * order.
     */
    public SelectedItemAction(fY mutableState2, fY mutableState22, fY mutableState23, int i) {
        this.classId = i;
        this.source = mutableState2;
        this.target = mutableState22;
        this.flag = mutableState23;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                if (((com.zaldetra.iptv.data.model.MediaItem) this.source.getValue()) != null) {
                    MediaItem value = (MediaItem) this.source.getValue();
                    this.target.setValue(value);
                    // Raised only after target holds the item, so this call never raises flag
                    // while target is left unset.
                    ViewModelKt.setFlag(this.flag, true);
                }
                return Unit.INSTANCE;
            default:
                if (((com.zaldetra.iptv.data.model.MediaItem) this.source.getValue()) != null) {
                    MediaItem value2 = (MediaItem) this.source.getValue();
                    this.target.setValue(value2);
                    ViewModelKt.setFlag(this.flag, true);
                }
                return Unit.INSTANCE;
        }
    }
}
