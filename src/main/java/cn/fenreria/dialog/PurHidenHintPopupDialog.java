/*
 * Small wrap-content popup that shows one line of text in the layout's whatTv, set through
 * setText. Its root view is public, and where it appears is left to the caller.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.fenreria.R;

public class PurHidenHintPopupDialog extends PopupWindow {
    Context mContext;
    public View rootView;
    TextView whatTv;

    public PurHidenHintPopupDialog(Context context) {
        // The no-argument constructor is used, so content, size and background are all set
        // explicitly below.
        super();
        mContext = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.popwindow_pur_hiden_what, null);
        whatTv = rootView.findViewById(R.id.whatTv);
        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent drawable still counts as a background, so with outside-touchable and
        // focusable a tap outside closes the popup.
        this.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }

    public void setText(String whatText) {
        // Skips the update if the layout had no whatTv and findViewById returned null.
        if(whatTv != null) {
            whatTv.setText(whatText);
        }
    }
}
