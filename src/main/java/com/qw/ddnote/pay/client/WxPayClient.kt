/*
 * Starts a WeChat in-app payment from a server order response, then turns the SDK's later payment
 * callback into a ThirdPartyPayResult. pay() records the goods and creates and registers the
 * IWXAPI the first time it is called. It then copies the order's wechatParam fields into a PayReq
 * and sends it. wechatPayRsp() is called separately once WeChat reports back. It maps the error
 * code to a notify code and dialog texts, and it returns whatever value callers have placed in
 * tradeNo.
 */
package com.qw.ddnote.pay.client

import android.content.Context
import com.funme.baseutil.ResourceUtil
import com.funme.baseutil.log.FMLog
import com.qw.ddnote.appbase.tencent.TencentSdkUtil
import com.qw.ddnote.pay.R
import com.qw.ddnote.pay.protocol.PayUnifiedResp
import com.qw.ddnote.pay.protocol.ThirdPayResponse
import com.qw.ddnote.pay.protocol.VipMemberPackageItem
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxPayClient {

    var wxApi: IWXAPI? = null
    var mGoods: VipMemberPackageItem? = null
    var tradeNo: String? = null

    fun pay(context: Context, rsp: PayUnifiedResp, goods: VipMemberPackageItem) {
        mGoods = goods
        // The API is built and registered only on the first pay(). Later calls reuse it, so the
        // context passed first is the one the SDK keeps.
        if (wxApi == null) {
            val wxAppId = TencentSdkUtil.getWXAppId()
            wxApi = WXAPIFactory.createWXAPI(context, wxAppId, true)
            wxApi?.registerApp(TencentSdkUtil.getWXAppId())
        }

        // If the response carries no wechatParam, the request is still sent, but its fields are
        // unset.
        val request = getWechatPayReq(rsp)
        // The result is null when wxApi is null; otherwise it is the SDK's report of whether the
        // request was dispatched.
        val result = wxApi?.sendReq(request)
        FMLog.debug(TAG, "result: $result")
    }

    fun wechatPayRsp(resp: ThirdPayResponse): ThirdPartyPayResult {
        // A missing wxResp gives a null errCode, which matches neither branch below, so it is
        // reported as a failure with notify code 1.
        val errCode = resp.wxResp?.errCode
        val notifyCode: Int
        val extras: String?
        val dialogTitle: String?
        val tradeNoMsg: String?
        val message: String
        when {
            // Notify codes are 0 for success, 2 for user cancel and 1 for any other code.
            errCode == BaseResp.ErrCode.ERR_OK -> {
                notifyCode = 0
                dialogTitle = ResourceUtil.getString(R.string.pay_recharge_success)
                message = ""
                tradeNoMsg = "知道了"
                extras = null
            }
            errCode == BaseResp.ErrCode.ERR_USER_CANCEL -> {
                // 用户取消
                notifyCode = 2
                dialogTitle = "充值已取消"
                message = "充值已取消"
                extras = null
                tradeNoMsg = null
            }
            else -> {
                // 其他错误
                notifyCode = 1
                dialogTitle = ResourceUtil.getString(R.string.pay_recharge_failed)
                message = ResourceUtil.getString(R.string.pay_recharge_failed_please_retry)
                extras = ResourceUtil.getString(R.string.pay_result_dialog_not_need)
                tradeNoMsg = ""
            }
        }
        return ThirdPartyPayResult(notifyCode, dialogTitle, message, extras, tradeNoMsg, tradeNo)
    }

    private fun getWechatPayReq(data: PayUnifiedResp): PayReq {
        val request = PayReq()
        data.wechatParam?.let {
            request.appId = it.appId
            request.prepayId = it.prepayId
            request.nonceStr = it.nonceStr
            request.sign = it.paySign
            request.partnerId = it.partnerId
            request.timeStamp = it.timeStamp
            request.packageValue = it.packageValue
            // extData is set only when wechatParam is present, together with the other fields.
            request.extData = "ddnote"
        }
        return request
    }

    companion object {
        private const val TAG = "WxPayClient"
    }
}
