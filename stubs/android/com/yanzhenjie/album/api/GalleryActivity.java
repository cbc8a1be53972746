// Small working replacement of Album (com.yanzhenjie.album), which is served only for the old support library: the gallery, a pager of images loaded with Glide.
package com.yanzhenjie.album.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows the gallery's images (URLs or local paths), one a page; swipe between them. Closing it
 * (back or finish) answers onResult with the checked list.
 */
public class GalleryActivity extends Activity {

    private static final String EXTRA_REQUEST = "album.gallery";

    /** The galleries opened and not yet answered, by request number (callbacks can't go in an Intent). */
    private static final SparseArray<GalleryWrapper> REQUESTS = new SparseArray<>();
    private static int lastRequest;

    private GalleryWrapper request;

    static void start(Context context, GalleryWrapper request) {
        REQUESTS.put(++lastRequest, request);
        Intent intent = new Intent(context, GalleryActivity.class).putExtra(EXTRA_REQUEST, lastRequest);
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
        final ArrayList<String> images = request.checked;
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(GalleryActivity.this).load(images.get(position)).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(pager);
    }

    @Override
    public void finish() {
        if (request != null) {
            GalleryWrapper answered = request;
            request = null;
            REQUESTS.remove(getIntent().getIntExtra(EXTRA_REQUEST, 0));
            if (answered.result != null) {
                // Nothing on this screen can uncheck an image, so onResult always gets back the
                // list that was shown. In Album's own gallery, when it is checkable, images the
                // user unchecks drop out of the answer.
                answered.result.onAction(answered.checked);
            }
        }
        super.finish();
    }
}
