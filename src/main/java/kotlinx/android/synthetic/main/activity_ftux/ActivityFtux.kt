// Kotlin synthetic view accessors for res/layout/activity_ftux.xml, in the form the
// kotlin-android-extensions plugin generated them (the plugin is gone from current Kotlin).
@file:Suppress("UNCHECKED_CAST", "USELESS_CAST")

package kotlinx.android.synthetic.main.activity_ftux

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elnodor.growers.android.R
import com.viewpagerindicator.CirclePageIndicator

inline val Activity.pager: ViewPager
    get() = findViewById<ViewPager>(R.id.pager)

inline val Activity.skip_ftux: TextView
    get() = findViewById<TextView>(R.id.skip_ftux)

inline val Activity.pageIndicator: CirclePageIndicator
    get() = findViewById<CirclePageIndicator>(R.id.pageIndicator)

inline val Activity.emptyMsg: TextView
    get() = findViewById<TextView>(R.id.emptyMsg)
