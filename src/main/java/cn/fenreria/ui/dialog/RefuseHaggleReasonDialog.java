/*
 * Shows the reasons a seller can give for refusing a buyer's haggle offer and reports the chosen
 * one through the OnReasonSelect callback. The constructor copies the preset reasons from
 * ReceiveHaggleList into reasonList, which backs the list shown. It also writes price bounds onto
 * the custom-reason items, which stay in receiveHaggleList. Tapping a row marks it as the only
 * selected row and stores its value. The confirm button reports that value and closes the dialog.
 * The edit-reason area closes this dialog and opens RefuseHaggleEditReasonDialog with the same
 * data and callback.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogRefuseHaggleReasonBinding;
import cn.fenreria.entity.request.RejectTargetParam;
import cn.fenreria.entity.result.ReceiveHaggleItem;
import cn.fenreria.entity.result.ReceiveHaggleList;
import cn.fenreria.entity.result.RefuseHaggleReasonItem;
import cn.fenreria.provider.RefuseHaggleReasonItemViewHolder;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

// Section: 拒绝买家议价原因
public class RefuseHaggleReasonDialog extends AppDialog {
    private final Context context;
    private final ReceiveHaggleList receiveHaggleList;
    private final ReceiveHaggleItem receiveHaggleItem;

    private final ArrayList<RefuseHaggleReasonItem> reasonList = new ArrayList<>();

    /**
     * The value reported on confirm; it stays 0 if the user confirms without tapping any row.
     */
    private int reason = 0;

    private final OnReasonSelect onReasonSelect;
    private DialogRefuseHaggleReasonBinding viewBinding;

    public RefuseHaggleReasonDialog(Context context, ReceiveHaggleList receiveHaggleList, ReceiveHaggleItem receiveHaggleItem, OnReasonSelect onReasonSelect) {
        super(context);
        this.context = context;
        this.receiveHaggleList = receiveHaggleList;
        this.receiveHaggleItem = receiveHaggleItem;

        reasonList.clear();
        if (receiveHaggleList != null) {
            if (CommonUtil.unEmpty(receiveHaggleList.reasonList)) {
                reasonList.addAll(receiveHaggleList.reasonList);
            }

            if (CommonUtil.unEmpty(receiveHaggleList.rejectCustomReasons)) {
                // The custom-reason items are updated in place, and receiveHaggleList is later
                // passed to the edit dialog. With three items, index 0 and index 2 get the
                // add-amount bounds, and index 1 gets the bid bounds.
                for (int i = 0; i < receiveHaggleList.rejectCustomReasons.size(); i++) {
                    RefuseHaggleReasonItem item = receiveHaggleList.rejectCustomReasons.get(i);
                    // 设置价格基准
                    if (i == 0 || i == 2) {
                        item.min = receiveHaggleList.getMinAddAmount();
                        item.max = receiveHaggleList.getMaxAddAmount();
                    } else {
                        item.min = receiveHaggleList.getMinBid();
                        item.max = receiveHaggleList.getMaxBid();
                    }
                }
            }
        }
        this.onReasonSelect = onReasonSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogRefuseHaggleReasonBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.okView.setOnClickListener(onClickListener);
        viewBinding.cancelView.setOnClickListener(onClickListener);
        // 编辑原因弹窗
        viewBinding.editReasonLayout.setOnClickListener(onClickListener);

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(reasonList);
        multiTypeAdapter.register(RefuseHaggleReasonItem.class, new RefuseHaggleReasonItemViewHolder() {
            @Override
            public void onClick(View itemView, int position) {
                super.onClick(itemView, position);

                // The range check skips positions such as -1 for a row that is no longer bound.
                // The loop clears every other row, so at most one item has isSelect true.
                if (position >= 0 && position < reasonList.size()) {
                    for (int i = 0; i < reasonList.size(); i++) {
                        RefuseHaggleReasonItem item = reasonList.get(i);
                        if (i == position) {
                            item.isSelect = true;
                            reason = item.value;
                        } else {
                            item.isSelect = false;
                        }
                    }
                    // A full refresh redraws every row, so the highlight on the previously
                    // selected row is removed as well.
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        });

        // This lookup works only because setContentView has already installed the inflated layout.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(multiTypeAdapter);
    }

    /**
     * One listener serves all three views and tells them apart by identity. The click-tracking
     * call runs after every branch, including the ones that dismiss the dialog, and any exception
     * it throws is swallowed.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.cancelView) {
                //取消
                dismiss();
            } else if (v == viewBinding.okView) {
                // 点击拒绝，提交当前原因
                onReasonSelect.onReason(reason, null, 0);
                dismiss();
            } else if (v == viewBinding.editReasonLayout) {
                // 编辑原因弹窗
                RefuseHaggleEditReasonDialog dialog = new RefuseHaggleEditReasonDialog(context, receiveHaggleList, receiveHaggleItem, onReasonSelect, false);
                dialog.show();
                dismiss();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        }
    };

    /**
     * This class calls only onReason; the other methods are part of the contract for whoever
     * receives this listener.
     */
    public interface OnReasonSelect {
        /**
         * When called from this dialog, remark is always null and findSeller is always 0.
         */
        void onReason(int reason, String remark, int findSeller);

        void onSetHaggleBottomPrice(boolean isOpen, JsonObject jsonObject, RefuseHaggleReasonItem item);

        void onOpenHaggle(RejectTargetParam param);

        void onCloseHaggle(RejectTargetParam param);
    }
}
