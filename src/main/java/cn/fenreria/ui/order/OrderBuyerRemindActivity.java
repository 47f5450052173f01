/*
 * Shows the buyer reminder tip: the HTML text starts with non-breaking spaces, and the first of
 * them is drawn over by a red hint icon centered with CenterAlignImageSpan.
 */
package cn.fenreria.ui.order;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.view.CenterAlignImageSpan;

public class OrderBuyerRemindActivity extends BaseOrderRemindActivity {

    @Override
    public void setTip() {
        SpannableString spannableString = new SpannableString(Html.fromHtml("&nbsp;&nbsp;&nbsp;我们将尽快提醒卖家发货，如遇订单异常，请及时联系客服。"));
        Drawable drawable = getDrawable(R.drawable.hint_red);
        // An ImageSpan draws using the drawable's bounds, so these must be set or the icon would
        // have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
        ((TextView) findViewById(R.id.tip_tv)).setText(spannableString);
    }
}
