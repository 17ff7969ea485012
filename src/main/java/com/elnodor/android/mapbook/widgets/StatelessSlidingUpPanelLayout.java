/*
 * Overwrites whatever panel state the superclass restores from saved instance state with hidden,
 * so the panel never comes back open. It also ties a drag-indicator child's visibility to whether
 * touch dragging is enabled. The indicator is looked up once in onFinishInflate, so
 * setTouchEnabled relies on that having run first.
 */
package com.elnodor.android.mapbook.widgets;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.elnodor.android.log.Log;
import com.elnodor.growers.android.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.lang.reflect.Field;

public class StatelessSlidingUpPanelLayout extends SlidingUpPanelLayout {
    private static final String TAG = StatelessSlidingUpPanelLayout.class.getSimpleName();

    private View dragIndicator;

    public StatelessSlidingUpPanelLayout(Context context) {
        super(context);
    }

    public StatelessSlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatelessSlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation finishes, so dragIndicator stays null until this
        // runs.
        dragIndicator = findViewById(R.id.dragIndicator);
    }

    @Override
    public void setTouchEnabled(boolean enabled) {
        super.setTouchEnabled(enabled);
        // GONE rather than INVISIBLE, so the indicator takes no space while dragging is off. When
        // dragging is on, it is raised above its siblings so panel content cannot cover it.
        dragIndicator.setVisibility(enabled ? VISIBLE : GONE);
        if (enabled) {
            dragIndicator.bringToFront();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        try {
            // The restored state is held in a private superclass field, so reflection is the only
            // way to reach it. If the library's field name differs, NoSuchFieldException is logged
            // and the restored state stands.
            Field slideState = SlidingUpPanelLayout.class.getDeclaredField("mSlideState");
            slideState.setAccessible(true);
            // Runs after super has restored the state, so hidden replaces whatever value was
            // saved.
            slideState.set(StatelessSlidingUpPanelLayout.this, PanelState.HIDDEN);
        } catch (NoSuchFieldException e) {
            Log.e(TAG, "Could not null out saved state. This will create bugs", e);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Could not null out saved state. This will create bugs", e);
        }
    }
}
