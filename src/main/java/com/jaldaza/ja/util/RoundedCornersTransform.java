/*
 * Rounds only selected corners of images for Glide. transform center-crops to the requested size,
 * then paints the crop through a BitmapShader inside a path whose corners each get either radius
 * or zero, so the corners cut away stay transparent. The radius and the four corner flags are the
 * only state. equals, hashCode and updateDiskCacheKey all read them, so setNeedCorner should be
 * called before the instance is given to Glide, so that cached results match the shape.
 */
package com.jaldaza.ja.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that center-crops the image to the target size and rounds only the chosen
 * corners.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Part of both hashCode and the disk cache key; changing it makes earlier cached results stop
     * matching.
     */
    private static final String ID = "com.jaldaza.ja.util.RoundedCornersTransform";

    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    /**
     * @param radius corner radius in pixels; all four corners are rounded until setNeedCorner
     */
    public RoundedCornersTransform(Context context, int radius) {
        // The int radius is kept as a float; the context is not stored.
        this.radius = radius;
    }

    /**
     * Chooses the rounded corners: top-left, top-right, bottom-left, bottom-right.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // centerCrop scales and crops to exactly outWidth by outHeight, and may return the input
        // itself when it already has that size, which the pooling check below relies on.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // pool.get hands back a cleared bitmap, so pixels outside the path stay transparent;
        // setHasAlpha keeps it from being treated as opaque.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Example: radius 20 with setNeedCorner(true, true, false, false) gives tl = tr = 20 and
        // bl = br = 0, a shape rounded at the top and square at the bottom.
        float tl = leftTop ? radius : 0;
        float tr = rightTop ? radius : 0;
        float br = rightBottom ? radius : 0;
        float bl = leftBottom ? radius : 0;
        Path path = new Path();
        // Radii go clockwise from the top-left corner, x and y for each.
        path.addRoundRect(new RectF(0, 0, width, height),
                new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        Canvas canvas = new Canvas(result);
        canvas.drawPath(path, paint);
        // Detaching the bitmap leaves the canvas with no reference to result.
        canvas.setBitmap(null);
        // Only an intermediate crop goes back to the pool, because the input belongs to Glide and
        // result is returned.
        if (source != toTransform) {
            pool.put(source);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Glide keys its memory cache on equals and hashCode, so two instances with the same
        // radius and corners are treated as the same transformation.
        if (o instanceof RoundedCornersTransform) {
            RoundedCornersTransform other = (RoundedCornersTransform) o;
            return radius == other.radius && leftTop == other.leftTop && rightTop == other.rightTop
                    && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Packs the flags into the bits 8, 4, 2 and 1. For example, top corners only gives 12, and
        // no two corner choices give the same value.
        int corners = (leftTop ? 8 : 0) | (rightTop ? 4 : 0) | (leftBottom ? 2 : 0) | (rightBottom ? 1 : 0);
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 17 + corners;
    }

    /**
     * The cache key holds the radius and the corners, so differently rounded copies are cached
     * apart.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        byte[] corners = {(byte) (leftTop ? 1 : 0), (byte) (rightTop ? 1 : 0), (byte) (leftBottom ? 1 : 0), (byte) (rightBottom ? 1 : 0)};
        // The radius goes in as the four big-endian bytes of its float, followed by one byte per
        // corner flag.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
        messageDigest.update(corners);
    }
}
