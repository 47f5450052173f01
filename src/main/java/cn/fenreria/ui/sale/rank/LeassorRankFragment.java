/*
 * Shows a seller's lease statistics and a ranked item list from the leaseRankLiveData of
 * LeaseRankViewModel. onCreateScaffoldView inflates the binding and wires a MultiTypeAdapter over
 * the shared items list, with one binder for rank rows and one for the empty placeholder. It then
 * attaches layout listeners that size the two description backgrounds, and registers the observer
 * before calling requestData. The observer fills the summary texts through getSpanString, which
 * highlights the number inside each sentence, and it rebuilds the items list as a whole. The
 * ViewHolder of LeassorRankBinder draws each row and sets both branches of every conditional view,
 * since rows are recycled.
 */
package cn.fenreria.ui.sale.rank;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentLeassorStatisticsRankBinding;
import cn.fenreria.databinding.ItemLeaseStatisticsRankBinding;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.LeaseStatisticsRankResult;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.sale.LeaseRankViewModel;

import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @Description: 出租排行榜
 */
public class LeassorRankFragment extends SmartFragment {
    /**
     * Layout binding for the whole screen. The ViewHolder inside LeassorRankBinder has its own
     * field with the same name, which shadows this one there.
     */
    FragmentLeassorStatisticsRankBinding viewBinding;
    LeaseRankViewModel viewModel;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list of multiTypeAdapter. The adapter is built on this instance, so the observer
     * clears and refills it in place rather than replacing it.
     */
    private Items items;

