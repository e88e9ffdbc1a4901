/*
 * Asks the default Media3 codec selector for decoders that match a MIME type and the secure and
 * tunneling flags. The list then goes through MediaCodecUtil.getDecoderInfosSortedBySoftwareOnly,
 * and DecoderQueryException propagates to the caller.
 */
package app.iptv;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public abstract class MediaCodecInfos {

  public static List<MediaCodecInfo> getDecoderInfos(
         String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
          throws MediaCodecUtil.DecoderQueryException {
    return MediaCodecUtil.getDecoderInfosSortedBySoftwareOnly(
            MediaCodecSelector.DEFAULT.getDecoderInfos(
                    mimeType, requiresSecureDecoder, requiresTunnelingDecoder));
  }
}
