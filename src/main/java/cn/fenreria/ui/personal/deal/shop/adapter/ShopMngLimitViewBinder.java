/*
 * Renders a DataItemEmpty placeholder row whose frame, when tapped, starts
 * ShopEliteProductActivity with the binder's appId under the "app_id" extra. The bound item's
 * contents are never read, so every such row looks and acts the same.
 */
package cn.fenreria.ui.personal.deal.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.ui.personal.deal.shop.ShopEliteProductActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ShopMngLimitViewBinder extends ItemViewBinder<DataItemEmpty, ShopMngLimitViewBinder.ViewHolder> {
    /**
     * Stays 0 until setAppId is called; the click listener reads this field at tap time, so a
     * later setAppId also changes rows already bound.
     */
    int appId;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_shop_produt_mng_empty, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataItemEmpty dataItemEmpty) {
        // The context comes from the row's own view, so the new screen is started from whatever
        // context inflated the list.
        final Context context = holder.frameShopProduct.getContext();
        holder.frameShopProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ShopEliteProductActivity.class);
                intent.putExtra("app_id",appId);
                context.startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.frame_shop_product)
        FrameLayout frameShopProduct;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
             // Fills frameShopProduct through the generated binding class before any bind reads
             // it.
             ButterKnife.bind(this,itemView);
        }
    }
}
