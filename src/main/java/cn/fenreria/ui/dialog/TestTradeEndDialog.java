/*
 * Shows a test result: a summary title, a score and a content text in which the fragments listed
 * in subs are given their own color, a link and bold styling. Tapping a linked fragment opens
 * WebBrowserActivity with that fragment's URL. Closing the dialog also finishes the Activity that
 * hosts it.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.fenreria.databinding.DialogTestTradeEndBinding;
import cn.fenreria.entity.result.TestQuestionAnswerResult;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.CommonUtil;

public class TestTradeEndDialog extends AppDialog {
    /**
     * Kept as an Activity so that dismiss can finish it and the spans can start activities from
     * it.
     */
    private Activity context;
    TestQuestionAnswerResult data;

    public TestTradeEndDialog(Activity context, TestQuestionAnswerResult data) {
        super(context);
        this.context = context;
        setCancelable(true);
        this.data=data;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        // Touches outside the dialog and the back key both close it, and either way the host
        // Activity is finished through dismiss.
        setCancelable(true);
        DialogTestTradeEndBinding testTradeEndBinding = DialogTestTradeEndBinding.inflate(getLayoutInflater());
        setContentView(testTradeEndBinding.getRoot());
        testTradeEndBinding.honorTv.setText(data.getSummary_core());
        testTradeEndBinding.scoreTv.setText(data.getScore());
        setSpan(testTradeEndBinding.contentTv);
    }

    private void setSpan(TextView textView){
        // Spans are set on this copy, and the same string is searched for positions, so the
        // offsets line up.
        SpannableString spannableString2 = new SpannableString(data.getSummary_content());
        String test_content=data.getSummary_content();
        if (CommonUtil.unEmpty(data.getSubs())){
            for (TestQuestionAnswerResult.TestQuestionAnswerSubs some:data.getSubs()){
                String text=some.getText();
                // Only the first occurrence is styled; for content "A B A" and text "A", ptStart
                // is 0 and ptEnd is 1, and the later "A" stays plain.
                int ptStart=test_content.indexOf(some.getText());
                // A fragment that does not appear in the content is skipped entirely.
                if (ptStart<0){
                    continue;
                }
                int ptEnd=ptStart+text.length();
                //改变颜色
                if (!TextUtils.isEmpty(some.getColor())){
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor(some.getColor())),ptStart,ptEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (!TextUtils.isEmpty(some.getUrl())){
                    spannableString2.setSpan(clickableSpan(some.getUrl()),ptStart,ptEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                //字体加粗
                if (some.getBold()==1){
                    // Bold only when the flag is exactly 1.
                    spannableString2.setSpan(new StyleSpan(Typeface.BOLD),ptStart,ptEnd,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // Without LinkMovementMethod, a TextView does not pass taps on to a ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString2);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dialog.cancel goes through dismiss, so cancelling also finishes the host Activity.
        context.finish();
    }


    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){

            }
        };
    };



    /**
     * Each call builds a new span that captures its own URL, so several links in one text each
     * open their own page.
     */
    private ClickableSpan clickableSpan(final String url){
       return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent=new Intent(context, WebBrowserActivity.class);
                // WebBrowserActivity receives the link under the key "extra_url".
                intent.putExtra("extra_url",url);
                context.startActivity(intent);
            }

           @Override
           public void updateDrawState(@NonNull TextPaint ds) {
               // Only the underline is turned off; super is not called, so the default link
               // drawing is not applied.
               ds.setUnderlineText(false);// 去掉下划线
           }
       };
    }
}
