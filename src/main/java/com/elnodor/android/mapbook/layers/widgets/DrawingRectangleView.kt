/*
 * Overlays an editable rectangle on a Google map. The first tap or scroll places it, dragging its
 * centre moves it, dragging one of its six edge handles resizes it, and setting rotationAngle
 * turns it about its centre. Touches pass through onTouchEvent into a GestureDetector, which sets
 * the dragging or scaling flag on touch-down and sends scroll events to drag or onScaled on the
 * inner Rectangle. Rectangle keeps each handle as a TouchPointF tied to the shared
 * googleMapsHolder and reports width, height and area in meters from their map positions. Camera
 * tracking is attached only if setMap supplied a proxy before the rectangle is placed.
 */
package com.elnodor.android.mapbook.layers.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.location.Location
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.elnodor.android.camel.uom.formatting.LengthFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.mapbook.layers.utils.GoogleMapsHolder
import com.elnodor.android.mapbook.layers.utils.TouchPointF
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.utils.PxUtil
import com.elnodor.growers.android.R
import com.google.android.gms.maps.GoogleMap
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * The JvmOverloads constructor lets the view be inflated from XML layouts as well as created in
 * code.
 */
class DrawingRectangleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  /**
   * onAreaUpdated receives width times height in square meters after placement or a resize.
   * onRectangleInitialized fires at the end of the first placement.
   */
  interface RectangleListener {
    fun onAreaUpdated(area: Double)
    fun onRectangleInitialized()
  }

  /**
   * Inner class, so it can read the view's googleMapsHolder, touchSlop, rotationAngle and
   * listener, and call invalidate.
   */
  inner class Rectangle {
    /**
     * Handles in the unrotated frame, with screen y growing downward: point1 top-left, point2
     * bottom-left, point3 bottom-right, point4 right-edge middle, point5 top-right and point6
     * top-edge middle. Resizing sets only point1 and point3 freely, and updatePoints rebuilds the
     * rest from them.
     */
    lateinit var point1: TouchPointF
    lateinit var point2: TouchPointF
    lateinit var point3: TouchPointF
    lateinit var point4: TouchPointF
    lateinit var point5: TouchPointF
    lateinit var point6: TouchPointF
    lateinit var centroid: TouchPointF

    /**
     * Holds the six handles and then the centroid, in that order. The outer points property relies
     * on the centroid being last when it drops it.
     */
    val points = mutableListOf<TouchPointF>()
    var isInitialized = false
    /**
     * Pixel size in the unrotated frame. updatePoints recomputes it from point1 and point3, and it
     * turns negative if a handle is dragged past the opposite side.
     */
    var height = 0F
    var width = 0F
    var widthInMeters = 0.0
    var heightInMeters = 0.0

    /**
     * Centres the rectangle on (x, y) with the given pixel size and then applies the current
     * rotationAngle. With x=500, y=400 and the default size, point1 starts at (237.5, 225) and
     * point3 at (762.5, 575) before rotation.
     */
    fun initialize(x: Float, y: Float, height: Float, width: Float) {
      isInitialized = true
      this.height = height
      this.width = width

      point1 = TouchPointF(googleMapsHolder, PointF(x - (width / 2), y - (height / 2)))
      point2 = TouchPointF(googleMapsHolder, PointF(x - (width / 2), y + (height / 2)))
      point3 = TouchPointF(googleMapsHolder, PointF(x + (width / 2), y + (height / 2)))
      point4 = TouchPointF(googleMapsHolder, PointF(x + (width / 2), y))
      point5 = TouchPointF(googleMapsHolder, PointF(x + (width / 2), y - (height / 2)))
      point6 = TouchPointF(googleMapsHolder, PointF(x, y - (height / 2)))
      centroid = TouchPointF(googleMapsHolder, PointF(x, y))
      updatePointList()
      // rotate iterates the list, so updatePointList must run first. The centroid rotates onto
      // itself and stays put.
      rotate(rotationAngle)
      updateMeasures()

      // Each camera move asks every handle to refreshPoint and then redraws.
      googleMapsHolder.mapProxy?.setOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener {
        override fun onCameraMove() {
          onMapMove()
          invalidate()
        }
      })

      rectangleListener?.onRectangleInitialized()
    }

    /**
     * Returns early unless a proxy, a projection and a placed rectangle all exist. Otherwise every
     * TouchPointF, centroid included, is refreshed.
     */
    internal fun onMapMove() {
      if (!googleMapsHolder.hasMapProxy()) {
        return
      }

      if (!googleMapsHolder.hasMapProjection()) {
        return
      }

      if (!isInitialized) {
        return
      }

      points.forEach {
        it.refreshPoint()
      }
    }

    private fun updatePointList() {
      points.clear()
      points.add(point1)
      points.add(point2)
      points.add(point3)
      points.add(point4)
      points.add(point5)
      points.add(point6)
      points.add(centroid)
    }

    /**
     * Hit test on a square of side 2 * touchSlop pixels around the centroid, not on a circle.
     */
    fun shouldDrag(x: Float, y: Float): Boolean {
      if (!isInitialized) return false
      if (abs(centroid.point.x - x) <= touchSlop) {
        if (abs(centroid.point.y - y) <= touchSlop) {
          return true
        }
      }
      return false
    }

    /**
     * True when one of the six handles, not the centroid, lies within touchSlop on both axes.
     * onDown checks this before shouldDrag, so a handle close to the centre wins over dragging.
     */
    fun shouldScale(x: Float, y: Float): Boolean {
      val touches = points
          .filter { it != centroid }
          .filter { abs(it.point.x - x) <= touchSlop && abs(it.point.y - y) <= touchSlop }
      return isInitialized && touches.isNotEmpty()
    }

    /**
     * The angle is relative to the present orientation, which is why the rotationAngle setter
     * passes the difference between the new and old values.
     */
    fun rotate(angle: Double) {
      points.forEach {
        it.movePoint(rotatePoint(it.point, degrees = angle))
      }
    }

    /**
     * 2D rotation about the centroid. Screen y points down, so a positive angle turns visually
     * clockwise: at 90 degrees, a point 10 px right of the centroid maps to offset (0, 10), 10 px
     * below it. isClockwise = false undoes the turn, mapping screen points into the unrotated
     * frame.
     */
    private fun rotatePoint(
        pointToRotate: PointF,
        isClockwise: Boolean = true,
        degrees: Double = rotationAngle
    ): PointF {

      val theta = if (isClockwise) {
        degrees
      } else {
        -1 * degrees
      }

      val cosTheta = cos(Math.toRadians(theta))
      val sinTheta = sin(Math.toRadians(theta))

      val rota = PointF(pointToRotate.x - centroid.point.x, pointToRotate.y - centroid.point.y)
      val p1 = cosTheta * rota.x - sinTheta * rota.y
      val p2 = sinTheta * rota.x + cosTheta * rota.y

      rota.x = (p1 + centroid.point.x).toFloat()
      rota.y = (p2 + centroid.point.y).toFloat()

      return rota
    }

    /**
     * Shifts every point by the offset that brings the centroid under the finger, so the shape is
     * kept. Measures are not recalculated here.
     */
    fun drag(newX: Float, newY: Float) {
      if (!isInitialized) return
      val deltaX = (newX - centroid.point.x)
      val deltaY = (newY - centroid.point.y)
      points.forEach {
        it.offsetPoint(deltaX, deltaY)
      }
    }

    /**
     * Width is the distance from point2 to point3 (bottom edge) and height from point2 to point1
     * (left edge), both in meters from Location.distanceBetween, whose first slot holds the
     * distance. The method returns silently when the rectangle is unplaced, when there is no
     * projection, or when any corner lacks a latLng.
     */
    private fun updateMeasures() {
      if (!isInitialized || !googleMapsHolder.hasMapProjection()) return

      val p1 = point1.latLng
      val p2 = point2.latLng
      val p3 = point3.latLng

      if (p1 != null && p2 != null && p3 != null) {
        val widthArr = FloatArray(3)
        Location.distanceBetween(
            p2.latitude, p2.longitude,
            p3.latitude, p3.longitude,
            widthArr
        )
        val heightArr = FloatArray(3)
        Location.distanceBetween(
            p2.latitude, p2.longitude,
            p1.latitude, p1.longitude,
            heightArr
        )
        widthInMeters = widthArr[0].toDouble()
        heightInMeters = heightArr[0].toDouble()

        val area = widthInMeters * heightInMeters
        rectangleListener?.onAreaUpdated(area)
      }
    }

    /**
     * Resizes from the finger position. The branch is chosen by the first handle, checked from
     * point1 to point6, that lies within touchSlop of the finger. Only point1 and/or point3 move
     * in the unrotated frame before being turned back. If no handle is near, the shape is only
     * rebuilt and measured again.
     */
    fun onScaled(x: Float, y: Float) {
      if (!isInitialized) return

      // Finger position in the unrotated frame, taken about the current centroid.
      val localPoint = rotatePoint(PointF(x, y), isClockwise = false)

      when {
        isValidTouchPoint(x, y, point1) ->
          point1.movePoint(rotatePoint(PointF(localPoint.x, localPoint.y)))

        // Bottom-left corner: point1 takes the finger's x and point3 takes its y, so the top and
        // right sides stay put.
        isValidTouchPoint(x, y, point2) -> {
          val local1 = rotatePoint(point1.point, isClockwise = false)
          val local3 = rotatePoint(point3.point, isClockwise = false)
          point1.movePoint(rotatePoint(PointF(localPoint.x, local1.y)))
          point3.movePoint(rotatePoint(PointF(local3.x, localPoint.y)))
        }

        isValidTouchPoint(x, y, point3) ->
          point3.movePoint(rotatePoint(PointF(localPoint.x, localPoint.y)))

        // Right-edge middle: only point3's x follows the finger, so only the width changes.
        isValidTouchPoint(x, y, point4) -> {
          val local3 = rotatePoint(point3.point, isClockwise = false)
          point3.movePoint(rotatePoint(PointF(localPoint.x, local3.y)))
        }

        // Top-right corner: point1 takes the finger's y and point3 takes its x, keeping the bottom
        // and left sides fixed.
        isValidTouchPoint(x, y, point5) -> {
          val local1 = rotatePoint(point1.point, isClockwise = false)
          val local3 = rotatePoint(point3.point, isClockwise = false)
          point1.movePoint(rotatePoint(PointF(local1.x, localPoint.y)))
          point3.movePoint(rotatePoint(PointF(localPoint.x, local3.y)))
        }

        // Top-edge middle: only point1's y follows the finger, so only the height changes.
        isValidTouchPoint(x, y, point6) -> {
          val local1 = rotatePoint(point1.point, isClockwise = false)
          point1.movePoint(rotatePoint(PointF(local1.x, localPoint.y)))
        }
      }

      updatePoints()
      updateMeasures()
    }

    private fun isValidTouchPoint(x: Float, y: Float, touchPoint: TouchPointF): Boolean {
      return abs(touchPoint.point.x - x) <= touchSlop &&
          abs(touchPoint.point.y - y) <= touchSlop
    }

    // Rebuilds the remaining handles from point1 and point3 in the unrotated frame.
    private fun updatePoints() {
      val local1 = rotatePoint(point1.point, isClockwise = false)
      val local3 = rotatePoint(point3.point, isClockwise = false)

      // For example, local1 (100, 200) and local3 (625, 550) give width 525 and height 350, point4
      // at (625, 375), point6 at (362.5, 200) and the centroid at (362.5, 375).
      width = local3.x - local1.x
      height = local3.y - local1.y

      val local2 = PointF(local3.x - width, local3.y)
      val local4 = PointF(local3.x, local3.y - (height / 2))
      val local5 = PointF(local3.x, local1.y)
      val local6 = PointF(local3.x - (width / 2), local1.y)
      val localCentroid = PointF(local3.x - (width / 2), local3.y - (height / 2))

      point2.movePoint(rotatePoint(local2))
      point4.movePoint(rotatePoint(local4))
      point5.movePoint(rotatePoint(local5))
      point6.movePoint(rotatePoint(local6))
      // Moved last on purpose. Each rotatePoint above pivots about centroid.point, so the centroid
      // must keep its old position while the other handles are placed.
      centroid.movePoint(rotatePoint(localCentroid))
      updatePointList()
    }
  }

  /**
   * Absolute rotation in degrees. Once the rectangle is placed, the setter turns the shape by the
   * difference before storing the new value. Before placement it only stores the value, and
   * initialize applies it.
   */
  var rotationAngle = 0.0
    set(value) {
      if (rectangle.isInitialized) {
        rectangle.rotate(value - rotationAngle)
        invalidate()
      }
      field = value
    }

  val googleMapsHolder = GoogleMapsHolder()
  val rectangle = Rectangle()
  private val gestureDetector: GestureDetector = createGestureDetector()
  private val crossHairs: Drawable?
  private val edgeCircleSize: Float
  private val touchSlop: Int
  private val rectangleStroke: Paint
  private val rectangleFill: Paint
  private val edgeCirclePaint: Paint
  private val measuresPaint: Paint
  private val measuresTextPaint: Paint
  private val measuresPath = Path()
  private val textVerticalOffset: Float

  private var dragging = false
  private var scaling = false

  private val rectangleBorderPath = Path()
  private val rectangleFillPath = Path()

  var rectangleListener: RectangleListener? = null

  init {
    crossHairs = ContextCompat.getDrawable(context, R.drawable.ic_crosshair)
    // Used as the radius of each handle circle and, multiplied by 0.9, as the text offset from the
    // measure band.
    edgeCircleSize = PxUtil.toPx(context, 7).toFloat()
    // Half-width in pixels of the square hit area used by every handle and centroid test.
    touchSlop = PxUtil.toPx(context, 20)

    rectangleStroke = Paint(Paint.DITHER_FLAG).apply {
      isAntiAlias = true
      color = Color.WHITE
      style = Paint.Style.STROKE
      strokeJoin = Paint.Join.MITER
      strokeWidth = PxUtil.toPx(context, 2).toFloat()
    }

    rectangleFill = Paint().apply {
      style = Paint.Style.FILL
      color = 0x26FFFFFF
    }

    edgeCirclePaint = Paint().apply {
      isAntiAlias = true
      style = Paint.Style.FILL
      color = Color.WHITE
    }

    measuresPaint = Paint().apply {
      isAntiAlias = true
      style = Paint.Style.FILL_AND_STROKE
      strokeWidth = PxUtil.toPx(context, 14).toFloat()
      color = ContextCompat.getColor(context, R.color.dmb_material_blue)
    }

    measuresTextPaint = Paint().apply {
      isAntiAlias = true
      color = ContextCompat.getColor(context, R.color.white)
      style = Paint.Style.FILL
      textSize = PxUtil.toPx(context, 16).toFloat()
      textAlign = Paint.Align.CENTER
    }

    textVerticalOffset = edgeCircleSize * 0.9F
  }

  private fun createGestureDetector(): GestureDetector {
    return GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

      // Returns true while nothing is placed, so the view keeps receiving the gesture that places
      // the rectangle. After placement, where the finger lands fixes scaling or dragging mode for
      // the whole gesture.
      override fun onDown(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        if (!rectangle.isInitialized) {
          return true
        }

        when {
          rectangle.shouldScale(x, y) -> {
            scaling = true
            dragging = false
            return true
          }

          rectangle.shouldDrag(x, y) -> {
            dragging = true
            scaling = false
            return true
          }
        }
        return super.onDown(event)
      }

      override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (!rectangle.isInitialized) {
          // A tap places a default-sized rectangle centred on the tap. Once a rectangle exists,
          // taps do nothing.
          rectangle.initialize(e.x, e.y, DEFAULT_RECTANGLE_HEIGHT, DEFAULT_RECTANGLE_WIDTH)
          invalidate()
          return true
        }
        return super.onSingleTapUp(e)
      }

      override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val x = e2.x
        val y = e2.y

        // A scroll with no rectangle yet places one under the finger and enters scaling mode, so
        // the rest of the gesture goes to onScaled.
        if (!rectangle.isInitialized) {
          rectangle.initialize(x, y, DEFAULT_RECTANGLE_HEIGHT, DEFAULT_RECTANGLE_WIDTH)
          scaling = true
          dragging = false
        }

        when {
          dragging -> {
            rectangle.drag(x, y)
            invalidate()
            return true
          }

          scaling -> {
            rectangle.onScaled(x, y)
            invalidate()
            return true
          }
        }

        return super.onScroll(e1, e2, distanceX, distanceY)
      }
    })
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (!rectangle.isInitialized) return

    val rect = rectangle

    // The outline runs bottom-left, bottom-right, top-right, top-left and back, skipping the
    // mid-edge handles, which lie on those sides.
    rectangleBorderPath.reset()
    rectangleBorderPath.moveTo(rect.point2.point.x, rect.point2.point.y)
    rectangleBorderPath.lineTo(rect.point3.point.x, rect.point3.point.y)
    rectangleBorderPath.lineTo(rect.point5.point.x, rect.point5.point.y)
    rectangleBorderPath.lineTo(rect.point1.point.x, rect.point1.point.y)
    rectangleBorderPath.lineTo(rect.point2.point.x, rect.point2.point.y)

    rectangleFillPath.reset()
    // The fill is a closed copy of the outline, drawn after the stroke, so its paint also covers
    // the inner half of the border line.
    rectangleFillPath.addPath(rectangleBorderPath)
    rectangleFillPath.close()

    canvas.drawPath(rectangleBorderPath, rectangleStroke)
    canvas.drawPath(rectangleFillPath, rectangleFill)

    // Width label along the bottom edge, height label along the left edge.
    drawRectangleMeasure(canvas, measuresPath, rect.point2.point, rect.point3.point, rect.widthInMeters)
    drawRectangleMeasure(canvas, measuresPath, rect.point1.point, rect.point2.point, rect.heightInMeters)

    drawEdgeCircle(canvas, rect.point1)
    drawEdgeCircle(canvas, rect.point2)
    drawEdgeCircle(canvas, rect.point3)
    drawEdgeCircle(canvas, rect.point4)
    drawEdgeCircle(canvas, rect.point5)
    drawEdgeCircle(canvas, rect.point6)

    crossHairs?.apply {
      val cx = rect.centroid.point.x.toInt()
      val cy = rect.centroid.point.y.toInt()

      val halfW = intrinsicWidth / 2
      val halfH = intrinsicHeight / 2
      setBounds(cx - halfW, cy - halfH, cx + halfW, cy + halfH)
      draw(canvas)
    }
  }

  /**
   * Draws a thick band along one edge and writes the formatted measure on it. The path always runs
   * toward increasing x so the text is not upside down. On a vertical edge, where both x values
   * are equal, it runs from vector to origin.
   */
  private fun drawRectangleMeasure(
      canvas: Canvas,
      path: Path,
      origin: PointF,
      vector: PointF,
      measure: Double
  ) {
    path.reset()
    if (origin.x < vector.x) {
      path.moveTo(origin.x, origin.y)
      path.lineTo(vector.x, vector.y)
    } else {
      path.moveTo(vector.x, vector.y)
      path.lineTo(origin.x, origin.y)
    }
    canvas.drawPath(path, measuresPaint)
    // A positive vertical offset places the text below the path line, by 0.9 of the handle radius.
    canvas.drawTextOnPath(
        LengthFormat.format(context, measure, "meters", Uom.Item.ELEVATION),
        path,
        0f,
        textVerticalOffset,
        measuresTextPaint
    )
  }

  private fun drawEdgeCircle(canvas: Canvas, touchPoint: TouchPointF) {
    canvas.drawCircle(
        touchPoint.point.x,
        touchPoint.point.y,
        edgeCircleSize,
        edgeCirclePaint
    )
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // A disabled view still consumes every touch without acting on it.
    if (!isEnabled) return true

    // Any action other than down or move, such as up or cancel, ends the current drag or resize
    // before the event reaches the detector.
    if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_MOVE) {
      dragging = false
      scaling = false
    }
    return gestureDetector.onTouchEvent(event)
  }

  fun setMap(mapProxy: GoogleMapProxy) {
    googleMapsHolder.mapProxy = mapProxy
  }

  /**
   * Screen positions of the six handles without the centroid, truncated to whole pixels. The list
   * is empty until the rectangle is placed.
   */
  val points: List<Point>
    get() = rectangle.points.dropLast(1).map {
      Point(it.point.x.toInt(), it.point.y.toInt())
    }


  fun dispose() {
    googleMapsHolder.dispose()
  }

  companion object {
    /**
     * Default size in pixels, passed straight to initialize without dp conversion.
     */
    const val DEFAULT_RECTANGLE_HEIGHT = 350F
    const val DEFAULT_RECTANGLE_WIDTH = 525F
    private const val SMALL_CIRCLE_RADIUS_DP = 7
    private const val TOUCH_SLOP_DP = 20
    private const val RECTANGLE_STROKE_WIDTH_DP = 2
    private const val RADIUS_TEXT_SIZE_DP = 16
  }
}
