// Stand-in for the com.funme.framework library, which no registry serves: only the members this app calls.
package com.funme.framework.widget.tab

import androidx.fragment.app.Fragment

/** One tab: its id, title, page and selected state; setValue tells the layouts showing it. */
class TabItemData(
    private val tabId: String,
    val title: String,
    val fragmentClass: Class<out Fragment>,
    var isSelected: Boolean = false
) {
    internal val observers = mutableListOf<(String, Any?) -> Unit>()

    fun getTabId() = tabId

    fun setValue(key: String, value: Any?) {
        if (key == KEY_SELECTED) {
            isSelected = value as Boolean
        }
        observers.forEach { it(key, value) }
    }

    companion object {
        const val KEY_SELECTED = "kvo_selected"
    }
}
