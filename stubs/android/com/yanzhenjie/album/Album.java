// Small working replacement of Album (com.yanzhenjie.album), which is served only for the old support library: the entry to the image picker (handed on to the platform's own picker) and to the image gallery.
package com.yanzhenjie.album;

import android.content.Context;

import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.ImageSingleWrapper;

/**
 * Album.image(context) picks images: singleChoice() or multipleChoice(), then options, onResult,
 * onCancel and start(). Album.gallery(context) shows a list of images.
 */
public final class Album {

    private Album() {
    }

    public static ImageChoice image(Context context) {
        return new ImageChoice(context);
    }

    public static GalleryWrapper gallery(Context context) {
        return new GalleryWrapper(context);
    }

    /**
     * Chooses between picking one image and picking several.
     */
    public static final class ImageChoice {

        private final Context context;

        private ImageChoice(Context context) {
            this.context = context;
        }

        public ImageSingleWrapper singleChoice() {
            return new ImageSingleWrapper(context);
        }

        public ImageMultipleWrapper multipleChoice() {
            return new ImageMultipleWrapper(context);
        }
    }
}
