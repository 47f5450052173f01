/*
 * Bottom-anchored dialog for choosing the message sent when rejecting a counter-offer, optionally
 * with a price typed on a built-in digit keypad. The constructor copies the offer's custom
 * rejection reasons, clears each one's selection and calls initRawText on it. Tapping a reason
 * makes it the current item. If its raw text contains a '#', the keypad appears and digit, delete
 * and clear actions edit that item; otherwise the reason is reported at once. The OK button
 * validates the current item and either reports it directly or, when isShowTipDialog is set, first
 * asks through a confirmation dialog that can also forbid further offers.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.ReceiveHaggleList;
import cn.fenreria.entity.result.RefuseHaggleReasonItem;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 还价拒绝留言选择弹框
 */
public class HaggleRemindReplySelectDialog extends AppDialog {

    private Context context;
    /**
     * Holds the same item objects as the offer list, so selection flags and typed digits are
     * written onto the caller's items.
     */
    private ArrayList<RefuseHaggleReasonItem> reasonList=new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    private OnReasonSelect onReasonSelect;
    /**
     * The reason the user last tapped. It is null until a row is chosen, and the keypad, clear and
     * OK handlers each check it first.
     */
    private RefuseHaggleReasonItem currentItem;
    /**
     * One view per digit, where the array index is the digit that view types.
     */
    private TextView[] numViewArr=new TextView[10];
    private boolean isShowTipDialog=false;

    public HaggleRemindReplySelectDialog(Context context, ReceiveHaggleList haggleList, OnReasonSelect onReasonSelect,boolean isShowTipDialog) {
        super(context);
        this.context = context;
        this.isShowTipDialog = isShowTipDialog;
        reasonList.clear();
        // A null offer list or one with no custom reasons leaves the list empty, so the dialog
        // shows no rows.
        if (haggleList != null&& CommonUtil.unEmpty(haggleList.rejectCustomReasons)){
            for (RefuseHaggleReasonItem item :haggleList.rejectCustomReasons) {
                item.isSelect=false;
                item.initRawText();
                reasonList.add(item);
            }
        }
        this.onReasonSelect = onReasonSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_haggle_remind_reply_select);

        ImageView clearView = findViewById(R.id.clearView);
        clearView.setOnClickListener(onClickListener);
        clearView.setOnLongClickListener(onLongClickListener);
        TextView okView = findViewById(R.id.okView);
        ImageView cancelView = findViewById(R.id.cancelView);

        okView.setOnClickListener(onClickListener);
        cancelView.setOnClickListener(onClickListener);

        LinearLayout numbre_ll = findViewById(R.id.number_ll);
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

        for (int i = 0; i < numViewArr.length; i++) {
            // Each key shows its own index, and onNumClickListener maps a tapped view back to that
            // index.
            numViewArr[i].setText(i+"");
            numViewArr[i].setOnClickListener(onNumClickListener);
        }


        Class<RefuseHaggleReasonItem> aClass = RefuseHaggleReasonItem.class;
        multiTypeAdapter = new MultiTypeAdapter(reasonList);
        multiTypeAdapter.register(aClass, new ChatReplaySelectItemViewBinder() {

            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);

                if (!(position >= 0 && position < reasonList.size()))
                    return;

                // Single-choice rule: only the tapped item stays selected and becomes currentItem,
                // and all others are cleared.
                for (int i = 0; i < reasonList.size(); i++) {
                    RefuseHaggleReasonItem temp = reasonList.get(i);
                    if (i == position) {
                        temp.isSelect = true;
                        currentItem =temp;
                    } else {
                        temp.isSelect = false;
                    }
                }
                multiTypeAdapter.notifyDataSetChanged();

                // 留言含金额占位符时显示数字键盘
                if (currentItem.getRawText().contains("#")){
                    // The keypad stays open and nothing is reported yet. The user types the amount
                    // and confirms with OK.
                    numbre_ll.setVisibility(View.VISIBLE);
                }else{
                    numbre_ll.setVisibility(View.GONE);
                    // Reasons without the placeholder are reported at once with a forbid flag of
                    // 0, skipping both the isValid check and the confirmation dialog. The content
                    // text is orginAndPriceText with the displayed price replaced by the value of
                    // getPrice().
                    onReasonSelect.onReason(currentItem.value,currentItem.getPrice(),0);
                    onReasonSelect.onReasonContentAmount(currentItem.value,currentItem.getPrice(),currentItem.orginAndPriceText.replace(currentItem.getShowPrice(),currentItem.getPrice()));
                    dismiss();
                }

            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(multiTypeAdapter);
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams p) {
        super.setAttributes(p);
        p.gravity = Gravity.BOTTOM;
    }

    private View.OnLongClickListener onLongClickListener=new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            int i = v.getId();
            // A long press on clear calls clear() on the current item, while a short tap, handled
            // in onClickListener, calls del().
            if (i == R.id.clearView) {
                if (currentItem!=null){
                    currentItem.clear();
                }
                multiTypeAdapter.notifyDataSetChanged();
            }

