/*
 * Binds the lease-pricing option rows of a list; each LeaseSettingInfo's type picks a layout: 1 is
 * custom pricing with day buttons and a pledge-rate field, 2 is one-click pricing, 3 is manual
 * pricing. One shared debouncing click listener updates lease_days from the day buttons and then
 * either reports an unselected row to the CallBack or refreshes the day highlights. The pledge
 * rate is written into the item as it is typed and clamped to MIN..MAX when the field loses focus.
 * Each holder gets the CallBack when it is created, so setCallBack must be called before the list
 * builds its holders.
 */
package cn.fenreria.provider;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogDecorationRentItemBinding;
import cn.fenreria.entity.LeaseSettingInfo;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyValueFilter;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseSettingViewBinder extends ItemViewBinder<LeaseSettingInfo, LeaseSettingViewBinder.ViewHolder> {
    /**
     * Upper bound for the pledge rate. A value above it, such as 2.5, is replaced by 2 when the
     * field loses focus.
     */
    private static final BigDecimal MAX = new BigDecimal("2");
    /**
     * Lower bound for the pledge rate. A value below it, such as 1.0, becomes 1.1, while 1.5 is
     * left unchanged.
     */
    private static final BigDecimal MIN = new BigDecimal("1.1");
    private CallBack callBack;

    public interface CallBack {
        void dataChange(LeaseSettingInfo leaseSettingInfo);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root) {
        // The CallBack is copied into the holder at this point, so later setCallBack calls do not
        // reach holders that already exist.
        return new ViewHolder(DialogDecorationRentItemBinding.inflate(inflater, root, false), this.callBack);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, LeaseSettingInfo item) {
        holder.update(item);
    }

    /**
     * Static, so it gets the CallBack through its constructor instead of from the binder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private CallBack callBack;
        LeaseSettingInfo leaseSettingInfo;
        DialogDecorationRentItemBinding viewBinding;
        /**
         * Kept so it can be detached on rebind. Its lambda captures the item it was created for.
         */
        private CommonTextWatcher cashWatcher;
        /**
         * One listener serves the title, icon, hint and the four day buttons, so each click is
         * handled in one place.
         */
        private DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Only the day buttons change lease_days, mapping day1..day4 to 8, 15, 30 and 45
                // days. Clicks on the title, icon or hint match none of them and leave the days
                // unchanged.
                if (v != ViewHolder.this.viewBinding.tvTitle) {
                    if (v == ViewHolder.this.viewBinding.day1) {
                        ViewHolder.this.leaseSettingInfo.lease_days = 8;
                    } else if (v == ViewHolder.this.viewBinding.day2) {
                        ViewHolder.this.leaseSettingInfo.lease_days = 15;
                    } else if (v == ViewHolder.this.viewBinding.day3) {
                        ViewHolder.this.leaseSettingInfo.lease_days = 30;
                    } else if (v == ViewHolder.this.viewBinding.day4) {
                        ViewHolder.this.leaseSettingInfo.lease_days = 45;
                    }
                }
                // For every type except the custom row, focus is asked for on the row root.
                if (ViewHolder.this.leaseSettingInfo.type != 1) {
                    ViewHolder.this.viewBinding.getRoot().requestFocus();
                }
                // An unselected row is passed to the CallBack, and selectDay is not called here.
                // With no CallBack, or on an already selected row, only the day highlights are
                // refreshed.
                if (ViewHolder.this.callBack != null && !ViewHolder.this.leaseSettingInfo.select) {
                    ViewHolder.this.callBack.dataChange(ViewHolder.this.leaseSettingInfo);
                } else {
                    ViewHolder viewHolder = ViewHolder.this;
                    viewHolder.selectDay(viewHolder.leaseSettingInfo.lease_days);
                }
            }
        };

        public ViewHolder(DialogDecorationRentItemBinding viewBinding, CallBack callBack) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // The pledge-rate input is filtered by a MoneyValueFilter set up with setDigits(1). It
            // is set once per holder, not on every bind.
            MoneyValueFilter filter = new MoneyValueFilter();
            filter.setDigits(1);
            viewBinding.etCash.setFilters(new InputFilter[]{filter});
            this.callBack = callBack;
        }

        /**
         * Click listeners and the selected state are set for every type. The layout constraints,
         * texts and day listeners depend on type, and unknown types get only the shared part.
         */
        private void update(final LeaseSettingInfo item) {
            this.leaseSettingInfo = item;
            this.viewBinding.tvTitle.setOnClickListener(this.onClickListener);
            this.viewBinding.imageView.setOnClickListener(this.onClickListener);
            this.viewBinding.tvHint.setOnClickListener(this.onClickListener);
            this.viewBinding.imageView.setSelected(item.select);
            switch (item.type) {
                case 1:
                    // For custom pricing the icon lines up with the title's bottom and the hint
                    // gets a 20dp top margin, because the day group shown between them takes
                    // space.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.viewBinding.imageView.getLayoutParams();
                    layoutParams.bottomToBottom = this.viewBinding.tvTitle.getId();
                    this.viewBinding.imageView.setLayoutParams(layoutParams);
                    ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) this.viewBinding.tvHint.getLayoutParams();
                    layoutParams2.topMargin = this.viewBinding.tvHint.getContext().getResources().getDimensionPixelSize(R.dimen.dp_20);
                    this.viewBinding.tvHint.setLayoutParams(layoutParams2);
                    this.viewBinding.tvTitle.setText("自定义定价");
                    this.viewBinding.group.setVisibility(View.VISIBLE);
                    this.viewBinding.tvHint.setText("例：饰品参考价为1000，系数1.2时，押金将自动设置为1200");
                    this.viewBinding.tvHint.setVisibility(View.VISIBLE);

                    this.viewBinding.day1.setOnClickListener(this.onClickListener);
                    this.viewBinding.day2.setOnClickListener(this.onClickListener);
                    this.viewBinding.day3.setOnClickListener(this.onClickListener);
                    this.viewBinding.day4.setOnClickListener(this.onClickListener);

                    // The previous watcher wrote into the previous item, so it is removed before
                    // this item's rate is put into the field.
                    if (this.cashWatcher != null) {
                        this.viewBinding.etCash.removeTextChangedListener(this.cashWatcher);
                    }
                    CommonUtil.setText(this.viewBinding.etCash, item.cash_pledge_rate, "");
                    // Gaining focus reports an unselected row to the CallBack. Losing focus clamps
                    // the rate, and the setText calls there run cashWatcher, so the clamped value
                    // is also stored in the item.
                    this.viewBinding.etCash.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                if (ViewHolder.this.callBack != null && !ViewHolder.this.leaseSettingInfo.select) {
                                    ViewHolder.this.callBack.dataChange(ViewHolder.this.leaseSettingInfo);
                                    return;
                                }
                                return;
                            }
                            // clamp the pledge rate into [MIN, MAX] when leaving the field
                            if (!TextUtils.isEmpty(item.cash_pledge_rate)) {
                                BigDecimal bigDecimal = new BigDecimal(item.cash_pledge_rate);
                                if (bigDecimal.compareTo(LeaseSettingViewBinder.MIN) < 0) {
                                    ViewHolder.this.viewBinding.etCash.setText(LeaseSettingViewBinder.MIN.toString());
                                } else if (bigDecimal.compareTo(LeaseSettingViewBinder.MAX) > 0) {
                                    ViewHolder.this.viewBinding.etCash.setText(LeaseSettingViewBinder.MAX.toString());
                                }
                            }
                        }
                    });
                    this.cashWatcher = new CommonTextWatcher(editable -> item.cash_pledge_rate = editable.toString());
                    this.viewBinding.etCash.addTextChangedListener(this.cashWatcher);
                    // Highlights the stored lease period when the row is bound.
                    selectDay(item.lease_days);
                    return;
                case 2:
                    // For one-click pricing the icon lines up with the hint's bottom, the hint
                    // margin shrinks to 6dp and the day group is hidden.
                    ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) this.viewBinding.imageView.getLayoutParams();
                    layoutParams3.bottomToBottom = this.viewBinding.tvHint.getId();
                    this.viewBinding.imageView.setLayoutParams(layoutParams3);
                    ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) this.viewBinding.tvHint.getLayoutParams();
                    layoutParams4.topMargin = this.viewBinding.tvHint.getContext().getResources().getDimensionPixelSize(R.dimen.dp_6);
                    this.viewBinding.tvHint.setLayoutParams(layoutParams4);
                    this.viewBinding.tvTitle.setText("一键定价");
                    this.viewBinding.group.setVisibility(View.GONE);
                    this.viewBinding.tvHint.setText("注：一键定价不包含饰品印花及布章溢价，请谨慎使用。");
                    this.viewBinding.tvHint.setVisibility(View.VISIBLE);
                    return;
                case 3:
                    // For manual pricing only the title stays, and both the day group and the hint
                    // are hidden.
                    ConstraintLayout.LayoutParams layoutParams5 = (ConstraintLayout.LayoutParams) this.viewBinding.imageView.getLayoutParams();
                    layoutParams5.bottomToBottom = this.viewBinding.tvTitle.getId();
                    this.viewBinding.imageView.setLayoutParams(layoutParams5);
                    this.viewBinding.tvTitle.setText("手动定价");
                    this.viewBinding.group.setVisibility(View.GONE);
                    this.viewBinding.tvHint.setVisibility(View.GONE);
                    return;
                default:
                    return;
            }
        }


        /**
         * Selects the one button matching the day count, for example 15 selects only day2. A value
         * outside 8, 15, 30 and 45 clears all four.
         */
        private void selectDay(int temp) {
            this.viewBinding.day1.setSelected(temp == 8);
            this.viewBinding.day2.setSelected(temp == 15);
            this.viewBinding.day3.setSelected(temp == 30);
            this.viewBinding.day4.setSelected(temp == 45);
        }
    }
}
