package com.qw.ddnote.pay.protocol

import java.io.Serializable

/** A membership package on sale. */
class VipMemberPackageItem : Serializable
