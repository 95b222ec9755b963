/*
 * Holds the WeChat app-pay parameters for one order; Gson fills it from snake_case JSON keys
 * through @SerializedName. It is Serializable, so it can be passed between components. Every
 * parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from the
 * JSON keep these defaults. The default timeStamp is epoch seconds at construction time:
 * 1700000000123 ms becomes "1700000000".
 */
package com.qw.ddnote.pay.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayWechatParam(@SerializedName("appid")
                          val appId: String = "YOUR_WX_APP_ID",
                          @SerializedName("partner_id")
                          val partnerId: String = "YOUR_WX_PARTNER_ID",
                          @SerializedName("nonce_str")
                          var nonceStr: String = "",
                          @SerializedName("time_stamp")
                          val timeStamp: String = (System.currentTimeMillis() / 1000).toString(), //时间戳
                          @SerializedName("sign")
                          val paySign: String? = null,
                          @SerializedName("package")
                          val packageValue: String = "Sign=WXPay", // 扩展字段,固定值Sign=WXPay
                          @SerializedName("prepay_id")
                          val prepayId: String? = null) : Serializable
