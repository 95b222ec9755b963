package com.qw.ddnote

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.funme.framework.widget.tab.TabItemData

class MainViewModel : ViewModel() {

    /**
     * The main screen's tabs, home selected. Their pages are not among these files, so each is a
     * plain Fragment.
     */
    fun getTabList(): MutableList<TabItemData> = mutableListOf(
        TabItemData("home", "首页", Fragment::class.java, true),
        TabItemData("setting", "设置", Fragment::class.java)
    )
}
