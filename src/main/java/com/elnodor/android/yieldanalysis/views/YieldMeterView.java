/*
 * A custom view that draws a meter by passing four values to ClimateStyleKit.drawYieldMeter on
 * every draw: a maximum, an average, a current value and the current value's text. The meter is
 * scaled to fit the view's drawing bounds while keeping its aspect ratio. The values come from XML
 * attributes in the two-argument constructor or from the setters, and each setter invalidates the
 * view so the meter redraws.
 */
package com.elnodor.android.yieldanalysis.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elnodor.android.common.widgets.ClimateStyleKit;
import com.elnodor.growers.android.R;

public class YieldMeterView extends View {
	
	/**
	 * Both rectangles are reused by every onDraw, so drawing allocates no new ones.
	 */
	private Rect rect = new Rect();
	private RectF rectf = new RectF();
	
	private float avgValue;
	
	private float curValue;
	
	private String curValueStr;
	
	private float maxValue;

	public YieldMeterView(Context context) {
		super(context);
	}
	
	public YieldMeterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Only this constructor reads the styled attributes; the other constructors leave the
		// numbers at 0 and the text null.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YieldMeterView, 0, 0);
		
		this.avgValue = a.getFloat(R.styleable.YieldMeterView_avgValue, 0);
		this.curValue = a.getFloat(R.styleable.YieldMeterView_curValue, 0);
		this.curValueStr = a.getString(R.styleable.YieldMeterView_curValueStr);
		this.maxValue = a.getFloat(R.styleable.YieldMeterView_maxValue, 0);

		// The TypedArray must be recycled once its values have been copied into the fields.
		a.recycle();
	}
	public YieldMeterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public YieldMeterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// getDrawingRect yields the view's visible bounds in its own scrolled coordinates, which
		// are then copied into float form for the drawing call.
		this.getDrawingRect(rect);
		rectf.set(rect);
		
		ClimateStyleKit.drawYieldMeter(
				canvas, 
				rectf, 
				ClimateStyleKit.ResizingBehavior.AspectFit,
				this.maxValue, 
				this.avgValue, 
				this.curValue, 
				this.curValueStr);
	}

	public float getAvgValue() {
		return avgValue;
	}

	public void setAvgValue(float avgValue) {
		this.avgValue = avgValue;
		invalidate();
	}

	public float getCurValue() {
		return curValue;
	}

	public void setCurValue(float curValue) {
		this.curValue = curValue;
		invalidate();
	}

	public String getCurValueStr() {
		return curValueStr;
	}

	public void setCurValueStr(String curValueStr) {
		this.curValueStr = curValueStr;
		invalidate();
	}

	public float getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(float maxValue) {
		this.maxValue = maxValue;
		invalidate();
	}

}
