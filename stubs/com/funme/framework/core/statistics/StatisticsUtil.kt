// Stand-in for the analytics service of the com.funme.framework library: it only logs each event.
package com.funme.framework.core.statistics

import com.funme.baseutil.log.FMLog

object StatisticsUtil {
    fun onEvent(eventId: String) {
        FMLog.debug("StatisticsUtil", "onEvent $eventId")
    }
}
