package com.elnodor.growers.android.ui.content

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * When invoked, asks the system to open a mail app for the given address through a "mailto:" VIEW
 * intent; if no app handles it, the exception is swallowed and nothing happens.
 */
private class MailToAction(
  private val email: String,
  private val activity: EmailVerificationActivity
) : Function0<Unit> {
  override fun invoke() {
    try {
      activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
          data = Uri.parse("mailto:${email}")})
    } catch (e: ActivityNotFoundException) {
      // No app on this device handles mailto links.
    }
  }
}
