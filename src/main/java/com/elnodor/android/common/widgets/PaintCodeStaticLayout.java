package com.elnodor.android.common.widgets;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * The text-layout cache of PaintCode drawing code: the layout is made again only when the width,
 * alignment, text or paint differ from the last call.
 */
public class PaintCodeStaticLayout {
    private StaticLayout layout;
    private int width;
    private Layout.Alignment alignment;
    private CharSequence source;
    private TextPaint paint;

    public StaticLayout get(int width, Layout.Alignment alignment, CharSequence source, TextPaint paint) {
        if (layout == null || this.width != width || this.alignment != alignment
                || !source.equals(this.source) || !paint.equals(this.paint)) {
            this.width = width;
            this.alignment = alignment;
            this.source = source;
            this.paint = paint;
            layout = StaticLayout.Builder.obtain(source, 0, source.length(), paint, Math.max(0, width))
                    .setAlignment(alignment)
                    .build();
        }
        return layout;
    }
}
