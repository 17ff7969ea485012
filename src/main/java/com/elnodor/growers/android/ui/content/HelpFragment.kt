/*
 * Builds a help screen that shows customer support contact details, a support website entry and an
 * optional Glance entry. The two injected helpers are ready at construction, and once the view
 * exists, three setup steps fill text and attach click handlers to views from the inflated layout.
 * The email address and phone number become tappable spans inside a single text view. Tapping
 * either builds a dial or send-to intent that starts only if some activity can handle it. The
 * support URL is built from the runtime language and country, preloaded into a custom tab session,
 * and opened on tap.
 */
package com.elnodor.growers.android.ui.content

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.elnodor.android.assets.Assets
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.ui.CustomTabUtil
import com.elnodor.android.common.Common
import com.elnodor.android.common.utils.Locales
import com.elnodor.android.utils.FeatureService
import com.elnodor.growers.android.R
import com.elnodor.growers.android.ui.BaseFragment

import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

class HelpFragment : BaseFragment() {

    private val featureService: FeatureService by EagerDelegateProvider(FeatureService::class.java)
    private val customTabUtil: CustomTabUtil by EagerDelegateProvider(CustomTabUtil::class.java)

    /**
     * Injection runs in the constructor, so both delegated fields are filled before any lifecycle
     * callback reads them.
     */
    init {
        KTP.openCamelScope().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_help, container, false)

    /**
     * All three steps call requireView(), which is valid here because the inflated view already
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpContactLinks()
        setUpSupportLink()
        setUpGlanceLink()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(R.string.Help)
    }

    private fun setUpContactLinks() {
        activity?.let {
            val supportEmail = Assets.readCustomerSupport(it).supportEmail
            val supportPhone = Assets.readCustomerSupport(it).supportPhoneNumber

            // If either value is missing, the whole contact line is hidden rather than shown
            // half-filled.
            if (supportEmail != null && supportPhone != null) {

                // The formatted text must be set first, because makeLink searches the current text
                // for the clickable substring.
                requireView().findViewById<TextView>(R.id.helpContactLinks).text =
                    getString(R.string.help_email_or_call, supportEmail, supportPhone)

                val helpSupportContactText = requireView().findViewById<TextView>(R.id.helpContactLinks)
                // The phone call wraps text that already carries the email span, so both links
                // remain.
                helpSupportContactText.makeLink(supportEmail, onClickEmailSupportListener(supportEmail))
                helpSupportContactText.makeLink(supportPhone, onClickDialSupportListener(supportPhone))
            } else {
                requireView().findViewById<TextView>(R.id.helpContactLinks).visibility = View.GONE
            }
        }
    }

    private fun setUpSupportLink() {
        activity?.let {
            requireView().findViewById<TextView>(R.id.helpSupportPageUrl).text =
                Assets.readCustomerSupport(it).websiteUrl
            // The preload waits for the session callback, so a later launch of the same URL can
            // open faster.
            customTabUtil.prepareSession(it) {
                customTabUtil.preloadLikelyUrl(getLocalizedSupportUrl(it))
            }
        }

        // This click handler is attached even when there is no activity, but goToSupportSite
        // checks for the activity again when tapped.
        requireView().findViewById<RelativeLayout>(R.id.helpGoToSupportPage).setOnClickListener {
            goToSupportSite()
        }
    }

    private fun setUpGlanceLink() {
        activity?.let {
            // The title, divider and start row are made visible only when the feature is enabled;
            // otherwise they keep whatever visibility the layout gives them.
            if (featureService.isGlanceEnabled(it)) {
                requireView().findViewById<RelativeLayout>(R.id.helpGlanceTitle).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.helpGlanceDivider).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.helpGlanceStart).also { glanceViewContainer ->
                    glanceViewContainer.visibility = View.VISIBLE
                    glanceViewContainer.setOnClickListener { startGlanceSession() }
                }
            }
        }
    }

    private fun startGlanceSession() {
        activity?.let {
            Common.getGlanceManager().start(it)
        }
    }

    private fun goToSupportSite() {
        activity?.let {
            customTabUtil.launchUrl(it, Uri.parse(getLocalizedSupportUrl(it)),
                ContextCompat.getColor(it, R.color.common_color_primary),
                getString(R.string.no_browser))
        }
    }

    internal fun getLocalizedSupportUrl(context: Context): String {
        // For example, language "EN" and country "us" become "en" and "US", and they are passed to
        // the help_url format in the order language, then country.
        val country = Locales.getRuntimeCountryCode().toUpperCase()
        val language = Locales.getRuntimeLanguageCode().toLowerCase()
        return context.getString(R.string.help_url, language, country)
    }

    private fun onClickEmailSupportListener(supportEmail: String): View.OnClickListener = View.OnClickListener {
        sendEmailToSupport(supportEmail)
    }

    private fun onClickDialSupportListener(supportPhone: String): View.OnClickListener = View.OnClickListener {
        dialSupport(supportPhone)
    }

    internal fun dialSupport(supportPhone: String) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$supportPhone")
        sendIntent(callIntent)
    }

    internal fun sendEmailToSupport(supportEmail: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // The URI has no address; the recipient travels in EXTRA_EMAIL as an array, which is what
        // that extra expects.
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
        sendIntent(emailIntent)
    }

    private fun sendIntent(intent: Intent) {
        if (activity != null) {
            // If no app can handle the intent, the tap silently does nothing.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    private fun TextView.makeLink(clickableText: String, clickListener: View.OnClickListener) {
        val spannableText = SpannableString(text)

        // Setting only the color without calling the superclass leaves the link drawn without an
        // underline.
        val noUnderlineSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
            }

            override fun onClick(widget: View) {
                clickListener.onClick(widget)
            }
        }

        // The span covers only the first occurrence of the text.
        val startIndex = text.indexOf(clickableText)
        val endIndex = startIndex + clickableText.length
        spannableText.setSpan(noUnderlineSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, the ClickableSpan would never receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableText, TextView.BufferType.SPANNABLE)
    }

    companion object {
        @JvmStatic
        fun newInstance() = HelpFragment()
    }
}
