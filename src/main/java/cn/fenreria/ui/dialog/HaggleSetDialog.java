/*
 * Shows a bottom dialog for one received haggle, where the seller edits a bottom price, switches
 * haggling on or off and fills in rejection reasons. A shared digit keypad writes into either the
 * price field or the selected reason; the flags selectItem and selectInput decide which, and the
 * most recent click on either target sets them. Price changes are sent through HaggleApi by
 * setHaggleBottomPrice. Switch changes and chosen reasons are passed to the OnReasonSelect
 * callback instead. The callback decides what happens next, and this dialog then usually closes.
 */
package cn.fenreria.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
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
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import me.drakeet.multitype.MultiTypeAdapter;

public class HaggleSetDialog extends AppDialog {

    /**
     * Supplies the custom rejection reasons. Only the constructor reads it.
     */
    ReceiveHaggleList receiveHaggleList;
    /**
     * The haggle being edited. Its bottom price and haggle status are read when the dialog is
     * built and are written back after a successful save or a switch toggle.
     */
    ReceiveHaggleItem receiveHaggleItem;

    private RefuseHaggleReasonDialog.OnReasonSelect onReasonSelect;
    private TextView topClearView;
    private EditText topPriceInputView;
    private View topTipLine;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Adapter data for the reason list. It holds the same item objects as
     * receiveHaggleList.rejectCustomReasons, so selection and typed digits change those items
     * directly.
     */
    private ArrayList<RefuseHaggleReasonItem> reasonList = new ArrayList<>();
    /**
     * The reason most recently clicked in the list, or null until one is clicked; keypad digits
     * and delete steps go to it.
     */
    private RefuseHaggleReasonItem currentItem;
    /**
     * Keypad buttons, where each array index is also the digit that button types.
     */
    private TextView[] numViewArr = new TextView[10];
    private View numInputLayout;
    private View numDelLayout;

    private HaggleApi haggleApi;
    private CountDownTimer mCountDownTimer;
    private TextView bottomCancelView;
    private TextView bottomOkView;
    private TextView bottomPackView;
    private ImageView bottomClearView;
    /**
     * selectItem and selectInput are never both true after a click: tapping a reason sets
     * selectItem, tapping the price field sets selectInput, and each tap clears the other flag.
     * Both start false, so the keypad stays inert until one target is tapped.
     */
    boolean selectItem;
    boolean selectInput;
    private Context context;
    private Switch topSelectView;
    /**
     * When true, a reason that carries an amount first opens a confirm dialog that offers to block
     * the buyer, instead of reporting the reason directly.
     */
    private boolean isShowTipDialog = false;
    private AnimatorSet animatorSet;

    public HaggleSetDialog(Context context, ReceiveHaggleList receiveHaggleList, ReceiveHaggleItem receiveHaggleItem, RefuseHaggleReasonDialog.OnReasonSelect onReasonSelect, boolean isShowTipDialog) {
        super(context);
        this.context = context;
        this.receiveHaggleList = receiveHaggleList;
        this.receiveHaggleItem = receiveHaggleItem;
        this.isShowTipDialog = isShowTipDialog;
        // Each reason is reset to unselected and has initRawText called on it, so a reopened
        // dialog does not show an earlier selection.
        reasonList.clear();
        if (receiveHaggleList != null) {
            if (CommonUtil.unEmpty(receiveHaggleList.rejectCustomReasons)) {
                for (RefuseHaggleReasonItem reasonItem : receiveHaggleList.rejectCustomReasons) {
                    reasonItem.isSelect = false;
                    reasonItem.initRawText();
                    reasonList.add(reasonItem);
                }
            }
        }
        this.onReasonSelect = onReasonSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_haggle_set);
        ImageView topCancelView = findViewById(R.id.topCancelView);
        topCancelView.setOnClickListener(onClickListener);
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

        // The loop index is both the button's label and, through onNumClickListener, the digit it
        // types.
        for (int i = 0; i < numViewArr.length; i++) {
            numViewArr[i].setText("" + i);
            numViewArr[i].setOnClickListener(onNumClickListener);
        }
        // Blinking cursor line: fade in, then fade out, repeated
        ObjectAnimator animator = ObjectAnimator.ofFloat(topTipLine = findViewById(R.id.topTipLine), "alpha", 0f, 1f);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(topTipLine, "alpha", 1f, 0f);
        animator.setDuration(1000);
        animator1.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator1.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        // Each animator repeats forever, so in practice the fade-in phase keeps looping. The line
        // blinks only while it is visible, and it starts hidden.
        animatorSet.playSequentially(animator, animator1);
        animatorSet.start();
        topTipLine.setVisibility(View.INVISIBLE);

