package com.elnodor.android.tooltips.drawables;

/**
 * A decoration that draws a caret (pointer) on one side; sizes and offsets are in pixels.
 */
public interface CaretDecoration {
    int getCaretHeight();

    int getCaretWidth();

    void setCaretWidth(int caretWidth);

    void setCaretHeight(int caretHeight);

    void setCornerRadius(int cornerRadius);

    /**
     * Sets the caret location and the horizontal or vertical offset of the caret.<br/>
     * It is expected to the width and height of the decoration to be properly set<br/>
     * <br/>
     * The caretGravity should be {@link android.view.Gravity#BOTTOM}, {@link android.view.Gravity#LEFT},
     * {@link android.view.Gravity#TOP}, or {@link android.view.Gravity#RIGHT}
     *
     * @param caretLocation The gravity of the caret
     * @param horizontal    The horizontal or vertical offset of the caret
     *
     */
    void setCaretLocation(int caretLocation, int horizontal);

    /**
     * True when a change since the last outline computation means the owner should fetch the
     * outline again.
     */
    boolean isOutlineDirty();
}
