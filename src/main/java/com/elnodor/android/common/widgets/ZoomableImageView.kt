/*
 * Shows an image in MATRIX scale mode that the user can pinch-zoom between 1x and 3x and drag with
 * one finger. onMeasure records the view size and, while the zoom is still 1, fits the drawable
 * centered in the view, storing that fitted size in origWidth and origHeight. onTouch feeds every
 * event to a ScaleGestureDetector, whose listener scales the shared transformationMatrix, and pans
 * that same matrix on ACTION_MOVE. Both paths then call postTranslation to pull the content back
 * inside the view before the matrix is assigned to imageMatrix.
 */
package com.elnodor.android.common.widgets

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

class ZoomableImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), View.OnTouchListener {

  /*
     * Field
     */
  private var lastPoint = PointF()
  private var startPoint = PointF()
  /**
   * Holds one of the companion constants. It becomes PAN on ACTION_DOWN, ZOOM while scaling and
   * NONE on ACTION_POINTER_UP, and only PAN lets moves translate.
   */
  private var mode = NONE
  private var minScale = 1f
  private var maxScale = 3f
  /**
   * Zoom level relative to the fitted image, kept within minScale..maxScale.
   */
  private var nextScale = 1f
  private var viewWidth = 0
  private var viewHeight = 0
  /**
   * Fitted image size before zoom; multiplying it by nextScale gives the current content size.
   */
  private var origWidth = 0f
  private var origHeight = 0f
  private var scaleDetector: ScaleGestureDetector? = null
  private var transformationMatrix: Matrix? = null
  private var transformationMatrixValues: FloatArray? = null

