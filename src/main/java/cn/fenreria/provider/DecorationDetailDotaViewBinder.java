/*
 * Binds character decoration beans to rows that show an image and two lines of text.
 * onCreateViewHolder inflates item_decoration_image_dota, and the ViewHolder binds its views
 * through ButterKnife. onBindViewHolder loads the image from getImage_html, puts getName in the
 * first text view and getGem_name in the second.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.CommonCharacterResultBean;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class DecorationDetailDotaViewBinder extends ItemViewBinder<CommonCharacterResultBean, DecorationDetailDotaViewBinder.ViewHolder> {
    Context mContext;

    public DecorationDetailDotaViewBinder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_decoration_image_dota, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommonCharacterResultBean bean) {
        // Loads without a placeholder argument, so any default is left to ImageUtil.
        ImageUtil.loadImage(holder.ivDecoration, bean.getImage_html());
        // setText replaces the old text, so a recycled row does not keep the previous bean's
        // strings.
        holder.tvDescOne.setText(bean.getName());
        holder.tvDescTwo.setText(bean.getGem_name());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same object as itemView and serves as the root that ButterKnife searches.
         */
        View view;
        @BindView(R.id.iv_decoration)
        ImageView ivDecoration;
        @BindView(R.id.tv_desc_one)
        TextView tvDescOne;
        @BindView(R.id.tv_desc_two)
        TextView tvDescTwo;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            // Must run in the constructor so the views are bound before any onBindViewHolder call.
            ButterKnife.bind(this, view);
        }
    }
}
