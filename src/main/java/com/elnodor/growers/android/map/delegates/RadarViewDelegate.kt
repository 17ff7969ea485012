/*
 * Drives the radar playback controls over a map by switching one set of views between three
 * states: an overlay state with a play button, a loading state showing download progress, and a
 * seek-bar state that steps through radar frames. Frames come from a FrameUrlTileProvider, whose
 * frame ids are mapped to seek bar positions; each position change makes the TilesView take that
 * frame and refreshes the time label. One Handler runs playback: showRadarSeekBarState schedules a
 * delayed start, playTiles starts a self-reposting timer, and stopPlayback removes both runnables.
 * Button presses that need the host are reported through Callbacks.
 */
package com.elnodor.growers.android.map.delegates

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.androidmapsextensions.MapView
import com.elnodor.android.map.tiles.DiskCacheTileProvider
import com.elnodor.android.map.tiles.TilesView
import com.elnodor.android.map.tiles.VisibleCoords
import com.elnodor.android.weather.analytics.WeatherAnalytics
import com.elnodor.growers.android.R
import com.elnodor.growers.android.map.FrameUrlTileProvider
import com.elnodor.growers.android.ui.ClimateApplication
import com.elnodor.growers.android.widgets.HashedSeekBar
import com.google.android.gms.maps.GoogleMap
import com.rennozo.android.tracker.RennozoTracker
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import toothpick.Toothpick

