/*
 * Lets the signed-in user resend the verification e-mail and check whether the address is now
 * verified. It takes the user from the saved auth token and runs the UserRestServer calls on the
 * IO dispatcher inside lifecycleScope. Results land in one status TextView that showStatus
 * reveals, and a check that returns VERIFIED, in any letter case, ends the screen with RESULT_OK.
 * The support buttons come from the customer-support assets and are hidden when their value is
 * empty.
 */
package com.elnodor.growers.android.ui.content

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.elnodor.android.assets.Assets
import com.elnodor.android.auth.pojos.EmailVerificationBody
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.eva.rest.UserRestServer
import com.elnodor.android.log.Log
import com.elnodor.growers.android.BuildConfig
import com.elnodor.growers.android.R
import com.elnodor.growers.android.ui.BaseActivity
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reminds the signed-in user to verify their e-mail address: resends the verification e-mail,
 * checks the address's status again ("I have verified it" closes the screen with RESULT_OK once
 * the server says VERIFIED) and offers customer support by phone or e-mail.
 */
class EmailVerificationActivity : BaseActivity() {

    /**
     * Built on first access, which happens inside the IO work of resend or checkVerified.
     */
    private val userRestServer: UserRestServer by lazy { UserRestServer.Builder.getApis(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_verification)
        val user = AuthTokenHelper.getSavedAuthToken(this)?.user
        // With no saved token, the message is formatted with an empty address.
        findViewById<TextView>(R.id.emailVerificationMessage).text =
                getString(R.string.email_verification_message, user?.email.orEmpty())

        findViewById<View>(R.id.resendButton).setOnClickListener { resend() }
        findViewById<View>(R.id.verifiedButton).setOnClickListener { checkVerified() }

        val support = Assets.readCustomerSupport(this)
        findViewById<TextView>(R.id.supportPhoneButton).apply {
            val phone = support.supportPhoneNumber.orEmpty()
            // An empty number hides the button; its text and dial intent are still set, but the
            // user cannot reach them.
            visibility = if (phone.isEmpty()) View.GONE else View.VISIBLE
            text = getString(R.string.email_verification_call_support, phone)
            setOnClickListener { startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") }) }
        }
        findViewById<TextView>(R.id.supportEmailButton).apply {
            val email = support.supportEmail.orEmpty()
            visibility = if (email.isEmpty()) View.GONE else View.VISIBLE
            text = getString(R.string.email_verification_email_support, email)
            setOnClickListener {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("mailto:$email") })
                } catch (e: ActivityNotFoundException) {
                    // No app on this device handles mailto links.
                }
            }
        }
    }

    private fun showStatus(message: String) {
        findViewById<TextView>(R.id.emailVerificationStatus).apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    private fun resend() {
        val user = AuthTokenHelper.getSavedAuthToken(this)?.user
        val email = user?.email
        val uuid = user?.uuid
        // Without both an address and a user uuid, no request is made and the failure status shows
        // at once.
        if (email == null || uuid == null) {
            showStatus(getString(R.string.email_verification_send_failed))
            return
        }
        lifecycleScope.launch {
            val sent = withContext(Dispatchers.IO) {
                try {
                    // Each resend passes a fresh random UUID as the last argument. Success means
                    // an HTTP 2xx response; a non-2xx answer and any thrown exception both give
                    // false.
                    userRestServer.sendVerificationEmail(EmailVerificationBody(email), uuid,
                            BuildConfig.APPLICATION_ID, UUID.randomUUID().toString()).execute().isSuccessful
                } catch (e: Exception) {
                    Log.w(TAG, "resend failed", e)
                    false
                }
            }
            // Both messages are formatted with the address.
            showStatus(getString(if (sent) R.string.email_verification_sent else R.string.email_verification_send_failed, email))
        }
    }

    private fun checkVerified() {
        lifecycleScope.launch {
            val status = withContext(Dispatchers.IO) {
                try {
                    // A failed call, an empty body or a missing status all give null.
                    userRestServer.getUser(userId).execute().body()?.emailVerificationStatus
                } catch (e: Exception) {
                    Log.w(TAG, "status check failed", e)
                    null
                }
            }
            // Compared ignoring case, so "verified" also passes; null or any other value shows the
            // not-yet status and the screen stays open.
            if (VERIFIED.equals(status, ignoreCase = true)) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showStatus(getString(R.string.email_verification_not_yet))
            }
        }
    }

    companion object {
        private val TAG = EmailVerificationActivity::class.java.simpleName
        /**
         * The status value that checkVerified accepts as verified.
         */
        const val VERIFIED = "VERIFIED"

        /**
         * A plain intent with no extras: the screen reads the user from the saved token, so
         * nothing needs to be passed.
         */
        @JvmStatic
        fun createStartActivityIntent(context: Context): Intent =
                Intent(context, EmailVerificationActivity::class.java)
    }
}
