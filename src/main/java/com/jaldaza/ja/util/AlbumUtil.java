/*
 * Opens the Album image picker in single or multiple choice mode with a shared dark widget, a
 * camera entry and three columns, then passes each picked path through Luban compression before
 * handing the result to a callback. The single picker returns one File. The multiple picker
 * rewrites a list of paths in place, using the static counter num both as the next slot to fill
 * and to detect when every file has reported. A picked file that cannot be compressed is still
 * delivered under its original path.
 */
package com.jaldaza.ja.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jaldaza.ja.R;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.ImageSingleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AlbumUtil {

    /**
     * Counts compression callbacks for the current multiple pick and doubles as the index of the
     * next slot to overwrite; being static, it keeps results in step only while one batch runs at
     * a time.
     */
    private static int num;

    /**
     * Built anew on every call, taking the check-selector, status bar and toolbar colours from app
     * resources.
     */
    private static Widget getWidget(Context context) {
        return Widget.newDarkBuilder(context)
                .title("图库")
                .mediaItemCheckSelector(context.getResources().getColor(R.color.grayBg), context.getResources().getColor(R.color.blue))
                .statusBarColor(context.getResources().getColor(R.color.blue))
                .toolBarColor(context.getResources().getColor(R.color.blue))
                .build();
    }

    public static void showSingle(final Context context, final SingleCallback callback) {
        Album.image(context)
                .singleChoice()
                .widget(getWidget(context))
                .camera(true)
                .columnCount(3)
                .afterFilterVisibility(false)
                .filterMimeType(new Filter<String>() {
                    @Override
                    public boolean filter(String mimeType) {
                        // Returns true only for image/gif, so GIFs are the items this filter
                        // matches and, with afterFilterVisibility(false), they are not shown.
                        return mimeType != null && mimeType.equals("image/gif");
                    }
                })
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // Single choice mode delivers the chosen file as the first element, so
                        // only index 0 is read.
                        AlbumFile choice = result.get(0);
                        String photoPath = choice.getPath();
                        // 压缩
                        Luban.with(context)
                                .load(photoPath)
                                .ignoreBy(200)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // Luban compresses only images above the ignoreBy size of
                                        // 200 KB, against 500 KB in the multiple picker; the file
                                        // received here goes straight to the caller.
                                        callback.onResult(file);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The photo is handed on as it was picked.
                                        callback.onResult(new File(photoPath));
                                    }
                                }).launch();
                    }
                })
                .start();
    }

    /**
     * maxCount caps how many images can be picked.
     */
    public static void showMultiple(final Context context, int maxCount, MultipleCallback callback) {
        // Held in a final local so the anonymous listeners below can capture it.
        final MultipleCallback finalCallback = callback;
        Album.image(context)
                .multipleChoice()
                .widget(getWidget(context))
                .camera(true)
                .columnCount(3)
                .selectCount(maxCount)
                .afterFilterVisibility(false)
                .filterMimeType(new Filter<String>() {
                    @Override
                    public boolean filter(String mimeType) {
                        // As in the single picker, a null MIME type is kept.
                        return mimeType != null && mimeType.equals("image/gif");
                    }
                })
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // Paths are copied in picker order; this one list is both Luban's input
                        // and the result handed back.
                        final List<String> photoPath = new ArrayList<>();
                        for (AlbumFile album : result) {
                            photoPath.add(album.getPath());
                        }
                        // Reset before launching so counting starts from the first file of this
                        // batch.
                        num = 0;
                        Luban.with(context)
                                .load(photoPath)
                                .ignoreBy(500)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // Slots are filled in arrival order, so a compressed path
                                        // lands in its own slot only if callbacks come in input
                                        // order. With three picks where the second fails: success
                                        // sets slot 0 and num becomes 1, the error makes num 2,
                                        // success sets slot 2 and num becomes 3, which equals the
                                        // size, so the caller gets compressed 0, picked 1,
                                        // compressed 2.
                                        photoPath.set(num, file.getPath());
                                        num++;
                                        // The callback fires once, after the last file; a file
                                        // that fails counts too and keeps its picked path.
                                        if (num == photoPath.size()) {
                                            finalCallback.onResult(photoPath);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        num++;
                                        if (num == photoPath.size()) {
                                            finalCallback.onResult(photoPath);
                                        }
                                    }
                                }).launch();
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        // Only the multiple picker forwards cancellation; the single picker
                        // registers no cancel action.
                        finalCallback.onCancel();
                    }
                })
                .start();
    }

    public interface SingleCallback {
        void onResult(File file);
    }

    /**
     * An abstract class, so onCancel can default to doing nothing and callers override it only
     * when they need it.
     */
    public static abstract class MultipleCallback {
        public abstract void onResult(List<String> files);

        public void onCancel() {
        }
    }

}
