/*
 * Binds purchase suggestion items in a multitype list and drives a batch selection mode. Tapping a
 * row opens the item's detail screen. Tapping its select area either toggles the item's selected
 * flag, capped at 30, and calls the OnBottomUpdateListener, or, outside batch mode, opens the edit
 * or new purchase screen. The owner switches modes with setBatch and must feed in the current
 * selection count through setCheckCount, because the binder reads that count but never updates it.
 */
package cn.fenreria.provider.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemPurchaseBatchBinding;
import cn.fenreria.entity.result.PurchaseProductSuggestResult;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.market.EditPurchaseActivity;
import cn.fenreria.ui.market.SendPurchaseActivity;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import me.drakeet.multitype.ItemViewBinder;

public class PurchaseBatchViewBinder extends ItemViewBinder<PurchaseProductSuggestResult.PurchaseProductSuggestBean, PurchaseBatchViewBinder.ViewHolder> {

    /**
     * The click handlers read this at tap time, so a change takes effect on the next tap without a
     * rebind.
     */
    private boolean isBatch;
    /**
     * Compared against the limit of 30 when an item is selected. Only the owner changes it, so the
     * owner must refresh it after each toggle for the limit to hold.
     */
    private int checkCount;
    private OnBottomUpdateListener updateListener;

    public void setBatch(boolean batch) {
        isBatch = batch;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public PurchaseBatchViewBinder(OnBottomUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemPurchaseBatchBinding viewBinding = ItemPurchaseBatchBinding.inflate(inflater);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull PurchaseProductSuggestResult.PurchaseProductSuggestBean item) {
        ItemPurchaseBatchBinding viewBinding = viewHolder.viewBinding;

        viewBinding.markNameTv.setText(item.name);
        viewBinding.tagLayout.setTagData(item.markColor, item.tagList);

        //物品图片
        if (item.appId == GameAppEnum.DOTA2.getCode()) {
            ImageUtil.loadImageNoPaddingWithCenterCrop(viewBinding.itemGoodsImage, item.iconUrl);
        } else {
            ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.itemGoodsImage, null, item.iconUrl);
        }

        viewBinding.itemGoodsPriceTv.setText(item.minPrice);

        if (item.isPurchase == 1) {
            viewBinding.itemGoodsStockTv.setText("已求购");
        } else {
            viewBinding.itemGoodsStockTv.setText("");
        }

        // Selection is stored on the model item, so a recycled row redraws the correct mark from
        // item.selected rather than keeping its previous state.
        if (item.selected) {
            viewBinding.frameSelect.setVisibility(View.VISIBLE);
        } else {
            viewBinding.frameSelect.setVisibility(View.GONE);
        }

        // Both listeners are set on every bind and replace the ones for the item the row showed
        // before, so each tap acts on the item that is bound now.
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or zero productId cannot open a detail screen, so the tap only shows a
                // toast naming the item.
                if (item.productId == null || item.productId == 0) {
                    ToastHelper.showToast(MyApplication.getContext(), String.format("%s数据异常product_id空值", item.name));
                    return;
                }
                Intent intent = new Intent(viewBinding.getRoot().getContext(), DecorationDetailActivity.class);
                intent.putExtra("app_id", item.appId);
                intent.putExtra("product_id", item.productId);
                intent.putExtra("tab_key", "求购");
                intent.putExtra("wantBuy", true);
                viewBinding.getRoot().getContext().startActivity(intent);
            }
        };

        viewBinding.getRoot().setOnClickListener(o);

        viewBinding.frameSelectLayout.setOnClickListener(view -> {
            // In batch mode, items with isPurchase 1 cannot be picked. Deselecting is always
            // allowed, but selecting is refused once checkCount is 30 or more. For example, with
            // checkCount 29 a tap selects the item, while with 30 it only shows the limit toast.
            if (isBatch) {
                if (item.productId == null || item.productId == 0) {
                    ToastHelper.showToast(MyApplication.getContext(), String.format("%s数据异常product_id空值", item.name));
                    return;
                }

                if (item.isPurchase == 1) {
                    ToastHelper.showToast(MyApplication.getContext(), String.format("该饰品已发布求购", item.name));
                    return;
                }
                if (item.selected) {
                    item.selected = false;
                    viewBinding.frameSelect.setVisibility(View.GONE);
                } else {
                    if (checkCount >= 30) {
                        ToastHelper.showToast(MyApplication.getContext(), "同时选中不可超过30件");
                        return;
                    }
                    item.selected = true;
                    viewBinding.frameSelect.setVisibility(View.VISIBLE);
                }

                // Reached only after a real toggle. The early returns above skip it, so rejected
                // taps do not refresh the bottom bar.
                if (updateListener != null) {
                    updateListener.updateBottom();
                }
            } else {
                if (item.productId == null || item.productId == 0) {
                    ToastHelper.showToast(MyApplication.getContext(), String.format("%s数据异常product_id空值", item.name));
                    return;
                }
                // Outside batch mode, an item with isPurchase 1 opens the edit screen with its
                // purId, and any other value opens the send screen without one. Both screens get
                // product_id and app_id as Bundle ints.
                if (item.isPurchase == 1) {
                    Intent intent = new Intent(viewBinding.getRoot().getContext(), EditPurchaseActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("product_id", item.productId);
                    bundle.putInt("pur_id", item.purId);
                    bundle.putInt("app_id", item.appId);
                    bundle.putString("referrer", "发布求购");
                    intent.putExtras(bundle);
                    viewBinding.getRoot().getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(viewBinding.getRoot().getContext(), SendPurchaseActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("product_id", item.productId);
                    bundle.putInt("app_id", item.appId);
                    bundle.putString("referrer", "发布求购");
                    intent.putExtras(bundle);
                    viewBinding.getRoot().getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * Keeps the inflated binding so that onBindViewHolder can reach its views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPurchaseBatchBinding viewBinding;

        public ViewHolder(ItemPurchaseBatchBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }


}
