// Stand-in for the com.funme.framework library, which no registry serves: only the members this app calls.
package com.funme.framework.core

import android.app.Application
import com.funme.baseutil.env.RuntimeContext
import com.funme.framework.core.activity.ActivityStackManager

open class CommonApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        RuntimeContext.init(this)
        registerActivityLifecycleCallbacks(ActivityStackManager)
    }
}
