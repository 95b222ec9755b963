// Stand-in for the com.funme.framework library, which no registry serves: only the members this app calls.
package com.funme.framework.kotlinext

import android.view.View
import com.funme.framework.core.statistics.StatisticsUtil

/** On each click of [view], reports [eventId] and then runs [action]. */
fun onClick(view: View, action: () -> Unit, eventId: String) {
    view.setOnClickListener {
        StatisticsUtil.onEvent(eventId)
        action()
    }
}
