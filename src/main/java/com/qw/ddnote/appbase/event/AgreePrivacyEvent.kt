package com.qw.ddnote.appbase.event

/** Posted once the user has agreed to the privacy agreement. */
class AgreePrivacyEvent
