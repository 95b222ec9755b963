/*
 * A pay outcome: code 0 success, 1 failure, 2 cancel, per WeChatTest.
 */
package com.qw.ddnote.pay.client

data class ThirdPartyPayResult(
    val notifyCode: Int,
    val dialogTitle: String?,
    val message: String,
    val extras: String?,
    val tradeNoMsg: String?,
    val tradeNo: String?
)