class RadarViewDelegate(
        private val activity: Activity,
        private val mapView: MapView,
        private val diskCacheTileProvider: DiskCacheTileProvider,
        private val callbacks: Callbacks
) {
    /**
     * A short time format shared by both time labels, so it follows the device's default locale
     * and time zone.
     */
    private val dateFormat = SimpleDateFormat.getTimeInstance(DateFormat.SHORT)
    /**
     * Both casts throw ClassCastException if the application or its tracker is of another type, so
     * construction fails early in that case.
     */
    private val rennozoTracker = ((activity.application as ClimateApplication).managers.tracker) as RennozoTracker
    /**
     * Built once in init and reused for every play and pause event sent to the tracker.
     */
    private val analyticsRadarPlayPayload = HashMap<Any, Any>()
    private val analyticsRadarPausePayload = HashMap<Any, Any>()

    /**
     * Null until onRadarTileFrames or showRadarSeekBarState sets it; every reader goes through ?.
     * so a null provider just leaves the labels empty.
     */
    private var tileProvider: FrameUrlTileProvider? = null
    /**
     * Filled by Toothpick in init; all calls use ?. so nothing is reported while it is null.
     */
    @JvmField
    @Inject
    var weatherAnalytics: WeatherAnalytics? = null

    /**
     * True only between playTiles and stopPlayback; the toggle button reads it to choose between
     * play and pause.
     */
    private var isPlaying = false

    private val handler: Handler
    private val delayedPlayRunnable: Runnable
    private val timerRunnable: Runnable

    init {
        analyticsRadarPlayPayload["type"] = "Radar"
        analyticsRadarPlayPayload["action"] = "play"
        analyticsRadarPausePayload["type"] = "Radar"
        analyticsRadarPausePayload["action"] = "pause"

        Toothpick.inject(this, Toothpick.openScope(WeatherAnalytics::class.java))

        // A Handler built without a Looper binds to the current thread's looper, so the delegate
        // must be created on a looper thread, and both runnables run there.
        handler = Handler()
        // Listeners set here only fire after init finishes, by which time both runnables below are
        // assigned.
        initViews()

        delayedPlayRunnable = object : Runnable {
            override fun run() {
                playTiles()
            }
        }

        // Advances one frame every 500 ms, wrapping back to the first frame
        timerRunnable = object : Runnable {
            override fun run() {
                // Example: with 10 frames the max is 9, so progress runs 0..9 and then jumps back
                // to 0; each progress change fires the seek bar listener from initSeekBar, which
                // shows that frame and updates the range label.
                if (activity.findViewById<SeekBar>(R.id.seekBar).progress < activity.findViewById<SeekBar>(R.id.seekBar).max) {
                    activity.findViewById<SeekBar>(R.id.seekBar).progress = activity.findViewById<SeekBar>(R.id.seekBar).progress + 1
                    handler.postDelayed(this, 500)
                } else {
                    activity.findViewById<SeekBar>(R.id.seekBar).progress = 0
                    handler.postDelayed(this, 500)
                }
            }
        }
    }

    /**
     * Removes pending runnables so no frame steps are posted while the screen is paused.
     */
    fun onPause() {
        stopPlayback()
    }

    /**
     * Clears the tiles and hides every radar control; stopPlayback then makes topControls visible
     * again.
     */
    fun hideRadar() {
        activity.findViewById<TilesView>(R.id.tilesView).clear()
        activity.findViewById<TilesView>(R.id.tilesView).setOnClickListener(null)
        activity.findViewById<TilesView>(R.id.tilesView).isClickable = false
        activity.findViewById<LinearLayout>(R.id.playRadarBtn).visibility = View.GONE
        activity.findViewById<RelativeLayout>(R.id.seekBarContainer).visibility = View.GONE
        activity.findViewById<ProgressBar>(R.id.progressSpinner).visibility = View.GONE
        stopPlayback()
    }

    /**
     * Only refreshes the two time labels; the seek bar keeps its old range until initSeekBar runs
     * from showRadarSeekBarState.
     */
    fun onRadarTileFrames(tileProvider: FrameUrlTileProvider?) {
        this.tileProvider = tileProvider
        bindCurrentRadarTime()
        bindRadarRange()
    }

    /**
     * The min-range label doubles as a progress counter, for example 3 and 10 fill the x_of_x
     * string; the toggle is made INVISIBLE rather than GONE, so it keeps its place in the layout.
     */
    fun showLoadingState(progress: Int, total: Int) {
        activity.findViewById<LinearLayout>(R.id.playRadarBtn).visibility = View.GONE
        activity.findViewById<RelativeLayout>(R.id.seekBarContainer).visibility = View.VISIBLE
        activity.findViewById<ProgressBar>(R.id.progressSpinner).visibility = View.VISIBLE
        activity.findViewById<ImageButton>(R.id.progressToggle).visibility = View.INVISIBLE
        activity.findViewById<ConstraintLayout>(R.id.topControls).visibility = View.VISIBLE

        activity.findViewById<TextView>(R.id.radarMinRange).text = activity.getString(R.string.x_of_x, progress.toString(), total.toString())

        activity.findViewById<SeekBar>(R.id.seekBar).isEnabled = false
        // While the seek bar is disabled, a click on it acts like the close button and cancels
        // back to the overlay state.
        activity.findViewById<SeekBar>(R.id.seekBar).setOnClickListener {
            activity.findViewById<ImageButton>(R.id.progressCloseBtn).performClick()
        }
    }

    /**
     * Order matters: the provider is stored before initSeekBar so max and progress come from the
     * new frames, and initSeekBar runs before takeFrame so the first frame shown is the provider's
     * default one. Tiles are loaded through diskCacheTileProvider, while the frame id comes from
     * the FrameUrlTileProvider.
     */
    fun showRadarSeekBarState(visibleCoords: VisibleCoords?, tileProvider: FrameUrlTileProvider) {
        activity.findViewById<LinearLayout>(R.id.playRadarBtn).visibility = View.GONE
        activity.findViewById<RelativeLayout>(R.id.seekBarContainer).visibility = View.VISIBLE
        activity.findViewById<ProgressBar>(R.id.progressSpinner).visibility = View.GONE
        activity.findViewById<ImageButton>(R.id.progressToggle).visibility = View.VISIBLE
        activity.findViewById<ConstraintLayout>(R.id.topControls).visibility = View.VISIBLE

        activity.findViewById<TextView>(R.id.radarMinRange).text = ""

        this.tileProvider = tileProvider
        activity.findViewById<TilesView>(R.id.tilesView).visibleCoords = visibleCoords
        activity.findViewById<TilesView>(R.id.tilesView).tileProvider = diskCacheTileProvider
        initSeekBar()
        bindRadarRange()
        activity.findViewById<TilesView>(R.id.tilesView).takeFrame(tileProvider.getFrameId(activity.findViewById<SeekBar>(R.id.seekBar).progress))
        activity.findViewById<TilesView>(R.id.tilesView).setOnClickListener {
            activity.findViewById<ImageButton>(R.id.progressCloseBtn).performClick()
        }

        // Playback starts by itself one second later unless stopPlayback or playTiles runs first.
        delayPlay()
    }

    /**
     * bindCurrentRadarTime shows the provider's default frame, which the seek bar listener keeps
     * set to the last frame viewed.
     */
    fun showOverlayState() {
        activity.findViewById<TilesView>(R.id.tilesView).clear()
        activity.findViewById<TilesView>(R.id.tilesView).setOnClickListener(null)
        activity.findViewById<TilesView>(R.id.tilesView).isClickable = false
        activity.findViewById<LinearLayout>(R.id.playRadarBtn).visibility = View.VISIBLE
        activity.findViewById<RelativeLayout>(R.id.seekBarContainer).visibility = View.GONE

        bindCurrentRadarTime()
        stopPlayback()
        activity.findViewById<ConstraintLayout>(R.id.topControls).visibility = View.VISIBLE
    }

    private fun initViews() {
        // The final analytics argument is true when the spinner is hidden, meaning the cancel came
        // from the seek-bar state, and false during loading.
        activity.findViewById<ImageButton>(R.id.progressCloseBtn).setOnClickListener {
            showOverlayState()
            callbacks.onOverlayState()
            weatherAnalytics?.radarButtonClicked(activity, "cancel", activity.findViewById<ProgressBar>(R.id.progressSpinner).visibility == View.GONE)
        }

        // Does not change any view itself; the host is told through onRequestAnimationState.
        activity.findViewById<LinearLayout>(R.id.playRadarBtn).setOnClickListener {
            callbacks.onRequestAnimationState()
            weatherAnalytics?.radarButtonClicked(activity, "play", false)
        }

        activity.findViewById<ImageButton>(R.id.progressToggle).setOnClickListener {
            if (!isPlaying) {
                playTiles()
                weatherAnalytics?.radarButtonClicked(activity, "play", true)
                rennozoTracker.logEventWithParams(activity.applicationContext, "OpMap", analyticsRadarPlayPayload)
            } else {
                stopPlayback()
                weatherAnalytics?.radarButtonClicked(activity, "pause", true)
                rennozoTracker.logEventWithParams(activity.applicationContext, "OpMap", analyticsRadarPausePayload)
            }
        }
    }

    private fun initSeekBar() {
        // The listener is removed first so that setting max and progress below does not fire
        // onProgressChanged, which would overwrite defaultFrameId and take frames early.
        activity.findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(null)
        activity.findViewById<SeekBar>(R.id.seekBar).isEnabled = true

        tileProvider?.let {
            // Example: 12 frames give a max of 11, so positions 0..11 map one-to-one to getFrameId
            // indices.
            activity.findViewById<SeekBar>(R.id.seekBar).max = it.framesCount - 1

            val framesCount = it.framesCount
            val currentId = it.defaultFrameId

            // Start the seek bar at the provider's default frame
            for (i in 0 until framesCount) {
                // If no index matches the default id, the loop ends without a match and progress
                // keeps its previous value.
                if (currentId == it.getFrameId(i)) {
                    activity.findViewById<SeekBar>(R.id.seekBar).progress = i
                    break
                }
            }
        }

        // Fires for user drags and timer steps alike, so each one stores the shown frame as the
        // provider's default.
        activity.findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object : HashedSeekBar.OnSeekBarProgressListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                tileProvider?.let {
                    it.defaultFrameId = it.getFrameId(progress)

                    activity.findViewById<TilesView>(R.id.tilesView).takeFrame(it.getFrameId(progress))
                    bindRadarRange()

                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                super.onStartTrackingTouch(seekBar)
                // Touching the bar takes over from the timer, so playback stops and is not resumed
                // on release.
                if (isPlaying) {
                    stopPlayback()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    private fun playTiles() {
        activity.findViewById<ConstraintLayout>(R.id.topControls).visibility = View.GONE
        // Removing both runnables first keeps repeated calls from stacking two timers, and it
        // cancels any pending delayed start.
        handler.removeCallbacks(timerRunnable)
        handler.removeCallbacks(delayedPlayRunnable)
        activity.findViewById<ImageButton>(R.id.progressToggle).setImageResource(R.drawable.btn_radar_pause_large)
        isPlaying = true
        // Runs the first step at once, so the bar advances one frame immediately and then every
        // 500 ms.
        timerRunnable.run()
    }

    /**
     * Removes both runnables, which cancels a delayed start that has not fired yet as well as the
     * running timer.
     */
    private fun stopPlayback() {
        isPlaying = false
        activity.findViewById<ConstraintLayout>(R.id.topControls).visibility = View.VISIBLE
        handler.removeCallbacks(delayedPlayRunnable)
        handler.removeCallbacks(timerRunnable)
        activity.findViewById<ImageButton>(R.id.progressToggle).setImageResource(R.drawable.btn_radar_play_large)
    }

    private fun bindCurrentRadarTime() {
        val currentEntry = tileProvider?.defaultFrameId

        // Frame ids are epoch seconds
        activity.findViewById<TextView>(R.id.playRadarBtnTime).text = if (currentEntry != null) {
            try {
                val date = Date(currentEntry.toLong() * 1000)
                dateFormat.format(date)
            } catch (ignore: Exception) {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Shows the time of the frame under the current seek bar position, so it moves with every step
     * or drag.
     */
    private fun bindRadarRange() {
        val currentEntry = tileProvider?.getFrameId(activity.findViewById<SeekBar>(R.id.seekBar).progress)

        activity.findViewById<TextView>(R.id.radarMaxRange).text = if (currentEntry != null) {
            try {
                val date = Date(currentEntry.toLong() * 1000)
                dateFormat.format(date)
            } catch (ignore: Exception) {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Gathers the map's width, visible region, zoom and bearing into the VisibleCoords that
     * showRadarSeekBarState hands to the TilesView.
     */
    fun calculateVisibleCoords(map: GoogleMap): VisibleCoords =
            VisibleCoords.create(
                    mapViewWidth = mapView.width,
                    tileSize = TILE_SIZE,
                    visibleRegion = map.projection.visibleRegion,
                    zoomF = map.cameraPosition.zoom,
                    bearing = map.cameraPosition.bearing
            )

    private fun delayPlay() {
        // Removing first leaves at most one pending start, so repeated calls push the start back
        // to one second after the last call.
        handler.removeCallbacks(delayedPlayRunnable)
        handler.postDelayed(delayedPlayRunnable, 1000)
    }

    /**
     * Implemented by the host, which is told when the user asks for animation and when the view
     * returns to the overlay state.
     */
    interface Callbacks {
        fun onRequestAnimationState()
        fun onOverlayState()
    }

    companion object {
        /**
         * Passed as tileSize to VisibleCoords.create.
         */
        const val TILE_SIZE = 256
    }
}
