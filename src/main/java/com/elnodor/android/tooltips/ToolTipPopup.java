package com.elnodor.android.tooltips;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.elnodor.android.tooltips.drawables.CaretDrawable;

/**
 * A tooltip: a popup window beside a target view, holding the given content, optionally on a
 * rounded background whose caret points at the target. Built with {@link Builder}.
 */
public class ToolTipPopup {

    private final PopupWindow popupWindow;

    private ToolTipPopup(Builder builder) {
        FrameLayout container = new FrameLayout(builder.context);
        View content = builder.contentView;
        if (content == null) {
            content = LayoutInflater.from(builder.context).inflate(builder.contentLayout, container, false);
        }
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        int caretHeight = 0;
        if (builder.caretBackground) {
            CaretDrawable caret = new CaretDrawable(builder.context);
            caretHeight = caret.getCaretHeight();
            // The caret sits on the side facing the target: above the content when the tip is
            // placed below the target.
            caret.setCaretLocation(flip(builder.placement), 0);
            container.setBackground(caret);
        }
        container.setPadding(builder.margins[0],
                builder.margins[1] + (builder.placement == Gravity.BOTTOM ? caretHeight : 0),
                builder.margins[2],
                builder.margins[3] + (builder.placement == Gravity.TOP ? caretHeight : 0));
        container.addView(content);

        popupWindow = new PopupWindow(container, builder.width, builder.height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        if (builder.onDismissListener != null) {
            popupWindow.setOnDismissListener(builder.onDismissListener);
        }
    }

    private static int flip(int placement) {
        switch (placement) {
            case Gravity.TOP:
                return Gravity.BOTTOM;
            case Gravity.LEFT:
                return Gravity.RIGHT;
            case Gravity.RIGHT:
                return Gravity.LEFT;
            default:
                return Gravity.TOP;
        }
    }

    void show(View target, int placement) {
        if (placement == Gravity.TOP) {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            popupWindow.showAtLocation(target, Gravity.NO_GRAVITY, location[0], Math.max(0, location[1] - target.getHeight()));
        } else {
            popupWindow.showAsDropDown(target);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View targetView;
        private View contentView;
        private int contentLayout;
        private int placement = Gravity.BOTTOM;
        private boolean caretBackground;
        private final int[] margins = new int[4];
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private PopupWindow.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setContentView(int layoutId) {
            this.contentLayout = layoutId;
            return this;
        }

        /**
         * Gravity.BOTTOM (below the target, the default) or Gravity.TOP.
         */
        public Builder setPlacement(int gravity) {
            this.placement = gravity;
            return this;
        }

        public Builder addCaretBackground(boolean caretBackground) {
            this.caretBackground = caretBackground;
            return this;
        }

        /**
         * Space in pixels between the tooltip's edge and its content.
         */
        public Builder setMargins(int left, int top, int right, int bottom) {
            margins[0] = left;
            margins[1] = top;
            margins[2] = right;
            margins[3] = bottom;
            return this;
        }

        public Builder setLayoutParams(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public ToolTipPopup build() {
            return new ToolTipPopup(this);
        }

        /**
         * Builds the tooltip and shows it at the target view.
         */
        public ToolTipPopup show() {
            ToolTipPopup popup = build();
            popup.show(targetView, placement);
            return popup;
        }
    }
}
