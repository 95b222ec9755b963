// Stand-in for the Stetho debug bridge of the cn.com.funmeet network library: that bridge (a desktop
// browser inspecting the app) is absent here, so install only logs.
package cn.com.funmeet.network

import android.content.Context
import android.util.Log

object StethoUtil {
    fun install(context: Context) {
        Log.d("StethoUtil", "no debug bridge for ${context.packageName}")
    }
}
