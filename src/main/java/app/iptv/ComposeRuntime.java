/*
 * Static helpers for building a layout node by hand. updateHash stores hash through
 * updateRememberedValue, then applies value to the node through the given setter. startContent
 * invokes the materialized modifier with its updater before opening a replaceable group under key.
 * endNode calls r four times on an ik. The many aliases below forward to these three, so changing
 * one body changes every caller of every alias.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The steps the inlined Layout composable leaves in the decompiled screens.
 */
public final class ComposeRuntime {
    /**
     * toDp and toSp never read the composer or the changed flag: toDp(12f) is 12f, and toSp(14f)
     * is the packed TextUnit for 14.sp. asyncImage always hands 0 as the changed mask to
     * SubcomposeImages.image. C weights the modifier with 1f and fill true.
     */
    private ComposeRuntime() {
    }

    // a size in dp as the live TV screen asks for it: the value itself (as ComposerUpdate.dimen)
    public static float toDp(float value, Composer composer) { return value; }

    // Float.sp
    public static long toSp(float value, Composer composer, int changed) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }

    // Updater.set (ComposerUpdate.set)
    public static void setNodeValue(Composer composer, Function2 block, Object value) { ComposerUpdate.set(composer, block, value); }

    // painterResource(id)
    public static ImagePainter painter(int id, Composer composer) { return ComposerUpdate.m(id, composer); }

    // Coil's SubcomposeAsyncImage(model, contentDescription, modifier, loading, success, error, contentScale)
    public static void asyncImage(Object model, String contentDescription, androidx.compose.ui.Modifier modifier, Object loading, Object success, Object error, androidx.compose.ui.layout.ContentScale contentScale, Composer composer, int changed, int changed1, int defaults) { SubcomposeImages.image(model, contentDescription, modifier, loading, success, error, contentScale, composer, 0); }

    // Updater.set's body for the composite key hash: remember it, then apply it to the node
    public static void updateHash(int hash, Composer composer, int value, Function2 block) { composer.updateRememberedValue(hash); composer.apply(value, block); }

    // modifierMaterializerOf(modifier)(SkippableUpdater(composer), composer, changed), then the content group
    public static void startContent(int changed, Kj content, ComposeLambda updater, Composer composer, int key) { content.invoke(updater, composer, changed); composer.startReplaceableGroup(key); }

    // closes the groups and node of an inlined Layout, innermost first: ComposerImpl.end(isNode) for each
    public static void endNode(ik composer, boolean first, boolean second, boolean third, boolean fourth) { composer.r(first); composer.r(second); composer.r(third); composer.r(fourth); }

    // the same three steps, under the names other screens use
    // ColumnScope.weight(modifier, 1f)
    public static ComposeModifier C(androidx.compose.ui.Modifier modifier) { return new ComposeModifier(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true)); }

    /**
     * r, reconcileCompositeKey, updateCompositeKeyHash, updateKeyHash and applyKeyHash all reach
     * updateHash in the order hash, composer, value, setter; hash is what gets remembered and
     * value is what the node receives, so the two int arguments are not interchangeable.
     */
    public static void r(int hash, Composer composer, int value, Function2 block) { updateHash(hash, composer, value, block); }

    /**
     * startContent always invokes content first and opens the key group only afterwards, whichever
     * alias is used.
     */
    public static void q(int changed, Kj content, ComposeLambda updater, Composer composer, int key) { startContent(changed, content, updater, composer, key); }

    /**
     * t, endGroup, endNodes, endGroups and endNodeGroups call endNode, which passes the four flags
     * to r in argument order, first to fourth.
     */
    public static void t(ik composer, boolean first, boolean second, boolean third, boolean fourth) { endNode(composer, first, second, third, fourth); }

    public static void reconcileCompositeKey(int hash, Composer composer, int value, Function2 block) { updateHash(hash, composer, value, block); }

    public static void invokeContent(int changed, Kj content, ComposeLambda updater, Composer composer, int key) { startContent(changed, content, updater, composer, key); }

    public static void endGroup(ik composer, boolean first, boolean second, boolean third, boolean fourth) { endNode(composer, first, second, third, fourth); }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 block) { updateHash(hash, composer, value, block); }

    public static void endNodes(ik composer, boolean first, boolean second, boolean third, boolean fourth) { endNode(composer, first, second, third, fourth); }
    public static void endGroups(ik composer, boolean first, boolean second, boolean third, boolean fourth) { endNode(composer, first, second, third, fourth); }
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 block) { updateHash(hash, composer, value, block); }
    public static void invokeMaterialized(int changed, Kj content, ComposeLambda updater, Composer composer, int key) { startContent(changed, content, updater, composer, key); }
    /**
     * invokeContent, invokeMaterialized and applyMaterializer accept any Kj; invokeMaterializer
     * accepts only ComposableLambdaImpl, which is a Kj, and reaches the same body.
     */
    public static void invokeMaterializer(int changed, ComposableLambdaImpl content, ComposeLambda updater, Composer composer, int key) { startContent(changed, content, updater, composer, key); }
    public static void applyMaterializer(int changed, Kj content, ComposeLambda updater, Composer composer, int key) { startContent(changed, content, updater, composer, key); }
    // a string resource read in its own replaceable group: startReplaceableGroup(key), stringResource(id), ComposerImpl.end(isNode)
    public static String groupString(ik composer, int key, int id, Composer same, boolean isNode) { composer.startReplaceableGroup(key); String text = StringResources.stringResource(id, same); composer.r(isNode); return text; }
    /**
     * groupString starts the group and calls r on composer but reads the text through same;
     * groupedStringResource below swaps the roles, reading the text through composer and calling r
     * on sameComposer.
     */
    public static String stringInGroup(ik composer, int key, int id, Composer same, boolean isNode) { return groupString(composer, key, id, same, isNode); }

    // the same two steps, under the radio screen's names
    public static void materializeAndStartGroup(int changed, Kj content, ComposeLambda updater, Composer composer, int key) { startContent(changed, content, updater, composer, key); }

    /**
     * Adds nothing to endNode; insetsPadding and C below wrap their results in a new
     * ComposeModifier, so chaining keeps that type.
     */
    public static void endNodeGroups(ik composer, boolean first, boolean second, boolean third, boolean fourth) { endNode(composer, first, second, third, fourth); }

    // stringResource(id) in a replaceable group of its own: startReplaceableGroup(key), the string, ComposerImpl.end(isNode)
    public static String groupedStringResource(ik composer, int key, int id, ik sameComposer, boolean isNode) { composer.startReplaceableGroup(key); String value = StringResources.stringResource(id, composer); sameComposer.r(isNode); return value; }

    // Modifier.statusBarsPadding(): the list keeps clear of the status bar the edge-to-edge main screen draws under
    public static ComposeModifier insetsPadding(androidx.compose.ui.Modifier modifier) { return new ComposeModifier(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(modifier)); }

    // Updater.set's body for the composite key hash, under AnimatedCategoryList's name
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 block) { updateHash(hash, composer, value, block); }
}
