/*
 * Shows the seller reminder tip: the text is parsed from HTML, and its first character is replaced
 * by a red hint icon drawn centred on the line.
 */
package cn.fenreria.ui.order;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.view.CenterAlignImageSpan;

public class OrderSellerRemindActivity extends BaseOrderRemindActivity {
    @Override
    public void setTip () {

        SpannableString stringBuilder = new SpannableString(Html.fromHtml("&nbsp;&nbsp;&nbsp;  "
                + "为保证您的库存安全，发货时请务必核对买家信息，切勿点击陌生链接；如遇订单异常，请及时联系客服。"));

        // The bounds must be set before the drawable goes into a span; without them the drawable
        // has zero size and the icon would not show.
        Drawable image = getDrawable(R.drawable.hint_red);
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        // The span covers index 0 to 1, the first of the leading non-breaking spaces, so the icon
        // replaces that character and no tip text.
        stringBuilder.setSpan(new CenterAlignImageSpan(image), 0,1, 1);

        TextView tipTv = findViewById(R.id.tip_tv);
        tipTv.setText(stringBuilder);
    }
}
