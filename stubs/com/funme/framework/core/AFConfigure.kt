// Stand-in for the com.funme.framework library, which no registry serves: only the members this app calls.
package com.funme.framework.core

import android.view.View

/** How a BaseActivity shows [contentView]; the standard layout puts a back icon above it. */
class AFConfigure(val contentView: View) {
    var fitsSystemWindows = true
    var statusBarColor = AFDefaultConfigure.statusBarColor
    var useStandardLayout = true
}
