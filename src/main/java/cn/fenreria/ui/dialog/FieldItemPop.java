/*
 * Popup menu anchored to a field item, with an arrow that points toward the anchor. The private
 * constructor picks one of four layouts from type, sizes the window from dimension resources and
 * records the screen size; a static create then attaches the action listener. show works out a
 * screen position above or below the anchor, clamps it to the screen edges and shifts the arrow to
 * match. Button taps map to an OnFieldActionClickListener.Action, go to the listener if one is
 * set, and close the popup.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.databinding.PopFieldItem0Binding;
import cn.fenreria.databinding.PopFieldItem1Binding;
import cn.fenreria.databinding.PopFieldItem2Binding;
import cn.fenreria.databinding.PopFieldItem3Binding;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class FieldItemPop extends PopupWindow {
    private OnFieldActionClickListener onButtonClickListener;
    private Context context;
    /**
     * Selects the layout: 0 has edit and clear buttons, 1 and 4 have pin or unpin plus delete and
     * modify, and 2 and 3 are text-only markers that show keyWord. It also decides horizontal
     * placement in updateOffset.
     */
    private int type = 0;

    /**
     * The listener is assigned after construction. This order works because the constructor only
     * wires click handlers, which read the field at tap time.
     */
    public static FieldItemPop create(Context context, int type, OnFieldActionClickListener onButtonClickListener, String keyWord) {
        FieldItemPop create = new FieldItemPop(context, type, keyWord);
        create.onButtonClickListener = onButtonClickListener;
        return create;
    }

    public static FieldItemPop create(Context context, int type, OnFieldActionClickListener onButtonClickListener) {
        return create(context, type, onButtonClickListener, null);
    }

    public static FieldItemPop create(Context context, int type, String keyWord) {
        return create(context, type, null, keyWord);
    }

    private FieldItemPop(Context c, int type, String keyWord) {
        super(c);
        this.context = c;
        this.type = type;
        // A non-null keyWord shorter than 6 characters forces the compact text layout whatever
        // type was asked for, e.g. create(c, 0, l, "abc") builds type 3 with no buttons. type must
        // be 0 to 4; other values set no content view and no arrow views.
        if (keyWord != null && keyWord.length() < 6) this.type = 3;

        if (this.type == 0) {
            PopFieldItem0Binding viewBinding = PopFieldItem0Binding.inflate(LayoutInflater.from(c));
            upArrowView = viewBinding.upArrowView;
            downArrowView = viewBinding.downArrowView;
            popWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_80);
            popHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_33);
            editView = viewBinding.editView;
            // onClickListener is a field initializer, so it is already assigned when the
            // constructor body runs, even though it is declared further down.
            editView.setOnClickListener(onClickListener);
            clearView = viewBinding.clearView;
            clearView.setOnClickListener(onClickListener);
            setContentView(viewBinding.getRoot());
        } else if (this.type == 4 || this.type == 1) {
            PopFieldItem1Binding viewBinding = PopFieldItem1Binding.inflate(LayoutInflater.from(c));
            upArrowView = viewBinding.upArrowView;
            downArrowView = viewBinding.downArrowView;
            popWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_156);
            popHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_33);
            // Types 4 and 1 share one layout and differ only in the shared button's text and in
            // which field, upView or unupView, holds it. The other field stays null and can never
            // match in the click handler.
            if (this.type == 4) {
                upView = viewBinding.upView;
                upView.setText("固定固顶");
                upView.setOnClickListener(onClickListener);
            } else if (type == 1) {
                unupView = viewBinding.upView;
                unupView.setText("取消固顶");
                unupView.setOnClickListener(onClickListener);
            }
            delView = viewBinding.delView;
            delView.setOnClickListener(onClickListener);
            modifyView = viewBinding.modifyView;
            modifyView.setOnClickListener(onClickListener);
            setContentView(viewBinding.getRoot());
        } else if (this.type == 2) {
            PopFieldItem2Binding viewBinding = PopFieldItem2Binding.inflate(LayoutInflater.from(c));
            upArrowView = viewBinding.upArrowView;
            downArrowView = viewBinding.downArrowView;
            popWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_150);
            popHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_64);
            CommonUtil.setText(viewBinding.markView, keyWord);
            setContentView(viewBinding.getRoot());
        } else if (this.type == 3) {
            PopFieldItem3Binding viewBinding = PopFieldItem3Binding.inflate(LayoutInflater.from(c));
            upArrowView = viewBinding.upArrowView;
            downArrowView = viewBinding.downArrowView;
            popWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_72);
            popHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_33);
            CommonUtil.setText(viewBinding.markView, keyWord);
            setContentView(viewBinding.getRoot());
        }
        arrowWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_7);
        setWidth(popWidth);
        setHeight(popHeight);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
        // The screen width recorded here keeps the popup within the right edge in updateOffset.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * Extra vertical gap set per show call. It is always applied away from the anchor, subtracted
     * when above and added when below.
     */
    private int tempOffsetY = 0;

    /**
     * @param tempOffsetY 临时偏移Y值
     */
    public void show(View anchor, int tempOffsetY) {
        // Repeat calls while the popup is visible are ignored, so tempOffsetY and the arrow
        // position keep the values from the first call.
        if (isShowing()) {
            return;
        }
        this.tempOffsetY = tempOffsetY;
        updateOffset(anchor);
    }

    public void show(View anchor) {
        show(anchor, 0);
    }

    private int width;
    private int height;
    private int popWidth;
    private int popHeight;
    private int arrowWidth;
    private ImageView upArrowView;
    private ImageView downArrowView;
    private TextView modifyView;
    private TextView delView;
    private TextView editView;
    private TextView clearView;
    //置顶
    private TextView upView;
    private TextView unupView;

    /**
     * Works in screen coordinates from getLocationOnScreen, then shows the window at those offsets
     * with NO_GRAVITY.
     */
    private void updateOffset(View anchor) {

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int rawX = location[0];
        int rawY = location[1];
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        int offsetX = 0;
        int offsetY = 0;

        //上方空间足够时显示在控件上方，否则显示在下方
        if (rawY > popHeight) {
            // Example: popHeight 100, anchor at rawY 300 and tempOffsetY 10 give offsetY 190, so
            // the popup's bottom sits 10 px above the anchor with the down arrow visible. An
            // anchor at rawY 80 goes below instead, at 80 + anchorHeight + 10.
            offsetY = rawY - popHeight - this.tempOffsetY;
            upArrowView.setVisibility(View.GONE);
            downArrowView.setVisibility(View.VISIBLE);
        } else {
            offsetY = rawY + anchorHeight + this.tempOffsetY;
            upArrowView.setVisibility(View.VISIBLE);
            downArrowView.setVisibility(View.GONE);
        }

        int arrowOffsetX = 0;

        // Centres the popup on the anchor: anchorWidth 100, popWidth 300 and rawX 500 give offsetX
        // 400.
        offsetX = (anchorWidth - popWidth) / 2 + rawX;
        //控件居中对齐
        if (offsetX < 0) {
            //屏幕左边溢出
            arrowOffsetX = anchorWidth / 2 - arrowWidth / 2;
            offsetX = 0;
        } else if (offsetX > (width - popWidth)) {
            //屏幕右侧即将溢出
            offsetX = width - popWidth;
            // This equals (rawX - offsetX) + anchorWidth/2 - arrowWidth/2, the anchor's centre
            // measured from the popup's left edge. Example: screen 1080, popWidth 300, rawX 950,
            // anchorWidth 100 and arrowWidth 20 give offsetX 780 and arrowOffsetX 210. The clamp
            // below keeps the arrow inside the popup.
            arrowOffsetX = popWidth - (width - rawX) + anchorWidth / 2 - arrowWidth / 2;
            if (arrowOffsetX > popWidth - arrowWidth) {
                arrowOffsetX = popWidth - arrowWidth;
            }
        } else {
            arrowOffsetX = popWidth / 2 - arrowWidth / 2;
        }
        //置顶类型左侧对齐
        if (this.type == 1 || this.type == 4) {
            // Pin and unpin popups override the centring above: the window sits dp_60 from the
            // left screen edge (0 if that resolves to 0 or less), and the arrow sits dp_60/2 into
            // it.
            arrowOffsetX = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
            offsetX = arrowOffsetX <= 0 ? 0 : arrowOffsetX;
            arrowOffsetX = arrowOffsetX / 2;
        }

        showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY);
        // Arrow margins are set after showAtLocation. Both arrows get the same margin, since only
        // one of them is visible.
        updateArrowOffsetX(upArrowView, arrowOffsetX);
        updateArrowOffsetX(downArrowView, arrowOffsetX);
    }


    private void updateArrowOffsetX(View view, int arrowOffsetX) {
        // Each arrow must be a direct child of a LinearLayout or this cast throws; the existing
        // params object is edited in place.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = arrowOffsetX;
    }


    /**
     * Each wired button maps to one Action, notifies the listener if one was set, and dismisses.
     * The listener is null for popups made through the keyWord-only create overload.
     */
    private final View.OnClickListener onClickListener = (v) -> {
        if (v == upView) {
            if (onButtonClickListener !=null){
                onButtonClickListener.onActionClick(OnFieldActionClickListener.Action.top);
            }
            dismiss();
        } else if (v == unupView) {
            if (onButtonClickListener !=null){
                onButtonClickListener.onActionClick(OnFieldActionClickListener.Action.untop);
            }
            dismiss();
        } else if (v == modifyView) {
            if (onButtonClickListener !=null){
                onButtonClickListener.onActionClick(OnFieldActionClickListener.Action.modify);
            }
            dismiss();
        } else if (v == delView) {
            if (onButtonClickListener !=null){
                onButtonClickListener.onActionClick(OnFieldActionClickListener.Action.del);
            }
            dismiss();
        } else if (v == editView) {
            if (onButtonClickListener !=null){
                onButtonClickListener.onActionClick(OnFieldActionClickListener.Action.edit);
            }
            dismiss();
        } else if (v == clearView) {
            if (onButtonClickListener !=null){
                onButtonClickListener.onActionClick(OnFieldActionClickListener.Action.clear);
            }
            dismiss();
        }
        try {
            // The click is then reported through trackViewOnClick. Any Throwable it raises is
            // swallowed, so the popup's own handling above is unaffected.
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        }catch (Throwable e){}
    };

}
