/*
 * Bottom-anchored dialog for rejecting a haggle offer: the user picks one of the custom reject
 * reasons, then uses an on-screen digit keypad to type an amount into it or a bottom price into
 * the top field, and confirms. Two flags, selectItem and selectInput, decide which target the
 * keypad and the delete key edit; tapping a row or the price field switches between them. The OK
 * and pack buttons first post the bottom price through HaggleApi, and only a successful reply
 * leads to setRejectReson, which validates the chosen reason and reports it through
 * OnReasonSelect, sometimes after a confirmation dialog. The top toggle reports opening or closing
 * haggling straight away.
 */
package cn.fenreria.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.RejectTargetParam;
import cn.fenreria.entity.result.ReceiveHaggleItem;
import cn.fenreria.entity.result.ReceiveHaggleList;
import cn.fenreria.entity.result.RefuseHaggleReasonItem;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.provider.RefuseHaggleReasonEditItemViewHolder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 拒绝还价原因自定义输入
 *
 */
public class RefuseHaggleEditReasonDialog extends AppDialog {

    /**
     * Views bound in onCreate. topTipLine is a blinking line shown only while the price field is
     * the keypad target.
     */
    private View topTipLine;
    private TextView topPriceInputView;
    private TextView topClearView;
    private TextView topSelectView;
    private ImageView bottomClearView;
    private TextView bottomPackView;
    private TextView bottomCancelView;
    private TextView bottomOkView;

    ReceiveHaggleList receiveHaggleList;
    /**
     * Backing list of the adapter. It holds the same item objects as
     * receiveHaggleList.rejectCustomReasons, so keypad edits change those objects in place.
     */
    private ArrayList<RefuseHaggleReasonItem> reasonList = new ArrayList<>();
    /**
     * Receives every outcome of the dialog. It is called without null checks, so it must be
     * non-null.
     */
    private RefuseHaggleReasonDialog.OnReasonSelect onReasonSelect;
    private MultiTypeAdapter multiTypeAdapter;
    private Context context;

    /**
     * Created at the end of onCreate, so setHaggleBottomPrice only works after the dialog has been
     * created.
     */
    private HaggleApi haggleApi;
    /**
     * Read in onCreate and in the click handlers without null checks, so it must be non-null.
     */
    ReceiveHaggleItem receiveHaggleItem;

    /**
     * Made visible when the price field is tapped.
     */
    private View numInputLayout;
    private View numDelLayout;

    /**
     * The index equals the digit. onCreate labels each view with its index, and onNumClickListener
     * finds the tapped view by identity to recover the digit.
     */
    private TextView[] numViewArr = new TextView[10];

    private CountDownTimer mCountDownTimer;
    /**
     * Last tapped reason row. In item mode it is what the keypad edits, and it is what
     * setRejectReson submits.
     */
    private RefuseHaggleReasonItem currentItem;
    /**
     * Started in onCreate, restarted in onStart and cancelled in onStop.
     */
    private AnimatorSet animatorSet;

