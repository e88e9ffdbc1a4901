/*
 * Static helpers over Android MediaFormat and RenderNode. Each format reader looks up a single key
 * and returns a fixed fallback when that key is absent; the getInteger, getFloat and getLong
 * overloads that take a default need API level 29. Each RenderNode helper forwards one property.
 * One more helper creates a new SurfaceControl.Transaction.
 */
package app.iptv;

import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.SurfaceControl;

public abstract class MediaCompat {
  public static int getRotationDegrees(MediaFormat mediaFormat) {
    final String key = "rotation-degrees";
    // An absent key reads as 0 degrees.
    int getResult = mediaFormat.getInteger(key, 0);
    return getResult;
  }
    public static float getPixelWidthHeightRatio(MediaFormat mediaFormat) {
        final String key = "pixel-width-height-ratio-float";
        // An absent key gives a ratio of 1.0, so width and height scale equally.
        float getResult = mediaFormat.getFloat(key, 1.0F);
        return getResult;
    }

  public static int getMaxInputSize(MediaFormat mediaFormat) {
    final String key = "max-input-size";
    // An absent key returns -1, so callers cannot use the result as a buffer size without checking
    // it first.
    final int defaultValue = -1;
    int getResult = mediaFormat.getInteger(key, defaultValue);
    return getResult;
  }

  public static int getExoPcmEncoding(MediaFormat mediaFormat) {
    final String key = "exo-pcm-encoding";
    final int defaultValue = -1;
    // Returns -1 when the key is absent.
    return mediaFormat.getInteger(key, defaultValue);
  }
    public static void setRotationX(RenderNode renderNode, float _float) {
        renderNode.setRotationX(_float);
    }

    public static boolean setHasOverlappingRendering(RenderNode renderNode) {
        // Always passes true, and returns RenderNode's own boolean result.
        return renderNode.setHasOverlappingRendering(true);
    }

    public static void setScaleY(RenderNode renderNode, float _float) {
        renderNode.setScaleY(_float);
    }

    public static void setAlpha(RenderNode renderNode, float _float) {
        renderNode.setAlpha(_float);
    }

    public static void setTranslationX(RenderNode renderNode, float _float) {
        renderNode.setTranslationX(_float);
    }

    public static void setCameraDistance(RenderNode renderNode, float _float) {
        renderNode.setCameraDistance(_float);
    }

    public static void offsetLeftAndRight(RenderNode renderNode, int value) {
        renderNode.offsetLeftAndRight(value);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean value) {
        renderNode.setClipToBounds(value);
    }

    public static long getSubsampleOffsetUs(MediaFormat format) {
        // Returns Long.MAX_VALUE when the key is absent.
        return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static int getEncoderDelay(MediaFormat format) {
        // An absent key reads as 0.
        return format.getInteger("encoder-delay", 0);
    }

    public static int getEncoderPadding(MediaFormat format) {
        // An absent key reads as 0.
        return  format.getInteger("encoder-padding", 0);
    }

    public static int getSampleRate(MediaFormat format) {
        // Returns -1 when the key is absent.
        return  format.getInteger("sample-rate", -1);
    }

    public static int getChannelCount(MediaFormat format) {
        // Returns -1 when the key is absent.
        return  format.getInteger("channel-count", -1);
    }

    public static float getFrameRate(MediaFormat format) {
        // An absent key returns -1.0.
        return format.getFloat("frame-rate", -1);
    }

    public static SurfaceControl.Transaction newTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static int getBitrate(MediaFormat format) {
        // Returns -1 when the key is absent.
        return format.getInteger("bitrate", -1);
    }

    /**
     * Reads any integer key, with 0 as the fallback.
     */
    public static int getIntegerOrDefault(MediaFormat format, String name) {
        return format.getInteger(name, 0);
    }

    public static int getCaptionServiceNumber(MediaFormat format) {
        // Returns -1 when the key is absent.
        return format.getInteger("caption-service-number", -1);
    }

    public static int getWidth(MediaFormat format) {
        // Returns -1 when the key is absent.
        return format.getInteger("width", -1);
    }

    public static int getHeight(MediaFormat format) {
        // Returns -1 when the key is absent.
        return format.getInteger("height", -1);
    }
}
