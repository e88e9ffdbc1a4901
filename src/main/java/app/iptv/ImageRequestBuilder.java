/*
 * Collects a Coil request's settings in public fields and turns them into an ImageRequest with one
 * build call.
 */
package app.iptv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import coil.request.ImageRequest;

/**
 * Coil's ImageRequest.Builder under another name: the callers set its fields, build() hands them to the real
 * builder.
 */
public final class ImageRequestBuilder {
    public final Context context;
    /**
     * build is the only place these fields are read, so they can be set in any order; a field left
     * unset is passed on as null, and each build makes a new request.
     */
    public Object data;
    public coil.size.SizeResolver sizeResolver;
    public Drawable placeholder;
    public Drawable errorImage;
    public Drawable fallbackImage;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    // ImageRequest.Builder(context).data(...).size(...).placeholder(...).error(...).fallback(...).build()
    public ImageRequest build() { return new ImageRequest.Builder(context).data(data).size(sizeResolver).placeholder(placeholder).error(errorImage).fallback(fallbackImage).build(); }
}
