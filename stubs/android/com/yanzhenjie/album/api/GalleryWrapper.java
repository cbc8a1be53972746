// Small working replacement of Album (com.yanzhenjie.album), which is served only for the old support library: showing a list of images.
package com.yanzhenjie.album.api;

import android.content.Context;

import com.yanzhenjie.album.Action;

import java.util.ArrayList;

/**
 * Shows the checked list (URLs or local paths) in a pager, one image a page.
 */
public class GalleryWrapper {

    final Context context;
    ArrayList<String> checked;
    Action<ArrayList<String>> result;
    Action<String> cancel;

    public GalleryWrapper(Context context) {
        this.context = context;
    }

    public GalleryWrapper checkedList(ArrayList<String> checked) {
        this.checked = checked;
        return this;
    }

    /**
     * Called with the checked list when the gallery is closed.
     */
    public GalleryWrapper onResult(Action<ArrayList<String>> result) {
        this.result = result;
        return this;
    }

    /**
     * Called instead of opening the gallery when there is nothing to show.
     */
    public GalleryWrapper onCancel(Action<String> cancel) {
        this.cancel = cancel;
        return this;
    }

    public void start() {
        if (checked == null || checked.isEmpty()) {
            if (cancel != null) {
                cancel.onAction("Nothing to show");
            }
            return;
        }
        GalleryActivity.start(context, this);
    }
}
