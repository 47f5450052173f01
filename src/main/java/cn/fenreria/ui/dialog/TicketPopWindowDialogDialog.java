/*
 * A popup with one line of text that is placed above an anchor view. The popup is measured once at
 * construction, and showUp uses that size to put its bottom edge on the anchor's top and its right
 * edge near the anchor's horizontal center.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.fenreria.R;

public class TicketPopWindowDialogDialog extends PopupWindow {

    Context mContext;
    View root;
    TextView whatTv;
    private int popupWidth;
    private int popupHeight;

    public TicketPopWindowDialogDialog(Context context){
        this.mContext=context;
        this.root= LayoutInflater.from(context).inflate(R.layout.popwindow_ticket_what, null);

        this.whatTv = root.findViewById(R.id.whatTv);


        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        this.setOutsideTouchable(true);
        this.setFocusable(true);

        // Measured before showing so that showUp knows the size; the size comes from the text in
        // the layout, not from a later setText.
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = root.getMeasuredHeight();
        popupWidth = root.getMeasuredWidth();
    }

    public void setText(String content){
        if (whatTv!=null){
            whatTv.setText(content);
        }
    }


    public void showUp(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location); // 获取锚点在屏幕上的位置
        int xOffset = anchor.getResources().getDimensionPixelSize(R.dimen.dp_20);
        // Gravity 0 places the popup by absolute screen coordinates; example: anchor x 300 and
        // width 80, popup width 200, dp_20 of 40px gives x = 300 + 40 - 200 + 40 = 180.
        this.showAtLocation(anchor, 0,
                location[0] + anchor.getWidth() / 2 - popupWidth+xOffset,
                location[1] - popupHeight
        );
    }


}
