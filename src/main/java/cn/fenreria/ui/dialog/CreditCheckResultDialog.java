/*
 * Shows a list of credit check items in which every row starts with a spinning icon and then,
 * after its own delay, switches to a pass or fail icon, so the checks appear to finish one after
 * another. setData must run before the dialog is shown: it stores the items and pads every row to
 * the width of the widest value. onCreateView copies those items into the adapter and hooks the
 * binder's per-row completion callback, which fades the OK button in once the last row is done. A
 * single Handler inside the binder carries all the delayed row updates, and onDestroyView clears
 * it.
 */
package cn.fenreria.ui.dialog;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogCreditCheckResultBinding;
import cn.fenreria.databinding.ItemCreditCheckResultBinding;
import cn.fenreria.entity.result.LeaseCreditCheck;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 授信检查结果弹框
 */
public class CreditCheckResultDialog extends CommonDialogFragment {

    /**
     * Backed by dataList, so the adapter shows whatever initData copies into that list.
     */
    private MultiTypeAdapter multiTypeAdapter;
    private DialogCreditCheckResultBinding viewBinding;
    private List<LeaseCreditCheck.CheckItem> dataList = new ArrayList<>();
    /**
     * The list handed to setData; it is still null in a copy the framework re-creates.
     */
    private List<LeaseCreditCheck.CheckItem> allList;
    private OnDialogDismiss onDialogDismiss;
    ExecutorService singleThreadExecutor;
    /**
     * The largest width of any item's value, as measured by StringUtils.charWidth; recomputed on
     * every setData call.
     */
    int maxByteLength;
    final Lock lock = new Lock();

    public interface OnDialogDismiss {
        void dismiss();
    }

    public CreditCheckResultDialog() {
    }

    public CreditCheckResultDialog(List<LeaseCreditCheck.CheckItem> list) {
        this();
        setData(list);
    }

    public void setOnDialogDismiss(OnDialogDismiss onDialogDismiss) {
        this.onDialogDismiss = onDialogDismiss;
    }

