/*
 * Provides the same centered title, body and two-button frame as a dialog fragment, inflating
 * DialogCenterFrameBinding in onCreateView and returning its root as the fragment view. Setters
 * store values in fields and apply them immediately only when the binding exists; otherwise
 * onCreateView replays them in a fixed order. Compared with the plain dialog, it adds a bold-title
 * option, a per-button enabled state and an optional selectable tvSelect line. The tvSelect text,
 * default selection and click listener are all kept until the view exists. Subclasses supply the
 * body through createBody.
 */
package cn.fenreria.ui.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogCenterFrameBinding;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public abstract class FrameCenterDialogFragment extends CommonDialogFragment {

    private DialogButton leftButtonItem;
    private DialogButton rightButtonItem;
    private DialogCenterFrameBinding viewBinding;
    private String titleText;
    /**
     * Applied unconditionally on creation, so the title uses the default typeface unless bold is
     * requested.
     */
    private boolean titleBold = false;

    private int titleResId = -1;

    private int titleColor = -1;

    private float titleSize = -1;

    private int titleGravity = -1;

    /**
     * Two lines by default, unlike the one-line default of FrameCenterDialog.
     */
    private int titleMaxLine = 2;

    /**
     * Holds text only while the view does not exist. Once it does, setSelectStr writes to tvSelect
     * directly and leaves this field alone.
     */
    private String selectStr = null;
    /**
     * Applied after setSelectStr during creation, so it decides the initial selected state of
     * tvSelect.
     */
    private boolean isSelectDefault = false;
    /**
     * Kept so a listener set before the view exists can still be attached to tvSelect later.
     */
    private View.OnClickListener onClickListener;

    private boolean hasViewBinding() {
        return viewBinding != null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container parameters are not used; the layout is inflated from
        // getLayoutInflater() without a parent.
        DialogCenterFrameBinding binding = DialogCenterFrameBinding.inflate(getLayoutInflater());
        viewBinding = binding;

        setTitleText();
        setTitleBold();
        // Runs after setTitleText, so a set resource id overrides the string and forces the title
        // visible.
        setTitleResId();
        setTitleGravity();
        setTitleColor();
        setTitleSize();
        setTitleMaxLine();

        setLeftButtonItem();
        setRightButtonItem();
        // Must follow both button setters because it reads the visibility they leave on the two
        // views.
        refreshButtonLayoutParams();
        // Replays the stored selectStr. Because viewBinding is now set, this applies the text to
        // tvSelect rather than storing it again.
        setSelectStr(selectStr);
        // Must follow setSelectStr, which marks tvSelect selected. This call resets it to
        // isSelectDefault, so with the default false the option starts unselected even when text
        // was set.
        updateSelectDefault();

        View body = createBody(getLayoutInflater(), viewBinding.bodyLayout);

        // Added only while bodyLayout is empty, so a createBody that attaches to root itself is
        // not added twice.
        if (body != null && viewBinding.bodyLayout.getChildCount() == 0) {
            viewBinding.bodyLayout.addView(body);
        }

        return viewBinding.getRoot();
    }

    public abstract View createBody(LayoutInflater inflater, ViewGroup root);

    private void updateButtonItem(DialogButton item, TextView view) {

        if (item != null) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item gets this fragment and the clicked view. Any Throwable from the
                    // trackViewOnClick probe afterwards is swallowed so it cannot disturb the
                    // click.
                    item.onClick(FrameCenterDialogFragment.this, v);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable throwable) {
                        ;
                    }
                }
            });

            // Empty text keeps the current label, which items created with "" by the BgRes setters
            // depend on.
            if (!TextUtils.isEmpty(item.text)) {
                view.setText(item.text);
            }

            if (item.bgRes != -1) {
                view.setBackgroundResource(item.bgRes);
            }

            // Reapplied each time the item is rebound, so changing isEnable and passing the item
            // back through its setter enables or disables the button.
            view.setEnabled(item.isEnable);
        }
    }

    public void setTitleText(String text) {
        titleText = text;
        if (hasViewBinding()) setTitleText();
    }

    public void setTitleBold(boolean bold) {
        titleBold = bold;
        if (hasViewBinding()) setTitleBold();
    }

    /**
     * Switches between the default and default-bold typefaces, so false also clears a bold style
     * set earlier.
     */
    private void setTitleBold() {
        viewBinding.titleView.setTypeface(titleBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private void setTitleText() {
        CommonUtil.setText(viewBinding.titleView, titleText, View.GONE);
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
        if (hasViewBinding()) setTitleResId();
    }

    private void setTitleResId() {
        if (titleResId != -1) {
            viewBinding.titleView.setText(titleResId);
            viewBinding.titleView.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleMaxLine(int titleMaxLine) {
        this.titleMaxLine = titleMaxLine;
        if (hasViewBinding()) setTitleMaxLine();
    }

    private void setTitleMaxLine() {
        viewBinding.titleView.setMaxLines(titleMaxLine);
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        if (hasViewBinding()) setTitleColor();
    }

    private void setTitleColor() {
        if (titleColor != -1) {
            viewBinding.titleView.setTextColor(titleColor);
        }
    }

    public float getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(float titleSize) {
        this.titleSize = titleSize;
        if (hasViewBinding()) setTitleSize();
    }

    private void setTitleSize() {
        if (titleSize != -1) {
            viewBinding.titleView.setTextSize(titleSize);
        }
    }

    public void setTitleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
        if (hasViewBinding()) setTitleGravity();
    }

    private void setTitleGravity() {
        if (titleGravity != -1) {
            viewBinding.titleView.setGravity(titleGravity);
        }
    }

    public void setLeftButtonItem(DialogButton item) {
        leftButtonItem = item;
        if (hasViewBinding()) {
            setLeftButtonItem();
            refreshButtonLayoutParams();
        }
    }

    /**
     * Creates the left item on first use, so this call alone is enough to show a left button.
     */
    public void setLeftButtonItemText(String text) {
        if (leftButtonItem == null) {
            leftButtonItem = new DialogButton(text);
        } else {
            leftButtonItem.text = text;
        }
        setLeftButtonItem(leftButtonItem);
    }

    public void setLeftButtonItemBgRes(int bgRes) {
        if (leftButtonItem == null) {
            leftButtonItem = new DialogButton("");
        }
        leftButtonItem.bgRes = bgRes;
        setLeftButtonItem(leftButtonItem);
    }

    /**
     * Re-shows clickLayout in case refreshButtonLayoutParams hid it when no button was visible.
     */
    private void setLeftButtonItem() {
        if (leftButtonItem != null) {
            viewBinding.clickLayout.setVisibility(View.VISIBLE);
            updateButtonItem(leftButtonItem, viewBinding.leftView);
        } else {
            viewBinding.leftView.setVisibility(View.GONE);
        }
    }

    public void setRightButtonItem(DialogButton item) {
        rightButtonItem = item;
        if (hasViewBinding()) {
            setRightButtonItem();
            refreshButtonLayoutParams();
        }
    }

    public void setRightButtonItemText(String text) {
        if (rightButtonItem == null) {
            rightButtonItem = new DialogButton(text);
        } else {
            rightButtonItem.text = text;
        }
        setRightButtonItem(rightButtonItem);
    }

    public void setRightButtonItemBgRes(int bgRes) {
        if (rightButtonItem == null) {
            rightButtonItem = new DialogButton("");
        }
        rightButtonItem.bgRes = bgRes;
        setRightButtonItem(rightButtonItem);
    }

    private void setRightButtonItem() {
        if (rightButtonItem != null) {
            viewBinding.clickLayout.setVisibility(View.VISIBLE);
            updateButtonItem(rightButtonItem, viewBinding.rightView);
        } else {
            viewBinding.rightView.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons visible: each gets the dp_7 dimension on its inner side. One visible: both
     * margins become 0. None visible: clickLayout is hidden. The casts require LinearLayout
     * parents.
     */
    private void refreshButtonLayoutParams() {
        if (viewBinding.leftView.getVisibility() == View.VISIBLE
                && viewBinding.rightView.getVisibility() == View.VISIBLE) {
            ((LinearLayout.LayoutParams) viewBinding.leftView.getLayoutParams()).rightMargin = (int) viewBinding.leftView.getResources().getDimension(R.dimen.dp_7);
            ((LinearLayout.LayoutParams) viewBinding.rightView.getLayoutParams()).leftMargin = (int) viewBinding.rightView.getResources().getDimension(R.dimen.dp_7);
        } else if (viewBinding.leftView.getVisibility() == View.VISIBLE
                || viewBinding.rightView.getVisibility() == View.VISIBLE) {
            ((LinearLayout.LayoutParams) viewBinding.leftView.getLayoutParams()).rightMargin = 0;
            ((LinearLayout.LayoutParams) viewBinding.rightView.getLayoutParams()).leftMargin = 0;
        } else {
            viewBinding.clickLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 添加额外选择控件
     *
     * @param selectStr
     */
    public void setSelectStr(String selectStr) {
        // With a view, empty or null text hides tvSelect; otherwise tvSelect is selected, given
        // the text, shown, and handed the stored onClickListener. Without a view, only the text is
        // kept for onCreateView.
        if (viewBinding != null) {
            if(TextUtils.isEmpty(selectStr)){
                viewBinding.tvSelect.setVisibility(View.GONE);
            }else{
                // Selecting here means that a call made after the view exists leaves tvSelect
                // selected, whatever isSelectDefault holds.
                viewBinding.tvSelect.setSelected(true);
                viewBinding.tvSelect.setText(selectStr);
                viewBinding.tvSelect.setVisibility(View.VISIBLE);
                viewBinding.tvSelect.setOnClickListener(onClickListener);
            }
        } else
            this.selectStr = selectStr;

    }

    /**
     * select是否选中
     * true - 选中
     * false - 未选中
     *
     * @return
     */
    public boolean isSelected() {
        // Returns false until the view exists, whatever isSelectDefault holds.
        return viewBinding != null ? viewBinding.tvSelect.isSelected() : false;
    }

    /**
     * 设置默认勾选
     * true - 勾选
     * false - 不勾选
     *
     * @param isSelectDefault
     */
    public void setSelectDefault(boolean isSelectDefault) {
        // Stored for onCreateView, and applied at once if the view already exists.
        this.isSelectDefault = isSelectDefault;
        updateSelectDefault();
    }

    private void updateSelectDefault() {
        if (hasViewBinding()) viewBinding.tvSelect.setSelected(isSelectDefault);
    }

    /**
     * setSelectStr also attaches this stored listener, so the listener reaches tvSelect whichever
     * of the two is called first.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        if (hasViewBinding())
            viewBinding.tvSelect.setOnClickListener(onClickListener);
    }

    /**
     * Requires onCreateView to have run, because viewBinding is null before then.
     */
    public TextView getSelectView(){
        return viewBinding.tvSelect;
    }
}
