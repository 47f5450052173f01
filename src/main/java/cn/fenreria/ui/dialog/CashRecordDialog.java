/*
 * Builds a simple dialog with an image, a title line and one button, set up through chained
 * builder calls. Each setter stores its value and applies it at once if the layout is already
 * inflated. onCreate reapplies all three stored values, so the setters work before or after the
 * dialog is shown.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.databinding.DialogImageInfoBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class CashRecordDialog extends AppDialog {
    private Context context;
    DialogImageInfoBinding viewBinding;
    private Drawable imageView;
    private int imgHeight;
    private String tipText;
    /**
     * Null means the button is never configured and keeps its layout defaults.
     */
    private ButtonItem buttonItem;


    private CashRecordDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static CashRecordDialog build(Context context) {
        return new CashRecordDialog(context);
    }

    /**
     * A height of 0 or below keeps the image's layout height as it is.
     */
    public CashRecordDialog imageView(Drawable res, int imgHeight) {
        this.imageView = res;
        this.imgHeight = imgHeight;
        imageView();
        return this;
    }

    private void imageView() {
        if (hasViewBinding() && imageView != null) {
            viewBinding.imageView.setImageDrawable(imageView);
            if (imgHeight > 0) {
                //按指定高度调整图片控件
                ViewGroup.LayoutParams layoutParams = viewBinding.imageView.getLayoutParams();
                // The height is written into the existing LayoutParams object without calling
                // setLayoutParams again.
                layoutParams.height = imgHeight;
            }
        }
    }

    public CashRecordDialog tipText(String tipText) {
        this.tipText = tipText;
        tipText();
        return this;
    }

    private void tipText() {
        // An empty or null string leaves the layout's title text unchanged.
        if (hasViewBinding() && !TextUtils.isEmpty(tipText)) {
            viewBinding.titleView.setText(tipText);
        }
    }

    public CashRecordDialog button(ButtonItem buttonItem) {
        this.buttonItem = buttonItem;
        button();
        return this;
    }

    private void button() {
        if (hasViewBinding() && buttonItem != null) {
            // Falls back to "确定" when the item has no text.
            viewBinding.rightView.setText(TextUtils.isEmpty(buttonItem.text) ? "确定" : buttonItem.text);
            viewBinding.rightView.setOnClickListener(v -> {
                buttonItem.onClick(this, viewBinding.rightView);
                try {
                    // Click tracking runs after the item's own handler, and any Throwable is
                    // swallowed so tracking cannot stop the click.
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
        }
    }

    private boolean hasViewBinding() {
        return viewBinding != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the three apply calls below, which skip their work while
        // it is null.
        viewBinding = DialogImageInfoBinding.inflate(getLayoutInflater());
        View body = viewBinding.getRoot();
        setContentView(body);
        imageView();
        tipText();
        button();
    }
}
