package com.elnodor.growers.android.ui.content

import android.content.Intent
import android.net.Uri

/**
 * When invoked, opens the dialer prefilled with the given number through an ACTION_DIAL intent
 * with a "tel:" URI; the user still has to place the call.
 */
private class DialAction(
  private val phone: String,
  private val activity: EmailVerificationActivity
) : Function0<Unit> {
  override fun invoke() {
    activity.startActivity(Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:${phone}")})
  }
}
