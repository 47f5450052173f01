/*
 * Shows shopping-cart items as horizontal thumbnails: an image loaded in a way that depends on the
 * item's app id, plus a sold marker. Views are found with findViewById once, in the holder's
 * constructor, and update sets both views on every bind.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsHorizontalItemViewHolder extends ItemViewBinder<ShoppingCartBean, GoodsHorizontalItemViewHolder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View itemView=layoutInflater.inflate(R.layout.item_goods_horizontal, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ShoppingCartBean shoppingCartBean) {
        viewHolder.update(shoppingCartBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private ImageView soldStateView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            soldStateView = itemView.findViewById(R.id.soldStateView);
        }

        public void update(ShoppingCartBean shoppingCartBean) {
            // Dota 2 items load with no padding and centre crop, CS:GO items go through the
            // inspect loader with fit-centre and a null first argument, and any other app id uses
            // a plain fit-centre load.
            if (shoppingCartBean.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageNoPaddingWithCenterCrop(imageView, shoppingCartBean.getIcon_url());
            } else if (shoppingCartBean.getApp_id() == GameAppEnum.CSGO.getCode()) {
                ImageUtil.loadInspectImgDefaultWithFitCenter(imageView, null, shoppingCartBean.getIcon_url());
            } else {
                String url = shoppingCartBean.getIcon_url();
                ImageUtil.loadImageWithFitCenter(imageView, url);
            }

            // Any positive sold_trade count shows the marker; zero or less hides it, and both
            // branches are needed so a recycled thumbnail does not keep the previous item's
            // marker.
            if (shoppingCartBean.getSold_trade() > 0) {
                soldStateView.setVisibility(View.VISIBLE);
            } else {
                soldStateView.setVisibility(View.GONE);
            }
        }
    }
}
