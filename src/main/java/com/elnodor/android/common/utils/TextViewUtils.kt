/*
 * Turns one range of a TextView's text into a tappable region that runs a callback. The region is
 * drawn without an underline and can carry an extra character style.
 */
package com.elnodor.android.common.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.makePartiallyClickable(
  text: String,
  startIndex: Int,
  endIndex: Int,
  characterStyle: CharacterStyle?,
  onClickAction: () -> Unit
) {

  // Indices outside 0..text.length, or a start after the end, make the call do nothing, so the
  // view keeps its current text.
  if (startIndex in 0..text.length &&
    endIndex in 0..text.length &&
    startIndex <= endIndex
  ) {

    val spanString = SpannableString(text)
    spanString.setSpan(
      object : ClickableSpan() {
        override fun onClick(widget: View) {
          onClickAction.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
          super.updateDrawState(ds)
          // Keeps the default link drawing from super but turns off the underline.
          ds.isUnderlineText = false
        }
      }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    if (characterStyle != null)
      spanString.setSpan(characterStyle, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    this.text = spanString
    // LinkMovementMethod is what sends taps to the ClickableSpan; without it onClick never runs.
    this.movementMethod = LinkMovementMethod.getInstance()
  }

}
