/*
 * Draws a cursor bitmap at a given point on a screen-drawing overlay and fades it out after a
 * pause. drawCursor records the point, loads the bitmap on first use, restarts the fade timer and
 * requests a redraw; onDraw then paints the bitmap there unless the view is hidden. Fades are only
 * scheduled once init has created the Handler, and cancelTimer stops both a running animation and
 * a pending fade.
 */
package net.selrofen.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

class CursorView extends ScreenDrawingWindow {
    /**
     * Milliseconds of idle time before the fade starts.
     */
    private long CURSOR_FADE_DELAY = 3000;
    /**
     * Milliseconds passed to fade as its duration.
     */
    private long CURSOR_FADE_DURATION = 2000;
    Point position = new Point(0,0);
    Bitmap pointer = null;
    private Handler cursorHandler = null;

    public CursorView(Context context) {
        super(context);
    }

    public CursorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CursorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void cancelTimer() {
        Animation a = getAnimation();
        if (a != null) {
            // Clears the listener first so cancelling does not fire its end callback.
            a.setAnimationListener(null);
            a.cancel();
        }
        
        if (this.cursorHandler != null) {
            // Remove the callbacks
            this.cursorHandler.removeCallbacksAndMessages(null);
        }
    }

    public void drawCursor(Point p) {
        // Compares references, not coordinates: an equal but different Point still redraws and
        // restarts the fade timer.
        if (this.position == p) {
            return;
        }
        
        if (pointer == null) {
            // Setup the bitmap
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_glance_agent_cursor);
                if (drawable != null) {
                    // A vector drawable cannot be decoded by the bitmap factory, so it is rendered
                    // onto an ARGB_8888 bitmap of its intrinsic size.
                    if (drawable instanceof VectorDrawable) {
                        Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bmp);
                        drawable.setBounds(0, 0, bmp.getWidth(), bmp.getHeight());
                        drawable.draw(canvas);
                        pointer = bmp;
                    } else {
                        pointer = BitmapFactoryInstrumentation.decodeResource(getContext().getResources(), R.drawable.ic_glance_agent_cursor);
                    }
                }
            } else {
                pointer = BitmapFactoryInstrumentation.decodeResource(getContext().getResources(), R.drawable.ic_glance_agent_cursor);
            }
        }

        position = p;
        // Cancels the earlier fade so only one stays pending; each call restarts the 3000 ms
        // countdown.
        cancelTimer();
        
        if (this.cursorHandler != null) {
            this.cursorHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fade(CURSOR_FADE_DURATION,0);
                }
            }, CURSOR_FADE_DELAY);
        }
        
        invalidate();
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
        
        this.cursorHandler = new Handler();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getHidden()) {
            return;
        }
        
        if (pointer != null) {
            canvas.drawBitmap(pointer, position.x, position.y, paint);
        }
    }

    public void setBitmap(Bitmap p) {
        pointer = p; 
    }
}
