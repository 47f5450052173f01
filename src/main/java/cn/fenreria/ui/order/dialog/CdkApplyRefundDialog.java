/*
 * Shows a refund-request dialog that cannot be cancelled by the user and is 80% of the screen
 * width, with a fixed two-line notice in the title view, an editable text field and two buttons.
 * The constructor sets the layout, binds views through ButterKnife and then sizes the window, so
 * the views are usable right after construction. Button taps go to the shared CdkClickEvent
 * callback without closing the dialog, so callers read the text through getContent and dismiss the
 * dialog themselves. An optional length filter caps the input and shows a toast when text is cut.
 */
package cn.fenreria.ui.order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;

public class CdkApplyRefundDialog extends Dialog {
    Activity activity;

    @BindView(R.id.tv_left)
    TextView leftTv;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.tv_content)
    EditText contentTv;
    @BindView(R.id.tv_title)
    TextView titleTv;


    /**
     * Callback shared with the other order dialogs; while it is null, taps on either button do
     * nothing.
     */
    private CdkCodeDialog.CdkClickEvent event;

    int maxLen;

    public CdkApplyRefundDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.activity = activity;

        // The layout must be set before ButterKnife.bind, since binding looks up the views inside
        // it.
        setContentView(R.layout.dialog_order_cdk_interactive);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);

        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // For example, a display 1080 pixels wide gives an 864-pixel dialog, and the int cast
        // drops any fraction.
        p.width = (int) (dm.widthPixels * 0.8); //宽度设置为屏幕宽度的0.8倍
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);     //设置生效
        setTip();
    }

    private void setTip() {

        StringBuffer sb = new StringBuffer();
        sb.append("1.申请退款前请优先联系卖家进行协商。<br/>");
        sb.append("2.退款申请发起后请耐心等待卖家进行处理，若12小时未处理，可联客服介入。");
        // Html.fromHtml turns the <br/> between the two tips into a line break.
        titleTv.setText(Html.fromHtml(sb.toString()));
    }

    public void setEvent(CdkCodeDialog.CdkClickEvent event) {
        this.event = event;
    }

    public void setLeftText(String text) {
        leftTv.setText(text);
    }

    public void setRightText(String text) {
        rightTv.setText(text);
    }

    /**
     * Returns the typed text, or null only when the field is not bound.
     */
    public String getContent() {
        if (contentTv != null) {
            return contentTv.getText().toString();
        }
        return null;
    }

    public void setFilter(MaxTextLengthFilter filter) {
        // Replaces any filters already on the field with this single filter.
        contentTv.setFilters(new InputFilter[]{filter});
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                if (event != null) event.left();
                break;
            case R.id.tv_right:
                if (event != null) event.right();
                break;
        }
    }


    /**
     * 输入框最多输入字符控件
     */
    public static class MaxTextLengthFilter implements InputFilter {

        private int mMaxLength;
        Context context;

        public MaxTextLengthFilter(int max, Context context) {
            mMaxLength = max;
            this.context = context;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //获取当前可输入的长度
            int keep = mMaxLength - (dest.length() - (dend - dstart));
            //source是输入的字符
            if (keep < (end - start)) {
                // 提示框
                Toast.makeText(context, "最多只能输入" + mMaxLength, Toast.LENGTH_SHORT).show();
            }
            // Returning "" rejects the input, null accepts source unchanged, and a subsequence
            // accepts only its first keep characters. With keep at 2 and a 5-character paste, 2
            // characters are inserted and the toast is shown.
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) { //可输入的长度大于输入的长度，返回null
                return null;
            } else {
                return source.subSequence(start, start + keep);//截取可录入的字符
            }
        }
    }

}
