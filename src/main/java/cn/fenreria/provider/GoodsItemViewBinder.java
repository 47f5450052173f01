/*
 * Shows shopping-cart items as list rows through GoodsItemViewHolder, then adds click handling and
 * a few visibility tweaks on top. A tap on a row reports its position to itemClickListener, and
 * the go-market button opens DecorationDetailActivity for the item's app and product. The
 * isShowGoMarket and fromPay flags are read on each bind, so changing them affects only rows bound
 * after the change.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.fenreria.databinding.ItemGoodsListBinding;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsItemViewBinder extends ItemViewBinder<ShoppingCartBean, GoodsItemViewHolder> {
    public OnRecyclerItemClickListener itemClickListener;
    private boolean isShowGoMarket = false;
    private boolean fromPay = false;

    /**
     * The listener may be null; rows then ignore taps.
     */
    public GoodsItemViewBinder(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setShowGoMarket(boolean showGoMarket) {
        isShowGoMarket = showGoMarket;
    }

    public void setFromPay(boolean fromPay) {
        this.fromPay = fromPay;
    }

    @Override
    protected GoodsItemViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemGoodsListBinding viewBinding=ItemGoodsListBinding.inflate(layoutInflater,viewGroup,false);
        return new GoodsItemViewHolder(viewBinding.getRoot(),viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull GoodsItemViewHolder holder, @NonNull ShoppingCartBean bean) {
        // The holder fills its views first, and the lines after it override some of those views.
        holder.update(bean);
        Context context=holder.itemView.getContext();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so it
                // follows later inserts and removals.
                if (itemClickListener!=null) itemClickListener.onItemClicked(holder.getLayoutPosition());
            }
        });
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is only attached to goMarketView, so this check always passes; the
                // intent carries app_id and product_id as extras.
                if (v==holder.viewBinding.goMarketView){
                    Intent intent = new Intent(context, DecorationDetailActivity.class);
                    intent.putExtra("app_id", bean.getApp_id());
                    intent.putExtra("product_id", bean.getProduct_id());
                    context.startActivity(intent);
                }
            }
        };
        holder.viewBinding.goMarketView.setVisibility(isShowGoMarket ?View.VISIBLE : View.GONE);
        // When fromPay is false, tvSend is left as update set it.
        if (fromPay){
            CommonUtil.setTextGone(holder.viewBinding.tvSend, bean.autoDeliverStr());
        }
        holder.viewBinding.goMarketView.setOnClickListener(onClickListener);
        // Both checked views are always hidden, so this binder shows no check state.
        holder.viewBinding.checkedLayout.setVisibility(View.GONE);
        holder.viewBinding.itemShoppingCartCheckedTv.setVisibility(View.GONE);
    }
}
