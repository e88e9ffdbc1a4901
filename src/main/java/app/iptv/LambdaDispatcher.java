/*
 * Packs many small single-argument callbacks into one class, selected by the int kind given at
 * construction. invoke casts its input to the type that kind expects. Kinds cover UI animation and
 * drawing callbacks, hex formatting of bytes, host-address text, and database work on live
 * channels, categories and programme guide rows. Some transition kinds build further instances of
 * this class as offset callbacks.
 */
package app.iptv;

import android.view.View;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.media3.ui.PlayerView;

import com.zaldetra.iptv.data.local.entity.LiveCategoryEntity;
import com.zaldetra.iptv.data.local.entity.LiveChannelEntity;
import com.zaldetra.iptv.data.model.MediaItem;
import com.zaldetra.iptv.domain.model.LiveCategory;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.text.MatchResult;

public final class LambdaDispatcher implements ClickHandler {
    /**
     * Picks the branch invoke runs. It is fixed per instance, so each instance behaves as one
     * dedicated lambda.
     */
    public final int kind;

    @Override
    public Object invoke(Object input) {
        return switch (this.kind) {
        case 0 -> {
            Checks.checkParameter((AnimatedContentTransitionScope) input, "$this$AnimatedContent");
            // Pairs a fade-style enter with an exit that use the same 150 tween, so the old and
            // new content change in step.
            yield AnimatedContentKt.togetherWith(Transitions.enter(AnimationSpecs.tween(150, 0, null, 6), 2), Transitions.exit(AnimationSpecs.tween(150, 0, null, 6), 2));
        }
        // Formats one byte as two lowercase hex digits with zero padding: 10 becomes "0a", and -1
        // becomes "ff" because negative bytes are widened unsigned. Kind 2 is identical.
        case 1 -> String.format("%02x", Arrays.copyOf(new Object[]{(Byte) input}, 1));
        case 2 -> String.format("%02x", Arrays.copyOf(new Object[]{(Byte) input}, 1));
        case 3 -> {
            InetAddress address = (InetAddress) input;
            Checks.checkParameter(address, "it");
            String hostAddress = address.getHostAddress();
            // Falls back to "?" when the address yields no text, so callers always get a string.
            yield hostAddress == null ? "?" : hostAddress;
        }
        case 4 -> {
            SqlConnection connection = (SqlConnection) input;
            Checks.checkParameter(connection, "_connection");
            // Clears every programme guide row. step executes the DELETE, and finally closes the
            // statement even if step throws.
            SqlStatement stmt = connection.prepare("DELETE FROM epg_programs");
            try {
                stmt.step();
            } finally {
                stmt.close();
            }
            yield Unit.INSTANCE;
        }
        case 5 -> {
            SqlConnection connection = (SqlConnection) input;
            Checks.checkParameter(connection, "_connection");
            final String sql = "SELECT COUNT(*) FROM epg_programs";
            SqlStatement stmt = connection.prepare(sql);
            try {
                int count = 0;
                // An empty result leaves the count at 0. The long from COUNT(*) is narrowed to
                // int.
                if (stmt.step()) {
                    count = (int) stmt.getLong(0);
                }
                Integer value = Integer.valueOf(count);
                yield value;
            } finally {
                stmt.close();
            }
        }
        case 6 -> {
            Checks.checkParameter((BuilderScope) input, "<this>");
            yield Unit.INSTANCE;
        }
        case 7 -> {
            DrawScope canvas = (DrawScope) input;
            Checks.checkParameter(canvas, "$this$Canvas");
            // Fills the whole canvas with a three-stop vertical gradient ending in a colour parsed
            // from #000000.
            DrawUtils.drawRect(canvas, Gradients.vertical(ListUtils.listOf(new ColorHolder[]{new ColorHolder(AppColors.colorScrim), new ColorHolder(AppColors.colorShadow), new ColorHolder(DrawUtils.parseColor("#000000", 0.0f))}), 0.0f, 14), 0L, 0L, 0.0f, null, 0, 126);
            yield Unit.INSTANCE;
        }
        case 8 -> {
            GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) input;
            Checks.checkParameter(graphicsLayer, "$this$graphicsLayer");
            // Sets the layer's compositing strategy to the value 1 on each application.
            GraphicsLayers.setStrategy(graphicsLayer, 1);
            yield Unit.INSTANCE;
        }
        case 9 -> {
            AnimatedContentTransitionScope animatedContent = (AnimatedContentTransitionScope) input;
            Checks.checkParameter(animatedContent, "$this$AnimatedContent");
            // Uses kind 10 for the entering slide offset and kind 11 for the exiting one. They
            // return the value unchanged and its negation, so 1080 becomes -1080 and the two
            // slides move from opposite sides.
            LambdaDispatcher initial = new LambdaDispatcher(10);

            // Combines each slide with a matching enter or exit effect. All four animations use
            // the same 300 tween, so they finish together.
            yield AnimatedContentKt.togetherWith((new EnterSpec(new TransitionData(null, new SlideSpec(new OffsetFunction(2, initial), AnimationSpecs.tween(300, 0, null, 6)), null, null, false, null, 61))).plus(Transitions.enter(AnimationSpecs.tween(300, 0, null, 6), 2)), (new ExitSpec(new TransitionData(null, new SlideSpec(new OffsetFunction(4, new LambdaDispatcher(11)), AnimationSpecs.tween(300, 0, null, 6)), null, null, false, null, 61))).plus(Transitions.exit(AnimationSpecs.tween(300, 0, null, 6), 2)));
        }
        // Returns its input unchanged. This is the offset callback for entering slides.
        case 10 -> (Integer) input;
        // Negates its input, so 200 gives -200. This is the offset callback for exiting slides in
        // kind 9.
        case 11 -> -(Integer) input;
        case 12 -> {
            MatchResult match = (MatchResult) input;
            Checks.checkParameter(match, "mr");
            // Prefixes a fixed name to regex groups 1 and 2, separated by spaces. Groups "2" and
            // "HD" give the prefix followed by " 2 HD". Kinds 13 and 14 do the same with other
            // prefixes.
            yield "Digi Sport " + match.getGroupValues().get(1) + " " + match.getGroupValues().get(2);
        }
        case 13 -> {
            MatchResult match = (MatchResult) input;
            Checks.checkParameter(match, "mr");
            yield "Prima Sport " + match.getGroupValues().get(1) + " " + match.getGroupValues().get(2);
        }
        case 14 -> {
            MatchResult match = (MatchResult) input;
            Checks.checkParameter(match, "mr");
            yield "Euro Sport " + match.getGroupValues().get(1) + " " + match.getGroupValues().get(2);
        }
        case 15 -> {
            SqlConnection connection = (SqlConnection) input;
            Checks.checkParameter(connection, "_connection");
            // Reads all live channels ordered by sort_order. Each getter index below must match
            // this column list, 0 through 11.
            final String sql = "SELECT `live_channels`.`stream_id` AS `stream_id`, `live_channels`.`name` AS `name`, `live_channels`.`stream_icon` AS `stream_icon`, `live_channels`.`category_id` AS `category_id`, `live_channels`.`epg_channel_id` AS `epg_channel_id`, `live_channels`.`tv_archive` AS `tv_archive`, `live_channels`.`tv_archive_duration` AS `tv_archive_duration`, `live_channels`.`added` AS `added`, `live_channels`.`custom_sid` AS `custom_sid`, `live_channels`.`sort_order` AS `sort_order`, `live_channels`.`updated_at` AS `updated_at`, `live_channels`.`is_adult` AS `is_adult` FROM live_channels ORDER BY sort_order ASC";
            SqlStatement stmt = connection.prepare(sql);
            try {
                ArrayList<LiveChannelEntity> result = new ArrayList<LiveChannelEntity>();
                while (stmt.step()) {
                    String streamId = stmt.getText(0);
                    String name = stmt.getText(1);
                    // These columns may be NULL, so each is checked with isNull before reading
                    // text. stream_id and name are read directly.
                    String streamIcon = stmt.isNull(2) ? null : stmt.getText(2);
                    String categoryId = stmt.isNull(3) ? null : stmt.getText(3);
                    String epgChannelId = stmt.isNull(4) ? null : stmt.getText(4);
                    // Integer columns are read as long and narrowed to int. updated_at stays a
                    // long.
                    int tvArchive = (int) stmt.getLong(5);
                    int tvArchiveDuration = (int) stmt.getLong(6);
                    String added = stmt.isNull(7) ? null : stmt.getText(7);
                    String customSid = stmt.isNull(8) ? null : stmt.getText(8);
                    int sortOrder = (int) stmt.getLong(9);
                    long updatedAt = stmt.getLong(10);
                    int isAdult = (int) stmt.getLong(11);
                    LiveChannelEntity entity = new LiveChannelEntity(streamId, name, streamIcon,
                            categoryId, epgChannelId, tvArchive, tvArchiveDuration, added,
                            customSid, sortOrder, updatedAt, isAdult);
                    result.add(entity);
                }
                // Builds the whole list before the finally block closes the statement. No cursor
                // escapes, and an empty table yields an empty list.
                yield result;
            } finally {
                stmt.close();
            }
        }
        case 16 -> {
            SqlConnection connection = (SqlConnection) input;
            Checks.checkParameter(connection, "_connection");
            final String sql = "DELETE FROM live_categories";
            SqlStatement stmt = connection.prepare(sql);
            try {
                // Clears the category table in one statement and closes the statement whatever
                // happens. Kind 17 does the same for channels.
                stmt.step();
            } finally {
                stmt.close();
            }
            yield Unit.INSTANCE;
        }
        case 17 -> {
            SqlConnection connection = (SqlConnection) input;
            Checks.checkParameter(connection, "_connection");
            final String sql = "DELETE FROM live_channels";
            SqlStatement stmt = connection.prepare(sql);
            try {
                stmt.step();
            } finally {
                stmt.close();
            }
            yield Unit.INSTANCE;
        }
        case 18 -> {
            SqlConnection connection = (SqlConnection) input;
            Checks.checkParameter(connection, "_connection");
            // Reads categories ordered by sort_order. Indices 0 to 3 follow this column list.
            final String sql = "SELECT `live_categories`.`category_id` AS `category_id`, `live_categories`.`category_name` AS `category_name`, `live_categories`.`sort_order` AS `sort_order`, `live_categories`.`updated_at` AS `updated_at` FROM live_categories ORDER BY sort_order ASC";
            SqlStatement stmt = connection.prepare(sql);
            try {
                ArrayList<LiveCategoryEntity> result = new ArrayList<LiveCategoryEntity>();
                while (stmt.step()) {
                    String categoryId = stmt.getText(0);
                    String categoryName = stmt.getText(1);
                    int sortOrder = (int) stmt.getLong(2);
                    long updatedAt = stmt.getLong(3);
                    LiveCategoryEntity entity = new LiveCategoryEntity(categoryId, categoryName, sortOrder, updatedAt);
                    result.add(entity);
                }
                yield result;
            } finally {
                stmt.close();
            }
        }
        case 19 -> {
            SqlConnection connection = (SqlConnection) input;
            Checks.checkParameter(connection, "_connection");
            final String sql = "SELECT COUNT(*) FROM live_categories";
            SqlStatement stmt = connection.prepare(sql);
            try {
                int count = 0;
                if (stmt.step()) {
                    // Same count pattern as kind 5: no row means 0, and the count is narrowed to
                    // int.
                    count = (int) stmt.getLong(0);
                }
                Integer value = Integer.valueOf(count);
                yield value;
            } finally {
                stmt.close();
            }
        }
        case 20 -> {
            SqlConnection connection = (SqlConnection) input;
            Checks.checkParameter(connection, "_connection");
            // Same mapping as kind 15, but keeps only channels with tv_archive = 1.
            final String sql = "SELECT `live_channels`.`stream_id` AS `stream_id`, `live_channels`.`name` AS `name`, `live_channels`.`stream_icon` AS `stream_icon`, `live_channels`.`category_id` AS `category_id`, `live_channels`.`epg_channel_id` AS `epg_channel_id`, `live_channels`.`tv_archive` AS `tv_archive`, `live_channels`.`tv_archive_duration` AS `tv_archive_duration`, `live_channels`.`added` AS `added`, `live_channels`.`custom_sid` AS `custom_sid`, `live_channels`.`sort_order` AS `sort_order`, `live_channels`.`updated_at` AS `updated_at`, `live_channels`.`is_adult` AS `is_adult` FROM live_channels WHERE tv_archive = 1 ORDER BY sort_order ASC";
            SqlStatement stmt = connection.prepare(sql);
            try {
                ArrayList<LiveChannelEntity> result = new ArrayList<LiveChannelEntity>();
                while (stmt.step()) {
                    String streamId = stmt.getText(0);
                    String name = stmt.getText(1);
                    String streamIcon = stmt.isNull(2) ? null : stmt.getText(2);
                    String categoryId = stmt.isNull(3) ? null : stmt.getText(3);
                    String epgChannelId = stmt.isNull(4) ? null : stmt.getText(4);
                    int tvArchive = (int) stmt.getLong(5);
                    int tvArchiveDuration = (int) stmt.getLong(6);
                    String added = stmt.isNull(7) ? null : stmt.getText(7);
                    String customSid = stmt.isNull(8) ? null : stmt.getText(8);
                    int sortOrder = (int) stmt.getLong(9);
                    long updatedAt = stmt.getLong(10);
                    int isAdult = (int) stmt.getLong(11);
                    LiveChannelEntity entity = new LiveChannelEntity(streamId, name, streamIcon,
                            categoryId, epgChannelId, tvArchive, tvArchiveDuration, added,
                            customSid, sortOrder, updatedAt, isAdult);
                    result.add(entity);
                }
                yield result;
            } finally {
                stmt.close();
            }
        }
        case 21 -> {
            // Asks the player view to lay out again. Kind 22 does the same under another parameter
            // name.
            View it = (PlayerView) input;
            Checks.checkParameter(it, "view");
            it.requestLayout();
            yield Unit.INSTANCE;
        }
        case 22 -> {
            View v = (PlayerView) input;
            Checks.checkParameter(v, "v");
            v.requestLayout();
            yield Unit.INSTANCE;
        }
        case 23 -> {
            LiveCategory it = (LiveCategory) input;
            Checks.checkParameter(it, "it");
            // Extracts the category id, usable as a key or selector. Kind 25 is identical.
            yield it.getCategoryId();
        }
        case 24 -> {
            // Only validates the view and returns Unit.
            Checks.checkParameter((PlayerView) input, "it");
            yield Unit.INSTANCE;
        }
        case 25 -> {
            LiveCategory it = (LiveCategory) input;
            Checks.checkParameter(it, "it");
            yield it.getCategoryId();
        }
        case 26 -> {
            Throwable it = (Throwable) input;
            Checks.checkParameter(it, "it");
            // Unwraps one level of cause. The result is null when the throwable has none.
            var cause = it.getCause();
            yield cause;
        }
        case 27 -> {
            AnimatedContentTransitionScope animatedContent = (AnimatedContentTransitionScope) input;
            Checks.checkParameter(animatedContent, "$this$AnimatedContent");
            LambdaDispatcher initial = new LambdaDispatcher(10);

            // Same layout as kind 9, except both slides use a spring spec instead of the tween.
            // The exiting offset comes from kind 28.
            yield AnimatedContentKt.togetherWith((new EnterSpec(new TransitionData(null, new SlideSpec(new OffsetFunction(2, initial), AnimationSpecs.spring(400.0f, new PackedOffset(Offsets.pack(1, 1)), 1)), null, null, false, null, 61))).plus(Transitions.enter(AnimationSpecs.tween(300, 0, null, 6), 2)), (new ExitSpec(new TransitionData(null, new SlideSpec(new OffsetFunction(4, new LambdaDispatcher(28)), AnimationSpecs.spring(400.0f, new PackedOffset(Offsets.pack(1, 1)), 1)), null, null, false, null, 61))).plus(Transitions.exit(AnimationSpecs.tween(300, 0, null, 6), 2)));
        }
        // Negates its input, as kind 11 does, for kind 27's exiting slide.
        case 28 -> -(Integer) input;
        default -> {
            // Every unlisted kind treats the input as a media item, checks it, and does nothing
            // else.
            Checks.checkParameter((MediaItem) input, "it");
            yield Unit.INSTANCE;
        }
        };
    }

    public LambdaDispatcher(int i) {
        kind = i;
    }
}
