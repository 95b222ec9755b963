// Stand-in for the com.funme.framework library, which no registry serves: only the members this app calls.
package com.funme.framework.core.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.funme.framework.widget.tab.TabItemData

/** One page per tab, made from the tab's fragment class. */
class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val dataList = mutableListOf<TabItemData>()

    fun setDataList(list: List<TabItemData>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    override fun createFragment(position: Int): Fragment = dataList[position].fragmentClass.getDeclaredConstructor().newInstance()
}
