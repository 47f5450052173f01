/*
 * Binds the voucher section as three nested lists. Each VoucherItem gets a vertical list of
 * categories, and each category gets a horizontal list of vouchers drawn by
 * SvipMemberVoucherItemViewBinder. The OnClickItemVoucher passed to the constructor is handed down
 * through ViewHolder to SvipMemberVoucherCategoryBinder, whose item binder forwards voucher taps
 * to it. Each bound group also shows two tip views that both open SvipMoreDiscountActivity and
 * flip every 3 seconds on a timer. One Disposable field holds that timer for the whole binder, and
 * stopAnimal ends it.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSvipVoucherGroupBinding;
import cn.fenreria.databinding.ItemVoucherCategoryBinding;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.personal.svip.SvipMoreDiscountActivity;
import cn.fenreria.ui.personal.svip.entity.VoucherItem;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListCenterItemDecoration;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SvipMemberVoucherViewBinder extends ItemViewBinder<VoucherItem, SvipMemberVoucherViewBinder.VoucherViewHolder> {

    /**
     * Can be null. The voucher item binder checks it before calling onClickVoucher.
     */
    private SvipMemberActivity.OnClickItemVoucher onClickItemVoucher;

    public SvipMemberVoucherViewBinder(SvipMemberActivity.OnClickItemVoucher onClickItemVoucher) {
        this.onClickItemVoucher = onClickItemVoucher;
    }

    @NonNull
    @Override
    protected VoucherViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemSvipVoucherGroupBinding viewBinding = ItemSvipVoucherGroupBinding.inflate(inflater, viewGroup, false);
        return new VoucherViewHolder(viewBinding);
    }

    /**
     * Shared by every holder of this binder. Starting a timer in one holder disposes the timer
     * running for any other, so at most one group flips its tips at a time.
     */
    Disposable disposableTimer;

    /**
     * Does nothing when no timer has started or the current one is already disposed. Any exception
     * from dispose is printed, not thrown.
     */
    public void stopAnimal() {
        if (disposableTimer != null && !disposableTimer.isDisposed()) {
            try {
                disposableTimer.dispose();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onBindViewHolder(@NonNull VoucherViewHolder holder, @NonNull VoucherItem voucherItem) {
        ImageUtil.loadViewBg(holder.viewBinding.titleTv, voucherItem.vipIconBg);
        holder.viewBinding.titleTv.setText(voucherItem.getTitle());
        // setData runs before timer, so the first tip is already visible when the first tick
        // arrives 3 seconds later.
        holder.setData(voucherItem);
        holder.timer();
    }


    /**
     * Not static, so it can read the outer binder's callback and its shared timer field.
     */
    public class VoucherViewHolder extends ViewHolder {


        VoucherViewHolder(@NonNull ItemSvipVoucherGroupBinding viewBinding) {
            super(viewBinding, onClickItemVoucher);
        }

        private void clickSvipMore(VoucherItem voucherItem) {
            // Passes two fixed labels to YG.btnClickTrack, then opens SvipMoreDiscountActivity
            // with the group's isVip value in the "isVip" extra.
            YG.btnClickTrack(itemView.getContext(), "会员中心", "优惠券不够用？购买加量包");
            Intent intent = new Intent(itemView.getContext(), SvipMoreDiscountActivity.class);
            intent.putExtra("isVip", voucherItem.isVip);
            itemView.getContext().startActivity(intent);
        }

        @Override
        public void setData(VoucherItem voucherItem) {
            // Making the first tip visible on every bind gives the flip logic a known starting
            // state. The second tip's visibility is not reset here.
            viewBinding.vipTipView1Layout.setVisibility(View.VISIBLE);

            viewBinding.vipTipView1Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickSvipMore(voucherItem);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            viewBinding.vipTipView2Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickSvipMore(voucherItem);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
            // The base setData fills the category list after both tip listeners have been
            // attached.
            super.setData(voucherItem);
        }

        /**
         * Emits a tick every 3 seconds and never ends on its own. observeOn moves each tick to the
         * main thread because onNext changes views.
         */
        private void timer() {
            // flip between the two tip views every 3 seconds
            Observable.interval(3, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The previous subscription is disposed before d is stored, so
                            // repeated binds do not stack timers behind the one field.
                            if (disposableTimer != null && !disposableTimer.isDisposed()) {
                                disposableTimer.dispose();
                            }
                            disposableTimer = d;
                        }


                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            TextView viewShow = null;
                            TextView viewHide = null;
                            // The tip that is currently visible goes in as the first argument and
                            // the other as the second, with a 500 ms duration. If neither tip is
                            // visible, both variables stay null and are passed as null.
                            if (viewBinding.vipTipView1Layout.getVisibility() == View.VISIBLE) {
                                viewShow = viewBinding.vipTipView1Layout;
                                viewHide = viewBinding.vipTipView2Layout;
                            } else if (viewBinding.vipTipView2Layout.getVisibility() == View.VISIBLE) {
                                viewShow = viewBinding.vipTipView2Layout;
                                viewHide = viewBinding.vipTipView1Layout;
                            }
                            AnimUtil.flipAnimatorYViewShow(viewShow, viewHide, 500);
                            LogUtil.d("flipAnimatorXViewShow>>");
                        }
                    });

        }
    }


    /**
     * Static nested binder for one category: its name, its background image and a horizontal list
     * of vouchers. Because it is static it cannot read the outer binder's field, so it takes the
     * click callback through its constructor.
     */
    public static class SvipMemberVoucherCategoryBinder extends ItemViewBinder<SvipMemberInfoResult.VoucherCategory, SvipMemberVoucherCategoryBinder.CategoryViewHolder> {


        private SvipMemberActivity.OnClickItemVoucher onClickItemVoucher;

        public SvipMemberVoucherCategoryBinder(SvipMemberActivity.OnClickItemVoucher onClickItemVoucher) {
            this.onClickItemVoucher = onClickItemVoucher;
        }

        @NonNull
        @Override
        protected CategoryViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
            ItemVoucherCategoryBinding viewBinding = ItemVoucherCategoryBinding.inflate(inflater, viewGroup, false);
            return new CategoryViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull CategoryViewHolder holder, @NonNull SvipMemberInfoResult.VoucherCategory voucherCategory) {
            holder.viewBinding.nameTv.setText(voucherCategory.name);
            ImageUtil.loadViewBg(holder.viewBinding.getRoot(), voucherCategory.voucherBg);
            holder.notifyData(voucherCategory.vouchers);
        }

        class CategoryViewHolder extends RecyclerView.ViewHolder {

            ItemVoucherCategoryBinding viewBinding;
            Items items;
            private MultiTypeAdapter adapter;

            public CategoryViewHolder(ItemVoucherCategoryBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
                items = new Items();
                adapter = new MultiTypeAdapter(items);
                adapter.register(SvipMemberInfoResult.VoucherListBean.class, new SvipMemberVoucherItemViewBinder() {
                    @Override
                    public void onClickItem(SvipMemberInfoResult.VoucherListBean rowsBean) {
                        if (onClickItemVoucher != null) {
                            onClickItemVoucher.onClickVoucher(rowsBean);
                        }
                    }
                });
                // Items are spaced by dp_12. ListCenterItemDecoration also receives true, 4 and a
                // column width of dp_59.
                int padding = viewBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_12);
                this.viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(viewBinding.getRoot().getContext(), WrapContentLinearLayoutManager.HORIZONTAL, false));
                int columnWidth = viewBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_59);
                this.viewBinding.recyclerView.addItemDecoration(new ListCenterItemDecoration(padding, true, 4, columnWidth));
                this.viewBinding.recyclerView.setAdapter(adapter);
            }

            public void notifyData(List<SvipMemberInfoResult.VoucherListBean> vouchers) {
                // A null or empty voucher list is ignored, so the category keeps the vouchers from
                // its previous bind.
                if (vouchers != null && vouchers.size() > 0) {
                    items.clear();
                    items.addAll(vouchers);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Base holder that creates its category adapter once. Being static, it cannot reach the outer
     * field, so it takes the click callback as a parameter, which VoucherViewHolder supplies.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        ItemSvipVoucherGroupBinding viewBinding;

        Items items;
        MultiTypeAdapter adapter;

        ViewHolder(@NonNull ItemSvipVoucherGroupBinding viewBinding, SvipMemberActivity.OnClickItemVoucher onClickItemVoucher) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            items = new Items();
            adapter = new MultiTypeAdapter(items);
            adapter.register(SvipMemberInfoResult.VoucherCategory.class, new SvipMemberVoucherCategoryBinder(onClickItemVoucher));
            this.viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(viewBinding.getRoot().getContext()));
            // The categories are stacked vertically with 15dp spacing.
            int padding = ScreenUtils.dpToPx(15);
            this.viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(padding, false));
            this.viewBinding.recyclerView.setAdapter(adapter);
        }

        public void setData(VoucherItem voucherItem) {
            List<SvipMemberInfoResult.VoucherCategory> list = voucherItem.getList();
            // A null or empty category list is ignored, so the group keeps the categories from its
            // previous bind.
            if (list != null && list.size() > 0) {
                items.clear();
                items.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }

    }
}
