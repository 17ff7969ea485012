package com.elnodor.android.yieldanalysis.models;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.elnodor.growers.android.R;

public class YieldItemFooterState extends BaseObservable {

    private String footerText = "";
    private boolean showHybridDialog = false;
    private Context context;
    private AlertDialog missingHybridVarietyDialog;

    public YieldItemFooterState(Context context, AlertDialog missingHybridVarietyDialog, String footerText, boolean showHybridDialog) {
        this.context = context;
        this.footerText = footerText;
        this.showHybridDialog = showHybridDialog;
        this.missingHybridVarietyDialog = missingHybridVarietyDialog;
    }

    public boolean isShowHybridDialog() {
        return showHybridDialog;
    }

    public CharSequence getFooterText() {
        // When the hybrid dialog flag is set, the plain footer text gets a clickable second line
        // appended.
        if( isShowHybridDialog() )
            return getClickableFooterText();
        else
            return footerText;
    }

    /** Creates and returns a SpannableString containing footerText followed by a second, clickable
     * line of text.*/
    private SpannableString getClickableFooterText() {
        // The context is only needed on this path, to load the clickable line.
        CharSequence clickableString = context.getString(R.string.yield_analysis_missing_hybrid_variety_footer);

        // New string is the original text + line feed x2 + clickable text.
        SpannableString ss = new SpannableString(footerText + "\n\n" + clickableString);

        // The span starts after the two line feeds. For example, a 3-char footer and a 5-char
        // clickable line give span 5..10.
        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Each click shows the same dialog instance that was passed in at construction.
                missingHybridVarietyDialog.show();
            }
        };

        // Set click handler only for the clickable text portion of the spannable string.
        ss.setSpan(cs, footerText.length() + 2, footerText.length() + clickableString.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }
}
