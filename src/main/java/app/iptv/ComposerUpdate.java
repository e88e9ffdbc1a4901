/*
 * set carries out the conditional node write. A LocalMap value is first replaced by its map field,
 * so both the comparison and the stored value use the inner map. n and setNode only call set. The
 * size helpers dimen, scaled, resolve, toDp and scaledDp return their input unchanged, and
 * scaledSp converts to sp without scaling. m and painterResource wrap painterResource(id,
 * composer, 0) in new holder objects, and painter calls m. asyncImage drops transform, onState and
 * the three int flags and passes 0, 0 to ImageKt.asyncImage.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil.request.ImageRequest;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Node setters as the decompiled screens call them, and the view models' coroutine scope.
 */
public final class ComposerUpdate {
    /**
     * Static helpers only.
     */
    private ComposerUpdate() {
    }

    // Updater.set (inline): applies block to the node when inserting or when value differs from the remembered one
    public static void set(Composer composer, Function2 block, Object value) { if (value instanceof LocalMap) value = ((LocalMap) value).map; if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) { composer.updateRememberedValue(value); composer.apply(value, block); } }

    // Updater.set, under the name other screens use
    public static void n(Composer composer, Function2 block, Object value) { set(composer, block, value); }

    // painterResource(id)
    public static ImagePainter m(int id, Composer composer) { return new ImagePainter(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0)); }

    /**
     * Same as set: block runs only while inserting or when the slot's value differs from the value
     * by Intrinsics.areEqual, and the value is stored before block is applied. For example, the
     * first composition always applies it, and a later pass with an equal value skips it.
     */
    public static void setNode(Composer composer, Function2 block, Object value) { set(composer, block, value); }

    // a size in dp as the screens ask for it: the value itself
    public static float dimen(int value, Composer composer) { return value; }

    // the same, for a size already in dp
    public static float scaled(float value, Composer composer) { return value; }

    // the same, under the name ContentLambda3 calls
    public static float resolve(float value, Composer composer) { return value; }

    // the same, under the name the live category tile calls
    public static float toDp(float value, Composer composer) { return value; }

    // Coil's AsyncImage(model, contentDescription, modifier, alignment, contentScale) (ImageKt.asyncImage); the card
    // passes no transform and no LongMerger (both null), so those are not read
    public static void asyncImage(ImageRequest model, String contentDescription, Modifier modifier, Alignment alignment, Object transform, ContentScale contentScale, LongMerger onState, Composer composer, int changed, int changed1, int defaults) { ImageKt.asyncImage(model, contentDescription, modifier, alignment, contentScale, composer, 0, 0); }

    // a size in dp scaled for the screen, as the radio screen asks for it: the value itself (as dimen)
    public static float scaledDp(float value, Composer composer) { return value; }

    // a text size scaled for the screen: value.sp (TextUnitKt.getSp), unscaled as scaledDp
    public static long scaledSp(float value, Composer composer, int changed) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }

    // painterResource(id), as the radio and profile screens hold it
    public static ImageBitmapHolder painterResource(int id, Composer composer) { return new ImageBitmapHolder(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0)); }

    // ViewModelKt.getViewModelScope: viewModel.viewModelScope
    public static CoroutineScope scopeOf(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }

    // painterResource(id), under AnimatedCategoryList's name
    public static ImagePainter painter(int id, Composer composer) { return m(id, composer); }
}
