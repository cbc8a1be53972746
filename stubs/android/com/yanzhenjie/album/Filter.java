// Small working replacement of Album (com.yanzhenjie.album), which is served only for the old support library: decides which picked items are dropped.
package com.yanzhenjie.album;

/**
 * Tests one attribute of a picked item (for filterMimeType, its MIME type, which may be null);
 * returning true hides the item, so it is not in the answer.
 */
public interface Filter<T> {

    boolean filter(T attributes);
}