    /**
     * A long press on the delete key clears the whole target, either the selected item's input via
     * clear() or the price text. It returns false, which leaves the long press unconsumed, so the
     * normal click handler still runs one-character delete on release, on the already cleared
     * value.
     */
    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.bottomClearView) {
                if (selectItem) {
                    if (currentItem != null) {
                        currentItem.clear();
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
                if (selectInput) {
                    topPriceInputView.setText("");
                    reloadTopTipMargin();
                }
            }
            return false;
        }
    };

    /* 判断是否显示二级弹窗 */
    private boolean isShowTipDialog = false;

    /**
     * Each custom reason is deselected and reset with initRawText before it is listed, so the
     * dialog opens with no row selected and no amount typed.
     */
    public RefuseHaggleEditReasonDialog(Context context, ReceiveHaggleList receiveHaggleList, ReceiveHaggleItem receiveHaggleItem, RefuseHaggleReasonDialog.OnReasonSelect onReasonSelect, boolean isShowTipDialog) {
        super(context);
        this.context = context;
        this.receiveHaggleList = receiveHaggleList;
        this.receiveHaggleItem = receiveHaggleItem;
        this.isShowTipDialog = isShowTipDialog;
        reasonList.clear();
        if (receiveHaggleList != null) {
            if (CommonUtil.unEmpty(receiveHaggleList.rejectCustomReasons)) {
                for (RefuseHaggleReasonItem refuseHaggleReasonItem : receiveHaggleList.rejectCustomReasons) {
                    refuseHaggleReasonItem.isSelect = false;
                    refuseHaggleReasonItem.initRawText();
                    reasonList.add(refuseHaggleReasonItem);
                }
            }
        }
        this.onReasonSelect = onReasonSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refuse_haggle_edit_reason);
        ImageView cancelView = findViewById(R.id.topCancelView);
        cancelView.setOnClickListener(onClickListener);
        topPriceInputView = findViewById(R.id.topPriceInputView);
        topPriceInputView.setOnClickListener(onClickListener);
        topClearView = findViewById(R.id.topClearView);
        topClearView.setOnClickListener(onClickListener);
        topSelectView = findViewById(R.id.topSelectView);
        topSelectView.setOnClickListener(onClickListener);
        bottomClearView = findViewById(R.id.bottomClearView);
        bottomClearView.setOnClickListener(onClickListener);
        bottomClearView.setOnLongClickListener(onLongClickListener);
        bottomPackView = findViewById(R.id.bottomPackView);
        bottomPackView.setOnClickListener(onClickListener);
        bottomCancelView = findViewById(R.id.bottomCancelView);
        bottomCancelView.setOnClickListener(onClickListener);
        bottomOkView = findViewById(R.id.bottomOkView);
        bottomOkView.setOnClickListener(onClickListener);

        numInputLayout = findViewById(R.id.numInputLayout);
        numDelLayout = findViewById(R.id.numDelLayout);

        numViewArr[0] = findViewById(R.id.numView0);
        numViewArr[1] = findViewById(R.id.numView1);
        numViewArr[2] = findViewById(R.id.numView2);
        numViewArr[3] = findViewById(R.id.numView3);
        numViewArr[4] = findViewById(R.id.numView4);
        numViewArr[5] = findViewById(R.id.numView5);
        numViewArr[6] = findViewById(R.id.numView6);
        numViewArr[7] = findViewById(R.id.numView7);
        numViewArr[8] = findViewById(R.id.numView8);
        numViewArr[9] = findViewById(R.id.numView9);
        // Labels the keypad keys 0 to 9 from their array index and shares one listener among them.
        for (int i = 0; i < numViewArr.length; i++) {
            numViewArr[i].setText("" + i);
            numViewArr[i].setOnClickListener(onNumClickListener);
        }
        //添加闪烁效果
        topTipLine = findViewById(R.id.topTipLine);
        // Animates topTipLine's alpha for the blink. The line is hidden right after the animation
        // starts, so the blink is only seen once price mode makes the line visible.
        ObjectAnimator anim = ObjectAnimator.ofFloat(topTipLine, "alpha", 0f, 1f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(topTipLine, "alpha", 1f, 0f);
        anim.setDuration(1000);
        anim2.setDuration(1000);
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim2.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(anim, anim2);
        animatorSet.start();
        topTipLine.setVisibility(View.INVISIBLE);

        // Prefills the price field with an existing bottom price.
        if (Objects.nonNull(receiveHaggleItem.getBottomPrice())) {
            CommonUtil.setText(topPriceInputView,receiveHaggleItem.getBottomPrice());
            reloadTopTipMargin();
        }
        // The toggle starts selected when haggle status is 0. Tapping it reports close when it
        // becomes selected and open when it becomes deselected.
        topSelectView.setSelected(receiveHaggleItem.getHaggleStatus() == 0);

        multiTypeAdapter = new MultiTypeAdapter(reasonList);
        // Tapping a row switches the keypad to item mode, hides the tip line, marks exactly that
        // row as selected and makes it currentItem. Positions outside the list, such as -1, change
        // no selection.
        RefuseHaggleReasonEditItemViewHolder refuseHaggleReasonItemViewHolder = new RefuseHaggleReasonEditItemViewHolder() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                selectItem = true;
                selectInput = false;
                topTipLine.setVisibility(View.INVISIBLE);
                if (position >= 0 && position < reasonList.size()) {
                    for (int i = 0; i < reasonList.size(); i++) {
                        RefuseHaggleReasonItem refuseHaggleReasonItem = reasonList.get(i);
                        if (i == position) {
                            refuseHaggleReasonItem.isSelect = true;
                            currentItem = refuseHaggleReasonItem;
                        } else {
                            refuseHaggleReasonItem.isSelect = false;
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };
        multiTypeAdapter.register(RefuseHaggleReasonItem.class, refuseHaggleReasonItemViewHolder);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(multiTypeAdapter);

        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            switch (viewId) {
                case R.id.topCancelView:
                case R.id.bottomCancelView:
                    dismiss();
                    break;
                // tradeId is narrowed with an int cast, so a trade id outside the int range is not
                // carried through unchanged.
                case R.id.topSelectView: {
                    Log.e("", "==111topSelectView");
                    topSelectView.setSelected(!topSelectView.isSelected());
                    if (topSelectView.isSelected()) {
                        RejectTargetParam param = new RejectTargetParam();
                        param.tradeId = (int) receiveHaggleItem.getTradeId();
                        onReasonSelect.onCloseHaggle(param);
                    } else {
                        RejectTargetParam param = new RejectTargetParam();
                        param.tradeId = (int) receiveHaggleItem.getTradeId();
                        onReasonSelect.onOpenHaggle(param);
                    }
                }
                break;
                // Enters price mode and shows the keypad. currentItem is kept, so it can still be
                // submitted later.
                case R.id.topPriceInputView: {
                    Log.e("", "==111topPriceInputView");
                    selectInput = true;
                    selectItem = false;
                    topTipLine.setVisibility(View.VISIBLE);
                    numInputLayout.setVisibility(View.VISIBLE);
                    numDelLayout.setVisibility(View.VISIBLE);
                }
                break;
                // Empties the price field and reports a bottom-price update whose JSON carries
                // only trade_id.
                case R.id.topClearView: {
                    Log.e("", "==111topClearView");
                    topPriceInputView.setText("");
                    reloadTopTipMargin();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("trade_id", receiveHaggleItem.getTradeId());
                    onReasonSelect.onSetHaggleBottomPrice(false, jsonObject, currentItem);
                }
                break;
                // Deletes one character from the current target. For example, price "125" becomes
                // "12", and an empty field is left as it is.
                case R.id.bottomClearView:
                    if (selectItem) {
                        if (currentItem != null) {
                            currentItem.del();
                        }
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                    if (selectInput) {
                        String text = topPriceInputView.getText().toString();
                        if (topPriceInputView.length() > 0) {
                            text = text.substring(0, text.length() - 1);
                            topPriceInputView.setText(text);
                            reloadTopTipMargin();
                        }
                    }
                    break;
                case R.id.bottomPackView:
                case R.id.bottomOkView:
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("trade_id", receiveHaggleItem.getTradeId());
                    if (!TextUtils.isEmpty(topPriceInputView.getText().toString())) {
                        // Only keypad digits or the prefilled bottom price reach this field, so,
                        // for example, "88" is sent as 88.0. An empty field omits bottom_price and
                        // sends trade_id alone.
                        jsonObject.addProperty("bottom_price", Double.parseDouble(topPriceInputView.getText().toString()));
                    }
                    // Both buttons save the bottom price first; once that succeeds the reason goes
                    // through the same validation.
                    setHaggleBottomPrice(jsonObject);
                    break;
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {

            }
        }
    };

    /**
     * Keypad mode flags. The handlers set them as a pair so that at most one is true; both are
     * false until a row or the price field is tapped.
     */
    boolean selectItem;
    boolean selectInput;
    private View.OnClickListener onNumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The keypad needs either a selected reason or price mode; otherwise it shows a toast
            // asking the user to pick a reason first. A digit is appended to the target, so with
            // price "12", tapping key 7 gives "127".
            if (currentItem != null || selectInput) {
                for (int i = 0; i < numViewArr.length; i++) {
                    if (numViewArr[i] == v) {
                        if (selectItem) {
                            currentItem.add("" + i);
                            multiTypeAdapter.notifyDataSetChanged();
                        }
                        if (selectInput) {
                            topPriceInputView.setText(topPriceInputView.getText() + "" + i);
                            reloadTopTipMargin();
                        }
                    }
                }
            } else {
                ToastHelper.showToast(v.getContext(), "请先选择拒绝理由");
            }

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {

            }
        }
    };

    private void reloadTopTipMargin() {
    }

    /**
     * Restarts the blink after onStop cancelled it. The isStarted check avoids restarting the set
     * that onCreate has just started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (animatorSet != null && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    /**
     * Cancelling stops the endlessly repeating animation while the dialog isn't visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Anchors the window to the bottom of the screen, below the content it overlays.
     */
    @Override
    protected void setAttributes(WindowManager.LayoutParams attributes) {
        super.setAttributes(attributes);
        attributes.gravity = Gravity.BOTTOM;
    }

    /**
     * Runs only after the bottom price has been saved. A reason whose rawText has no "#" is
     * reported with an empty price. Otherwise the item must pass isValid ("amount out of range"
     * toast) and have a non-empty price ("amount can't be empty" toast). It is then reported
     * directly, or through openConfirmDialog when isShowTipDialog is set. With no row chosen it
     * reports value 0 and an empty price.
     */
    public void setRejectReson() {
        if (currentItem != null) {
            if (!currentItem.rawText.contains("#")) {
                onReasonSelect.onReason(currentItem.value, "", 0);
                dismiss();
                return;
            }

            if (!currentItem.isValid()) {
                ToastHelper.showToast(getContext(), "输入金额超过范围限制");
                return;
            }
            String price = currentItem.getPrice();
            if (!TextUtils.isEmpty(price)) {
                if (isShowTipDialog) {
                    openConfirmDialog(currentItem.value, price);
                } else {
                    onReasonSelect.onReason(currentItem.value, price, 0);
                    dismiss();
                }
            } else {
                ToastHelper.showToast(context, "金额不能为空");
            }
        } else {
            onReasonSelect.onReason(currentItem==null?0:currentItem.value, "", 0);
            dismiss();
        }
    }

    /**
     * Both buttons report the same reason and price. The left one passes 1 as the last argument
     * and the right one passes 0. dismiss() inside the listeners closes this edit dialog, because
     * the anonymous listener has no dismiss of its own.
     */
    private void openConfirmDialog(int value, String price) {
        ButtonItem leftItem = new ButtonItem("禁止", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReasonSelect.onReason(value, price, 1);
                dismiss();

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            }
        });
        ButtonItem rightItem = new ButtonItem("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReasonSelect.onReason(value, price, 0);
                dismiss();

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            }
        });
        SimpleDialog.with(context)
                .setTitle("确认拒绝?")
                .setCancelable(true)
                .setMessage("若不想收到该买家还价,可禁止其继续对本件饰品还价")
                .setLeftItem(leftItem)
                .setRightItem(rightItem)
                .show();
    }


    /**
     * Posts the JSON on the io scheduler and handles the reply on the main thread. doFinally hides
     * the shared progress dialog whether the call succeeds or fails. A success continues to
     * setRejectReson; a failed result shows its message, and errors go to HttpError, so in both
     * failure cases no reason is reported.
     */
    public void setHaggleBottomPrice(JsonObject jsonObject) {
        haggleApi.haggleBottomPrice(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressDialogHelper.dismiss();
                    }
                })
                .subscribe(new Consumer<BaseResult<JsonObject>>() {
                    @Override
                    public void accept(BaseResult<JsonObject> result) throws Exception {
                        if (result.isSuccess()) {
                            setRejectReson();
                        } else {
                            ToastHelper.showToast(getContext(), result.getMessage());
                        }
                    }
                }, new HttpError());

    }

}
