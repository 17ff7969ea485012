/*
 * Builds and shows tooltips as popup windows. Builder collects the target, content, placement,
 * caret option, margins, size and dismiss listener. build() wraps the content in a FrameLayout,
 * optionally with a caret background and padding, and creates a focusable PopupWindow that closes
 * on an outside touch. show() builds it and then anchors it above or below the target; the
 * resulting ToolTipPopup exposes only isShowing and dismiss.
 */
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
 * A tooltip: a content view shown in a popup next to a target view, optionally on a background
 * with a caret pointing at the target. Built with {@link Builder}.
 */
public class ToolTipPopup {

    /**
     * Builder.show positions this popup directly; the wrapper itself never shows it.
     */
    private final PopupWindow popupWindow;

    private ToolTipPopup(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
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
        /**
         * Any value other than Gravity.TOP is laid out below the target by show and gets its caret
         * on top.
         */
        private int placement = Gravity.BOTTOM;
        private boolean caretBackground;
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;
        /**
         * Passed as the popup's own size in build; only a MATCH_PARENT width also stretches the
         * content.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private PopupWindow.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** The view the tooltip points at. */
        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setContentView(int layoutResId) {
            // Inflated with no parent, so the layout root's own layout attributes are dropped and
            // build sets the content's size itself.
            this.contentView = LayoutInflater.from(context).inflate(layoutResId, null, false);
            return this;
        }

        /** Gravity.BOTTOM shows the tooltip below the target, Gravity.TOP above it. */
        public Builder setPlacement(int placement) {
            this.placement = placement;
            return this;
        }

        public Builder addCaretBackground(boolean caretBackground) {
            this.caretBackground = caretBackground;
            return this;
        }

        /** Space in pixels between the tooltip and the screen edges (left, right) and the target. */
        public Builder setMargins(int left, int top, int right, int bottom) {
            // show uses these unevenly: below the target the offsets are marginLeft minus
            // marginRight and marginTop minus marginBottom, while above it only marginLeft and
            // marginBottom count.
            this.marginLeft = left;
            this.marginTop = top;
            this.marginRight = right;
            this.marginBottom = bottom;
            return this;
        }

        public Builder setLayoutParams(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public ToolTipPopup build() {
            FrameLayout frame = new FrameLayout(context);
            // contentView must be set before build. A view may have only one parent, so one still
            // attached elsewhere, such as by an earlier build, is detached first; otherwise
            // addView would throw.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            frame.addView(contentView, new FrameLayout.LayoutParams(
                    width == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (caretBackground) {
                CaretDrawable caret = new CaretDrawable(context);
                // The caret sits on the side facing the target.
                int caretSide = placement == Gravity.TOP ? Gravity.BOTTOM : Gravity.TOP;
                caret.setCaretLocation(caretSide, 0);
                frame.setBackground(caret);
                int caretHeight = caret.getCaretHeight();
                // The caret side gets padding equal to the caret's height so the content is not
                // drawn over it: with placement TOP the caret is at the bottom and only bottom
                // padding is set.
                frame.setPadding(0, caretSide == Gravity.TOP ? caretHeight : 0, 0, caretSide == Gravity.BOTTOM ? caretHeight : 0);
            }
            PopupWindow popupWindow = new PopupWindow(frame, width, height, true);
            // A transparent background together with outside-touchable lets a touch outside the
            // popup close it, which also runs the dismiss listener.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            if (onDismissListener != null) {
                popupWindow.setOnDismissListener(onDismissListener);
            }
            return new ToolTipPopup(popupWindow);
        }

        /** Builds the tooltip and shows it at the target. */
        public ToolTipPopup show() {
            ToolTipPopup toolTipPopup = build();
            // Without a target attached to a window, the popup is built but never shown, so the
            // returned tooltip reports isShowing false.
            if (targetView == null || targetView.getWindowToken() == null) {
                return toolTipPopup;
            }
            if (placement == Gravity.TOP) {
                int[] location = new int[2];
                targetView.getLocationInWindow(location);
                // Anchored at the window's bottom-left, the y offset counts up from the bottom: a
                // root height of 2000, a target top at 1500 and marginBottom 16 give 516, which
                // puts the popup's bottom edge 16 pixels above the target.
                toolTipPopup.popupWindow.showAtLocation(targetView, Gravity.START | Gravity.BOTTOM,
                        marginLeft, targetView.getRootView().getHeight() - location[1] + marginBottom);
            } else {
                toolTipPopup.popupWindow.showAsDropDown(targetView, marginLeft - marginRight, marginTop - marginBottom);
            }
            return toolTipPopup;
        }
    }
}
