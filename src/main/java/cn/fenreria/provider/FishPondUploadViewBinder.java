/*
 * Renders fish-pond upload form rows from FishPondUploadResultBean.RowsBean. Each row shows chosen
 * text over default text, an arrow or an uploaded image, and a linked-or-not inventory marker. The
 * holder's views are filled by ButterKnife.bind in its constructor before any bind call reads
 * them. A tap on the row goes to itemClickListener, and a tap on the relation area goes to
 * relationClick, both with the holder's layout position.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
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
import cn.fenreria.entity.result.FishPondUploadResultBean;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class FishPondUploadViewBinder extends ItemViewBinder<FishPondUploadResultBean.RowsBean, FishPondUploadViewBinder.ViewHolder> {


    /**
     * May be null; row taps are then only tracked.
     */
    OnRecyclerItemClickListener itemClickListener;

    public FishPondUploadViewBinder(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View view;
        view = inflater.inflate(R.layout.item_fish_pond_upload, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull FishPondUploadResultBean.RowsBean rowsBean) {
        // Re-registered on each bind; the position is read when the tap happens.
        viewHolder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClicked(viewHolder.getLayoutPosition());
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable e){}
        });
        // Selected text wins whenever it is non-empty, e.g. text "A" with empty selectText shows
        // "A", and once selectText is "B" the row shows "B".
        if (TextUtils.isEmpty(rowsBean.getSelectText())) {
            viewHolder.tvName.setText(rowsBean.getText());
        } else {
            viewHolder.tvName.setText(rowsBean.getSelectText());
        }

        // Without an image the arrow shows and the icon and relation area are hidden. With an
        // image the arrow is hidden and the icon and relation area show, so linking is offered
        // only for rows that have an image.
        if (TextUtils.isEmpty(rowsBean.getImg())) {
            viewHolder.ivArrow.setVisibility(View.VISIBLE);
            viewHolder.ivIcon.setVisibility(View.GONE);
            viewHolder.relationLayout.setVisibility(View.GONE);
        } else {
            viewHolder.ivArrow.setVisibility(View.GONE);
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(viewHolder.ivIcon, rowsBean.getImg());
            viewHolder.relationLayout.setVisibility(View.VISIBLE);
        }

        // A non-empty steam_pid marks the row as linked, with both relation views selected and the
        // text "已关联" (linked). Otherwise both are unselected and the text reads "关联库存" (link
        // inventory).
        if (!TextUtils.isEmpty(rowsBean.getSteam_pid())) {
            viewHolder.relationIv.setSelected(true);
            viewHolder.relationTv.setSelected(true);
            viewHolder.relationTv.setText("已关联");
        } else {
            viewHolder.relationIv.setSelected(false);
            viewHolder.relationTv.setSelected(false);
            viewHolder.relationTv.setText("关联库存");
        }
        // This tap is handled by the relation area itself, so it does not also fire the row
        // listener set above.
        viewHolder.relationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relationClick(viewHolder.getLayoutPosition());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e){}
            }
        });
    }


    public void relationClick(int position) {

    }

    /**
     * Static, so it holds no reference to the binder; all its fields are set by ButterKnife.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.relationLayout)
        LinearLayout relationLayout;

        @BindView(R.id.relationIv)
        ImageView relationIv;

        @BindView(R.id.relationTv)
        TextView relationTv;

        ViewHolder(View view) {
            super(view);
            // Must run before onBindViewHolder touches any field, otherwise the six views would
            // still be null.
            ButterKnife.bind(this, view);
        }
    }
}
