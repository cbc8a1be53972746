// Small working replacement of Album (com.yanzhenjie.album), which is served only for the old support library: one picked image.
package com.yanzhenjie.album;

/**
 * A picked image, copied to a local file in the app's cache.
 */
public class AlbumFile {

    private final String path;

    public AlbumFile(String path) {
        this.path = path;
    }

    /**
     * The absolute path of the local copy.
     */
    public String getPath() {
        return path;
    }
}
