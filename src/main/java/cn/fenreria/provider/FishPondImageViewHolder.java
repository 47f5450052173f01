/*
 * Holds one fish pond post tile: an image sized to the post's aspect ratio, title, comment and
 * like counts, GIF and for-sale badges, and an optional review status. Click listeners are
 * attached once in the constructor and read the item field, which update replaces on every bind,
 * so taps always act on the post the tile currently shows. Tile taps and like taps go to
 * OnActionListener through debouncing listeners, and both are ignored until update has run or when
 * no listener was given.
 */
package cn.fenreria.provider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.entity.result.FishpondList;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

public class FishPondImageViewHolder extends RecyclerView.ViewHolder {
    private FishpondList.Item item;
    private OnActionListener onActionListener;
    /**
     * When true, each tile shows the post's review status; when false, the status view is hidden.
     */
    private boolean isFromPersonal = false;
    /**
     * Pixel width given to every image; the height is derived from it and the post's scale.
     */
    private int width;

    private ImageView imageView;
    private TextView titleView;
    private TextView statusView;
    private TextView commentTextView;
    private ImageView zanIconView;
    private TextView zanTextView;
    private TextView isGifView;
    private ImageView onSaleView;

    public FishPondImageViewHolder(@NonNull View itemView, OnActionListener onActionListener, boolean isFromPersonal,int width) {
        super(itemView);
        this.onActionListener = onActionListener;
        this.isFromPersonal = isFromPersonal;
        this.width = width;
        imageView = itemView.findViewById(R.id.imageView);
        titleView = itemView.findViewById(R.id.titleView);
        statusView = itemView.findViewById(R.id.statusView);
        commentTextView = itemView.findViewById(R.id.commentTextView);
        zanIconView = itemView.findViewById(R.id.zanIconView);
        zanTextView = itemView.findViewById(R.id.zanTextView);
        isGifView = itemView.findViewById(R.id.isGifView);
        onSaleView = itemView.findViewById(R.id.onSaleView);

        itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (item != null && onActionListener != null) onActionListener.onItemClick(item);
            }
        });

        DebouncingOnClickListener onClickZan = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (item != null && onActionListener != null) onActionListener.onClickZan(item);
            }
        };
        // The like text and the like icon share one listener, so a tap on either one toggles the
        // same action.
        zanTextView.setOnClickListener(onClickZan);
        zanIconView.setOnClickListener(onClickZan);
    }

    public void update(FishpondList.Item item) {
        this.item = item;
        setImageViewScale(imageView, item.getScale());
        isGifView.setVisibility(item.isGif == 1 ? View.VISIBLE : View.GONE);
        onSaleView.setVisibility(item.isSale == 1 ? View.VISIBLE : View.GONE);
        ImageUtil.loadImage(imageView, item.imgUrl);
        CommonUtil.setTextInvisible(titleView, item.desc);
        // Counts are turned into strings before being shown, so a count of 0 is passed as "0".
        CommonUtil.setTextInvisible(commentTextView, item.commentCount + "");
        CommonUtil.setTextInvisible(zanTextView, item.likeCount + "");

        // isLike equal to 0 takes the theme's normal colour and icon; any other value uses the
        // fixed highlight colour and the active like icon.
        if (item.isLike == 0) {
            zanTextView.setTextColor(AppThemeUtils.getColor(zanTextView.getContext(), R.attr.textColor0));
            zanIconView.setImageResource(AppThemeUtils.getAttrId(zanIconView.getContext(), R.attr.zanIcon));
        } else {
            zanTextView.setTextColor(zanTextView.getContext().getResources().getColor(R.color.c10A1FF));
            zanIconView.setImageResource(R.drawable.zan_icon_a);
        }

        if (isFromPersonal) {
            statusView.setVisibility(View.VISIBLE);
            // Status 1 shows under review, 2 shows approved, and any other value shows the failure
            // text.
            if (item.status == 1) {
                statusView.setText("审核中");
            } else if (item.status == 2) {
                statusView.setText("审核通过");
            } else {
                statusView.setText("审核失败");
            }
        } else {
            statusView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the width to the fixed value and derives the height as width divided by scale,
     * truncated to an int: a width of 300 with scale 1.5 gives a height of 200.
     */
    private void setImageViewScale(ImageView imageView, float scale) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width / scale);
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Receives taps from the tile; both methods are called only once an item has been bound.
     */
    public interface OnActionListener {
        void onItemClick(FishpondList.Item item);

        void onClickZan(FishpondList.Item item);
    }
}
