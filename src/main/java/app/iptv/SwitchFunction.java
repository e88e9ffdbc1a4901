/*
 * Packs many small one-argument functions into one ClickHandler, with the behaviour picked by the
 * id fixed at construction. invoke casts its argument to the type that id expects, so a wrong type
 * throws ClassCastException. Some ids return Unit, others return a key, text or bytes-as-hex.
 */
package app.iptv;

import androidx.compose.animation.core.KeyframesSpec;

import com.zaldetra.iptv.data.model.MediaItem;
import com.zaldetra.iptv.data.model.XtreamSeriesSeason;

import java.util.Arrays;
import java.util.Set;

import kotlinx.serialization.json.JsonBuilder;
import kotlin.Unit;
import kotlin.collections.SetsKt;

public final class SwitchFunction implements ClickHandler {
    /**
     * Selects the invoke branch. Any value outside 0 to 19 uses the default branch, which
     * configures a JsonBuilder.
     */
    public final int id;

    public SwitchFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = UnitValue.INSTANCE;
        switch (this.id) {
            case 0:
                // Ids 0, 1 and 7 only check or touch the argument and return Unit.
                Checks.checkNotNullParameter((MediaItem) obj, "it");
                return unit;
            case 1:
                ((Long) obj).getClass();
                return unit;
            case 2:
                // Ids 2 and 3 map a MediaItem to its id.
                MediaItem mediaItem3 = (MediaItem) obj;
                Checks.checkNotNullParameter(mediaItem3, "it");
                return mediaItem3.getId();
            case 3:
                MediaItem mediaItem4 = (MediaItem) obj;
                Checks.checkNotNullParameter(mediaItem4, "it");
                return mediaItem4.getId();
            case 4:
                // Returns the route of any Category; for a HomeSection of kind 0 that is
                // "continue_watching".
                Category category = (Category) obj;
                Checks.checkNotNullParameter(category, "it");
                return category.routeName();
            case 5:
                // Ids 5, 6 and the default set the same three JsonBuilder options: ignore unknown
                // keys, lenient parsing and coercing input values.
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Checks.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setLenient(true);
                jsonBuilder.setCoerceInputValues(true);
                return unit;
            case 6:
                JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                Checks.checkNotNullParameter(jsonBuilder2, "$this$Json");
                jsonBuilder2.setIgnoreUnknownKeys(true);
                jsonBuilder2.setLenient(true);
                jsonBuilder2.setCoerceInputValues(true);
                return unit;
            case 7:
                return unit;
            case 8:
                // Steps one level down an exception chain; at the end of the chain the result is
                // whatever getCause returns there.
                Throwable th = (Throwable) obj;
                Checks.checkNotNullParameter(th, "it");
                return th.getCause();
            case 9:
                // Returns true only for a null argument.
                return Boolean.valueOf(obj == null);
            case 10:
                SeriesCategory seriesCategory = (SeriesCategory) obj;
                Checks.checkNotNullParameter(seriesCategory, "it");
                return seriesCategory.categoryId();
            case 11:
                // Ids 11 and 12 build a season key by fallback: id if present, else name, else the
                // season number as text. For example, id and name both null with seasonNumber 3
                // gives "3".
                XtreamSeriesSeason xtreamSeriesSeason = (XtreamSeriesSeason) obj;
                Checks.checkNotNullParameter(xtreamSeriesSeason, "it");
                Object id = xtreamSeriesSeason.getId();
                if (id == null) {
                    id = xtreamSeriesSeason.getName();
                    if (id == null) {
                        return String.valueOf(xtreamSeriesSeason.getSeasonNumber());
                    }
                }
                return id;
            case 12:
                XtreamSeriesSeason xtreamSeriesSeason2 = (XtreamSeriesSeason) obj;
                Checks.checkNotNullParameter(xtreamSeriesSeason2, "it");
                Object id2 = xtreamSeriesSeason2.getId();
                if (id2 == null) {
                    id2 = xtreamSeriesSeason2.getName();
                    if (id2 == null) {
                        return String.valueOf(xtreamSeriesSeason2.getSeasonNumber());
                    }
                }
                return id2;
            case 13:
                // Ids 13 and 19 format one Byte as two lower-case hex digits; 10 gives "0a", and
                // -1 gives "ff" because a negative Byte is formatted as unsigned.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 14:
                SqliteStatement sqliteStatement = (SqliteStatement) obj;
                Checks.checkNotNullParameter(sqliteStatement, "it");
                // Advances the statement one row and returns the result of step.
                return sqliteStatement.step();
            case 15:
                SqliteStatement sqliteStatement2 = (SqliteStatement) obj;
                Checks.checkNotNullParameter(sqliteStatement2, "statement");
                // Reads column 0 of every row as long and narrows it to int. Duplicate values
                // collapse in the set, and no rows give an empty set.
                Set intList = SetsKt.createSetBuilder();
                while (sqliteStatement2.step()) {
                    intList.add((int) sqliteStatement2.getLong(0));
                }
                return SetBuilders.build(intList);
            case 16:
                ArchiveDate archiveDate = (ArchiveDate) obj;
                Checks.checkNotNullParameter(archiveDate, "it");
                // Ids 16 and 18 map an ArchiveDate to its date field.
                return archiveDate.date;
            case 17:
                KeyframesSpec.KeyframesSpecConfig keyframesBuilder = (KeyframesSpec.KeyframesSpecConfig) obj;
                Checks.checkNotNullParameter(keyframesBuilder, "$this$keyframes");
                // In a 900 ms keyframe cycle the value is 0.25 at 0 ms, 1.0 at 300 ms and back to
                // 0.25 at 600 ms.
                keyframesBuilder.setDurationMillis(900);
                keyframesBuilder.at(0.25f, 0);
                keyframesBuilder.at(1.0f, 300);
                keyframesBuilder.at(0.25f, 600);
                return unit;
            case 18:
                ArchiveDate archiveDate2 = (ArchiveDate) obj;
                Checks.checkNotNullParameter(archiveDate2, "it");
                return archiveDate2.date;
            case 19:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            default:
                JsonBuilder jsonBuilder3 = (JsonBuilder) obj;
                Checks.checkNotNullParameter(jsonBuilder3, "$this$Json");
                jsonBuilder3.setIgnoreUnknownKeys(true);
                jsonBuilder3.setLenient(true);
                jsonBuilder3.setCoerceInputValues(true);
                return unit;
        }
    }
}
