// Stand-in for the com.funme.framework library, which no registry serves: only the members this app calls.
package com.funme.framework.core.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the app's live activities in the order they were created. */
object ActivityStackManager : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    /** Finishes every activity above the first one. */
    fun exitToRoot() {
        activities.drop(1).forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
