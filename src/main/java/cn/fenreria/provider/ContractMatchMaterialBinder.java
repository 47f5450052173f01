/*
 * Renders a collapsible list of material boxes for the contract match screen as three nested
 * MultiType levels. ContractMatchMaterialBinder shows one ModelMaterial with a vertical list of
 * ContractSkinBoxBean boxes. ContractMatchMaterialBoxBinder shows each box as a title over a
 * three-column grid. ContractMatchMaterialChildBinder shows each ContractSkinBoxItem in that grid.
 * The inner binders are non-static inner classes, so every level reads the outer activity and
 * typeId, and typeId is read only when an item cell binds.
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

import cn.fenreria.R;
import cn.fenreria.databinding.ItemContractMatchDataBinding;
import cn.fenreria.databinding.ItemContractMatchResultBinding;
import cn.fenreria.databinding.ItemContractMatchStuffLayoutBinding;
import cn.fenreria.entity.result.ContractSkinBoxBean;
import cn.fenreria.mvp.contract.ReplacementContract;
import cn.fenreria.ui.contract.ContractMatchActivity;
import cn.fenreria.ui.contract.model.ModelMaterial;
import cn.fenreria.ui.market.CaseGroupActivity;
import cn.fenreria.util.AppThemeUtils;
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

public class ContractMatchMaterialBinder extends ItemViewBinder<ModelMaterial, ContractMatchMaterialBinder.ViewHolder> {

    /**
     * Used to build layout managers and inner binders, load the arrow drawables and start
     * activities, and handed down to each nested binder.
     */
    private Activity activity;
    /**
     * Wear display mode that item cells compare against ContractMatchActivity.WearType codes; it
     * stays 0 until setTypeId is called, so call it before the cells bind.
     */
    private int typeId;

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public ContractMatchMaterialBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemContractMatchStuffLayoutBinding viewBinding = ItemContractMatchStuffLayoutBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ModelMaterial model) {
        // Refills the holder's box list first, then replaces the arrow's click listener.
        holder.updateData(model.list);
        // A new listener replaces the old one on every bind. The expanded state lives in the
        // RecyclerView's visibility rather than in the model, so a reused holder keeps whatever
        // state it last had.
        holder.viewBinding.arrowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GONE expands the list with a down arrow, and VISIBLE collapses it with a right
                // arrow; INVISIBLE matches neither branch and nothing changes.
                if(holder.viewBinding.recyclerView.getVisibility() == View.GONE){
                    holder.viewBinding.recyclerView.setVisibility(View.VISIBLE);
                    holder.viewBinding.arrowIv.setImageDrawable(activity.getDrawable(R.drawable.arrow_down));
                }else if(holder.viewBinding.recyclerView.getVisibility() == View.VISIBLE){
                    holder.viewBinding.recyclerView.setVisibility(View.GONE);
                    holder.viewBinding.arrowIv.setImageDrawable(activity.getDrawable(R.drawable.arrow_right));
                }
                // The click is reported to ASMProbeHelp after the toggle, and any Throwable from
                // it is swallowed so reporting cannot interrupt the click.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * Holds one material's box list; its nested adapter and layout manager are created once per
     * holder and reused across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemContractMatchStuffLayoutBinding viewBinding;

        Items items;
        MultiTypeAdapter multiTypeAdapter;

        public ViewHolder(ItemContractMatchStuffLayoutBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            // Each holder registers its own box binder, built with this outer binder's activity.
            multiTypeAdapter.register(ContractSkinBoxBean.class, new ContractMatchMaterialBoxBinder(activity));
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        }

        /**
         * A null or empty list clears the boxes already shown; a non-empty list replaces them.
         */
        public void updateData(List<ContractSkinBoxBean> boxBean) {

            this.items.clear();
            if(CommonUtil.unEmpty(boxBean)){
                this.items.addAll(boxBean);
            }
            // A full refresh is used because items is cleared and refilled in place, with no diff.
            multiTypeAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Draws one box as a title with a count, a rate text left empty and a grid of the box's items.
     */
    public class ContractMatchMaterialBoxBinder extends ItemViewBinder<ContractSkinBoxBean, ContractMatchMaterialBoxBinder.ViewHolder> {

        private Activity activity;

        public ContractMatchMaterialBoxBinder(Activity activity) {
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
                multiTypeAdapter.register(ContractSkinBoxBean.ContractSkinBoxItem.class, new ContractMatchMaterialChildBinder(activity));

                // The layout manager and the decoration, with 8 dp spacing converted to pixels,
                // are set in the constructor so that rebinding never stacks a second decoration.
                viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                int space = ScreenUtils.dpToPx(8);
                GridItemDecoration gridItemDecoration = new GridItemDecoration(space,false);
                viewBinding.recyclerView.addItemDecoration(gridItemDecoration);
                viewBinding.recyclerView.setAdapter(multiTypeAdapter);
            }

            public void update(ContractSkinBoxBean data) {
                // The title is the box name, or empty text when the name is null or empty, then
                // data.size() in full-width brackets and a '>'; a box named A with size 5 shows
                // A（5）>.
                String s = String.format("%s（%d）>",TextUtils.isEmpty(data.skin_box_name) ? "": data.skin_box_name ,data.size());
                this.viewBinding.titleTv.setText(s);
                // Rewritten on every bind so a reused holder never keeps an earlier box's text.
                this.viewBinding.rateTv.setText("");
                // A null or empty list leaves the grid empty.
                items.clear();
                if(CommonUtil.unEmpty(data.list)){
                    items.addAll(data.list);
                }
                multiTypeAdapter.notifyDataSetChanged();

                // Set again on each bind so the listener captures the current box.
                this.viewBinding.titleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the first item is checked: its skin_box must be set and its
                        // product_id positive before CaseGroupActivity opens, otherwise the tap
                        // only reaches the tracking call.
                        if(CommonUtil.unEmpty(data.list)
                                && data.list.get(0).skin_box != null
                                && data.list.get(0).skin_box.product_id > 0){

                            Intent intent = new Intent(activity, CaseGroupActivity.class);
                            // The first item's product id stands for the whole box; the name extra
                            // is a fixed string.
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
     * Draws one grid cell with the image, market name, tags, optional wear values, price and a
     * source icon.
     */
    public class ContractMatchMaterialChildBinder extends ItemViewBinder<ContractSkinBoxBean.ContractSkinBoxItem, ContractMatchMaterialChildBinder.ViewHolder> {

        private Activity activity;

        public ContractMatchMaterialChildBinder(Activity activity) {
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

                viewBinding.tagLayout.setTagData(data.mark_color, data.tag_list);

                // A typeId equal to TYPE1's code shows the wear values, TYPE0's code hides the
                // wear layout, and any other value leaves the layout's visibility as it was.
                if(typeId == ContractMatchActivity.WearType.TYPE1.getCode()){
                    CommonUtil.setWearPercent(viewBinding.layoutWearPercent.wearLayout, data.exterior_wear, data.exterior_wear_percent);
                }else if( typeId == ContractMatchActivity.WearType.TYPE0.getCode()){
                    viewBinding.layoutWearPercent.wearLayout.setVisibility(View.GONE);
                }

                // min_price must be non-null, since its toString result is what
                // MoneyFormatUtils.formatAmount formats.
                viewBinding.itemGoodsPriceTv.setText(MoneyFormatUtils.formatAmount(data.min_price.toString()));
                // The source view is made visible on each bind. Each of the three known source
                // codes picks a themed drawable, and any other code keeps the drawable the view
                // already had.
                viewBinding.sourceView.setVisibility(View.VISIBLE);
                if(data.source == ReplacementContract.SourceType.TYPE_MALL_DETAIL.getCode()){
                    viewBinding.sourceView.setImageDrawable(AppThemeUtils.getAttrDrawable(itemView.getContext(), R.attr.contractSourceMall));
                }else if(data.source == ReplacementContract.SourceType.TYPE_CUSTOM.getCode()){
                    viewBinding.sourceView.setImageDrawable(AppThemeUtils.getAttrDrawable(itemView.getContext(), R.attr.contractSourceCustom));
                }else if(data.source == ReplacementContract.SourceType.TYPE_STOCK.getCode()){
                    viewBinding.sourceView.setImageDrawable(AppThemeUtils.getAttrDrawable(itemView.getContext(), R.attr.contractSourceStock));
                }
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
