/*
 * Renders contract calculation results as three nested MultiType levels. ContractMatchResultBinder
 * shows one ContractCalculateMatch with its break-even rate, estimated cost and a vertical list of
 * ContractSkinBoxBean boxes. ContractMatchResultBoxBinder shows each box with a title, its
 * probability and a three-column grid. ContractMatchResultChildBinder shows each
 * ContractSkinBoxItem with its own probability. The nested binders are non-static inner classes
 * that share the outer activity and typeId, and each holder owns an Items list and adapter that
 * are refilled and fully refreshed on bind.
 */
package cn.fenreria.provider;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemContractMatchCalcLayoutBinding;
import cn.fenreria.databinding.ItemContractMatchDataBinding;
import cn.fenreria.databinding.ItemContractMatchResultBinding;
import cn.fenreria.entity.result.ContractCalculateMatchResult;
import cn.fenreria.entity.result.ContractSkinBoxBean;
import cn.fenreria.ui.contract.ContractMatchActivity;
import cn.fenreria.ui.market.CaseGroupActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ContractMatchResultBinder extends ItemViewBinder<ContractCalculateMatchResult.ContractCalculateMatch, ContractMatchResultBinder.ViewHolder> {

    /**
     * Passed to every nested binder and used for the layout managers and for launching
     * CaseGroupActivity.
     */
    private Activity activity;
    /**
     * Compared with ContractMatchActivity.WearType codes each time an item cell binds; it stays 0
     * until setTypeId is called.
     */
    private int typeId;

    public ContractMatchResultBinder(Activity activity) {
        this.activity = activity;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemContractMatchCalcLayoutBinding viewBinding = ItemContractMatchCalcLayoutBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ContractCalculateMatchResult.ContractCalculateMatch data) {
        // A null or empty result clears the boxes already shown, and the cost texts are always
        // rewritten.
        holder.updateData(data.result);
        // break_even_rate is shown exactly as received, with no formatting.
        holder.viewBinding.costRateTv.setText(data.break_even_rate);
        // The cost is the currency sign plus estimated_cost's toString, so a value that prints as
        // 12.50 shows as ¥12.50; estimated_cost must be non-null.
        holder.viewBinding.costPriceTv.setText("¥" + data.estimated_cost.toString());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemContractMatchCalcLayoutBinding viewBinding;

        Items items;
        MultiTypeAdapter multiTypeAdapter;

        public ViewHolder(ItemContractMatchCalcLayoutBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            // Each holder registers its own ContractMatchResultBoxBinder to draw the boxes in its
            // list.
            multiTypeAdapter.register(ContractSkinBoxBean.class, new ContractMatchResultBoxBinder(activity));
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        }

        /**
         * A non-empty list replaces the shown boxes; null or empty clears them.
         */
        public void updateData(List<ContractSkinBoxBean> boxBean) {

            this.items.clear();
            if(CommonUtil.unEmpty(boxBean)){
                this.items.addAll(boxBean);
            }
            // A whole-list refresh is used because items is cleared and refilled in place.
            multiTypeAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Uses the same layout as the material box, but its rate text shows the box probability.
     */
    public class ContractMatchResultBoxBinder extends ItemViewBinder<ContractSkinBoxBean, ContractMatchResultBoxBinder.ViewHolder> {

        private Activity activity;

        public ContractMatchResultBoxBinder(Activity activity) {
            this.activity = activity;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ItemContractMatchResultBinding viewBinding;

            // Each holder keeps its own list and adapter for its grid
            Items items;
            MultiTypeAdapter multiTypeAdapter;

            public ViewHolder(ItemContractMatchResultBinding binding) {
                super(binding.getRoot());
                viewBinding = binding;
                items = new Items();
                multiTypeAdapter = new MultiTypeAdapter(items);
                multiTypeAdapter.register(ContractSkinBoxBean.ContractSkinBoxItem.class, new ContractMatchResultChildBinder(activity));

                // Three columns with 8 dp spacing converted to pixels; the decoration is added
                // once here rather than on every bind.
                viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                int space = ScreenUtils.dpToPx(8);
                GridItemDecoration gridItemDecoration = new GridItemDecoration(space,false);
                viewBinding.recyclerView.addItemDecoration(gridItemDecoration);
                viewBinding.recyclerView.setAdapter(multiTypeAdapter);
            }

            public void update(ContractSkinBoxBean data) {
                // The title is the name, or empty text, then data.size() in full-width brackets
                // and '>'; an empty name with size 3 gives （3）>.
                String s = String.format("%s（%d）>",TextUtils.isEmpty(data.skin_box_name) ? "": data.skin_box_name ,data.size());
                this.viewBinding.titleTv.setText(s);
                // probability is shown exactly as received.
                this.viewBinding.rateTv.setText(data.probability);
                items.clear();
                if(CommonUtil.unEmpty(data.list)){
                    items.addAll(data.list);
                }
                multiTypeAdapter.notifyDataSetChanged();

                // Replaced on each bind so that the listener uses the current box.
                viewBinding.titleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens CaseGroupActivity with the first item's product id only when the
                        // list is non-empty, that item's skin_box is set and its product_id is
                        // positive. The tap is reported to ASMProbeHelp either way, and any
                        // Throwable from that call is swallowed.
                        if(CommonUtil.unEmpty(data.list)
                                && data.list.get(0).skin_box != null
                                && data.list.get(0).skin_box.product_id > 0){
                            Intent intent = new Intent(activity, CaseGroupActivity.class);
                            intent.putExtra("product_id", data.list.get(0).skin_box.product_id);
                            intent.putExtra("name", "包含物品");
                            activity.startActivity(intent);
                        }

                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable e) {
                        }
                    }
                });

            }
        }

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            ItemContractMatchResultBinding viewBinding = ItemContractMatchResultBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, ContractSkinBoxBean data) {
            holder.update(data);
        }


    }

    /**
     * Draws one result cell with the image, market name, price, tags, optional wear values and the
     * item's probability.
     */
    public class ContractMatchResultChildBinder extends ItemViewBinder<ContractSkinBoxBean.ContractSkinBoxItem, ContractMatchResultChildBinder.ViewHolder> {

        private Activity activity;

        public ContractMatchResultChildBinder(Activity activity) {
            this.activity = activity;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            ItemContractMatchDataBinding viewBinding;

            public ViewHolder(ItemContractMatchDataBinding binding) {
                super(binding.getRoot());
                viewBinding = binding;
            }

            public void update(ContractSkinBoxBean.ContractSkinBoxItem data) {

                ImageUtil.loadImage(viewBinding.itemGoodsImage, data.icon_url);
                CommonUtil.setText(viewBinding.itemGoodsNameTv, data.getMarketName());
                viewBinding.itemGoodsPriceTv.setText(MoneyFormatUtils.formatAmount(data.min_price.toString()));
                viewBinding.tagLayout.setTagData(data.mark_color, data.tag_list);

                // A TYPE1 code shows the wear values, a TYPE0 code hides the wear layout, and any
                // other value leaves the layout as it was.
                if(typeId == ContractMatchActivity.WearType.TYPE1.getCode()){
                    CommonUtil.setWearPercent(viewBinding.layoutWearPercent.wearLayout, data.exterior_wear, data.exterior_wear_percent);
                }else if( typeId == ContractMatchActivity.WearType.TYPE0.getCode()){
                    viewBinding.layoutWearPercent.wearLayout.setVisibility(View.GONE);
                }

                // The rate text is made visible and refilled on every bind, so a reused cell
                // always shows the current item's probability.
                viewBinding.itemGoodsRateTv.setVisibility(View.VISIBLE);
                viewBinding.itemGoodsRateTv.setText(data.probability);
            }

        }

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            ItemContractMatchDataBinding viewBinding = ItemContractMatchDataBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, ContractSkinBoxBean.ContractSkinBoxItem data) {
            holder.update(data);
        }
    }
}
