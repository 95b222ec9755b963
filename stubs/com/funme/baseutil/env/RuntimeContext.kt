// Stand-in for the com.funme.baseutil library, which no registry serves: only the members this app calls.
package com.funme.baseutil.env

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import com.funme.baseutil.log.FMLog

object RuntimeContext {
    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    fun getApplicationContext(): Context = application

    fun isDebug(): Boolean = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun onAppExit() {
        FMLog.debug("RuntimeContext", "onAppExit")
    }
}
