/*
 * Runnable that hands a stored exception to one of two static methods of a media3 audio
 * EventDispatcher, chosen by kind.
 */
package app.iptv;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventTask implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;

    public AudioEventTask(AudioRendererEventListener.EventDispatcher dispatcher, Exception exception,
                          int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Kind 0 calls h. Every other kind, negative ones included, calls l. Both get the
        // dispatcher and the exception.
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.h(dispatcher, exception);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.l(dispatcher, exception);
                break;
        }
    }
}
