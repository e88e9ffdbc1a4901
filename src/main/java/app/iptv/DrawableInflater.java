/*
 * Static pass-throughs to platform Drawable and TypedArray methods: creating a drawable from XML,
 * inflating an existing drawable and reading changing-configuration flags. Each forwards its
 * arguments unchanged and lets IOException and XmlPullParserException reach the caller.
 */
package app.iptv;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableInflater {
   public static Drawable createFromXml(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      return Drawable.createFromXmlInner(resources, parser, attrs, theme);
   }

   public static int getChangingConfigurations(TypedArray typedArray) {
      return typedArray.getChangingConfigurations();
   }

   /**
    * Inflates into the given drawable in place; nothing is returned.
    */
   public static void inflate(Drawable drawable, Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      drawable.inflate(resources, parser, attrs, theme);
   }
}
