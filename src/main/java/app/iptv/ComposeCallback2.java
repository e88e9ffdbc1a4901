/*
 * Single-method callback whose owner and three slots mean different things for each invokeOn
 * value. The cases cover login from keyboard actions, lifecycle observers inside DisposableEffect,
 * a movie LazyRow, player view disposal and archive program selection. Most branches first check
 * that the receiver argument is non-null, then cast the slots to that branch's types. Each branch
 * returns either Unit or the disposable object the effect expects.
 */
package app.iptv;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.zaldetra.iptv.data.model.MediaItem;
import com.zaldetra.iptv.domain.model.LiveChannel;
import com.zaldetra.iptv.ui.tvarchive.ArchiveProgram;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose callbacks for several screens; {@code invokeOn} selects which one runs.
 */
public final class ComposeCallback2 implements ClickHandler {
   public final int invokeOn;
   public final Object owner;
   public final Object first;
   public final Object second;
   public final Object third;

   public ComposeCallback2(Object owner, Object first, Object second, Object third, int invokeOn) { this.invokeOn = invokeOn; this.owner = owner; this.first = first; this.second = second; this.third = third; }

   @Override
   public final Object invoke(Object arg) {
      switch (this.invokeOn) {
         case 2:
            // The first two states must hold non-blank strings before login runs; the third is
            // passed as it is, so it may be blank.
            Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
            if (!StringUtils.isBlank((String) ((MutableState2) this.first).getValue())
                  && !StringUtils.isBlank((String) ((MutableState2) this.second).getValue())) {
               ((LoginViewModel) this.owner)
                  .login(
                     (String) ((MutableState2) this.first).getValue(),
                     (String) ((MutableState2) this.second).getValue(),
                     (String) ((MutableState2) this.third).getValue()
                  );
            }
            return Unit.INSTANCE;
         case 3:
            Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
            // The observer is added to the owner's lifecycle before returning, and the returned
            // DisposableCallback gets that same owner and observer instance.
            LifecycleEffectObserver mediaObserver = new LifecycleEffectObserver((MediaItem) this.first, (CoroutineScope) this.second, (ClickHandler) this.third, 1);
            ((LifecycleOwner) this.owner).getLifecycle().addObserver(mediaObserver);
            return new DisposableCallback((LifecycleOwner) this.owner, 7, mediaObserver);
         case 4:
            Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
            // Same pattern as case 3, but with a scope and two handlers in the observer, and a
            // different code for the returned callback.
            LifecycleEffectObserver scopeObserver = new LifecycleEffectObserver((CoroutineScope) this.first, (ClickHandler) this.second, (ClickHandler) this.third, 2);
            ((LifecycleOwner) this.owner).getLifecycle().addObserver(scopeObserver);
            return new DisposableCallback((LifecycleOwner) this.owner, 11, scopeObserver);
         case 1:
            Intrinsics.checkNotNullParameter((LazyListScope) arg, "$this$LazyRow");
            // In this case owner must be the movie List; items gets its size as the count, no key,
            // a content type built from the list, and a composable that renders each item.
            List movies = (List) this.owner;
            ItemContentFactory contentType = new ItemContentFactory(4, movies);
            ComposeItemLambda itemContent = new ComposeItemLambda(
               movies, (ClickHandler) this.first, (InteractionSource) this.second, (ValueProvider) this.third
            );
            ((LazyListScope) arg)
               .items(
                  movies.size(),
                  null,
                  contentType,
                  new ComposableLambdaImpl(-1091073711, itemContent, true)
               );
            return Unit.INSTANCE;
         case 0:
            Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
            // This case only builds and returns the disposer; nothing is registered here.
            UrlResolver controller = (UrlResolver) this.owner;
            return new PlayerViewDisposer(controller, (PlayerView) this.first, (PlayerView) this.second, (ExoPlayer) this.third);
         default:
            // Any other invokeOn value, such as 5, expects an ArchiveProgram argument.
            ArchiveProgram program = (ArchiveProgram) arg;
            Intrinsics.checkNotNullParameter(program, "program");
            // The URL comes from the channel's stream id plus the program's duration and start;
            // then the program is stored, and the URL after it.
            String url = ((LiveTvViewModel) this.owner)
               .buildArchiveUrl(((LiveChannel) this.first).getStreamId(), program.duration, program.start);
            ((MutableState2) this.second).setValue(program);
            ((MutableState2) this.third).setValue(url);
            return Unit.INSTANCE;
      }
   }
}
