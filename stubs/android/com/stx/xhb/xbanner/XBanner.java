/*
 * Small working replacement of XBanner (com.stx.xhb.xbanner, not served): an image pager on
 * androidx ViewPager, one ImageView a page, which the app's adapter fills and which turns by
 * itself while auto-play is on.
 */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * setBannerData makes the pages; the XBannerAdapter loads each page's image (given the page's
 * model and position), also when it is set after the data. A tap on a page goes to the
 * OnItemClickListener. Between startAutoPlay and stopAutoPlay the pages turn every five seconds,
 * from the last back to the first, whenever auto-play is able and there are two pages or more;
 * they turn without a slide, which would only move while the pager is drawn.
 */
public class XBanner extends ViewPager {

    private static final long AUTO_PLAY_INTERVAL = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> pages = new ArrayList<>();
    private final List<SimpleBannerInfo> models = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private boolean autoPlayAble;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (autoPlayAble && pages.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % pages.size(), false);
            }
            handler.postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
    }

    /** Replaces the pages with one image page per model, and shows the first. */
    public void setBannerData(List<? extends SimpleBannerInfo> data) {
        pages.clear();
        models.clear();
        models.addAll(data);
        for (int i = 0; i < models.size(); i++) {
            final int position = i;
            final ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(XBanner.this, models.get(position), page, position);
                    }
                }
            });
            pages.add(page);
        }
        // The pages sit on this pager's own adapter. In the library, XBanner is a RelativeLayout
        // holding an inner pager, so ViewPager methods called on it here have no counterpart
        // there.
        setAdapter(new PagesAdapter());
        loadPages();
    }

    /** Sets what fills the pages and fills the ones there are. */
    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        loadPages();
    }

    private void loadPages() {
        if (bannerAdapter == null) {
            return;
        }
        for (int i = 0; i < pages.size(); i++) {
            bannerAdapter.loadBanner(this, models.get(i), pages.get(i), i);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(turnPage);
        handler.postDelayed(turnPage, AUTO_PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(turnPage);
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** Fills a page: view is the page's ImageView. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
