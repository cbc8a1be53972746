/*
 * Replaces a span of text with that text drawn on a filled rounded rectangle. It reports its width
 * to the layout in getSize and then paints the box and text in draw.
 */
package com.jaldaza.ja.model.home.knowledge.bean;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The reserved width is the text width plus 60 pixels; draw uses 40 of them for the box
        // and leaves the rest as a gap after it.
        return ((int) (paint.measureText(text, start, end))) + 60;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        //填充背景色
        paint.setColor(bgColor);
        //圆角矩形
        canvas.drawRoundRect(new RectF(x, top+1, x + (int) (paint.measureText(text, start, end))+40, bottom-1), 5, 5, paint);
        //绘制文字
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x+20, y, paint);
        // Restores the paint's original colour because the same Paint goes on to draw the rest of
        // the line.
        paint.setColor(color);
    }
}
