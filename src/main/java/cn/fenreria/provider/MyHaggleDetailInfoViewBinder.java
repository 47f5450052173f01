/*
 * Shows one ReceiveHaggleItem per row in a multitype RecyclerView adapter. onCreateViewHolder
 * inflates the row layout and wraps it in a ViewHolder that looks up its child views once.
 * onBindViewHolder passes each item to ViewHolder.update, which stores the item and fills in the
 * title, price, icon, tags, paint text, a wear thumb placed along a ruler, and a row of sticker
 * images. A click on the row reads the stored item and opens CopyWebBrowserActivity with a URL
 * built from the configured HTTP API base, the app id and the trade id. Clicks before the first
 * update do nothing.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.Config;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.ReceiveHaggleItem;
import cn.fenreria.ui.common.CopyWebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.view.TagLayout;

import me.drakeet.multitype.ItemViewBinder;

public class MyHaggleDetailInfoViewBinder extends ItemViewBinder<ReceiveHaggleItem, MyHaggleDetailInfoViewBinder.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.receive_haggle_detail_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ReceiveHaggleItem item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Written by update and read by the click listener. It is null until the first bind, which
         * is why the listener checks for null.
         */
        private ReceiveHaggleItem receiveHaggleItem;
        private ImageView imageView;
        private TagLayout tagLayout;
        private TextView tradeView;
        private TextView titleView;
        private TextView lockSpanView;
        private TextView maxPriceView;
        private TextView pView;
        private TextView abrasionView;
        private ImageView thumbView;
        private ImageView rulerView;
        private LinearLayout stickerLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageView);
            this.tagLayout = itemView.findViewById(R.id.tagLayout);
            this.tradeView = itemView.findViewById(R.id.tradeView);
            this.titleView = itemView.findViewById(R.id.titleView);
            this.lockSpanView = itemView.findViewById(R.id.lockSpanView);
            this.maxPriceView = itemView.findViewById(R.id.maxPriceView);
            this.pView = itemView.findViewById(R.id.pView);
            this.abrasionView = itemView.findViewById(R.id.abrasionView);
            this.thumbView = itemView.findViewById(R.id.thumbView);
            this.rulerView = itemView.findViewById(R.id.rulerView);
            this.stickerLayout = itemView.findViewById(R.id.stickerLayout);

            // The listener is attached once per holder, not once per bind. It reads the item from
            // the field at click time, so a recycled holder opens the item it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (receiveHaggleItem != null) {
                        // The base, the appId and the tradeId are joined with no separator between
                        // the base and the appId, so the base must already end with one. For
                        // example, base "B/", appId 5 and tradeId 12 give "B/5/12".
                        String url = Config.getAppConfig().getHttpApi() + receiveHaggleItem.appId + "/" + receiveHaggleItem.getTradeId();
                        Intent intent = new Intent(itemView.getContext(), CopyWebBrowserActivity.class);
                        intent.putExtra("extra_url", url);
                        intent.putExtra("type", 3);
                        intent.putExtra("product_id", receiveHaggleItem.productId);
                        intent.putExtra("app_id", receiveHaggleItem.appId);
                        itemView.getContext().startActivity(intent);
                    }
                }
            });
        }

        public void update(ReceiveHaggleItem receiveHaggleItem) {
            this.receiveHaggleItem = receiveHaggleItem;

            titleView.setText(receiveHaggleItem.getMarketName());
            maxPriceView.setText(receiveHaggleItem.getPrice());

            ImageUtil.loadImage(imageView, receiveHaggleItem.getIconUrl());
            tagLayout.setTagData(receiveHaggleItem.markColor, receiveHaggleItem.getTag_list());
            CommonUtil.setTextGone(pView, receiveHaggleItem.getPaintShortTitle());

            // A null or empty wear string hides the label, the thumb and the ruler together.
            // Otherwise all three are shown again, because a recycled holder may have hidden them.
            if (TextUtils.isEmpty(receiveHaggleItem.getExteriorWear())) {
                abrasionView.setVisibility(View.GONE);
                thumbView.setVisibility(View.GONE);
                rulerView.setVisibility(View.GONE);
            } else {
                abrasionView.setVisibility(View.VISIBLE);
                thumbView.setVisibility(View.VISIBLE);
                rulerView.setVisibility(View.VISIBLE);

                // The cast requires thumbView's parent to be a LinearLayout, otherwise it throws
                // ClassCastException. The same params object is changed and then set again below.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) thumbView.getLayoutParams();
                float thumbWidth = thumbView.getResources().getDimension(R.dimen.dp_6);
                float rulerWidth = rulerView.getResources().getDimension(R.dimen.dp_160);

                if (receiveHaggleItem.getWearPercent() > 0) {
                    abrasionView.setText("磨损:" + receiveHaggleItem.getExteriorWear());
                    // The thumb's centre sits at wearPercent percent of the ruler's width. With a
                    // 160px ruler, a 6px thumb and 25: 160*25/100 - 3 = 37.
                    lp.leftMargin = (int) (rulerWidth * receiveHaggleItem.getWearPercent() / 100 - thumbWidth / 2);

                } else {
                    // With no positive percent the label shows only the raw wear text, without the
                    // prefix used above.
                    abrasionView.setText(receiveHaggleItem.getExteriorWear() + "");
                    // The cast binds before the division, so this is (int)(-thumbWidth) then
                    // integer division. A 6px thumb gives -6/2 = -3, and 7.5px gives -7/2 = -3.
                    // Either way the thumb is centred on the ruler's left edge.
                    lp.leftMargin = (int) -thumbWidth / 2;
                }
                // Setting the params again is what applies the changed leftMargin and requests a
                // new layout.
                thumbView.setLayoutParams(lp);
            }

            if (CommonUtil.unEmpty(receiveHaggleItem.getSticker())) {
                stickerLayout.setVisibility(View.VISIBLE);
                // Old children are removed first so that a recycled holder does not keep the
                // stickers of the item it showed before.
                stickerLayout.removeAllViews();
                for (int index = 0; index < receiveHaggleItem.getSticker().size(); index++) {
                    StickerBean stickerBean = receiveHaggleItem.getSticker().get(index);
                    ImageView imageView = new ImageView(stickerLayout.getContext());
                    // WRAP_CONTENT is overridden just below. Each sticker ends up as a 28dp square
                    // with a 4dp gap on its right.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.rightMargin = ScreenUtils.dpToPx(4);
                    lp.width = ScreenUtils.dpToPx(28);
                    lp.height = ScreenUtils.dpToPx(28);
                    imageView.setLayoutParams(lp);

                    stickerLayout.addView(imageView);

                    ImageUtil.loadImage(imageView, stickerBean.getSticker_img());
                }
            } else {
                // With no stickers the layout is only hidden. Its old children stay until the next
                // non-empty bind removes them.
                stickerLayout.setVisibility(View.GONE);
            }
        }
    }
}
