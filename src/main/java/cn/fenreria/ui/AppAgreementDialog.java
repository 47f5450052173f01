/*
 * Shows the app agreement text in a dialog and reports the user's choice through
 * OnAgreementSelect. Each listed sub-phrase of the text becomes a tappable link that opens its URL
 * in the in-app web browser. onCreate builds the styled text from the ProtocolCheckResult passed
 * in, then wires both buttons to one click listener. Either button dismisses the dialog before
 * calling back, and agreeing also hands back the result's version string.
 */
package cn.fenreria.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.entity.result.ProtocolCheckResult;
import cn.fenreria.entity.result.Subs;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class AppAgreementDialog extends AppDialog {
    private final OnAgreementSelect onAgreementSelect;
    /**
     * Supplies the text, the link phrases and the version passed to onAgree; the agree button
     * dereferences it, so it must be non-null for that button to work.
     */
    private final ProtocolCheckResult protocolCheckResult;

    public AppAgreementDialog(@NonNull Context context, ProtocolCheckResult protocolCheckResult, OnAgreementSelect onAgreementSelect) {
        super(context);
        this.onAgreementSelect = onAgreementSelect;
        this.protocolCheckResult = protocolCheckResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_aggrement);
        // Without a result or with empty content the message view keeps its layout text, but the
        // buttons below are still wired.
        if (protocolCheckResult != null && !TextUtils.isEmpty(protocolCheckResult.content)) {
            SpannableString span = new SpannableString(protocolCheckResult.content);
            if (CommonUtil.unEmpty(protocolCheckResult.subs)){
                // Each sub-phrase gets its own clickable span on the same SpannableString, so a
                // text with two subs yields two independent links.
                for (Subs subs : protocolCheckResult.subs) {
                    setSpan(span,protocolCheckResult.content, subs.text,subs.url,subs.color);
                }
            }
            TextView msgView = findViewById(R.id.msgView);
            // The link movement method is what routes taps on the text to the ClickableSpan
            // onClick handlers.
            msgView.setMovementMethod(LinkMovementMethod.getInstance());
            msgView.setText(span);
        }
        leftView = findViewById(R.id.leftView);
        rightView = findViewById(R.id.rightView);

        leftView.setOnClickListener(onClickListener);
        rightView.setOnClickListener(onClickListener);
    }

    private TextView leftView;

    private TextView rightView;

    private void setSpan(SpannableString spanableInfo, String content, String subText, String url,String color) {
        ClickableSpan ba = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                intent.putExtra("extra_url", url);
                getContext().startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(widget,false);
                } catch (Throwable e) {
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Link colour comes from the sub's colour string via CommonUtil.parseColor, with
                // the theme resource colour given as the default argument.
                ds.setColor(CommonUtil.parseColor(color,getContext().getResources().getColor(R.color.c10A1FF))); //设置文字颜色
                ds.setUnderlineText(false);

            }
        };
        // The phrase must occur in content, and only its first occurrence becomes a link; for
        // example "terms" in "Read terms and terms" covers indices 5 to 10.
        int start = content.indexOf(subText);
        spanableInfo.setSpan(ba, start, start + subText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view is compared by identity with the two views looked up in onCreate,
            // so the left button refuses and the right one agrees.
            if (v == leftView) {
                dismiss();
                onAgreementSelect.onRefuse();
            } else if (v == rightView) {
                dismiss();
                onAgreementSelect.onAgree(protocolCheckResult.version);
            }
            // The tracking call sits in its own try block, so a failure there cannot undo the
            // dismiss or the callback above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable e) {
            }
        }
    };

    public interface OnAgreementSelect {
        void onAgree(String version);

        void onRefuse();
    }
}
