/*
 * Draws a red circle with a white bold count in the top-right of its bounds, and draws nothing
 * until setCount gets a positive count. init places one instance in the ic_badge layer of a
 * LayerDrawable icon, and UpdateBroadcastReceiver feeds counts from broadcast intents into
 * setCount, which redraws through invalidateSelf.
 */
package com.elnodor.android.notificationlib.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.elnodor.growers.android.R;

public class BadgeDrawable extends Drawable {

	private float mTextSize;
	private Paint mBadgePaint;
	private Paint mTextPaint;
	private Rect mTxtRect = new Rect();

	private String mCount = "";
	private boolean mWillDraw = false;

	public BadgeDrawable(Context context) {
		// The context must be an Activity; any other Context makes this cast throw
		// ClassCastException.
		activity = (Activity) context;
		mTextSize = context.getResources().getDimension(R.dimen.notify_badge_text_size);

		mBadgePaint = new Paint();
		mBadgePaint.setColor(Color.RED);
		mBadgePaint.setAntiAlias(true);
		mBadgePaint.setStyle(Paint.Style.FILL);

		mTextPaint = new Paint();
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		mTextPaint.setTextSize(mTextSize);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setTextAlign(Align.CENTER);
	}

	@Override
	public void draw(Canvas canvas) {
		if (!mWillDraw) {
			return;
		}

		Rect bounds = getBounds();
		float width = bounds.right - bounds.left;
		float height = bounds.bottom - bounds.top;

		// Position the badge in the top-right corner
		float border = 4;
		width += 2 * border;
		height += 2 * border;
		// Worked example with 48x48 bounds: width and height become 56, radius is (28 - 1) / 2 =
		// 13.5, cx = 56 - 14.5 = 41.5, cy = 14.5, and the circle is drawn with radius 18.5.
		float radius = ((Math.min(width, height) / 2) - 1) / 2;

		width -= radius + 1;
		float cx = width;
		float cy = 1 + radius;
		canvas.drawCircle(cx, cy, radius + 5, mBadgePaint);

		// Align.CENTER centers the text on cx; adding half the measured text height to cy places
		// the baseline so the digits sit vertically centered.
		mTextPaint.getTextBounds(mCount, 0, mCount.length(), mTxtRect);

		float textHeight = mTxtRect.bottom - mTxtRect.top;
		float textY = cy + (textHeight / 2);
		canvas.drawText(mCount, cx, textY, mTextPaint);
	}

	/*
     * Sets the count (i.e notifications) to display.
     */
	public void setCount(int count) {
		mCount = Integer.toString(count);

		// Only draw a badge if there are notifications.
		mWillDraw = count > 0;
		invalidateSelf();
	}

	@Override
	public void setAlpha(int alpha) {
		// do nothing
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		// do nothing
	}

	@Override
	public int getOpacity() {
		return PixelFormat.UNKNOWN;
	}

	public static BadgeDrawable init(Context context, LayerDrawable icon) {
		BadgeDrawable badge;

		// An existing BadgeDrawable in that layer is reused so repeated calls keep one badge;
		// mutate() keeps the layer swap from changing other drawables that share this icon's
		// state.
		Drawable temp = icon.findDrawableByLayerId(R.id.ic_badge);

		if (temp != null && temp instanceof BadgeDrawable) {
			badge = (BadgeDrawable) temp;
		} else {
			badge = new BadgeDrawable(context);
		}

		icon.mutate();
		icon.setDrawableByLayerId(R.id.ic_badge, badge);

		return badge;
	}

	public static class UpdateBroadcastReceiver extends BroadcastReceiver {

		private BadgeDrawable mBadgeDrawable;

		public UpdateBroadcastReceiver(BadgeDrawable badgeDrawable) {
			mBadgeDrawable = badgeDrawable;
		}

		@Override
		public void onReceive(
            Context context, Intent intent
        ) {
			// Load the count from the <code>intent</code>.
			int count = intent.getIntExtra("unreadNotificationCount", 0);
			// A missing extra gives 0, which hides the badge.
			mBadgeDrawable.setCount(count);
		}
	}

	private Activity activity;

}
