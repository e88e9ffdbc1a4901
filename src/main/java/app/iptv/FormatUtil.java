/*
 * Returns the format unchanged when manifestFormat is null, and otherwise merges the manifest
 * format's information into it.
 */
package app.iptv;

import androidx.media3.common.Format;

public abstract class FormatUtil {
  public static Format mergeManifestFormat(
      Format format, Format manifestFormat) {
    return manifestFormat != null ? format.withManifestFormatInfo(manifestFormat) : format;
  }
}
