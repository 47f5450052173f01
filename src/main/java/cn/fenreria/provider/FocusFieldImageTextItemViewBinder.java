/*
 * Turns each ranked-field item into a card with an image, a name, an "x" count badge, an optional
 * colour strip and a small tag label, for a MultiType adapter. onCreateViewHolder inflates the
 * binding and onBindViewHolder hands each item to ViewHolder.update, which sets every view again
 * on each bind. Sizes passed to the constructor replace the layout's container and image sizes
 * only where they are positive. Taps, long presses and the background colour all go through
 * overridable methods whose defaults do nothing, return false or give transparent, so subclasses
 * supply the behaviour.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemFocusFieldImageTextBinding;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class FocusFieldImageTextItemViewBinder extends ItemViewBinder<RankFieldListInfo.Item, FocusFieldImageTextItemViewBinder.ViewHolder> {
    /**
     * Pixel sizes for the outer layout and the image box; a value of zero or less leaves that
     * dimension as the layout inflated it.
     */
    private final int containerWidth;
    private final int containerHeight;
    private final int imageWidth;
    private final int imageHeight;
    /**
     * Upper line limit for the name; zero or less means update picks 3 or 2 lines depending on the
     * short title.
     */
    private final int nameMaxLines;

    /**
     * All zeros, so every size comes from the layout and the name line limit uses the 3-or-2 rule.
     */
    public FocusFieldImageTextItemViewBinder() {
        this(0, 0, 0, 0, 0);
    }

    /**
     * 带参构造：直接指定尺寸，单位 px；<=0 时表示使用XML默认尺寸。
     */
    public FocusFieldImageTextItemViewBinder(int containerWidth, int containerHeight, int imageWidth, int imageHeight) {
        // Passes 0 for nameMaxLines, so only the sizes are overridden.
        this(containerWidth, containerHeight, imageWidth, imageHeight, 0);
    }

    public FocusFieldImageTextItemViewBinder(int containerWidth, int containerHeight, int imageWidth, int imageHeight, int nameMaxLines) {
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.nameMaxLines = nameMaxLines;
    }

    @Override
    public FocusFieldImageTextItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemFocusFieldImageTextBinding viewBinding=ItemFocusFieldImageTextBinding.inflate(layoutInflater,viewGroup,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FocusFieldImageTextItemViewBinder.ViewHolder viewHolder, @NonNull RankFieldListInfo.Item item) {
        viewHolder.update(item);
    }

    /**
     * Returns a colour resource id that update passes to setBackgroundResource on every bind, so a
     * subclass can colour each item differently.
     */
    @ColorRes
    public int getBgColor(RankFieldListInfo.Item item) {
        return R.color.transparent;
    }

    public void onItemClick(View view, RankFieldListInfo.Item item) {
    }

    public void onImageClick(int pos, View view, RankFieldListInfo.Item item) {
    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    public boolean onItemLongClick(View view, RankFieldListInfo.Item item) {
        return false;
    }

    public void onNameClick(int pos, View view, RankFieldListInfo.Item item) {
    }

    public void onMergeCountEditClick(int pos, View view, RankFieldListInfo.Item item) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFocusFieldImageTextBinding viewBinding;
        private Context context;

        ViewHolder(ItemFocusFieldImageTextBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.context = viewBinding.getRoot().getContext();
        }

        public void update(RankFieldListInfo.Item item) {
            // A null or empty colour hides the strip with GONE, which also frees its space; the
            // visibility is set on both branches so a recycled card never keeps the previous
            // item's strip.
            if (!TextUtils.isEmpty(item.getMark_color())) {
                viewBinding.qualityColorView.setBackgroundColor(Color.parseColor(item.getMark_color()));
                viewBinding.qualityColorView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.qualityColorView.setVisibility(View.GONE);
            }
            // Width and height are checked separately, so a binder built with width 200 and height
            // 0 fixes only the width and keeps the layout's height.
            if (containerWidth > 0 || containerHeight > 0) {
                ViewGroup.LayoutParams lp = viewBinding.goodsItemLayout.getLayoutParams();
                // With no layout params there is nothing to adjust, so the override is skipped.
                if (lp != null) {
                    if (containerWidth > 0) {
                        lp.width = containerWidth;
                    }
                    if (containerHeight > 0) {
                        lp.height = containerHeight;
                    }
                    viewBinding.goodsItemLayout.setLayoutParams(lp);
                }
            }

            if (imageWidth > 0 || imageHeight > 0) {
                ViewGroup.LayoutParams lp = viewBinding.imageLayout.getLayoutParams();
                if (lp != null) {
                    if (imageWidth > 0) {
                        lp.width = imageWidth;
                    }
                    if (imageHeight > 0) {
                        lp.height = imageHeight;
                    }
                    viewBinding.imageLayout.setLayoutParams(lp);
                }
            }
            viewBinding.goodsItemLayout.setBackgroundResource(getBgColor(item));
            ImageUtil.loadImage(viewBinding.imageView, item.getIcon_url());
            CommonUtil.setText(viewBinding.nameView, item.getMarket_name());
            // The badge text is always set, but a total of 1 or less hides it; a total of 3 shows
            // "x3".
            CommonUtil.setText(viewBinding.totalView, "x" + item.getSameListTotal());
            viewBinding.totalView.setVisibility(item.getSameListTotal() > 1 ? View.VISIBLE : View.GONE);
            // Listeners are rebuilt on every bind so they capture the item now shown; a recycled
            // card would otherwise report the item it showed before.
            viewBinding.getRoot().setOnClickListener(view -> {
                onItemClick(viewBinding.getRoot(), item);
            });
            View.OnClickListener onClickListener = view -> {
                if (view == viewBinding.imageView) {
                    // getLayoutPosition is read when the tap happens, so the position stays
                    // current even after the list has shifted.
                    onImageClick(getLayoutPosition(), view, item);
                } else if (view == viewBinding.nameView) {
                    onNameClick(getLayoutPosition(), view, item);
                }
            };
            viewBinding.imageView.setOnClickListener(onClickListener);
            viewBinding.nameView.setOnClickListener(onClickListener);
            // The image and the name both report their long presses to the same hook, which also
            // decides whether the press is consumed.
            View.OnLongClickListener onLongClickListener = view -> onItemLongClick(view, item);
            viewBinding.imageView.setOnLongClickListener(onLongClickListener);
            viewBinding.nameView.setOnLongClickListener(onLongClickListener);
            // Example: an item with no short title gets 3 name lines and one with a title gets 2;
            // a binder built with nameMaxLines 4 uses 4 in both cases.
            int baseMaxLines = TextUtils.isEmpty(item.getPaint_short_title()) ? 3 : 2;
            int maxLines = nameMaxLines > 0 ? nameMaxLines : baseMaxLines;
            viewBinding.nameView.setMaxLines(maxLines);
            viewBinding.nameView.setMinLines(1);
            // Draws the tag from the item's short title and colour, passing the dp_1 dimension
            // resolved in pixels for this context.
            CommonUtil.setTag(context, viewBinding.labelView, item.getPaint_short_title(), item.getPaint_color(), context.getResources().getDimension(R.dimen.dp_1));
        }
    }
}
