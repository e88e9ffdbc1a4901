package app.iptv;

import androidx.compose.runtime.DisposableEffectResult;

/** A DisposableEffect's result (androidx.compose.runtime.DisposableEffectResult): dispose() undoes the effect. */
public interface Disposable extends DisposableEffectResult {
}
