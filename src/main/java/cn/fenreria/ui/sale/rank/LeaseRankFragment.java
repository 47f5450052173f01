/*
 * Shows the renter's leasing summary and a ranked list of rented items. Creating the view builds a
 * recycler list backed by a shared item list and a multi-type adapter, then attaches the view
 * model observer, shows the loading layout and requests data. When a result arrives, two sentences
 * are built with the total amount and total price highlighted, the decoration layouts behind them
 * are sized to the text widths, and the list is refilled with ranked rows or a single empty-state
 * item. Each row is bound by the inner binder, which styles the top ranks differently.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentLeaseStatisticsRankBinding;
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

public class LeaseRankFragment extends SmartFragment {
    LeaseRankViewModel viewModel;
    FragmentLeaseStatisticsRankBinding viewBinding;
    /**
     * Backing list shared with the adapter; it is cleared and refilled on each successful result,
     * then the adapter is told the whole set changed.
     */
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        viewBinding = FragmentLeaseStatisticsRankBinding.inflate(inflater);
        setContentLayout(viewBinding);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // The adapter picks a binder by item class, so rows and the empty placeholder can sit in
        // the same list.
        multiTypeAdapter.register( LeaseStatisticsRankResult.BuyerListRank.BuyerListRankItem.class, new LeaseRankBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Keep the decoration layout as wide as the text; stop listening once the text is set
        viewBinding.desc1Tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                viewBinding.desc1Tv.requestLayout();
                // Runs on every layout pass of the text view. The decoration width is copied from
                // the text width each time.
                viewBinding.desc1StyleLayout.getLayoutParams().width = viewBinding.desc1Tv.getWidth();
                // While the text is still empty (before any data arrives) the listener stays
                // attached; the first pass after text is set removes it.
                if(!TextUtils.isEmpty(viewBinding.desc1Tv.getText())){
                    viewBinding.desc1Tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        viewBinding.desc2Tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewBinding.desc2Tv.requestLayout();
                viewBinding.desc2StyleLayout.getLayoutParams().width = viewBinding.desc2Tv.getWidth();
                if(!TextUtils.isEmpty(viewBinding.desc2Tv.getText())){
                    viewBinding.desc2Tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // The observer is attached before the loading layout is shown and data is requested.
        initViewModels();
        showLoadingLayout();
        requestData();
    }

    public void initViewModels() {
        viewModel = getBaseViewModel(LeaseRankViewModel.class);
        viewModel.leaseRankLiveData.observe(this, result -> {
            // Any result, success or failure, replaces the loading layout with the content layout.
            showContentLayout();

            if (result.isSuccess()) {
                LeaseStatisticsRankResult data = result.getData();
                // With no data or no buyer block, the method returns before touching the texts or
                // the list, so the previous content stays.
                if(Objects.isNull(data) || Objects.isNull(data.buyer)) return;
                // Each total is turned into a string, inserted into its sentence, and the same
                // string is highlighted. For example, a total_amount of 30 gives "30", which sits
                // at index 9 of the first sentence and is styled over characters 9 to 11.
                viewBinding.desc1Tv.setText(getSpanString(String.format("我在IGXE上仅用%s元", data.buyer.total_amount + ""), data.buyer.total_amount + ""));
                viewBinding.desc2Tv.setText(getSpanString(String.format("畅玩了总价值%s元的饰品", data.buyer.total_price + ""), data.buyer.total_price + ""));


                // Deferred to a later main-thread pass, so the widths are copied again after the
                // new text has been set, even if the global layout listeners have already been
                // removed.
                viewBinding.getRoot().post(()->{
                    viewBinding.desc1StyleLayout.getLayoutParams().width = viewBinding.desc1Tv.getWidth();

                    viewBinding.desc2StyleLayout.getLayoutParams().width = viewBinding.desc2Tv.getWidth();
                });

                items.clear();
                // An empty rows list shows a single placeholder item instead of an empty list.
                if(CommonUtil.isEmpty(data.buyer.rows)) {
                    DataEmpty1 empty = new DataEmpty1("暂无数据");
                    items.add(empty);
                }
                else {
                    items.addAll(data.buyer.rows);
                }
                multiTypeAdapter.notifyDataSetChanged();
            } else {
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
            }
        });
    }

    /**
     * Finds the first occurrence of content in desc1 and applies colour, bold and a 16sp size over
     * exactly that range; the rest of the text keeps the view's own style.
     */
    private SpannableStringBuilder getSpanString(String desc1, String content){
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF661E"));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_16));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(desc1);
        int index = desc1.indexOf(content);
        // The colour span is inclusive at its end, so text inserted right after the number would
        // also be coloured; the size and bold spans are not.
        spannableStringBuilder.setSpan(foregroundColorSpan, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableStringBuilder.setSpan(absoluteSizeSpan, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(styleSpan, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    /**
     * Binds one ranked rental row. Each view holder is created from the item layout and filled
     * through update.
     */
    public class LeaseRankBinder extends ItemViewBinder< LeaseStatisticsRankResult.BuyerListRank.BuyerListRankItem, LeaseRankBinder.ViewHolder>{

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            ItemLeaseStatisticsRankBinding viewBinding = ItemLeaseStatisticsRankBinding.inflate(layoutInflater, viewGroup, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder,  LeaseStatisticsRankResult.BuyerListRank.BuyerListRankItem item) {
            holder.update(item);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private ItemLeaseStatisticsRankBinding viewBinding;

            ViewHolder(ItemLeaseStatisticsRankBinding leaseStatisticsRankBinding) {
                super(leaseStatisticsRankBinding.getRoot());
                this.viewBinding = leaseStatisticsRankBinding;
            }

            /**
             * Rows are recycled, so every branch resets the icon visibility and background rather
             * than only setting them for the top ranks.
             */
            public void update(LeaseStatisticsRankResult.BuyerListRank.BuyerListRankItem item) {
                if(item.rank == 1){
                    viewBinding.firstIconIv.setVisibility(View.VISIBLE);
                    viewBinding.firstIconIv.setImageDrawable(viewBinding.getRoot().getResources().getDrawable(R.drawable.icon_lease_rank_best_buddy));
                }
                else{
                    viewBinding.firstIconIv.setVisibility(View.GONE);
                }
                // Ranks 1 to 3 get the highlighted background; for example rank 3 is highlighted
                // and rank 4 is cleared.
                if(item.rank <= 3){
                    viewBinding.itemRootLayout.setBackgroundResource(R.drawable.lease_rank_item_bg);
                }
                else{
                    viewBinding.itemRootLayout.setBackground(null);
                }
                viewBinding.rankTv.setText(item.rank+"");
                viewBinding.productNameTv.setText(item.market_name);
                ImageUtil.loadImageWithFitCenter(viewBinding.prodcutIv, item.icon_url);
                viewBinding.secondFloorTv.setText("花费：¥ " + item.amount);

                // The day count comes from item.getDay() and is inserted into the play-days label.
                viewBinding.firstFloorTv.setText(String.format("畅玩：%s天", item.getDay() ));
            }
        }
    }

}
