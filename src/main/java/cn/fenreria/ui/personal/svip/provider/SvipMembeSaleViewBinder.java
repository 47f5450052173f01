/*
 * Renders a sale row in a multi-type list. onCreateViewHolder inflates the sale group layout, and
 * onBindViewHolder passes the SaleItem to the holder, which fills the exclusive-goods block from
 * the first entry of its list. Tapping that block calls the onClickItem hook, records a click
 * event, and opens a dialog. The dialog's right button starts the product list screen, and its
 * left button only carries a label.
 */
package cn.fenreria.ui.personal.svip.provider;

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
import cn.fenreria.ui.personal.svip.entity.SaleItem;
import cn.fenreria.ui.personal.svip.entity.SvipContentBean;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SvipMembeSaleViewBinder extends ItemViewBinder<SaleItem, SvipMembeSaleViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected SvipMembeSaleViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_svip_sale_group, parent, false);
        return new SvipMembeSaleViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull SvipMembeSaleViewBinder.ViewHolder holder, @NonNull SaleItem item) {
        holder.update(item);
    }

    /**
     * Empty here. The click listener calls it before the dialog is built, so an override in a
     * subclass runs on every tap of the block.
     */
    public void onClickItem(int id) {

    }

    /**
     * Non-static inner class, so the listener can call the enclosing binder's onClickItem.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        Context context;
        LinearLayout exclusiveGoodsLayout;

        ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            exclusiveGoodsLayout = itemView.findViewById(R.id.exclusive_goods_layout);
            // Field initializers run after super() and before this body, so onClickListener is
            // already assigned when it is attached here.
            exclusiveGoodsLayout.setOnClickListener(onClickListener);
        }

        public void update(SaleItem data) {
            // Only the first element of data.list is shown; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            updateItem(exclusiveGoodsLayout, data.list.get(0));
        }

        public void updateItem(LinearLayout view, SvipContentBean bean) {
            ImageView contentIv = view.findViewById(R.id.content_iv);
            TextView titleTv = view.findViewById(R.id.content_tv);
            // The name goes through Html.fromHtml so any markup in it renders, while bean.src must
            // be a drawable resource id.
            titleTv.setText(Html.fromHtml(bean.name));
            contentIv.setImageResource(bean.src);
            TextView descTv = view.findViewById(R.id.descTv);
            descTv.setText(bean.desc);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.exclusive_goods_layout) {
                    onClickItem(R.id.exclusive_goods_layout);
                    YG.btnClickTrack(itemView.getContext(), "会员中心", "商品折扣9.5折");
                    ButtonItem buttonItem1 = new ButtonItem("返回");
                    ButtonItem buttonItem2 = new ButtonItem("去看看", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the context captured when the holder was built.
                            Intent intent = new Intent(context, SvipProductListActivity.class);
                            context.startActivity(intent);
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {
                            }
                        }
                    });
                    SimpleDialog.with(itemView.getContext())
                            .setTitle("商品折扣9.5折")
                            .setMessage("黄金会员用户在购买部分指定商品时，享有9.5折专属优惠，单月累计优惠金额最高可达100元")
                            .setLeftItem(buttonItem1)
                            .setRightItem(buttonItem2)
                            .show();
                }
                // This runs for every click on the block, not just the matched id, and catching
                // Throwable keeps a tracking failure from breaking the click.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        };

    }
}
