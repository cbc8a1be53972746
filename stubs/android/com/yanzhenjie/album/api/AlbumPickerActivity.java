// Small working replacement of Album (com.yanzhenjie.album), which is served only for the old support library: the activity that hands a pick on to the platform's own picker (ACTION_GET_CONTENT) and answers with local copies of the picked images.
package com.yanzhenjie.album.api;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.webkit.MimeTypeMap;

import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows nothing itself: starts the platform's picker for images, then copies each picked image
 * through the ContentResolver to the app's cache (off the main thread), drops those the MIME type
 * filter hides, keeps at most the pick's limit, answers onResult or onCancel on the main thread
 * and finishes.
 */
public class AlbumPickerActivity extends Activity {

    private static final String EXTRA_REQUEST = "album.request";
    private static final int PICK = 1;

    /** The picks started and not yet answered, by request number (callbacks can't go in an Intent). */
    private static final SparseArray<ImageWrapper<?>> REQUESTS = new SparseArray<>();
    private static int lastRequest;

    private ImageWrapper<?> request;

    static void start(Context context, ImageWrapper<?> request) {
        REQUESTS.put(++lastRequest, request);
        Intent intent = new Intent(context, AlbumPickerActivity.class).putExtra(EXTRA_REQUEST, lastRequest);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = REQUESTS.get(getIntent().getIntExtra(EXTRA_REQUEST, 0));
        if (request == null) {
            // A new process: the caller that asked is gone.
            finish();
            return;
        }
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            if (request.multiple) {
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK || request == null) {
            return;
        }
        REQUESTS.remove(getIntent().getIntExtra(EXTRA_REQUEST, 0));
        final List<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        final ImageWrapper<?> answered = request;
        final ContentResolver resolver = getContentResolver();
        final File folder = new File(getCacheDir(), "album");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<AlbumFile> files = copy(answered, resolver, picked, folder);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!files.isEmpty()) {
                            if (answered.result != null) {
                                answered.result.onAction(files);
                            }
                        } else if (answered.cancel != null) {
                            answered.cancel.onAction(picked.isEmpty() ? "Cancelled" : "No image picked");
                        }
                        finish();
                    }
                });
            }
        }, "album-copy").start();
    }

    /**
     * Copies the picked images the filter keeps, up to the limit; an image that can't be read is
     * left out.
     */
    private static ArrayList<AlbumFile> copy(ImageWrapper<?> request, ContentResolver resolver, List<Uri> picked, File folder) {
        ArrayList<AlbumFile> files = new ArrayList<>();
        for (Uri uri : picked) {
            // The platform picker sets no count limit, so picks past the limit are dropped here,
            // whereas Album's own picker stops the user choosing more than the limit.
            if (files.size() >= request.limit) {
                break;
            }
            try {
                String mimeType = mimeType(resolver, uri);
                if (request.mimeTypeFilter != null && request.mimeTypeFilter.filter(mimeType)) {
                    continue;
                }
                String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                folder.mkdirs();
                File file = File.createTempFile("album", extension == null ? null : "." + extension, folder);
                try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                files.add(new AlbumFile(file.getAbsolutePath()));
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
            }
        }
        return files;
    }

    /**
     * The type the provider names, else the one its bytes decode as; null when neither says.
     */
    private static String mimeType(ContentResolver resolver, Uri uri) throws IOException {
        String type = resolver.getType(uri);
        if (type != null) {
            return type;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        return options.outMimeType;
    }
}
