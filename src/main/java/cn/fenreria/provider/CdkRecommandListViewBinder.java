/*
 * Renders CDK recommendation items in one of two fixed styles, chosen once per binder by
 * isRecommand. Both styles load the icon, the name and the minimum price, and both report taps by
 * position to an optional listener. Recommend mode wraps the name, hides the max price and the
 * wave label, and sets small paddings. The other mode sizes each card to a share of the screen
 * width, adds a right margin, keeps the name on one line and shows the max price. The ViewHolder
 * is filled by ButterKnife through its generated binding class.
 */
package cn.fenreria.provider;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.CdkDetailResult;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * CDK推荐列表
 */
public class CdkRecommandListViewBinder extends ItemViewBinder<CdkDetailResult.RecommendListBean, CdkRecommandListViewBinder.ViewHolder> {

    OnRecyclerItemClickListener itemClickListener;
    /**
     * Set only in the constructor, so every row of one binder uses the same style.
     */
    private boolean isRecommand;

    public CdkRecommandListViewBinder(OnRecyclerItemClickListener itemClickListener, boolean isRecommand) {
        this.itemClickListener = itemClickListener;
        this.isRecommand = isRecommand;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.cdk_list_recommend_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull CdkDetailResult.RecommendListBean rowsBean) {
        Context context = viewHolder.itemView.getContext();
        ImageUtil.loadImageWithFitXY(viewHolder.ivIcon, rowsBean.getIcon_url());
        CommonUtil.setTextInvisible(viewHolder.priceBottomTv, MoneyFormatUtils.formatAmount(rowsBean.getMin_price()));
        // Recommend style: a multi-line name, no top price and no wave label, with pixel paddings
        // on the name and the price row.
        if (isRecommand) {
            viewHolder.iNameTv.setSingleLine(false);
            viewHolder.tvWave.setVisibility(View.GONE);
            viewHolder.priceTopTv.setVisibility(View.GONE);
            viewHolder.iNameTv.setPadding(10, 0, 0, 0);
            viewHolder.llPrice.setPadding(10, 0, 0, 8);
        } else {
            // Card width is (screen width − 3 × 30dp) / 2. For example, with a 1080 px screen and
            // 30dp = 90 px, the width is (1080 − 270) / 2 = 405 px. The cast requires the row's
            // context to be an Activity.
            viewHolder.itemView.getLayoutParams().width = (ScreenUtils.getScreenSize((Activity) viewHolder.itemView.getContext())[0] - ScreenUtils.dpToPx(30) * 3) / 2;

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            // The right margin comes from the dp_10 dimension resource. The params are set again
            // so the new width and margin take effect.
            layoutParams.rightMargin = (int) AppThemeUtils.getDimen(context, R.dimen.dp_10);
            viewHolder.itemView.setLayoutParams(layoutParams);
            viewHolder.iNameTv.setSingleLine(true);
            // Only the non-recommend style fills the top price. In recommend style that view stays
            // GONE.
            CommonUtil.setTextInvisible(viewHolder.priceTopTv, MoneyFormatUtils.formatAmount(rowsBean.getMax_price()));
        }
        // The name is set in both styles.
        CommonUtil.setTextInvisible(viewHolder.iNameTv, rowsBean.getName());


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time. A null listener only skips the callback, and
                // tracking still runs.
                if (itemClickListener != null)
                    itemClickListener.onItemClicked(viewHolder.getLayoutPosition());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.item_goods_image)
        ImageView ivIcon;
        @BindView(R.id.item_goods_name_tv)
        TextView iNameTv;
        @BindView(R.id.ll_goods_price)
        LinearLayout llPrice;
        @BindView(R.id.tv_wave)
        TextView tvWave;
        @BindView(R.id.goods_price_bottom_tv)
        TextView priceBottomTv;
        @BindView(R.id.goods_price_top_tv)
        TextView priceTopTv;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

}
