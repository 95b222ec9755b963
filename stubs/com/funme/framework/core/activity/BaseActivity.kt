// Stand-in for the com.funme.framework library, which no registry serves: only the members this app calls.
package com.funme.framework.core.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.funme.baseutil.ResourceUtil
import com.funme.framework.core.AFConfigure
import com.funme.framework.core.AFDefaultConfigure

/** Shows the screen's AFConfigure, then runs initViews, initData and initListener. */
abstract class BaseActivity : FragmentActivity() {

    open fun getAFConfigure(): AFConfigure? = null

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun initListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAFConfigure()?.let { setContentView(it) }
        initViews(savedInstanceState)
        initData()
        initListener()
    }

    private fun setContentView(configure: AFConfigure) {
        if (configure.statusBarColor != 0) {
            window.statusBarColor = ResourceUtil.getColor(configure.statusBarColor)
        }
        val root: View = if (configure.useStandardLayout) {
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(ImageView(context).apply {
                    setImageResource(AFDefaultConfigure.backIconRes)
                    setOnClickListener { finish() }
                })
                addView(configure.contentView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            }
        } else {
            configure.contentView
        }
        root.fitsSystemWindows = configure.fitsSystemWindows
        root.setBackgroundColor(AFDefaultConfigure.backgroundColor)
        setContentView(root)
    }
}
