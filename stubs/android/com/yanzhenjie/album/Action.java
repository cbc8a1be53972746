// Small working replacement of Album (com.yanzhenjie.album), which is served only for the old support library: the callback that receives a picker's or gallery's answer.
package com.yanzhenjie.album;

import androidx.annotation.NonNull;

/**
 * Receives an answer on the main thread: the chosen images, the gallery's list, or a cancel
 * message.
 */
public interface Action<T> {

    void onAction(@NonNull T result);
}
