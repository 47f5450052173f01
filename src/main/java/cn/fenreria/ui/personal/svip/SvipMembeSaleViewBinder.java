/*
 * Shows the discount benefit card in the membership list by drawing the first content entry of a
 * SaleItem into the exclusive goods layout. Tapping the card calls the onClickItem hook and logs a
 * button-click event. It then opens a dialog describing the 9.5 discount, whose right button
 * starts SvipProductListActivity. Each holder owns its click listener and keeps the item view's
 * context for launching that activity.
 */
package cn.fenreria.ui.personal.svip;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.SvipProductListActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SvipMembeSaleViewBinder extends ItemViewBinder<SaleItem, SvipMembeSaleViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_svip_sale_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SaleItem item) {
        holder.update(item);
    }

    /**
     * Empty hook, run before the dialog opens, that receives the tapped layout's id. Subclasses
     * override it to react to the tap.
     */
    public void onClickItem(int resId){

    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout exclusiveGoodsLayout;
        /**
         * Context of the inflated item view, used to start the product list activity.
         */
        Context context;

        ViewHolder(View itemView){
            super(itemView);
            context = itemView.getContext();
            exclusiveGoodsLayout = itemView.findViewById(R.id.exclusive_goods_layout);
            // The listener field already holds its value here, because Java runs field
            // initializers before the rest of the constructor body.
            exclusiveGoodsLayout.setOnClickListener(onClickListener);

        }

        public void update(SaleItem item) {
            // Only the first list element is shown, so item.list must be non-empty, or get(0)
            // throws IndexOutOfBoundsException.
            updateItem(exclusiveGoodsLayout, item.list.get(0));
        }

        public void updateItem(LinearLayout itemLayout, SvipContentBean item) {
            ImageView imageView = itemLayout.findViewById(R.id.content_iv);
            TextView contentTv = itemLayout.findViewById(R.id.content_tv);
            // The name is parsed as HTML, so any markup in it renders as styled text.
            contentTv.setText(Html.fromHtml(item.name));
            // src is used as a drawable resource id, not a URL.
            imageView.setImageResource(item.src);
            TextView descTv = itemLayout.findViewById(R.id.descTv);
            descTv.setText(item.desc );
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener is attached only to the exclusive goods layout in the shown code,
                // so its taps always pass this check.
                if(view.getId() == R.id.exclusive_goods_layout){
                    onClickItem(R.id.exclusive_goods_layout);
                    YG.btnClickTrack(itemView.getContext(), "会员中心", "商品折扣9.5折");
                    ButtonItem leftItem = new ButtonItem("返回");
                    ButtonItem rightItem = new ButtonItem("去看看", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Starts the activity from the context kept in the constructor.
                            Intent intent = new Intent(context, SvipProductListActivity.class);
                            context.startActivity(intent);
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {}
                        }
                    });
                    SimpleDialog.with(itemView.getContext())
                            .setTitle("商品折扣9.5折")
                            .setMessage("黄金会员用户在购买部分指定商品时，享有9.5折专属优惠，单月累计优惠金额最高可达100元")
                            .setLeftItem(leftItem)
                            .setRightItem(rightItem)
                            .show();
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {}
            }
        };
    }
}
