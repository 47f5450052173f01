/*
 * Builds a centered dialog with a title, a hint line, a body supplied by subclasses and up to two
 * buttons, all inflated from DialogCenterFrameBinding in onCreate. Each public setter stores its
 * value in a field. Once the binding exists, the setter also pushes the value to the view at once
 * through a private no-argument twin. Before that, onCreate replays every stored value in a fixed
 * order, so setters may be called before the dialog is shown. Button setters also rerun
 * refreshButtonLayoutParams, which spaces or collapses the button row according to which buttons
 * ended up visible.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogCenterFrameBinding;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public abstract class FrameCenterDialog extends AppDialog {

    private ButtonItem leftButtonItem;
    private ButtonItem rightButtonItem;
    private DialogCenterFrameBinding viewBinding;
    private String titleText;
    private String tips;

    /**
     * -1 marks the resource id as unset, so setTitleResId() leaves the title as setTitleText()
     * left it. The color, size and gravity fields below use the same -1 sentinel to mean "keep the
     * layout default".
     */
    private int titleResId = -1;

    private int titleColor = -1;

    private float titleSize = -1;

    private int titleGravity = -1;

    /**
     * Applied unconditionally on creation, so the title is limited to one line unless a caller
     * changes it.
     */
    private int titleMaxLine = 1;

    public FrameCenterDialog(Context context) {
        super(context);
    }

    /**
     * True only after onCreate has inflated the layout. Setters check it to decide between storing
     * the value only and storing it plus applying it.
     */
    private boolean hasViewBinding() {
        return viewBinding != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCenterFrameBinding binding = DialogCenterFrameBinding.inflate(getLayoutInflater());
        // The binding field is assigned before the replay below because every private apply method
        // dereferences viewBinding.
        setContentView((viewBinding = binding).getRoot());

        setTitleText();
        setTips();
        // Runs after setTitleText, so when both a string and a resource id are set, the resource
        // text wins and the title is forced visible even if the string was empty.
        setTitleResId();
        setTitleGravity();
        setTitleColor();
        setTitleSize();
        setTitleMaxLine();

        setLeftButtonItem();
        setRightButtonItem();
        // Reads the visibility the two calls above leave on leftView and rightView, so it must
        // come after both of them.
        refreshButtonLayoutParams();

        View body = createBody(getLayoutInflater(), viewBinding.bodyLayout);

        // The body is added only while bodyLayout is still empty, so a createBody that attaches
        // its view to root itself is not added a second time. A null body leaves the area empty.
        if (body != null && viewBinding.bodyLayout.getChildCount() == 0) {
            viewBinding.bodyLayout.addView(body);
        }
    }

    /**
     * Called from onCreate with the layout's body container as root. Returning null is allowed and
     * adds nothing.
     */
    public abstract View createBody(LayoutInflater inflater, ViewGroup root);

    /**
     * A null item leaves the view untouched; the callers hide the view themselves in that case.
     */
    private void updateButtonItem(ButtonItem item, TextView view) {

        if (item != null) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item receives this dialog and the clicked view. The trackViewOnClick
                    // probe runs afterwards, and any Throwable from it is swallowed so it cannot
                    // break the click.
                    item.onClick(FrameCenterDialog.this, v);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable throwable) {
                        ;
                    }
                }
            });

            // Empty or null text keeps the label the view already has, so items created with "" by
            // the BgRes and Click setters keep the layout's label.
            if (!TextUtils.isEmpty(item.text)) {
                view.setText(item.text);
            }

            // -1 keeps the current background.
            if (item.bgRes != -1) {
                view.setBackgroundResource(item.bgRes);
            }
        }
    }

    public void setTitleText(String text) {
        titleText = text;
        if (hasViewBinding()) setTitleText();
    }

    private void setTitleText() {
        CommonUtil.setText(viewBinding.titleView, titleText, View.GONE);
    }

    public void setTips(String text) {
        tips = text;
        if (hasViewBinding()) setTips();
    }

    /**
     * Reads viewBinding directly, so it only works after onCreate has inflated the layout.
     */
    public void setTips() {
        CommonUtil.setText(viewBinding.tvHint, tips, View.GONE);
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

    /**
     * Replacing the item, including with null, rebinds the left view and respaces the row when the
     * dialog is already created; otherwise onCreate picks the item up later.
     */
    public void setLeftButtonItem(ButtonItem item) {
        leftButtonItem = item;
        if (hasViewBinding()) {
            setLeftButtonItem();
            refreshButtonLayoutParams();
        }
    }

    /**
     * Creates the left item on first use, so calling only this setter is enough to show a left
     * button labelled with text.
     */
    public void setLeftButtonItemText(String text) {
        if (leftButtonItem == null) {
            leftButtonItem = new ButtonItem(text);
        } else {
            leftButtonItem.text = text;
        }
        setLeftButtonItem(leftButtonItem);
    }

    /**
     * An item created here has empty text, so the button keeps its layout label and only the
     * background changes.
     */
    public void setLeftButtonItemBgRes(int bgRes) {
        if (leftButtonItem == null) {
            leftButtonItem = new ButtonItem("");
        }
        leftButtonItem.bgRes = bgRes;
        setLeftButtonItem(leftButtonItem);
    }

    /**
     * Like the other lazy setters, this makes the left button visible even if no text was ever
     * given.
     */
    public void setLeftButtonItemClick(ButtonItem.ButtonItemClick itemClick) {
        if (leftButtonItem == null) {
            leftButtonItem = new ButtonItem("");
        }
        leftButtonItem.buttonItemClick = itemClick;
        setLeftButtonItem(leftButtonItem);
    }

    /**
     * Showing a button also makes clickLayout visible again, in case refreshButtonLayoutParams had
     * hidden the row when no button was visible.
     */
    private void setLeftButtonItem() {
        if (leftButtonItem != null) {
            viewBinding.clickLayout.setVisibility(View.VISIBLE);
            updateButtonItem(leftButtonItem, viewBinding.leftView);
        } else {
            viewBinding.leftView.setVisibility(View.GONE);
        }
    }

    public void setRightButtonItem(ButtonItem item) {
        rightButtonItem = item;
        if (hasViewBinding()) {
            setRightButtonItem();
            refreshButtonLayoutParams();
        }
    }

    /**
     * Mirrors setLeftButtonItemText for the right button, creating the item on first use.
     */
    public void setRightButtonItemText(String text) {
        if (rightButtonItem == null) {
            rightButtonItem = new ButtonItem(text);
        } else {
            rightButtonItem.text = text;
        }
        setRightButtonItem(rightButtonItem);
    }

    public void setRightButtonItemBgRes(int bgRes) {
        if (rightButtonItem == null) {
            rightButtonItem = new ButtonItem("");
        }
        rightButtonItem.bgRes = bgRes;
        setRightButtonItem(rightButtonItem);
    }

    public void setRightButtonItemClick(ButtonItem.ButtonItemClick itemClick) {
        if (rightButtonItem == null) {
            rightButtonItem = new ButtonItem("");
        }
        rightButtonItem.buttonItemClick = itemClick;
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
     * Example: with both buttons visible, each gets the dp_7 dimension as its inner margin (the
     * left one's right margin, the right one's left margin). With one visible, both margins go
     * back to 0 so the single button is not offset. With neither visible, the whole clickLayout
     * row is hidden. The casts assume both buttons sit in a LinearLayout.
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
}
