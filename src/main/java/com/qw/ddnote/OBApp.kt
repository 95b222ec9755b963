/*
 * Sets up the process at launch: the auth model, default UI settings, ARouter, ObjectBox, the
 * Tencent SDK, the HTTP layer and then FileLoader, which takes the HTTP client. Work that depends
 * on privacy consent runs in initAfterPrivacyAgree. If consent was already given, it runs inside
 * onCreate. Otherwise the app registers on EventBus and runs it when AgreePrivacyEvent arrives.
 * HttpMaster must be initialised before its httpClient is read for FileLoader.
 */
package com.qw.ddnote

import android.content.Context
import cn.com.funmeet.fileloader.FileLoader
import cn.com.funmeet.fileloader.FileLoaderConfig
import cn.com.funmeet.network.HttpConfigure
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.INetworkListener
import cn.com.funmeet.network.StethoUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.funme.baseutil.MetaDataUtil
import com.funme.baseutil.ResourceUtil
import com.funme.baseutil.env.RuntimeContext
import com.funme.baseutil.log.FMLog
import com.funme.framework.core.AFDefaultConfigure
import com.funme.framework.core.CommonApplication
import com.qw.ddnote.appbase.db.ObjectBoxHelper
import com.qw.ddnote.appbase.event.AgreePrivacyEvent
import com.qw.ddnote.appbase.login.AccountModel
import com.qw.ddnote.appbase.privacy.PrivacyUtil
import com.qw.ddnote.appbase.tencent.TencentSdkUtil
import com.qw.ddnote.network.HttpHelper
import com.qw.ddnote.network.NetworkInterceptor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OBApp : CommonApplication() {

    companion object {
        const val TAG = "OBApp"
    }

    override fun onCreate() {
        super.onCreate()
        AccountModel.initAuthModel()
        //给AF的module 提供默认的配置
        initAFDefaultConfigure()

        if(PrivacyUtil.hadAgreePrivacy()) {
            initAfterPrivacyAgree()
        } else {
            // Registers only to wait for AgreePrivacyEvent; onPrivacyAgree unregisters again.
            EventBus.getDefault().register(this)
        }
        // ARouter's log and debug modes take effect only when they are set before ARouter.init.
        if (RuntimeContext.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        initObjectBox()

        TencentSdkUtil.init("YOUR_WX_APP_ID","","")

        StethoUtil.install(this)
        val configure = HttpConfigure.Builder()
            .readTimeout(60)
            .writeTimeout(60)
            .connectTimeout(60)
            .url(HttpHelper.getUrl())
            .networkListener(object : INetworkListener {})
            .build()
        // Debug builds rethrow an init failure so it surfaces at once; other builds only print the
        // stack trace and carry on.
        try {
            HttpMaster.INSTANCE.init(NetworkInterceptor(), configure)
        } catch (e: Exception) {
            if (RuntimeContext.isDebug()) {
                throw e
            }
            e.printStackTrace()
        }

        // Read after the init attempt, whether it succeeded or not, and passed to FileLoader.
        val httpClient = HttpMaster.INSTANCE.httpClient
        FileLoader.initConfig(httpClient, FileLoaderConfig(""))
    }
    //region 初始化应用主题
    private fun initAFDefaultConfigure() {
        val defaultBgColor = ResourceUtil.getColor(R.color.page_color)
        AFDefaultConfigure.setStatusBarColor(R.color.status_bar_color)
        AFDefaultConfigure.setBackgroundColor(defaultBgColor)
        AFDefaultConfigure.setBackIconRes(R.drawable.app_back_icon)
    }
    //endregion

    private fun initObjectBox() {
        ObjectBoxHelper.init(this)
    }

    //region privacy agreement
    //用户同意隐私协议之后才进行完整初始化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivacyAgree(event: AgreePrivacyEvent) {
        // Unregistering first means a repeated AgreePrivacyEvent cannot run initAfterPrivacyAgree
        // a second time.
        EventBus.getDefault().unregister(this)
        initAfterPrivacyAgree()
    }

    private fun initAfterPrivacyAgree() {
        FMLog.debug(TAG, "initAfterPrivacyAgree")
        MetaDataUtil.getString(this, "channel", "google")
        initTTAdSdk(this)
    }

    private fun initTTAdSdk(context: Context) {

    }

    //endregion
}