    public void setData(List<LeaseCreditCheck.CheckItem> list) {
        allList = list;

        // 计算最大宽度
        maxByteLength = 0;
        if (CollectionUtil.isNotEmpty(list)) {
            String longVl = null;
            // Only a strictly greater width replaces the current longest, so on a tie the earlier
            // item wins; for widths 3, 5, 5 the second item's value becomes longVl.
            for (LeaseCreditCheck.CheckItem item : allList) {
                int len = StringUtils.charWidth(item.value);
                if (len > maxByteLength) {
                    maxByteLength = len;
                    longVl = item.value;
                }
            }

            for (LeaseCreditCheck.CheckItem item : allList) {
                // Every item gets the same pad text, so fillValue measures one string for all rows
                // and the name column has the same width in every row.
                item.valuePad = longVl;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A copy the framework re-created after rotation or process restore has no list, so it
        // closes instead of showing empty.
        if (savedInstanceState != null && allList == null) {
            dismissAllowingStateLoss();
            return null;
        }
        viewBinding = DialogCreditCheckResultBinding.inflate(inflater, container, false);

        // Created per view, so the binder registered below always belongs to this adapter
        // instance.
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        singleThreadExecutor = Executors.newSingleThreadExecutor();

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == viewBinding.okView) {
                    dismiss();
                }
                                // Any Throwable from the click probe is swallowed, so reporting
                                // the click cannot stop the dismiss above.
                                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable t){ }
            }
        };
        // Hidden until the last row finishes its delay, so the dialog cannot be confirmed while a
        // check still looks unfinished.
        viewBinding.okView.setVisibility(View.INVISIBLE);
        viewBinding.okView.setOnClickListener(onClickListener);

        // loadingIndex is called from each row's delayed runnable; only the index equal to
        // itemCount - 1 fades the button from 0.2 to full alpha over 600 ms.
        viewBinder = new CreditCheckViewBinder(lock) {
            @Override
            public void loadingIndex(int index) {
                // 第几位检测完成(执行从0开始)
                if (index == multiTypeAdapter.getItemCount() - 1) {
                    // 最后一位检测完成
                    viewBinding.okView.setAlpha(0.2F);
                    viewBinding.okView.setVisibility(View.VISIBLE);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(viewBinding.okView, "alpha", 0.2F, 1F);
                    animator.setDuration(600);
                    animator.start();
                }
            }
        };
        multiTypeAdapter.register(LeaseCreditCheck.CheckItem.class, viewBinder);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Runs after the adapter is attached, so notifyDataSetChanged binds the rows and starts
        // their timers.
        initData();

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A re-created copy that closed at once built no executor and bound no rows.
        if (singleThreadExecutor == null) {
            return;
        }
        singleThreadExecutor.shutdown();
        // Drops every pending row update, so no runnable touches the views after they are gone.
        viewBinder.stopHandle();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (Objects.nonNull(onDialogDismiss)) {
            onDialogDismiss.dismiss();
        }
    }

    void initData() {
        // If allList is null or empty, a toast is shown and no row is bound, so loadingIndex never
        // fires and the OK button stays invisible.
        dataList.clear();
        if (CollectionUtil.unEmpty(allList)) {
            dataList.addAll(allList);
        } else {
            ToastHelper.showToast(getContext(), "获取数据失败请重试");
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Assigned in onCreateView and read in onDestroyView to cancel pending row updates.
     */
    CreditCheckViewBinder viewBinder = null;
    public class CreditCheckViewBinder extends ItemViewBinder<LeaseCreditCheck.CheckItem, CreditCheckViewBinder.ViewHolder> {

        Random random = new Random();
        /**
         * One Handler for all rows, so a single removeCallbacksAndMessages(null) cancels every
         * pending update.
         */
        Handler handler = new Handler();
        Lock lock;

        public CreditCheckViewBinder(Lock lock) {
            this.lock = lock;
        }

        public void stopHandle() {
            handler.removeCallbacksAndMessages(null);
        }

        public int rondomNum() {
            // nextInt(501) gives 0 to 500, so each step adds between 500 and 1000 ms, both ends
            // included.
            return random.nextInt(501) + 500;
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemCreditCheckResultBinding viewHolder = ItemCreditCheckResultBinding.inflate(inflater, parent, false);
            ViewHolder viewHolder1 = new ViewHolder(viewHolder);
            // Holders are never recycled, so a delayed runnable always writes to the row it was
            // posted for and not to a holder re-bound to another item.
            viewHolder1.setIsRecyclable(false);
            return viewHolder1;
        }

        void loading(ImageView view, boolean loading) {
            if (loading) {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate));
            } else {
                view.clearAnimation();
            }
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseCreditCheck.CheckItem item) {
            holder.fillValue(item, holder.viewBinding.nameTv);
            holder.viewBinding.statusTv.setImageDrawable(viewBinding.getRoot().getResources().getDrawable(R.drawable.loading5));
            loading(holder.viewBinding.statusTv, true);

            // Each row's delay is the previous row's total plus a new random step. For example,
            // steps of 700, 600 and 900 ms give delays of 700, 1300 and 2200 ms, so the rows
            // finish in order and the last row finishes last.
            int num = rondomNum();
            final int index = getPosition(holder);

            // 延迟时间在前一项基础上累加,使各项依次完成
            if (index == 0) {
                item.rondomNum = num;
            } else if (index < getAdapter().getItemCount()) {
                // Reads the rondomNum already stored on the item above, which relies on that item
                // having been bound first.
                item.rondomNum = ((LeaseCreditCheck.CheckItem) getAdapter().getItems().get(index - 1)).rondomNum + num;
            }

            // When the delay ends, the spin stops, the pass or fail icon replaces the loading
            // icon, and the row index is reported.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loading(holder.viewBinding.statusTv, false);
                    holder.updateStatus(item);
                    loadingIndex(index);
                    LogUtil.d(">>", index + "位置");
                }
            }, item.rondomNum);
        }

        /**
         * 加载第几位
         */
        public void loadingIndex(int index) {

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ItemCreditCheckResultBinding viewBinding;

            ViewHolder(ItemCreditCheckResultBinding binding) {
                super(binding.getRoot());
                this.viewBinding = binding;
            }

            public void fillValue(LeaseCreditCheck.CheckItem item, TextView textView) {
                // The width is the pixel width of the shared pad text plus left and right padding,
                // while the text shown is the item's own value, so shorter names leave blank
                // space.
                int width = (int) textView.getPaint().measureText(item.valuePad) + textView.getPaddingLeft() + textView.getPaddingRight();
                textView.setWidth(width);
                textView.setText(item.value);
            }

            public void updateStatus(LeaseCreditCheck.CheckItem item) {
                // A passed item shows step_state_on and any other item shows test_trade_wrong.
                if (item.isPass()) {
                    viewBinding.statusTv.setImageDrawable(viewBinding.getRoot().getResources().getDrawable(R.drawable.step_state_on));
                } else {
                    viewBinding.statusTv.setImageDrawable(viewBinding.getRoot().getResources().getDrawable(R.drawable.test_trade_wrong));
                }
            }

            /**
             * Applies the final name and status at once, with no spin and no delay.
             */
            public void update(LeaseCreditCheck.CheckItem item) {
                fillValue(item, viewBinding.nameTv);
                updateStatus(item);
            }
        }
    }

    public class Lock {
        public void waitTask() throws InterruptedException {
            super.wait();
        }

        public void notifyTask() throws InterruptedException {
            super.notify();
        }
    }
}
