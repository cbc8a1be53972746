// Small working replacement of Album (com.yanzhenjie.album), which is served only for the old support library: the options and callbacks of an image pick, shared by single and multiple choice.
package com.yanzhenjie.album.api;

import android.content.Context;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;

/**
 * An image pick, handed on to the platform's own picker by start(). The picker draws its own
 * screen and offers its own sources, so the look and layout options (widget, camera, columnCount)
 * are taken and have no effect; hidden items are never in the answer, whatever
 * afterFilterVisibility says.
 */
public abstract class ImageWrapper<W extends ImageWrapper<W>> {

    final Context context;
    final boolean multiple;
    /** The most images the answer holds. */
    int limit;
    Filter<String> mimeTypeFilter;
    Action<ArrayList<AlbumFile>> result;
    Action<String> cancel;

    ImageWrapper(Context context, boolean multiple) {
        this.context = context;
        this.multiple = multiple;
        this.limit = multiple ? Integer.MAX_VALUE : 1;
    }

    public W widget(Widget widget) {
        return self();
    }

    public W camera(boolean camera) {
        return self();
    }

    public W columnCount(int count) {
        return self();
    }

    public W afterFilterVisibility(boolean visibility) {
        return self();
    }

    /**
     * The filter gets each picked image's MIME type; true drops the image.
     */
    public W filterMimeType(Filter<String> filter) {
        this.mimeTypeFilter = filter;
        return self();
    }

    /**
     * Called with the picked images (never empty) as local files, in the picker's order.
     */
    public W onResult(Action<ArrayList<AlbumFile>> result) {
        this.result = result;
        return self();
    }

    /**
     * Called when the picker was cancelled or nothing picked was kept.
     */
    public W onCancel(Action<String> cancel) {
        this.cancel = cancel;
        return self();
    }

    public void start() {
        AlbumPickerActivity.start(context, this);
    }

    @SuppressWarnings("unchecked")
    private W self() {
        return (W) this;
    }
}
