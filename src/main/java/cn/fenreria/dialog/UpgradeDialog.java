/*
 * Upgrade notice dialog that shows the given text in one TextView on a background image; the back
 * key and an outside tap cannot close it. Its width is set to 80% of the first value returned by
 * ScreenUtils.getAppSize().
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;

public class UpgradeDialog extends AppDialog {
    private String content;

    public UpgradeDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(getContext());
        textView.setBackgroundResource(R.drawable.ic_upgrade_bg);
        // The dp_10 dimension is added as extra spacing between lines, and the multiplier is left
        // at 1.
        textView.setLineSpacing(getContext().getResources().getDimension(R.dimen.dp_10),1F);
        CommonUtil.setText(textView, content);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        setContentView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    @Override
    protected void setAttributes(WindowManager.LayoutParams attributes) {
        super.setAttributes(attributes);
        // Takes 80% of the first value, so 1080 gives 864, and the cast drops any fraction.
        attributes.width = (int) (ScreenUtils.getAppSize()[0] * 0.8);
    }
}
