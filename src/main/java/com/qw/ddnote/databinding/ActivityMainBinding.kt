/*
 * Inflates activity_main and returns its root together with the pager and tab bar, both found by
 * id, for the main screen to use.
 */
package com.qw.ddnote.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.qw.ddnote.R

/** The binding of layout activity_main, as the Android build generates it. */
class ActivityMainBinding private constructor(
    val root: LinearLayout,
    val viewPager: ViewPager2,
    val tabLayout: LinearLayoutCompat
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityMainBinding {
            // The layout is always inflated unattached and then added by hand, so with
            // attachToParent true but a null parent the root simply stays unattached.
            val root = inflater.inflate(R.layout.activity_main, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            return ActivityMainBinding(root, root.findViewById(R.id.viewPager), root.findViewById(R.id.tabLayout))
        }
    }
}
