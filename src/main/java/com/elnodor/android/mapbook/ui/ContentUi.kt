/*
 * Runs a map screen's sliding content panel, its column of floating action buttons and a shared
 * progress bar, all found by id under xmlView. Every panel slide event passes through one
 * composite listener to panelSlideListener, which fades and moves fabContainer, resizes the map
 * overlay's bottom margin, applies a deferred panel state and hides or restores the registered
 * views. Adding or removing panel content calls handlePanelState, which opens or closes the header
 * by animating the map's bottom padding and then telling the listeners. init(mapView, googleMap,
 * uiListeners) must run before padding changes reach the map, since until then both references are
 * null and skipped.
 */
package com.elnodor.android.mapbook.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import com.elnodor.android.common.animations.StubAnimatorListener
import com.elnodor.android.mapbook.MapbookLayer
import com.elnodor.android.mapbook.utils.CompositePanelSlideListener
import com.elnodor.android.mapbook.widgets.StatelessSlidingUpPanelLayout
import com.elnodor.android.utils.PxUtil
import com.elnodor.growers.android.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.DRAGGING
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.max
import kotlin.math.min

open class ContentUi(private val context: Context, private val xmlView: View) {
    /**
     * Both spacings go through PxUtil.toPx before they are used as margins or offsets.
     */
    private val PX_FAB_BOTTOM_SPACING = 10
    private val PX_MINI_FAB_RIGHT_SPACING = 10

    /**
     * While true, handlePanelState and both animate methods return at once, so nothing
     * re-evaluates the panel until handlePanelState is called again after this is cleared.
     */
    open var isLayoutTransaction = false
    /**
     * Switches the fabContainerOffset formula, and in this mode addFloatingMenuButton's default
     * tint is always -1.
     */
    open var isFieldViewMode = false
    var mapView: MapView? = null
        private set
    private var googleMap: GoogleMap? = null
    private var uiListeners: List<OnMapViewListener>? = null

    /**
     * Shared with every ProgressLock, which adds itself when built and removes itself in
     * stopProgress; the bar is hidden only when this list becomes empty.
     */
    private val progressLocks = mutableListOf<ProgressLock>()
    private val panelAnimationDuration = 125L
    private val slideListener = CompositePanelSlideListener()
    /**
     * Each entry holds a weak reference to a view, the visibility saved for it, and the lifecycle
     * that registered it. Entries are dropped once their lifecycle reaches DESTROYED.
     */
    private val uiToggleElements = mutableListOf<Triple<WeakReference<View>, AtomicInteger, Lifecycle>>()
    /**
     * Set by expandPanel or collapsePanel while the panel is DRAGGING, and applied on the next
     * state change.
     */
    private var queuedPanelState: SlidingUpPanelLayout.PanelState? = null

    open val contentPanel: ViewGroup
        get() = xmlView.findViewById(R.id.dragView)

    open val legends: ViewGroup
        get() = xmlView.findViewById(R.id.legendContainer)

    open val completeOverlay: ViewGroup
        get() = xmlView.findViewById(R.id.completeOverlay)

    private val fabSize: Int
        get() = context.resources.getDimensionPixelSize(R.dimen.dmb_fab_size_normal)

    open val fabContainer: LinearLayout
        get() = xmlView.findViewById(R.id.fabContainer)

