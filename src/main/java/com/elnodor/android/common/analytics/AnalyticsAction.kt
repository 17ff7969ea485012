/*
 * Defines the allowed analytics action strings and a mutable holder for one of them. The StringDef
 * annotation Value lets Android lint check that a String annotated with it takes only one of the
 * listed constants. With SOURCE retention it leaves nothing in the compiled classes. NONE is the
 * empty string and matches the holder's starting action.
 */
package com.elnodor.android.common.analytics

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class AnalyticsAction {

    /**
     * Starts as NONE. It is not itself annotated with Value, so lint does not check what is
     * assigned to it.
     */
    var action: String = ""

    /**
     * Any constant added to the companion must also be listed here, or lint rejects it.
     */
    @StringDef(NONE, ZOOMED_IN, ZOOMED_OUT, VIEWED, CLICKED, ENTERED, OPENED, GENERATED, CREATED, UPDATED, DISABLED, ENABLED, DELETED, COLLAPSED, EXPANDED, SELECTED, SEARCHED, SAVED, ADDED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Value

    companion object {
        const val NONE = ""
        const val ZOOMED_IN = "zoomed_in" // NO_I18N
        const val ZOOMED_OUT = "zoomed_out" // NO_I18N
        const val VIEWED = "viewed" // NO_I18N
        const val CLICKED = "clicked" // NO_I18N
        const val ENTERED = "entered" // NO_I18N
        const val OPENED = "opened" // NO_I18N
        const val GENERATED = "generated" // NO_I18N
        const val CREATED = "created" // NO_I18N
        const val UPDATED = "updated" // NO_I18N
        const val DISABLED = "disabled" // NO_I18N
        const val ENABLED = "enabled" // NO_I18N
        const val DELETED = "deleted" // NO_I18N
        const val COLLAPSED = "collapsed" // NO_I18N
        const val EXPANDED = "expanded" // NO_I18N
        const val SELECTED = "selected" // NO_I18N
        const val SEARCHED = "searched" // NO_I18N
        const val SAVED = "saved" // NO_I18N
        const val ADDED = "added" // NO_I18N
    }
}
