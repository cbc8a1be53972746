// Small working replacement of Album (com.yanzhenjie.album), which is served only for the old support library: picking several images.
package com.yanzhenjie.album.api;

import android.content.Context;

/**
 * Picks several images (the platform's picker is asked to allow multiple).
 */
public class ImageMultipleWrapper extends ImageWrapper<ImageMultipleWrapper> {

    public ImageMultipleWrapper(Context context) {
        super(context, true);
    }

    /**
     * The most images the answer holds; the first ones picked are kept.
     */
    public ImageMultipleWrapper selectCount(int count) {
        this.limit = count;
        return this;
    }
}
