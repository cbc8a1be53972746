// Small working replacement of Luban (top.zibin.luban), which is not served: the callbacks of a compression run.
package top.zibin.luban;

import java.io.File;

/**
 * Called on the main thread: onStart once, then onSuccess or onError for each image, in the order
 * the images were loaded.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
