package com.qw.ddnote.pay.protocol

/** The server's answer to a unified pay order. */
data class PayUnifiedResp(val wechatParam: PayWechatParam? = null)
