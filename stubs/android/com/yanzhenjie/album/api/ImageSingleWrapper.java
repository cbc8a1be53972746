// Small working replacement of Album (com.yanzhenjie.album), which is served only for the old support library: picking one image.
package com.yanzhenjie.album.api;

import android.content.Context;

/**
 * Picks one image; the answer holds at most one.
 */
public class ImageSingleWrapper extends ImageWrapper<ImageSingleWrapper> {

    public ImageSingleWrapper(Context context) {
        super(context, false);
    }
}
