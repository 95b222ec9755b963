/*
 * Shows the privacy consent dialog. Its message has two theme-coloured phrases that open web
 * pages, and the agree and disagree buttons are forwarded to the listener. The view binding is
 * inflated when the object is constructed. getDialogConfigure() hands its root to the base dialog
 * with a fixed width, and onCreate() builds the spannable message and wires the clicks. The dialog
 * never dismisses itself; the listener receives it and decides.
 */
package com.qw.ddnote.splash

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import com.funme.baseui.dialog.FMDialogConfigure
import com.funme.baseui.dialog.FMVBBaseDialog
import com.funme.baseutil.ResourceUtil
import com.funme.baseutil.screen.DensityUtil
import com.funme.baseutil.screen.ScreenUtil
import com.iyouland.core.axis.Axis
import com.qw.ddnote.R
import com.qw.ddnote.appbase.service.ICommonApiService
import com.qw.ddnote.databinding.DialogPrivacyBinding

class PrivacyDialog(context: Context,
                    private val listener: IPrivacyDialogListener) : FMVBBaseDialog(context) {

    interface IPrivacyDialogListener {
        fun onBtnAgreeClick(dialog: Dialog)
        fun onBtnDisagreeClick(dialog: Dialog)
    }

    /**
     * The binding is inflated at construction so that getDialogConfigure() and onCreate() share
     * one view tree.
     */
    private val vb = DialogPrivacyBinding.inflate(layoutInflater)

    override fun getDialogConfigure(): FMDialogConfigure {
        // The width is the real screen width minus 90dp. For example, a 1080px screen at density 3
        // gives 1080 - 270 = 810px.
        return FMDialogConfigure(vb.root, ScreenUtil.getRealWidth() - DensityUtil.dp2px(90))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val builder = SpannableStringBuilder(
                ResourceUtil.getString(R.string.privacy_dialog_message))
        val strUserAgreement = ResourceUtil.getString(R.string.privacy_dialog_user_agreement)
        val strPrivacyPolicy = ResourceUtil.getString(R.string.privacy_dialog_privacy_policy)

        val userAgreementClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The service is looked up on every click. If none is registered, the click does
                // nothing.
                val service = Axis.getService(ICommonApiService::class.java)
                service?.toWebView(context, url = "https://app.example/files/userprotocol.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The underline is removed, so the link shows only through the colour span.
                ds.isUnderlineText = false
            }
        }
        // 获取颜色资源中的颜色
        val typedValue = TypedValue()
        // Only resourceId is read, so the attribute must refer to a colour resource rather than
        // hold a literal colour value.
        context.theme.resolveAttribute(R.attr.theme_app_color, typedValue, true)
        val colorResId = typedValue.resourceId
        val textColor = ResourceUtil.getColor(colorResId)

        // Each range needs its own span instance, because setting the same span object again moves
        // it rather than adding a second copy.
        val userAgreementColorSpan = ForegroundColorSpan(textColor)
        val privacyPolicyColorSpan = ForegroundColorSpan(textColor)
        val privacyPolicyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val service = Axis.getService(ICommonApiService::class.java)
                service?.toWebView(context, url = "https://app.example/files/privacy.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // indexOf finds only the first occurrence of each phrase. If a phrase is missing, the
        // start is -1 and setSpan throws. For a phrase starting at 12 with length 6, the span
        // covers 12 up to 18, exclusive.
        val indexOfUserAgreement = builder.indexOf(strUserAgreement)
        val endOfUserAgreement = indexOfUserAgreement + strUserAgreement.length
        val indexOfPrivacyPolicy = builder.indexOf(strPrivacyPolicy)
        val endOfPrivacyPolicy = indexOfPrivacyPolicy + strPrivacyPolicy.length
        // SPAN_INCLUSIVE_EXCLUSIVE only changes how the span grows when text is inserted at its
        // edges. The builder is not edited after this point.
        builder.setSpan(userAgreementClickableSpan,
                indexOfUserAgreement,
                endOfUserAgreement,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(userAgreementColorSpan,
                indexOfUserAgreement,
                endOfUserAgreement,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(privacyPolicyClickableSpan,
                indexOfPrivacyPolicy,
                endOfPrivacyPolicy,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(privacyPolicyColorSpan,
                indexOfPrivacyPolicy,
                endOfPrivacyPolicy,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        vb.apply {
            // A transparent highlight stops a coloured block from flashing over a link when it is
            // tapped.
            tvMessage.highlightColor = Color.TRANSPARENT
            // Without LinkMovementMethod, the TextView does not route touches to the ClickableSpan
            // onClick handlers.
            tvMessage.movementMethod = LinkMovementMethod.getInstance()
            tvMessage.text = builder
            tvBtnAgree.setOnClickListener {
                // The dialog itself is passed in so that the listener can dismiss it or keep it
                // open.
                listener.onBtnAgreeClick(this@PrivacyDialog)
            }
            tvBtnDisagree.setOnClickListener {
                listener.onBtnDisagreeClick(this@PrivacyDialog)
            }
        }
    }
}
