/*
 * Hosts the main tabbed screen: a ViewPager2 with swiping turned off sits beside a row of
 * TabItemLayout views, plus a create-note button inserted into that row. initData takes the tab
 * list from MainViewModel, and setTabList loads the same list into mTabList, the pager adapter and
 * the tab row, so pager positions and mTabList indices match. A tab click moves the pager through
 * onTabSelected, and onPageSelected then marks the matching tab as selected. Intent URIs are
 * handed to ARouter, and a logout LoginEvent from EventBus clears the activity stack and opens the
 * login screen.
 */
package com.qw.ddnote

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.funme.baseui.widget.FMImageView
import com.funme.baseutil.ResourceUtil
import com.funme.baseutil.env.RuntimeContext
import com.funme.baseutil.log.FMLog
import com.funme.baseutil.screen.DensityUtil
import com.funme.framework.core.AFConfigure
import com.funme.framework.core.activity.ActivityStackManager
import com.funme.framework.core.activity.BaseActivity
import com.funme.framework.core.statistics.StatisticsUtil
import com.funme.framework.core.viewpager.TabPagerAdapter
import com.funme.framework.kotlinext.onClick
import com.funme.framework.widget.tab.TabItemData
import com.funme.framework.widget.tab.TabItemLayout
import com.iyouland.core.axis.Axis
import com.qw.ddnote.appbase.login.event.LoginEvent
import com.qw.ddnote.databinding.ActivityMainBinding
import com.qw.ddnote.login.api.ILoginApiService
import com.qw.ddnote.note.api.INoteServiceApi
import com.qw.ddnote.startup.StartUpManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity(), TabItemLayout.OnTabSelectedListener {

    /**
     * Mirrors the list given to setTabList; its indices are the pager positions read by
     * onPageSelected and onTabSelected.
     */
    private val mTabList = mutableListOf<TabItemData>()
    private lateinit var mIvCreateNote: FMImageView

    private var mPagerAdapter: TabPagerAdapter? = null

    /**
     * Created on first access, in initData, and scoped to this activity's ViewModelStore.
     */
    private val mViewModel: MainViewModel by lazy {
        ViewModelProvider(this)[MainViewModel::class.java]
    }

    /**
     * One lazily inflated binding serves as the content view in getAFConfigure and backs every
     * later vb access, so all of them see the same views.
     */
    private val vb by lazy {
        ActivityMainBinding.inflate(LayoutInflater.from(this), null, false)
    }

    //region override funcs of BaseActivity and onCreate...
    override fun getAFConfigure(): AFConfigure? {
        return AFConfigure(contentView = vb.root).apply {
            fitsSystemWindows = false
            statusBarColor = R.color.color_transparent
            useStandardLayout = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed for onLoginEvent to be delivered; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        StartUpManager.start(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        // A new intent that carries a URI is routed at once; an intent without data is ignored.
        intent.data?.apply {
            FMLog.debug("onNewIntent uri")
            ARouter.getInstance().build(this).navigation()

        }
    }

    override fun onResume() {
        super.onResume()
        intent?.apply {
            getIntent()?.data?.apply {
                ARouter.getInstance().build(this).navigation()
                // Uri has no data property, so this assignment sets the outer Intent's data;
                // clearing it stops the same URI from being routed again on the next onResume.
                data = null
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Pages then change only through tab clicks or setTabList, never by swiping.
        vb.viewPager.isUserInputEnabled = false
    }

    override fun initData() {
        StatisticsUtil.onEvent("main_show")
        if(mViewModel == null) {
            FMLog.error("mViewModel is null")
        }
        // This must run before the create button is added, because setTabList calls removeAllViews
        // on the tab row and would drop the button.
        setTabList(mViewModel.getTabList())

        // A 42dp square, centred vertically in the horizontal tab row.
        val params = LinearLayoutCompat.LayoutParams(DensityUtil.dp2px(42f).toInt(), DensityUtil.dp2px(42f).toInt()).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        mIvCreateNote = FMImageView(this).also {
            it.apply {
                val value = TypedValue()
                // The current theme resolves this attribute into value; its resourceId is used as
                // the icon drawable, and the same TypedValue is then reused for the background
                // attribute.
                it.context.theme.resolveAttribute(R.attr.theme_main_tab_create, value, true)
                setImageDrawable(ResourceUtil.getDrawable(value.resourceId))

                it.context.theme.resolveAttribute(R.attr.theme_main_tab_create_bg, value, true)
                setBackgroundDrawable(ResourceUtil.getDrawable(value.resourceId))
                val padding = DensityUtil.dip2px(8f)
                setPadding(padding, padding, padding, padding)
            }
        }
        // Index 1 places the button after the first tab view. From then on the tab row's child
        // indices no longer match mTabList, but the pager is driven only by mTabList.
        vb.tabLayout.addView(mIvCreateNote, 1, params)
        onClick(mIvCreateNote, {
            Axis.getService(INoteServiceApi::class.java)?.toCreateNoteActivity(this)
        },"main_create_note_btn_click")
    }

    override fun initListener() {
        vb.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position is valid here because the adapter was given the same list that fills
                // mTabList.
                val data = mTabList[position]
                resetTabSelected(data.getTabId())
                FMLog.debug("position=${position}")
            }
        })
    }

    override fun onTabSelected(tabLayout: TabItemLayout, tabId: String) {
        // Linear search by id that stops at the first match; an unknown id leaves the page
        // unchanged. Only "home" and "setting" are logged below.
        for ((index, data) in mTabList.withIndex()) {
            if (data.getTabId() == tabId) {
                vb.viewPager.setCurrentItem(index)
                break
            }
        }
        when(tabId) {
            "home" -> {
                StatisticsUtil.onEvent("main_tab_home_click")
            }
            "setting" -> {
                StatisticsUtil.onEvent("main_tab_setting_click")
            }
        }
    }

    override fun onTabReselected(tabLayout: TabItemLayout, tabId: String) {
    }


    override fun onDestroy() {
        super.onDestroy()
        RuntimeContext.onAppExit()
        EventBus.getDefault().unregister(this)
    }
    //endregion

    //region private funcs
    private fun resetTabSelected(targetTabId: String = "-1") {
        // Sets "kvo_selected" true only for the tab whose id equals targetTabId and false for all
        // others. With the default "-1", every tab is cleared unless one actually has the id "-1".
        mTabList.forEach {
            it.setValue("kvo_selected", targetTabId == it.getTabId())
        }
    }

    private fun setTabList(list: MutableList<TabItemData>) {
        // The adapter is created and attached once; later calls reuse it and only replace its
        // data.
        if (mPagerAdapter == null) {
            mPagerAdapter = TabPagerAdapter(this)
            vb.viewPager.adapter = mPagerAdapter
        }

        // Clears and refills the same list instance rather than assigning a new one, so the list
        // captured by the page callback stays valid.
        mTabList.clear()
        mTabList.addAll(list)

        mPagerAdapter?.setDataList(list)

        vb.tabLayout.removeAllViews()
        // Keeps every page alive. For example, two tabs give a limit of 2. The list must not be
        // empty, because ViewPager2 rejects a limit of 0.
        vb.viewPager.offscreenPageLimit = list.size
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT
        ).apply {
            // Weight 1 on a shared params object splits the row width equally among the tabs.
            weight = 1f
        }
        list.forEachIndexed { index, it ->
            val tab = TabItemLayout(this)
            tab.setMOnTabSelectedListener(this)
            tab.setTabItemData(it)
            vb.tabLayout.addView(tab, params)
            // If several items are flagged as selected, the last one processed sets the current
            // page.
            if(it.isSelected) {
                vb.viewPager.setCurrentItem(index)
            }
        }
    }
    //endregion

    //region event bus功能
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // event type 2: logged out
        if (event.eventType == 2) {
            // Clears the activity stack down to the root, starts login, then finishes this
            // activity.
            ActivityStackManager.exitToRoot()
            Axis.getService(ILoginApiService::class.java)?.toLogin(this, true)
            finish()
        }
    }
    //endregion
}