    @Override
    protected void onCreateScaffoldView(@Nullable View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        this.viewBinding = FragmentLeassorStatisticsRankBinding.inflate(inflater);
        setContentLayout(viewBinding);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Type registration decides which binder draws each element: rank items go to
        // LeassorRankBinder and DataEmpty1 placeholders go to DataEmptyViewBinder1.
        multiTypeAdapter.register(LeaseStatisticsRankResult.SellerListRank.SellerListRankItem.class, new LeassorRankBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        //样式背景的宽度跟随文字宽度
        viewBinding.desc1Tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The style background tracks the text width; a new layout is asked only when that width changed.
                if (viewBinding.desc1StyleLayout.getLayoutParams().width != viewBinding.desc1Tv.getWidth()) {
                    viewBinding.desc1Tv.requestLayout();
                    viewBinding.desc1StyleLayout.getLayoutParams().width = viewBinding.desc1Tv.getWidth();
                }
                // The listener stays attached while the text is empty, so it keeps resizing the
                // background through every layout before the data arrives. The first pass that
                // finds text removes it after the width has been adjusted.
                if (!TextUtils.isEmpty(viewBinding.desc1Tv.getText())) {
                    viewBinding.desc1Tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // Same width tracking as the listener above, for the second description line and its
        // background.
        viewBinding.desc2Tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (viewBinding.desc2StyleLayout.getLayoutParams().width != viewBinding.desc2Tv.getWidth()) {
                    viewBinding.desc2Tv.requestLayout();
                    viewBinding.desc2StyleLayout.getLayoutParams().width = viewBinding.desc2Tv.getWidth();
                }
                if (!TextUtils.isEmpty(viewBinding.desc2Tv.getText())) {
                    viewBinding.desc2Tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // The observer is attached before requestData is called. The loading layout stays up until
        // that observer calls showContentLayout.
        initViewModels();
        showLoadingLayout();
        requestData();
    }

    public void initViewModels() {
        viewModel = getBaseViewModel(LeaseRankViewModel.class);
        // The observer is bound to this fragment's lifecycle. showContentLayout runs first on
        // every result, so the loading layout is also dismissed on failure and on empty data.
        viewModel.leaseRankLiveData.observe(this, result -> {
            showContentLayout();
            if (result.isSuccess()) {
                LeaseStatisticsRankResult data = result.getData();
                // Missing data or a missing seller ends handling here, and the texts and list keep
                // their previous content.
                if (Objects.isNull(data) || Objects.isNull(data.seller)) return;
                // The summary block is shown only for stats.type 1 or 2. Type 1 uses last-week
                // wording and type 2 uses last-month wording. Null stats or any other type hides
                // the block.
                if (data.seller.stats != null && (data.seller.stats.type == 1 || data.seller.stats.type == 2)) {
                    viewBinding.rankLayout.setVisibility(View.VISIBLE);
                    if (data.seller.stats.type == 1) {
                        viewBinding.productCount.setText(getSpanString(String.format("上周我共出租饰品 %s 件", data.seller.stats.product_count + ""), data.seller.stats.product_count + ""));
                        // The searched number carries a trailing space. With sublet_count 0,
                        // searching "0 " skips the 0 that already appears earlier in this sentence
                        // and highlights the standalone count instead.
                        viewBinding.subletCount.setText(getSpanString(String.format("其中0cd连续出租 %s 件", data.seller.stats.sublet_count + ""), data.seller.stats.sublet_count + " "));
                        viewBinding.completeCount.setText(getSpanString(String.format("上周结算订单 %s 单", data.seller.stats.complete_count + ""), data.seller.stats.complete_count + ""));
                        viewBinding.netProceeds.setText(getSpanString(String.format("共赚取净收益： %s 元", data.seller.stats.net_proceeds + ""), data.seller.stats.net_proceeds + ""));
                    } else {
                        viewBinding.productCount.setText(getSpanString(String.format("上月我共出租饰品 %s 件", data.seller.stats.product_count + ""), data.seller.stats.product_count + ""));
                        viewBinding.subletCount.setText(getSpanString(String.format("其中0cd连续出租 %s 件", data.seller.stats.sublet_count + ""), data.seller.stats.sublet_count + " "));
                        viewBinding.completeCount.setText(getSpanString(String.format("上月结算订单 %s 单", data.seller.stats.complete_count + ""), data.seller.stats.complete_count + ""));
                        viewBinding.netProceeds.setText(getSpanString(String.format("共赚取净收益： %s 元", data.seller.stats.net_proceeds + ""), data.seller.stats.net_proceeds + ""));
                    }
                    // tvRank is shared by both branches. A positive rank shows the rank label with
                    // the rank number. Zero or below shows the growth label with growth_rate
                    // instead.
                    if (data.seller.stats.rank > 0) {
                        viewBinding.tvMounth.setVisibility(View.VISIBLE);
                        viewBinding.tvWeek.setVisibility(View.GONE);
                        viewBinding.tvMounth.setText(data.seller.stats.type == 1 ? "我在IGXE\n周出租收益排名" : "我在IGXE\n月度出租收益排名");
                        viewBinding.tvRank.setText(String.valueOf(data.seller.stats.rank));
                    } else {
                        viewBinding.tvMounth.setVisibility(View.GONE);
                        viewBinding.tvWeek.setVisibility(View.VISIBLE);
                        viewBinding.tvWeek.setText(data.seller.stats.type == 1 ? "我在IGXE上周租赁收益\n增长率超过" : "我在IGXE上月租赁收益\n增长率超过");
                        viewBinding.tvRank.setText(data.seller.stats.growth_rate);
                    }
                    CommonUtil.setText(viewBinding.tvNotice, data.seller.stats.notice, View.GONE);
                } else {
                    viewBinding.rankLayout.setVisibility(View.GONE);
                }

                // Both description lines are set even when the summary block is hidden. For
                // example, total_amount "1200" gets the color, size and bold spans on those four
                // characters.
                viewBinding.desc1Tv.setText(getSpanString(String.format("作为一名出色的包租公，我在IGXE上已收租 %s 元", data.seller.total_amount), data.seller.total_amount));
                viewBinding.desc2Tv.setText(getSpanString(String.format("共有 %s 件饰品在夜以继日的为我打工赚钱", data.seller.total_count), data.seller.total_count));

                // The list is rebuilt on each success. It holds a single DataEmpty1 placeholder
                // when rows are empty, and otherwise all rows in the given order. A full refresh
                // follows because any element may have changed.
                items.clear();
                if (CommonUtil.isEmpty(data.seller.rows)) {
                    items.add(new DataEmpty1("暂无数据"));
                } else {
                    items.addAll(data.seller.rows);
                }
                multiTypeAdapter.notifyDataSetChanged();
            } else {
                // Failure only shows the message, and the list and texts keep their previous
                // content.
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
            }

        });
    }

    /**
     * Builds a styled copy of result in which the first occurrence of num gets a fixed color, the
     * sp_16 size in pixels (dip flag false), and bold. For example, with result "Orders 12 done"
     * and num "12", indexOf gives 7, so all three spans cover 7 to 9. num must occur in result for
     * start to be a valid index.
     */
    private SpannableStringBuilder getSpanString(String result, String num) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF661E"));
        StyleSpan typeFaceSpan = new StyleSpan(Typeface.BOLD);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_16), false);
        SpannableStringBuilder numSpan = new SpannableStringBuilder(result);
        int start = result.indexOf(num);
        // The color span is exclusive-inclusive, so text inserted right after the number would
        // also take the color. The size and bold spans stop at the end of the number.
        numSpan.setSpan(colorSpan, start, start + num.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        numSpan.setSpan(sizeSpan, start, start + num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        numSpan.setSpan(typeFaceSpan, start, start + num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return numSpan;
    }

    /**
     * Draws one rank row per SellerListRankItem. It is an inner class, so each binder is tied to
     * this fragment instance.
     */
    public class LeassorRankBinder extends ItemViewBinder<LeaseStatisticsRankResult.SellerListRank.SellerListRankItem, LeassorRankBinder.ViewHolder> {
        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemLeaseStatisticsRankBinding viewBinding = ItemLeaseStatisticsRankBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private ItemLeaseStatisticsRankBinding viewBinding;

            ViewHolder(ItemLeaseStatisticsRankBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            public void update(LeaseStatisticsRankResult.SellerListRank.SellerListRankItem item) {

                // Only rank 1 shows the icon. The else branch hides it again because a recycled
                // holder may still show it from an earlier row.
                if (item.rank == 1) {
                    viewBinding.firstIconIv.setVisibility(View.VISIBLE);
                    viewBinding.firstIconIv.setImageDrawable(viewBinding.getRoot().getResources().getDrawable(R.drawable.icon_lease_rank_niuma));
                } else {
                    viewBinding.firstIconIv.setVisibility(View.GONE);
                }

                // Ranks of 3 or less, including zero or negative ones, get the highlighted
                // background. Other rows clear it so that recycled views lose it.
                if (item.rank <= 3) {
                    viewBinding.itemRootLayout.setBackgroundResource(R.drawable.lease_rank_item_bg);
                } else {
                    viewBinding.itemRootLayout.setBackground(null);
                }

                viewBinding.rankTv.setText(item.rank + "");
                viewBinding.productNameTv.setText(item.market_name);
                ImageUtil.loadImageWithFitCenter(viewBinding.prodcutIv, item.icon_url);
                viewBinding.secondFloorTv.setText("出租次数：" + item.count);
                // The amount is inserted as given, with no rounding or formatting.
                viewBinding.firstFloorTv.setText(String.format("带回收入：%s元", item.amount));
            }
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseStatisticsRankResult.SellerListRank.SellerListRankItem item) {
            // Delegates to update, which writes every view the row shows.
            holder.update(item);
        }
    }
}
