/*
 * Builds a modal dialog, six sevenths of the screen wide, that neither the back key nor an outside
 * tap dismisses. Its body text gets tappable spans over the user-agreement and privacy-policy
 * names, each opening AgreeWebActivity with a title and agreement type. The two buttons are
 * exposed through getters for the caller to wire.
 */
package com.wb.em.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.zjctools.utils.ZColor;
import com.android.zjctools.utils.ZDimen;
import com.android.zjctools.utils.ZStr;
import com.wb.em.R;
import com.wb.em.module.ui.web.AgreeWebActivity;

public class AgreementPolicyDialog extends Dialog {


    public AgreementPolicyDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    TextView dialogNegativeTV, dialogPositiveTV;
    Context mContext;
    View mView;

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.widget_agreement_policy_dialog, null);
        dialogNegativeTV = mView.findViewById(R.id.dialogNegativeTV);
        dialogPositiveTV = mView.findViewById(R.id.dialogPositiveTV);
        setContentView(mView);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // This width is replaced just below by a fraction of the screen; the height stays
        // wrap-content.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying first keeps precision: a 1080 px screen gives 6480 / 7 = 925 px, where 1080
        // / 7 * 6 would give 924.
        lp.width = ZDimen.getScreenWidth() * 6 / 7;
        window.setAttributes(lp);
        // With both cancel paths off, closing is left to the caller, e.g. through the buttons'
        // listeners.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initData();
    }

    private void initData() {
        TextView dialogContentTV = mView.findViewById(R.id.dialogContentTV);
        String text = ZStr.byRes(R.string.agreement_policy_dialog_content);
        String textUser = ZStr.byRes(R.string.user_agreement);
        String textPolicy = ZStr.byRes(R.string.private_policy);

        SpannableString styledText = new SpannableString(text);
        // Each name must occur in the content string: a missing one makes indexOf return -1 and
        // setSpan rejects the negative start. Only the first occurrence is linked.
        int userIndex = text.indexOf(textUser);
        int userEndIndex = userIndex + textUser.length();
        styledText.setSpan(new CustomURLSpan("agreement"),
                userIndex, userEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(ZColor.byRes(R.color.red_f5)),
                userIndex, userEndIndex,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        int policyIndex = text.indexOf(textPolicy);
        int policyEndIndex = policyIndex + textPolicy.length();
        styledText.setSpan(new CustomURLSpan("policy"),
                policyIndex, policyEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(ZColor.byRes(R.color.red_f5)),
                policyIndex, policyEndIndex,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Hides the selection background LinkMovementMethod draws over a tapped span.
        dialogContentTV.setHighlightColor(ZColor.byRes(R.color.zTransparent));
        dialogContentTV.setText(styledText);
        // Without a link movement method, taps would not reach CustomURLSpan.onClick.
        dialogContentTV.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Uses the url only as a tag: "agreement" opens the user agreement, any other value the
     * privacy policy.
     */
    class CustomURLSpan extends URLSpan {

        public CustomURLSpan(String url) {
            super(url);
            mType = url;
        }

        /**
         * This initializer runs after super(url) but before the constructor's assignment, so mType
         * ends up as the url.
         */
        String mType = "";

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Recolors the link with the theme color and drops the underline a URLSpan draws by
            // default.
            ds.setColor(ZColor.byRes(R.color.app_theme_color));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // The url is no address, so no ACTION_VIEW intent is sent for it: only the page opens.
            if (mType.equals("agreement")) {
                onUserAgreeClick();
            } else {
                onPrivacyAgreeClick();
            }
        }

        /**
         * Both extras travel in one Bundle under paramBundle; starting the activity without
         * FLAG_ACTIVITY_NEW_TASK needs mContext to be an Activity.
         */
        public void onPrivacyAgreeClick() {
            Bundle bundle = new Bundle();
            bundle.putString("title", ZStr.byRes(R.string.private_policy));
            bundle.putString("agreeType", "y_s_xie_yi");
            Intent i = new Intent(mContext, AgreeWebActivity.class);
            i.putExtra("paramBundle", bundle);
            mContext.startActivity(i);
        }

        public void onUserAgreeClick() {
            Bundle bundle = new Bundle();
            bundle.putString("title", ZStr.byRes(R.string.user_agreement));
            bundle.putString("agreeType", "user_xie_yi");
            Intent i = new Intent(mContext, AgreeWebActivity.class);
            i.putExtra("paramBundle", bundle);
            mContext.startActivity(i);
        }
    }

    /**
     * The dialog sets no listeners on either button, so callers must attach them to act on the
     * choice and to close it.
     */
    public TextView getNegativeTV() {
        return dialogNegativeTV;
    }

    public TextView getPositiveTV() {
        return dialogPositiveTV;
    }
}
