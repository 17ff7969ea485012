/*
 * Stands in for the kotlin-android-extensions plugin's synthetic view accessors of
 * activity_yield_analysis_season_selector (the plugin is gone from Kotlin 1.8+): one property per
 * view id of the layout, looked up on the activity.
 */
package kotlinx.android.synthetic.main.activity_yield_analysis_season_selector

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.elnodor.growers.android.R

val Activity.listview: RecyclerView
    get() = findViewById(R.id.listview)
