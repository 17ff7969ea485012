package net.selrofen.android;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class ScreenDrawingWindow, which the first commit
 * does not hold: a transparent view drawn over the screen during a session (CursorView draws the
 * agent's cursor on it). Only what CursorView uses: the constructors that run init, the paint, the
 * hidden flag and a fade of the view's alpha.
 */
class ScreenDrawingWindow extends View {
    protected Paint paint;
    private boolean hidden = false;

    public ScreenDrawingWindow(Context context) {
        super(context);
        init(null, 0);
    }

    public ScreenDrawingWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ScreenDrawingWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    protected void init(AttributeSet attrs, int defStyle) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public boolean getHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        setAlpha(1f);
        invalidate();
    }

    /** Fades the window to alpha (0-255) over duration ms; at 0 it counts as hidden. */
    public void fade(long duration, final int alpha) {
        animate().alpha(alpha / 255f).setDuration(duration).withEndAction(new Runnable() {
            @Override
            public void run() {
                hidden = alpha == 0;
            }
        });
    }
}