        // Prefills the price field with the stored bottom price, so OK resends it unchanged unless
        // it is edited.
        if (Objects.nonNull(receiveHaggleItem.getBottomPrice())) {
            CommonUtil.setText(topPriceInputView, receiveHaggleItem.getBottomPrice());
            reloadTopTipMargin();
        }
        // The switch starts checked only when haggle status is exactly 1; any other value shows it
        // off.
        boolean select = receiveHaggleItem.getHaggleStatus() == 1 ? true : false;
        topSelectView.setChecked(select);
        // The hint asks for an amount above the minimum bottom price when the item provides one.
        if (!TextUtils.isEmpty(receiveHaggleItem.getBottomPriceMin())) {
            topPriceInputView.setHint("请输入大于¥" + receiveHaggleItem.getBottomPriceMin() + "的金额");
        }

        multiTypeAdapter = new MultiTypeAdapter(reasonList);
        multiTypeAdapter.register(RefuseHaggleReasonItem.class, new RefuseHaggleReasonEditItemViewHolder() {
            // Selecting a reason moves keypad input to that reason and hides the blinking line.
            // Out-of-range positions are ignored after the flags have already switched.
            @Override
            public void onClick(View v, int position) {
                super.onClick(v, position);
                selectItem = true;
                selectInput = false;

                topTipLine.setVisibility(View.INVISIBLE);
                if (position < 0 || position >= reasonList.size()) {
                    return;
                }
                // Marks exactly one item selected. The keypad rows are shown only when the reason
                // template contains '#', which marks a slot for an amount; other reasons hide
                // them.
                for (int i = 0; i < reasonList.size(); i++) {
                    RefuseHaggleReasonItem reasonItem = reasonList.get(i);
                    if (i == position) {
                        reasonItem.isSelect = true;
                        currentItem = reasonItem;
                        if (currentItem.rawText.contains("#")) {
                            numInputLayout.setVisibility(View.VISIBLE);
                            numDelLayout.setVisibility(View.VISIBLE);
                        } else {
                            numInputLayout.setVisibility(View.GONE);
                            numDelLayout.setVisibility(View.GONE);
                        }
                    } else {
                        reasonItem.isSelect = false;
                    }
                }
                // Redraws the whole list, because both the old and the new selection change.
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(multiTypeAdapter);

        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);

    }

    private void reloadTopTipMargin() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the blink after onStop cancelled it. The isStarted check avoids restarting the
        // set that onCreate has just started.
        if (animatorSet != null && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams attrs) {
        super.setAttributes(attrs);
        // Anchors the dialog window to the bottom of the screen.
        attrs.gravity = Gravity.BOTTOM;
    }

    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // A long press on the delete key wipes the whole target, the selected reason's input
            // or the price field, rather than one character.
            switch (v.getId()) {
                case R.id.bottomClearView:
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
                    break;
                default:
                    break;
            }
            // Returning false leaves the long press unconsumed, so the ordinary click on the same
            // key may still be delivered afterwards.
            return false;
        }
    };
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.topCancelView:
                case R.id.bottomCancelView:
                    dismiss();
                    break;
                // Empties the field and saves at once. The request carries only trade_id with no
                // bottom_price, so it goes out without a price.
                case R.id.topClearView:
                    Log.e("", "==111topClearView");
                    topPriceInputView.setText("");
                    reloadTopTipMargin();
                    JsonObject param = new JsonObject();
                    param.addProperty("trade_id", receiveHaggleItem.getTradeId());
                    setHaggleBottomPrice(param);
                    break;
                case R.id.bottomClearView:
                    // Removes one character from the active target. For example, price text "125"
                    // becomes "12", and an empty field is left as it is.
                    if (selectItem) {
                        if (currentItem != null) {
                            currentItem.del();
                        }
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                    if (selectInput) {
                        String text = topPriceInputView.getText().toString();
                        int length = topPriceInputView.length();
                        if (length > 0) {
                            String substring = text.substring(0, text.length() - 1);
                            topPriceInputView.setText(substring);
                            reloadTopTipMargin();
                        }
                    }

                    break;
                // Only hides the keypad rows. Which target is active does not change.
                case R.id.bottomPackView:
                    Log.e("", "==111bottomPackView");
                    numInputLayout.setVisibility(View.GONE);
                    numDelLayout.setVisibility(View.GONE);
                    break;
                case R.id.topPriceInputView:
                    Log.e("", "==111topPriceInputView");
                    selectInput = true;
                    selectItem = false;
                    break;
                case R.id.topSelectView:

                    Log.e("", "==111topSelectView");
                    boolean checked = topSelectView.isChecked();
                    // Turning the switch on reports onOpenHaggle and stores status 1; turning it
                    // off reports onCloseHaggle and stores status 0. No request is sent from here.
                    if (checked) {
                        RejectTargetParam targetParam = new RejectTargetParam();
                        targetParam.tradeId = (int) receiveHaggleItem.getTradeId();
                        onReasonSelect.onOpenHaggle(targetParam);
                        receiveHaggleItem.setHaggleStatus(1);
                    } else {
                        RejectTargetParam targetParam = new RejectTargetParam();
                        targetParam.tradeId = (int) receiveHaggleItem.getTradeId();
                        onReasonSelect.onCloseHaggle(targetParam);
                        receiveHaggleItem.setHaggleStatus(0);
                    }
                    break;
                // Sends the typed price as a double under bottom_price, or only trade_id when the
                // field is empty.
                case R.id.bottomOkView: {
                    JsonObject formRequestBody = new JsonObject();
                    formRequestBody.addProperty("trade_id", receiveHaggleItem.getTradeId());
                    if (!TextUtils.isEmpty(topPriceInputView.getText().toString())) {
                        formRequestBody.addProperty("bottom_price", Double.parseDouble(topPriceInputView.getText().toString()));
                    }
                    setHaggleBottomPrice(formRequestBody);
                }
                break;
                default:
                    break;
            }
            // Every click is also reported to ASMProbeHelp. Any Throwable from it is swallowed so
            // the click handling itself is not affected.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }

        }
    };
    private View.OnClickListener onNumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Digits are refused with a "choose a rejection reason first" toast only when no
            // reason was ever picked and the price field is not active.
            if (currentItem == null && !selectInput) {
                ToastHelper.showToast(v.getContext(), "请先选择拒绝理由");
            } else {
                // Finds the tapped button's index and appends that digit to the active target. For
                // example, price "12" plus button 5 gives "125".
                for (int i = 0; i < numViewArr.length; i++) {
                    if (numViewArr[i] == v) {
                        if (selectItem) {
                            currentItem.add("" + i);
                            multiTypeAdapter.notifyDataSetChanged();
                        }
                        if (selectInput) {
                            topPriceInputView.setText("" + topPriceInputView.getText() + i);
                            reloadTopTipMargin();
                        }

                    }
                }
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }

        }
    };

    /**
     * Asks whether to block this buyer from haggling further on the item. Both buttons report the
     * same reason value and amount, "禁止" with a flag of 1 and "确定" with 0, and both close this
     * dialog too.
     */
    private void openConfirmDialog(int value, String amount) {
        ButtonItem leftButtonItem = new ButtonItem("禁止", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReasonSelect.onReason(value, amount, 1);
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

        ButtonItem rightButtonItem = new ButtonItem("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReasonSelect.onReason(value, amount, 0);
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        SimpleDialog.with(context).setTitle("确认拒绝?")
                .setCancelable(true)
                .setMessage("若不想收到该买家还价,可禁止其继续对本件饰品还价").setLeftItem(leftButtonItem).setRightItem(rightButtonItem).show();
    }

    /**
     * Reports the selected reason through onReason. A reason without '#' is sent with an empty
     * amount. A reason with '#' must pass isValid and give a non-empty price, otherwise a toast is
     * shown and the dialog stays open. With no reason selected, value 0 and an empty amount are
     * reported.
     */
    public void setRejectReson() {
        if (currentItem != null) {
            if (!currentItem.rawText.contains("#")) {
                onReasonSelect.onReason(currentItem.value, "", 0);
                dismiss();
            } else {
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
                    ToastHelper.showToast(context,"金额不能为空");
                }
            }
        } else {
            onReasonSelect.onReason(currentItem == null ? 0 : currentItem.value, "", 0);
            dismiss();
        }
    }


    public void setHaggleBottomPrice(JsonObject formRequestBody) {


        // The request runs on the io scheduler and its result is handled on the main thread.
        // doFinally always dismisses the shared progress dialog, and network or parse errors go to
        // HttpError.
        haggleApi.haggleBottomPrice(formRequestBody).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(baseResult -> {
                    // On success the dialog closes and the item keeps the field's text as its new
                    // bottom price. That text is an empty string after a clear. On failure only
                    // the server message is shown.
                    if (baseResult.isSuccess()) {
                        ToastHelper.showToast(getContext(), baseResult.getMessage());
                        dismiss();
                        receiveHaggleItem.setBottomPrice(topPriceInputView.getText().toString());

                    } else {
                        ToastHelper.showToast(getContext(), baseResult.getMessage());
                    }
                }, new HttpError());

    }
}