  /**
   * Event Listener
   */
  private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    // is set to true if you want to prevent the event from being processed any
    // further, false otherwise. This value is ignored by onEnd
    override fun onScale(detector: ScaleGestureDetector): Boolean {
      mode = ZOOM
      var scaleFactor = detector.scaleFactor

      // Keep the scale between minScale and maxScale
      val prevScale = nextScale
      nextScale *= scaleFactor
      if (nextScale > maxScale) {
        // For example, with nextScale 2.5 and a gesture factor of 1.5, the product 3.75 exceeds 3.
        // The factor becomes 3 / 2.5 = 1.2, so the matrix lands exactly on maxScale.
        scaleFactor = maxScale / prevScale
        nextScale = maxScale
      } else if (nextScale < minScale) {
        scaleFactor = minScale / prevScale
        nextScale = minScale
      }

      // While either scaled dimension still fits in the view, zoom about the view center so the
      // image stays centered; once both exceed it, zoom about the fingers' focus point.
      if (origWidth * nextScale <= viewWidth
        || origHeight * nextScale <= viewHeight
      ) {
        transformationMatrix?.postScale(
          scaleFactor,
          scaleFactor,
          viewWidth / 2F,
          viewHeight / 2F
        )
      } else
        transformationMatrix?.postScale(
          scaleFactor, scaleFactor,
          detector.focusX, detector.focusY
        )

      postTranslation()
      return true
    }

  }

  init {
    super.setClickable(true)
    scaleDetector = ScaleGestureDetector(context, ScaleListener())
    transformationMatrix = Matrix()
    transformationMatrixValues = FloatArray(9)
    imageMatrix = transformationMatrix
    // MATRIX mode makes ImageView draw through imageMatrix, so changes to transformationMatrix
    // drive what is shown.
    scaleType = ImageView.ScaleType.MATRIX
    setOnTouchListener(this)

  }

  /**
   * Image fit to Screen
   */
  private fun fitToScreen() {
    // The zoom is reset even when there is no drawable to measure.
    nextScale = 1f
    val drawable = drawable
    if (drawable == null
      || drawable.intrinsicWidth == 0
      || drawable.intrinsicHeight == 0
    ) return

    val bWidth = drawable.intrinsicWidth
    val bHeight = drawable.intrinsicHeight
    val scaleX = viewWidth.toFloat() / bWidth
    val scaleY = viewHeight.toFloat() / bHeight
    // The smaller ratio keeps the whole image visible. A 1000x500 image in a 500x500 view gets
    // min(0.5, 1) = 0.5, giving 500x250 shifted down by 125.
    val measureScale = scaleX.coerceAtMost(scaleY)
    transformationMatrix?.setScale(measureScale, measureScale)

    // Space Left when fit to Screen
    val deltaY = viewHeight - measureScale * bHeight
    val deltaX = viewWidth - measureScale * bWidth
    val translationY = deltaY / 2f
    val translationX = deltaX / 2f
    transformationMatrix?.postTranslate(translationX, translationY)
    // These equal measureScale times the drawable's width and height, which is the fitted image
    // size.
    origWidth = viewWidth - 2 * translationX
    origHeight = viewHeight - 2 * translationY
    imageMatrix = transformationMatrix
  }

  /**
   * Moves the image back so that it stays within the view bounds.
   */
  fun postTranslation() {
    // Reads the current translation and applies the correction that getTranslation returns for
    // each axis.
    transformationMatrix?.getValues(transformationMatrixValues)
    val x = transformationMatrixValues?.get(
      Matrix.MTRANS_X
    ) ?: 0f
    val y = transformationMatrixValues?.get(
      Matrix.MTRANS_Y
    ) ?: 0f
    val fixTransX = getTranslation(x, viewWidth.toFloat(), origWidth * nextScale)
    val fixTransY = getTranslation(y, viewHeight.toFloat(), origHeight * nextScale)
    if (fixTransX != 0f || fixTransY != 0f) transformationMatrix?.postTranslate(
      fixTransX,
      fixTransY
    )
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    viewWidth = MeasureSpec.getSize(widthMeasureSpec)
    viewHeight = MeasureSpec.getSize(heightMeasureSpec)
    // Refits only while unzoomed, so a re-measure during zoom keeps the user's transform.
    if (nextScale == 1f) fitToScreen()

  }

  override fun onTouch(source: View?, event: MotionEvent): Boolean {
    scaleDetector?.onTouchEvent(event)
    val point = PointF(event.x, event.y)
    when (event.action) {
      /*
               * Find Down Action in View
               * Assign start point
               */
      MotionEvent.ACTION_DOWN -> {
        lastPoint.set(point)
        startPoint.set(lastPoint)
        mode = PAN
      }

      /**
       * Panning Action
       */
      MotionEvent.ACTION_MOVE -> {
        if (mode == PAN) {
          val deltaX: Float = point.x - lastPoint.x
          val deltaY: Float = point.y - lastPoint.y
          // An axis cannot be dragged while the content on that axis fits inside the view.
          val transX = getDragTranslation(deltaX, viewWidth.toFloat(), origWidth * nextScale)
          val transY = getDragTranslation(deltaY, viewHeight.toFloat(), origHeight * nextScale)
          transformationMatrix?.postTranslate(transX, transY)
          postTranslation()
          // Storing this point makes the next move use only the delta since this event.
          lastPoint[point.x] = point.y
        }
      }

      MotionEvent.ACTION_POINTER_UP -> {
        mode = NONE
      }
    }
    imageMatrix = transformationMatrix

    // Returning false lets the view's own onTouchEvent run as well; the view is clickable, so it
    // keeps receiving the rest of the gesture.
    return false
  }

  private fun getDragTranslation(
    delta: Float,
    viewSize: Float,
    contentSize: Float
  ): Float {
    return if (contentSize <= viewSize) {
      0f
    } else delta
  }

  private fun getTranslation(
    translation: Float, viewSize: Float,
    contentSize: Float
  ): Float {
    // Content smaller than the view may sit anywhere in [0, view - content]. Larger content must
    // stay in [view - content, 0] so no gap shows at an edge.
    var minTrans: Float
    var maxTrans: Float
    if (contentSize <= viewSize) {
      minTrans = 0f
      maxTrans = viewSize - contentSize
    } else {
      minTrans = viewSize - contentSize
      maxTrans = 0f
    }
    // Returns the shift back to the nearest bound. For a 500 view and 800 content the range is
    // [-300, 0], so a translation of 50 gives -50.
    if (translation < minTrans) return -translation + minTrans
    return if (translation > maxTrans) -translation + maxTrans else 0f
  }

  companion object {
    const val NONE = 0
    const val PAN = 1
    const val ZOOM = 2
  }
}
