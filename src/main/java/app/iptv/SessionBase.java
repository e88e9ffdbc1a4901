/*
 * Abstract base for a session bound to PlaybackTarget objects. Subclasses must supply attach with
 * composable content, detach, prepare, release, the playing and ready queries, flags, renderer and
 * count. getDefault returns ValueMaps.EMPTY, and reset, setCallback, onStateChanged and pause do
 * nothing unless overridden.
 */
package app.iptv;

import java.util.Set;

public abstract class SessionBase {
   public abstract void attach(PlaybackTarget target, ComposableLambdaImpl content);

   public abstract void detach(PlaybackTarget target);

   public abstract void prepare(PlaybackTarget target);

   public abstract void release(PlaybackTarget target);

   public abstract boolean isPlaying();

   public abstract boolean isReady();

   public abstract void setFlags(Set set);

   public abstract PlayerState getRenderer();

   public abstract int getCount();

   public ValueMap getDefault() {
      return ValueMaps.EMPTY;
   }

   public void reset() {
   }

   public void setCallback(Composer composer) {
   }

   public void onStateChanged(ComposerImpl composer) {
   }

   public void pause() {
   }
}
