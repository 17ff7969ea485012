/*
 * Full-screen prompt that asks the user to accept either the EULA or the privacy policy, with a
 * title, an HTML description holding a custom-scheme link, and buttons to view the summary, log
 * out or agree. Tapping the link or the summary button opens AgreementSummaryActivity for a
 * result. The base class then turns that result into this screen's own result. The back key acts
 * as logout.
 */
package com.elnodor.growers.android.ui.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elnodor.android.log.Log;
import com.elnodor.growers.android.R;

public class AgreementPromptActivity extends AgreementBaseActivity {

    private static final String TAG = AgreementPromptActivity.class.getSimpleName();

    private View promptTitleBackground;
    private TextView promptTitle;
    private TextView promptDescription;
    private TextView promptExpand;
    private View summaryButton;
    private Button logoutButton;
    private Button agreeButton;

    /**
     * Builds the launch intent with the agreement type in EXTRA_AGREEMENT_TYPE, where the base
     * onCreate reads it.
     */
    public static Intent createStartActivityIntent(Context context, @AgreementType String agreementType) {

        Intent intent = new Intent(context, AgreementPromptActivity.class);
        intent.putExtra(EXTRA_AGREEMENT_TYPE, agreementType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agreement_prompt);

        // Clears the window's own background, so only the layout's views paint the screen.
        getWindow().setBackgroundDrawable(null);

        promptTitleBackground = findViewById(R.id.promptTitleBackground);
        promptTitle = (TextView) findViewById(R.id.promptTitle);
        promptDescription = (TextView) findViewById(R.id.promptDescription);
        promptExpand = (TextView) findViewById(R.id.promptExpand);

        // Only TYPE_EULA and TYPE_PRIVACY_POLICY fill in the texts and header image; any other
        // type leaves the layout's defaults.
        switch (getAgreementType()) {
            case TYPE_EULA:
                promptTitle.setText(R.string.agreement_prompt_title_eula);
                // The link constant is formatted into the HTML string, so Html.fromHtml produces a
                // URLSpan carrying that exact URL, which the link handler below matches.
                promptDescription.setText(Html.fromHtml(getString(R.string.agreement_prompt_description_eula, URL_EULA_LINK)));
                promptExpand.setText(R.string.agreement_prompt_expand_eula);
                promptTitleBackground.setBackgroundResource(R.drawable.eula_bg);
                break;
            case TYPE_PRIVACY_POLICY:
                promptTitle.setText(R.string.agreement_prompt_title_privacy);
                promptDescription.setText(Html.fromHtml(getString(R.string.agreement_prompt_description_privacy, URL_PRIVACY_LINK)));
                promptExpand.setText(R.string.agreement_prompt_expand_privacy);
                promptTitleBackground.setBackgroundResource(R.drawable.privacy_bg);
                break;
            default:
                break;
        }

        // Routes a tapped span to the summary screen. Either link opens the full type (TYPE_EULA
        // or TYPE_PRIVACY_POLICY), and any other URL is only logged.
        promptDescription.setMovementMethod(new TextViewLinkHandler() {
            @Override
            public void onLinkClick(String url) {
                if (url.equals(URL_EULA_LINK)) {
                    Intent intent = AgreementSummaryActivity.createStartActivityIntent(AgreementPromptActivity.this, TYPE_EULA);
                    startActivityForResult(intent, SUMMARY_EULA_REQUEST);
                } else if (url.equals(URL_PRIVACY_LINK)) {
                    Intent intent = AgreementSummaryActivity.createStartActivityIntent(AgreementPromptActivity.this, TYPE_PRIVACY_POLICY);
                    startActivityForResult(intent, SUMMARY_PRIVACY_REQUEST);
                } else {
                    Log.e(TAG, "Received an invalid data link: " + url);
                }
            }
        });

        summaryButton = findViewById(R.id.summaryButton);
        summaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any type other than TYPE_EULA maps to the privacy summary; for example,
                // TYPE_PRIVACY_POLICY opens TYPE_PRIVACY_POLICY_SUMMARY with
                // SUMMARY_PRIVACY_REQUEST.
                String agreementType = getAgreementType().equals(TYPE_EULA) ? TYPE_EULA_SUMMARY : TYPE_PRIVACY_POLICY_SUMMARY;
                Intent intent = AgreementSummaryActivity.createStartActivityIntent(AgreementPromptActivity.this, agreementType);
                startActivityForResult(intent, getAgreementType().equals(TYPE_EULA) ? SUMMARY_EULA_REQUEST : SUMMARY_PRIVACY_REQUEST);
            }
        });

        logoutButton = (Button) findViewById(R.id.logoutButton);
        logoutButton.setOnClickListener(this);

        agreeButton = (Button) findViewById(R.id.agreeButton);
        agreeButton.setOnClickListener(this);
    }

    /**
     * Back ends the screen with RESULT_CANCELED, the same as the logout button.
     */
    @Override
    public void onBackPressed() {
        logOut();
    }

    /**
     * Movement method that finds the link under a finger lift and reports its URL to onLinkClick
     * instead of letting the span handle the click.
     */
    public abstract class TextViewLinkHandler extends LinkMovementMethod {

        @Override
        public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event) {

            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP) {
                // Converts the touch point from view coordinates to layout coordinates. For
                // example, x=120 with 16px left padding and scrollX 0 gives 104, and the same is
                // done for y with top padding and scrollY.
                int x = (int) event.getX();
                int y = (int) event.getY();

                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                // The vertical position picks the text line, and the horizontal position within
                // that line picks the character offset.
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-width range at the offset returns every URLSpan covering that character;
                // only the first one is used.
                URLSpan[] link = text.getSpans(off, off, URLSpan.class);
                if (link.length != 0) {
                    onLinkClick(link[0].getURL());
                }
                // An UP event is consumed even when no link was hit. Because the superclass is not
                // called here, the span's own click action never runs.
                return true;
            } else {
                // Down, move and cancel events keep LinkMovementMethod's default handling.
                return super.onTouchEvent(widget, text, event);
            }
        }

        public abstract void onLinkClick(String url);
    }

    /**
     * Logs the onboarding acceptance event. The base class calls this only after a successful EULA
     * acceptance.
     */
    @Override
    protected void setTrackingData() {

        getTracker().logEventWithObjectsAndKeys(AgreementPromptActivity.this, "Onboarding", "type", "EULA Accepted");
    }
}
