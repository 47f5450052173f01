/*
 * Shows the VIP info layout as a dropdown below an anchor view, with no animation. It can also
 * place a trumpet icon in front of a line of text in the second tip view.
 */
package cn.fenreria.ui.personal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.ui.common.DropdownDialog;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.view.CenterAlignImageSpan;

public class VipDropdownDialog extends DropdownDialog{
    private TextView tipView0,tipView1;

    public VipDropdownDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_vip_info);
        tipView0 = findViewById(R.id.vipInfoView0);
        tipView1 = findViewById(R.id.vipInfoView1);
        setAnim(false);
    }

    @Override
    public void show(View anchorView) {
        // Shifts the dialog so it sits 172 dp in from the anchor's right edge and 10 dp up.
        show(anchorView,anchorView.getWidth()- ScreenUtils.dpToPx(172), -ScreenUtils.dpToPx(10));
    }

    public void show(View anchorView, String tang){
        // The leading "#" is only a slot for the image span set below. A null tang leaves just the
        // icon followed by two spaces.
        String str = "#  ";
        if(tang!=null) str= "# " + " " + tang;
        SpannableString spannableString = new SpannableString(str);
        Drawable drawable = context.getDrawable( R.drawable.vip_trumpet);
        // The icon is drawn at its minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        // Only the first character is replaced, so the spaces and tang text stay as plain text.
        spannableString.setSpan(span, 0, 1, 1);
        tipView1.setText(spannableString);
        show(anchorView);
    }
}