    /**
     * Waits until slidingLayout has a width and fabContainer has a height, so that
     * fabContainerOffset works on measured sizes. It then positions the buttons once and
     * unregisters itself.
     */
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).width > 0
                    && fabContainer.height > 0) {
                panelSlideListener.onPanelSlide(contentPanel, 0f)
                xmlView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    private val panelSlideListener = object : SlidingUpPanelLayout.PanelSlideListener {

        override fun onPanelSlide(panel: View, slideOffset: Float) {
            // Fades the UI out over the first 40% of the slide: offset 0 gives 1, 0.2 gives 0.5,
            // and 0.4 gives 0. fabContainer gets the value clamped to 0..1, but toggle views get
            // it raw, so an offset of 1 gives them -1.5.
            val uiAlpha = 1F - slideOffset * 2.5f
            fabContainer.alpha = max(0F, min(1F, uiAlpha))

            val newOffset = fabContainerOffset(panel)
            fabContainer.y = newOffset

            // Update alpha of hidable UI elements
            for (element in uiToggleElements) {
                element.first.get()?.alpha = uiAlpha
            }
        }

        override fun onPanelStateChanged(
            panel: View,
            previousState: SlidingUpPanelLayout.PanelState,
            newState: SlidingUpPanelLayout.PanelState
        ) {

            // Snaps the buttons back above the panel once it settles collapsed.
            if (newState == COLLAPSED) {
                val newOffset = fabContainerOffset(contentPanel)
                fabContainer.y = newOffset
            }

            val params = xmlView.findViewById<FrameLayout>(R.id.mapViewOverlay).layoutParams
            params as RelativeLayout.LayoutParams
            // Bottom margin equals the drag view's height minus its top. For example, height 800
            // at y 600 gives a 200 px margin.
            params.bottomMargin = xmlView.findViewById<FrameLayout>(R.id.dragView).height - xmlView.findViewById<FrameLayout>(R.id.dragView).y.toInt()
            xmlView.findViewById<FrameLayout>(R.id.mapViewOverlay).layoutParams = params

            queuedPanelState?.let {
                // The field is cleared before the state is assigned, so the state change that the
                // assignment triggers does not apply it again.
                queuedPanelState = null
                xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).panelState = it
            }

            // If we are dragging, lock the visibilities
            if (newState == DRAGGING && previousState == COLLAPSED) {
                // Transition from collapsed to expanded
                for (element in uiToggleElements) {
                    // Saves each view's visibility as a drag starts from collapsed; a view that
                    // has been collected is stored as INVISIBLE.
                    element.second.set(element.first.get()?.visibility ?: View.INVISIBLE)
                }
            } else if (newState == EXPANDED) {
                // If we are expanding, hide the header
                for (element in uiToggleElements) {
                    // Hidden here and restored from the saved value when a drag begins from
                    // EXPANDED.
                    element.first.get()?.visibility = View.INVISIBLE
                }
            } else if (newState == DRAGGING && previousState == EXPANDED) {
                // If we are collapsing, show the header
                for (element in uiToggleElements) {
                    element.first.get()?.visibility = element.second.get()
                }
            }
        }
    }

    init {
        // Touch stays off until addToContentPanel enables it from the panel options.
        xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).setTouchEnabled(false)
        xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).addPanelSlideListener(slideListener)
        // Registered through the composite, so it receives events alongside listeners added by
        // callers.
        addPanelSlideListener(panelSlideListener)
        // Positions the buttons straight away; sizes may still be 0 here, which is why the global
        // layout listener runs again.
        panelSlideListener.onPanelSlide(contentPanel, 0f)
        xmlView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    open fun init(mapView: MapView, googleMap: GoogleMap, uiListeners: List<OnMapViewListener>) {
        this.mapView = mapView
        this.googleMap = googleMap
        this.uiListeners = uiListeners
    }

    /**
     * Outside field mode the lowest button hangs half a FAB below the panel top; for example
     * panel.y 1000, container height 300, fabSize 56 and spacing 10 px give 1000-300+28+10 = 738.
     * In field mode the same inputs give 1000-300-10 = 690, so the container ends 10 px above the
     * panel. fabSize / 2 uses integer division.
     */
    private fun fabContainerOffset(panel: View): Float {
        return if (!isFieldViewMode) {
            panel.y - xmlView.findViewById<LinearLayout>(R.id.fabContainer).height + fabSize / 2 + PxUtil.toPx(context, PX_FAB_BOTTOM_SPACING)
        } else {
            panel.y - xmlView.findViewById<LinearLayout>(R.id.fabContainer).height  - PxUtil.toPx(context, PX_FAB_BOTTOM_SPACING)
        }
    }

    /**
     * Each view is registered with its current visibility as the value to restore. On ON_DESTROY
     * the observer removes itself and drops every entry whose lifecycle is DESTROYED, not only the
     * ones this call added.
     */
    open fun hideViewsOnExpand(lifecycle: Lifecycle, vararg views: View) {
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun cleanUp() {
                lifecycle.removeObserver(this)
                val it = uiToggleElements.iterator()
                while (it.hasNext()) {
                    if (it.next().third.currentState == Lifecycle.State.DESTROYED) {
                        it.remove()
                    }
                }
            }
        })
        for (view in views) {
            uiToggleElements.add(Triple(WeakReference(view), AtomicInteger(view.visibility), lifecycle))
        }
    }

    open fun addPanelSlideListener(listener: SlidingUpPanelLayout.PanelSlideListener) {
        slideListener.addListener(listener)
    }

    open fun removePanelSlideListener(listener: SlidingUpPanelLayout.PanelSlideListener) {
        slideListener.removeListener(listener)
    }

    /**
     * The lock registers itself in its constructor, and the bar stays visible until every
     * outstanding lock has called stopProgress.
     */
    open fun requestProgress(): ProgressLock {
        val lock = ProgressLock(xmlView.findViewById<ProgressBar>(R.id.progressBar), progressLocks)
        xmlView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        return lock
    }

    /**
     * Setting the state in the middle of a drag is deferred; panelSlideListener applies it on the
     * next state change.
     */
    open fun expandPanel() {
        if (xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).panelState == SlidingUpPanelLayout.PanelState.DRAGGING) {
            queuedPanelState = SlidingUpPanelLayout.PanelState.EXPANDED
        } else {
            xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }

    }

    open fun collapsePanel() {
        if (xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).panelState == SlidingUpPanelLayout.PanelState.DRAGGING) {
            queuedPanelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        } else {
            xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
    }

    open fun isPanelExpanded(): Boolean {
        return xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).panelState == SlidingUpPanelLayout.PanelState.EXPANDED
    }

    open fun hideMapButtons() {
        fabContainer.visibility = View.INVISIBLE
    }

    open fun showMapButtons() {
        fabContainer.visibility = View.VISIBLE
    }

    /**
     * Does nothing unless child is a direct child of contentPanel, then re-evaluates the header
     * for the new child count.
     */
    open fun removeViewFromContentPanel(child: View?) {
        if (child?.parent == contentPanel) {
            contentPanel.removeView(child)
            handlePanelState()
        }
    }

    /**
     * More than one child opens the header and exactly one closes it; with none, nothing happens.
     */
    open fun handlePanelState() {
        if (isLayoutTransaction) return

        if (contentPanel.childCount > 1) {
            animateContentPanelOpen()
        } else if (contentPanel.childCount == 1) {
            animateContentPanelClosed()
        }
    }

    /**
     * Animates the buttons to their offset above dragView, for example after isFieldViewMode
     * changes.
     */
    open fun updateLayouts() {
        xmlView.findViewById<LinearLayout>(R.id.fabContainer).animate()
                .y(fabContainerOffset(xmlView.findViewById<FrameLayout>(R.id.dragView)))
    }

    /**
     * Runs only when the panel is not COLLAPSED, for example HIDDEN after a close. The bottom
     * padding then animates from 0 to the header height, and at the start the panel height is set
     * to the header and the panel is collapsed to show it. Otherwise the buttons are just
     * repositioned.
     */
    private fun animateContentPanelOpen() {
        if (isLayoutTransaction) return

        val collapsed = xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).panelState == SlidingUpPanelLayout.PanelState.COLLAPSED
        if (contentPanel.childCount > 1 && !collapsed) {
            // animate header
            val padding = context.resources.getDimension(R.dimen.dmb_content_panel_header_height).toInt()
            val animator = ObjectAnimator.ofInt(*intArrayOf(0, padding))
            animator?.addUpdateListener { animation ->
                val offset = animation.animatedValue as Int
                googleMap?.setPadding(0, 0, 0, offset)
            }
            animator?.addListener(object : StubAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    // Show the header layout
                    val headerHeight = context.resources.getDimension(R.dimen.dmb_content_panel_header_height).toInt()
                    xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).setPanelHeight(headerHeight)
                    xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Listeners hear only the final padding, not each animation frame.
                    uiListeners?.forEach { it.onMapPaddingChanged(0, 0, 0, padding) }
                }
            })
            animator?.duration = panelAnimationDuration
            animator?.start()
        } else {
            panelSlideListener.onPanelSlide(contentPanel, 0f)
        }
    }

    /**
     * Mirrors the open animation: it runs only with exactly one child while COLLAPSED. It hides
     * the panel, disables touch, and animates the padding from the header height to 0.
     */
    private fun animateContentPanelClosed() {
        if (isLayoutTransaction) return

        val closing = xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).panelState == SlidingUpPanelLayout.PanelState.COLLAPSED
        if (contentPanel.childCount == 1 && closing) {
            // animate header
            xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).setTouchEnabled(false)
            val animator = ObjectAnimator.ofInt(*intArrayOf(context.resources.getDimension(R.dimen.dmb_content_panel_header_height).toInt(), 0))
            animator.addUpdateListener { animation: ValueAnimator ->
                val offset = animation.animatedValue as Int
                googleMap?.setPadding(0, 0, 0, offset)
            }
            animator.addListener(object : StubAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    uiListeners?.forEach { it.onMapPaddingChanged(0, 0, 0, 0) }
                }
            })
            animator.duration = panelAnimationDuration
            animator.start()
        } else {
            panelSlideListener.onPanelSlide(contentPanel, 0f)
        }
    }

    /**
     * A null options object does nothing. The content view is added to dragView and its nested
     * scrolling view, if any, is handed to the layout so drags inside it scroll. Touch follows
     * isAllowExpand, then handlePanelState opens the header once a second child exists.
     */
    open fun addToContentPanel(panelOpts: MapbookLayer.ContentPanelOptions?) {
        panelOpts?.let { opts ->
            xmlView.findViewById<FrameLayout>(R.id.dragView).addView(opts.contentPanel)
            opts.getNestedScrollingView()?.let { view ->
                xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).setScrollableView(view)
            }
            xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).setTouchEnabled(opts.isAllowExpand())
            handlePanelState()
        }
    }

    /**
     * Removes c only when fabContainer is its direct parent.
     */
    open fun removeMenuButton(c: View?) {
        if (c != null && c.parent == fabContainer) {
            fabContainer.removeView(c)
        }
    }

    /**
     * Reuses the child's LinearLayout params, changing their bottom margin, or builds wrap-content
     * ones. Index 0 puts the new button ahead of the existing ones.
     */
    open fun addMenuButton(child: View) {
        val params = if (child.layoutParams is LinearLayout.LayoutParams) {child.layoutParams as LinearLayout.LayoutParams}
        else {LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)}
        params.bottomMargin = PxUtil.toPx(context, PX_FAB_BOTTOM_SPACING)
        fabContainer.addView(child, 0, params)
    }

    /**
     * drawable is a resource id that is loaded and passed on through a fresh builder.
     */
    open fun addFloatingMenuButton(drawable: Int): FloatingActionButton {
        val b = FloatingMenuButtonBuilder()
        b.drawable = context.resources.getDrawable(drawable)
        return addFloatingMenuButton(b)
    }

    /**
     * childCount is checked before the insert, so only the first button is a full-size
     * FloatingActionButton tinted with the accent colour at full alpha. Later buttons inflate the
     * mini layout with a right margin and default tint -1, which as an ARGB int is opaque white. A
     * builder's buttonColor overrides either tint.
     */
    open fun addFloatingMenuButton(builder: FloatingMenuButtonBuilder): FloatingActionButton {
        // Show the container
        if (xmlView.findViewById<LinearLayout>(R.id.fabContainer).visibility != View.VISIBLE) xmlView.findViewById<LinearLayout>(R.id.fabContainer).visibility = View.VISIBLE
        val defaultColor = if (!isFieldViewMode) {
            if (xmlView.findViewById<LinearLayout>(R.id.fabContainer).childCount == 0) {
                ColorUtils.setAlphaComponent(context.resources.getColor(R.color.common_color_accent), 255)
            } else -1
        } else -1
        var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.bottomMargin = PxUtil.toPx(context, PX_FAB_BOTTOM_SPACING)
        val menuButton: FloatingActionButton
        if (xmlView.findViewById<LinearLayout>(R.id.fabContainer).childCount > 0) {
            menuButton = LayoutInflater.from(context).inflate(R.layout.dmb_fab_mini, xmlView.findViewById(R.id.fabContainer), false) as FloatingActionButton
            params.rightMargin = PxUtil.toPx(context, PX_MINI_FAB_RIGHT_SPACING)
        } else {
            menuButton = FloatingActionButton(context)
        }
        if (builder.drawable != null) {
            menuButton.setImageDrawable(builder.drawable)
        }
        if (builder.buttonColor == null) {
            menuButton.backgroundTintList = ColorStateList.valueOf(defaultColor)
        } else {
            menuButton.backgroundTintList = ColorStateList.valueOf(builder.buttonColor!!)
        }
        xmlView.findViewById<LinearLayout>(R.id.fabContainer).addView(menuButton, 0, params)
        return menuButton
    }

    /**
     * Only an expanded panel consumes back: each RecyclerView or ListView child scrolls to the top
     * and the panel collapses. Otherwise it returns false so the caller can handle back.
     */
    open fun onBackPressed(): Boolean {
        var handled = false
        if (xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            handled = true
            for (i in 0 until contentPanel.childCount) {

                // Scroll attempt to top of scrolling view
                val childAt = contentPanel.getChildAt(i)
                if (childAt is RecyclerView) {
                    val rv = childAt
                    rv.smoothScrollToPosition(0)
                } else if (childAt is ListView) {
                    val lv = childAt
                    lv.smoothScrollToPosition(0)
                }
            }

            // Collapse panel
            xmlView.findViewById<StatelessSlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
        return handled
    }

    /**
     * A null drawable leaves the button's image unset, and a null buttonColor keeps the default
     * tint from addFloatingMenuButton.
     */
    class FloatingMenuButtonBuilder {
        var drawable: Drawable? = null
        var label: String? = null
        var buttonColor: Int? = null
    }

    /**
     * Adds itself to the shared list when built. stopProgress marks it used, removes it, and sets
     * the bar to GONE only when no locks remain. A second call finds it already removed and throws
     * IllegalStateException, after isUsed is already true.
     */
    open class ProgressLock(private val progressBar: View, private val progressLocks: MutableList<ProgressLock>) {
        var isUsed = false
            private set

        init {
            progressLocks.add(this)
        }

        fun stopProgress() {
            isUsed = true
            if (progressLocks.remove(this)) {
                if (progressLocks.isEmpty())  progressBar.visibility = View.GONE
            } else {
                throw IllegalStateException("Lock not active")
            }
        }}
}
