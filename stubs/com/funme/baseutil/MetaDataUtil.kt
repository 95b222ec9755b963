// Stand-in for the com.funme.baseutil library, which no registry serves: only the members this app calls.
package com.funme.baseutil

import android.content.Context
import android.content.pm.PackageManager

object MetaDataUtil {
    /** The application's meta-data value for [key], or [default] when it has none. */
    fun getString(context: Context, key: String, default: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString(key) ?: default
    }
}
