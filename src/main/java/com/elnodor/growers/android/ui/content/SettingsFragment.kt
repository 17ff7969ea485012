/*
 * Wires each settings row to its action and logs a tracking event for most taps. The units row
 * lists the supported countries with localised names, saves the pick through the hosting activity
 * and refreshes the shown value. Log out is not done here: it is passed to the hosting activity as
 * the LOG_OUT navigation option. notificationAnalytics is injected in onCreate, before any row can
 * be tapped.
 */
package com.elnodor.growers.android.ui.content

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elnodor.android.common.Common
import com.elnodor.android.common.utils.Locales
import com.elnodor.android.configuration.AnalyticsModules
import com.elnodor.android.notificationlib.analytics.NotificationAnalytics
import com.elnodor.growers.android.BuildConfig
import com.elnodor.growers.android.R
import com.elnodor.growers.android.Tracking
import com.elnodor.growers.android.licenses.JSONLicense
import com.elnodor.growers.android.ui.BaseFragment
import com.elnodor.growers.android.ui.navigation.NavigationManager
import de.psdev.licensesdialog.LicensesDialog
import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20
import de.psdev.licensesdialog.model.Notice
import de.psdev.licensesdialog.model.Notices
import toothpick.Toothpick
import java.util.Locale

/**
 * Settings: units (the country whose units are shown), notification settings, the tutorial,
 * legal documents and open-source licences, and log out.
 */
class SettingsFragment : BaseFragment() {

    /** Set by SettingsFragment__MemberInjector. */
    lateinit var notificationAnalytics: NotificationAnalytics

    companion object {
        @JvmStatic
        fun newInstance() = SettingsFragment()

        /** The countries offered for units, with the name shown for each. */
        @JvmStatic
        fun unitCountries(): List<Pair<String, String>> =
            Locales.supportedCountries.map { it to Locale("", it).getDisplayCountry(Locale.getDefault()) }
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // The scope is keyed by the NotificationAnalytics class, and its modules are installed
        // before injection so the field can be resolved.
        val scope = Toothpick.openScope(NotificationAnalytics::class.java)
        scope.installModules(AnalyticsModules())
        Toothpick.inject(this, scope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showUnits(view)
        view.findViewById<View>(R.id.settingsUnits).setOnClickListener { chooseUnits() }
        view.findViewById<View>(R.id.settingsNotifications).setOnClickListener { openNotificationSettings() }
        view.findViewById<View>(R.id.settingsTutorial).setOnClickListener {
            startActivity(FtuxActivity.createStartActivityIntent(requireContext(), true))
        }
        view.findViewById<View>(R.id.settingsTerms).setOnClickListener { openTerms() }
        view.findViewById<View>(R.id.settingsPrivacy).setOnClickListener { openPrivacyPolicy() }
        view.findViewById<View>(R.id.settingsLicenses).setOnClickListener { showLicenses() }
        // The event is logged even if the host is not a navigation listener, in which case nothing
        // else happens.
        view.findViewById<View>(R.id.settingsLogout).setOnClickListener {
            Common.getTracker().logEvent(requireContext(), Tracking.EVENT_LOG_OUT)
            (activity as? NavigationManager.OnNavigationListener)?.onItemSelected(NavigationManager.LOG_OUT)
        }
        view.findViewById<TextView>(R.id.settingsVersion).text =
            getString(R.string.settings_version, BuildConfig.VERSION_NAME)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the title and logs the page view each time the fragment is attached to a newly
        // created activity.
        setTitle(R.string.action_settings)
        tracker?.logPage(activity, Tracking.LABEL_SETTINGS)
    }

    private fun showUnits(view: View) {
        // With no stored country the device's default country is used. A code missing from the
        // supported list is shown as the raw code, for example "XY".
        val code = Locales.getUserCountryCode(requireContext()) ?: Locale.getDefault().country
        val name = unitCountries().firstOrNull { it.first == code }?.second ?: code
        view.findViewById<TextView>(R.id.settingsUnitsValue).text = name
    }

    private fun chooseUnits() {
        val countries = unitCountries()
        // A null stored code, or one that is not supported, gives -1, so no item starts checked.
        val current = countries.indexOfFirst { it.first == Locales.getUserCountryCode(requireContext()) }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.settings_units)
            .setSingleChoiceItems(countries.map { it.second }.toTypedArray(), current) { dialog, which ->
                climateActivity.saveCountryCode(countries[which].first)
                // The dialog can outlive the fragment's view, so the label is refreshed only while
                // a view exists.
                view?.let { showUnits(it) }
                dialog.dismiss()
            }
            .setNegativeButton(R.string.Cancel, null)
            .show()
    }

    private fun openNotificationSettings() {
        val context = requireContext()
        Common.getTracker().logEvent(context, Tracking.EVENT_NOTIFICATIONS_SETTINGS_PRESSED)
        notificationAnalytics.notificationsSettingsClicked(context)
        startActivity(NotificationSettingsActivity.createStartIntent(context))
    }

    private fun openTerms() {
        Common.getTracker().logEvent(requireContext(), Tracking.EVENT_TOS_PRESSED)
        startActivity(EulaActivity.createEulaActivityIntent(requireContext(), MainActivity::class.java))
    }

    private fun openPrivacyPolicy() {
        Common.getTracker().logEvent(requireContext(), Tracking.EVENT_PRIVACY_PRESSED)
        val stored = managers.storeManager.eulaStoreManger.privacyUrl
        // A null or empty stored address falls back to the bundled privacy policy address.
        val url = if (stored.isNullOrEmpty()) getString(R.string.privacy_policy_url) else stored
        startActivity(WebActivity.createStartIntent(requireContext(), MainActivity::class.java, url))
    }

    private fun showLicenses() {
        Common.getTracker().logEvent(requireContext(), Tracking.EVENT_OPEN_SOURCE_PRESSED)
        // The listed libraries and their notices are fixed here; a new dependency's notice must be
        // added by hand.
        val notices = Notices()
        notices.addNotice(Notice("JSON", "http://www.json.org", "Copyright (c) 2002 JSON.org", JSONLicense()))
        notices.addNotice(Notice("OkHttp", "https://square.github.io/okhttp/", "Copyright 2019 Square, Inc.", ApacheSoftwareLicense20()))
        notices.addNotice(Notice("Retrofit", "https://square.github.io/retrofit/", "Copyright 2013 Square, Inc.", ApacheSoftwareLicense20()))
        notices.addNotice(Notice("Gson", "https://github.com/google/gson", "Copyright 2008 Google Inc.", ApacheSoftwareLicense20()))
        notices.addNotice(Notice("Toothpick", "https://github.com/stephanenicolas/toothpick", "Copyright 2016 Stephane Nicolas", ApacheSoftwareLicense20()))
        LicensesDialog.Builder(requireContext())
            .setTitle(R.string.settings_licenses)
            .setNotices(notices)
            .build()
            .show()
    }
}
