// Stand-in for the com.funme.framework library, which no registry serves: only the members this app calls.
package com.funme.framework.widget.tab

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

/** Shows a tab's title, in the theme's primary colour when selected and grey otherwise. */
class TabItemLayout(context: Context) : TextView(context) {

    interface OnTabSelectedListener {
        fun onTabSelected(tabLayout: TabItemLayout, tabId: String)
        fun onTabReselected(tabLayout: TabItemLayout, tabId: String)
    }

    private var mOnTabSelectedListener: OnTabSelectedListener? = null
    private var tabItemData: TabItemData? = null

    init {
        gravity = Gravity.CENTER
        setOnClickListener {
            val data = tabItemData ?: return@setOnClickListener
            if (data.isSelected) {
                mOnTabSelectedListener?.onTabReselected(this, data.getTabId())
            } else {
                mOnTabSelectedListener?.onTabSelected(this, data.getTabId())
            }
        }
    }

    fun setMOnTabSelectedListener(listener: OnTabSelectedListener) {
        mOnTabSelectedListener = listener
    }

    fun setTabItemData(data: TabItemData) {
        tabItemData = data
        text = data.title
        data.observers.add { _, _ -> showSelected(data.isSelected) }
        showSelected(data.isSelected)
    }

    private fun showSelected(selected: Boolean) {
        isSelected = selected
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)
        setTextColor(if (selected) value.data else Color.GRAY)
    }
}