            // Returning false leaves the long press unconsumed, so Android can still deliver the
            // ordinary click when the finger lifts, and del() then runs on the item just cleared.
            return false;
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
             if (i == R.id.cancelView) {
                 dismiss();
            }else if(i==R.id.clearView){
                 if (currentItem!=null){
                     currentItem.del();
                 }
                 multiTypeAdapter.notifyDataSetChanged();
            }else if(i==R.id.okView){
                if (currentItem!=null){
                   // isValid decides whether the typed amount is acceptable. A failure shows an
                   // out-of-range toast and keeps the dialog open.
                   if (currentItem.isValid()){
                       if (isShowTipDialog){
                           String price = currentItem.getPrice();
                           // This path calls only onReason, with the forbid flag chosen in the
                           // confirmation dialog. onReasonContentAmount is not called on this
                           // path.
                           openConfirmDialog(currentItem.value,price);
                       }else{
                           // Without the tip dialog, both callbacks fire with a forbid flag of 0
                           // and the dialog closes.
                           onReasonSelect.onReason(currentItem.value,currentItem.getPrice(),0);
                           onReasonSelect.onReasonContentAmount(currentItem.value,currentItem.getPrice(),currentItem.orginAndPriceText.replace(currentItem.getShowPrice(),currentItem.getPrice()));
                           dismiss();
                       }
                    }else{
                       ToastHelper.showToast(getContext(),"输入金额超过范围限制");
                       try {
                           ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                       } catch (Throwable e) {}
                       // The early return would skip the shared tracking call at the end, so that
                       // call is repeated just above.
                       return;
                   }

                }else{
                    ToastHelper.showToast(context,"你还未选择留言");
                }
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        }
    };

    private View.OnClickListener onNumClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Digits need a selected reason to append to.
            if (currentItem == null) {
                ToastHelper.showToast(v.getContext(), "请先选择留言");
            } else {
                // Finds the tapped key by identity. For numView7, add receives "7" and the list is
                // refreshed to show the change.
                for (int i = 0; i < numViewArr.length; i++) {
                    if (numViewArr[i] == v) {
                        currentItem.add("" + i);
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        }
    };

    /**
     * Item binder whose onClick is an empty hook. onCreate overrides it in an anonymous subclass
     * to run the selection logic.
     */
    public class ChatReplaySelectItemViewBinder extends ItemViewBinder<RefuseHaggleReasonItem, ChatReplaySelectViewHolder> {

        @Override
        protected ChatReplaySelectViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.item_refuse_haggle_reason, parent, false);
            return new ChatReplaySelectViewHolder(this,view);
        }

        @Override
        protected void onBindViewHolder(ChatReplaySelectViewHolder holder, RefuseHaggleReasonItem item) {
            holder.update(item);
        }

        public void onClick(View view, int position) {

        }
    }

    private class ChatReplaySelectViewHolder extends RecyclerView.ViewHolder {
        private TextView reasonView;
        private RelativeLayout reasonLayout;

        public ChatReplaySelectViewHolder(ChatReplaySelectItemViewBinder itemViewHolder, View itemView) {
            super(itemView);

            reasonLayout = itemView.findViewById(R.id.reasonLayout);
            reasonView = itemView.findViewById(R.id.reasonView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the tap with getAdapterPosition. That value can be
                    // RecyclerView.NO_POSITION (-1) while the row is being re-laid out, so
                    // onCreate checks the range before using it.
                    itemViewHolder.onClick(v, getAdapterPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });

        }

        /**
         * 显示留言内容及选中状态
         *
         * @param item
         */
        public void update(RefuseHaggleReasonItem item) {

            // Rebound on every notifyDataSetChanged, so the text and colors follow the item's
            // current state after each selection, digit or deletion.
            reasonView.setText(item.getSapn());
            if (item.isSelect) {
                reasonView.setTextColor(ContextCompat.getColor(reasonView.getContext(), R.color.c10A1FF));
                reasonLayout.setBackgroundResource(R.drawable.rc3_10a1fffl_c2c2c2ol_bg);
            } else {
                // Unselected rows take their color and background from theme attributes, so they
                // follow the active theme, while the selected look uses fixed resources.
                reasonView.setTextColor(AppThemeUtils.getColor(reasonView.getContext(), R.attr.textColor2));
                reasonLayout.setBackgroundResource(AppThemeUtils.getAttrId(reasonLayout.getContext(), R.attr.rc3BgColor0));
            }

        }
    }


    /**
     * forbidden is 1 only when the user picks the forbid button in the confirmation dialog; every
     * other report passes 0.
     */
    public interface OnReasonSelect {
        void onReason(int id,String price,int forbidden );

        void onReasonContentAmount(int id,String price,String content );
    }

    /**
     * Both buttons report the same id and price captured when the confirmation opened. They differ
     * only in the forbid flag, and each then closes this selection dialog.
     */
    private void openConfirmDialog(int id, String forbiddenPrice){
        ButtonItem left_item = new ButtonItem("禁止", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReasonSelect.onReason(id,forbiddenPrice,1);
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
        ButtonItem right_item = new ButtonItem("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReasonSelect.onReason(id,forbiddenPrice,0);
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
        SimpleDialog.with(context).setTitle("确认拒绝?").setCancelable(true).
                setMessage("若不想收到该买家还价,可禁止其继续对本件饰品还价").setLeftItem(left_item).setRightItem(right_item).show();
    }
}
