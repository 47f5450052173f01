/*
 * Renders one lease product card inside a home-page row grid and opens a different screen when the
 * card is tapped, depending on the row's type. LeaseHomeRowBinder stores the row type and the
 * row's product list on this binder before the nested adapter rebinds. All cards bound through the
 * same binder instance share those two fields. Each bind fills the image, name, price text and
 * month-card badge. The click listener then turns the card's adapter position into an index into
 * the shared product list. Rare, low-wear and month-card rows pass that whole list to the
 * scrolling detail screen as JSON.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemLeaseHomeProductBinding;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.market.LeaseListActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.WidgetUtil;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseHomeProductBinder extends ItemViewBinder<GoodsLeaseItem, LeaseHomeProductBinder.ViewHolder> {
    /**
     * Row type codes that come from the row data; LeaseHomeRouteHelper.openMore uses the same
     * numbers 1 to 5 for its "more" pages.
     */
    private static final int TYPE_LEASE_MARKET = 1;
    private static final int TYPE_RARE = 2;
    private static final int TYPE_LOW_PRICE = 3;
    private static final int TYPE_LIMIT_WEAR = 4;
    private static final int TYPE_MONTH_CARD = 5;

    /**
     * Holds a copy of the products shown in the current row, in grid order, so that a card's
     * adapter position indexes the matching entry here.
     */
    private final List<GoodsLeaseItem> rowProducts = new ArrayList<>();
    private int rowType;

    public void setRowType(int rowType) {
        this.rowType = rowType;
    }

    /**
     * A null argument leaves the list empty, so later clicks on image-scroller rows return without
     * opening anything because of the bounds check in openDetailImage.
     */
    public void setRowProducts(List<GoodsLeaseItem> products) {
        rowProducts.clear();
        if (products != null) {
            rowProducts.addAll(products);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(ItemLeaseHomeProductBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GoodsLeaseItem item) {
        holder.update(item, rowType, rowProducts);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemLeaseHomeProductBinding viewBinding;

        ViewHolder(ItemLeaseHomeProductBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * The listener keeps a reference to the shared rowProducts list rather than a snapshot, so
         * a click reads whatever setRowProducts stored last.
         */
        private void update(GoodsLeaseItem item, int rowType, List<GoodsLeaseItem> rowProducts) {
            this.viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    route(v, item, rowType, rowProducts);
                }
            });
            WidgetUtil.updateGoodsLeaseItem(viewBinding.frameImage, item);
            CommonUtil.setTextViewContent(viewBinding.itemGoodsNameTv, getName(item));
            updatePrice(item, rowType);
            updateMonthCardTag(item, rowType);
            // Must run after updatePrice, because the unit label is hidden exactly when the price
            // text came out empty, for example when unitPrice cannot be parsed on a rare or
            // low-wear row.
            viewBinding.itemGoodsUnitTv.setVisibility(TextUtils.isEmpty(viewBinding.itemGoodsPriceTv.getText()) ? View.GONE : View.VISIBLE);
            //继续租赁
            if (item.leaseMode == 2) {
                viewBinding.continueLeaseIv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.continueLeaseIv.setVisibility(View.GONE);
            }
        }

        private void route(View view, GoodsLeaseItem item, int rowType, List<GoodsLeaseItem> rowProducts) {
            // NO_POSITION is returned while the holder is detached or its adapter data is being
            // changed; the position is used below as an index into rowProducts, so the click is
            // dropped in that case.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            switch (rowType) {
                case TYPE_LEASE_MARKET:
                    openLeaseMarketDetail(view, item);
                    break;
                case TYPE_RARE:
                    openDetailImage(view, rowProducts, position, "罕见饰品", false);
                    break;
                case TYPE_LOW_PRICE:
                    openLowPriceList(view, item);
                    break;
                case TYPE_LIMIT_WEAR:
                    openDetailImage(view, rowProducts, position, "低磨专区", false);
                    break;
                case TYPE_MONTH_CARD:
                    openDetailImage(view, rowProducts, position, "月卡专享", true);
                    break;
                // Unknown row types fall back to the lease market detail screen.
                default:
                    openLeaseMarketDetail(view, item);
                    break;
            }
        }

        private void openLeaseMarketDetail(View view, GoodsLeaseItem item) {
            // A product id of zero or less, taken from productId or else from id, means there is
            // no product to open, so the tap does nothing.
            int productId = getProductId(item);
            if (productId <= 0) {
                return;
            }
            Intent intent = new Intent(view.getContext(), DecorationDetailActivity.class);
            intent.putExtra("app_id", item.appId);
            intent.putExtra("product_id", productId);
            intent.putExtra("tab_key", "在租");
            intent.putExtra("referrer", "租赁首页");
            // The condition extra is added only for items whose tagsExteriorId is non-zero.
            if (item.tagsExteriorId != 0) {
                intent.putExtra("condition_key", "在租");
            }
            // The icon and display name are sent ahead as a JSON string, so the detail screen has
            // something to show before it loads its own data.
            DecorationDetailActivity.ProvisionalData pd =
                    DecorationDetailActivity.withData(item.iconUrl, getName(item));
            intent.putExtra("provisionalData", new Gson().toJson(pd));
            view.getContext().startActivity(intent);
        }

        private void openLowPriceList(View view, GoodsLeaseItem item) {
            int productId = getProductId(item);
            if (productId <= 0) {
                return;
            }
            Intent intent = new Intent(view.getContext(), LeaseListActivity.class);
            intent.putExtra("app_id", item.appId);
            intent.putExtra("product_id", productId);
            intent.putExtra("product_name", getName(item));
            view.getContext().startActivity(intent);
        }

        private void openDetailImage(View view, List<GoodsLeaseItem> rowProducts, int position, String referrer, boolean isLeaseCard) {
            // Guards against an empty or outdated product list, where the tapped position no
            // longer exists in rowProducts.
            if (rowProducts == null || position < 0 || position >= rowProducts.size()) {
                return;
            }
            Intent intent = new Intent(view.getContext(), DetailImageActivity.class);
            intent.putExtra("position", position);
            if (isLeaseCard) {
                intent.putExtra("isLeaseCard", 1);
            }
            intent.putExtra("detailImages", new Gson().toJson(makeScrollData(rowProducts, position, isLeaseCard)));
            intent.putExtra("referrer", referrer);
            view.getContext().startActivity(intent);
        }

        /**
         * Builds one bean per product, in list order. Only the tapped entry gets is_add_to_cart 0
         * and its position. In month-card mode every entry carries its own index instead. With 3
         * products and position 1, normal mode sets a position only on bean 1, while month-card
         * mode sets 0, 1 and 2.
         */
        private List<DetailImageBean> makeScrollData(List<GoodsLeaseItem> items, int position, boolean isLeaseCard) {
            List<DetailImageBean> arrayList = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                GoodsLeaseItem item = items.get(i);
                DetailImageBean detailImageBean = new DetailImageBean();
                detailImageBean.setApp_id(item.appId);
                detailImageBean.setTrade_id(item.id);
                detailImageBean.setProduct_id(item.productId);
                detailImageBean.setShareByImg(item.shareByImg);
                detailImageBean.setDetailUrl(item.detailUrl);
                detailImageBean.setPriceReviseBtn(item.priceReviseBtn);
                if (position == i) {
                    detailImageBean.setIs_add_to_cart(0);
                    detailImageBean.setPosition(position);
                }
                if (isLeaseCard) {
                    detailImageBean.setPosition(i);
                }
                arrayList.add(detailImageBean);
            }
            return arrayList;
        }

        private void updatePrice(GoodsLeaseItem item, int rowType) {
            // Month-card rows show a fixed "0" with a "租金" unit and no currency sign, whatever
            // unitPrice holds.
            if (rowType == TYPE_MONTH_CARD) {
                viewBinding.itemGoodsRmbTv.setVisibility(View.GONE);
                viewBinding.itemGoodsPriceTv.setText("0");
                viewBinding.itemGoodsUnitTv.setText("租金");
                return;
            }
            viewBinding.itemGoodsRmbTv.setVisibility(View.VISIBLE);
            viewBinding.itemGoodsUnitTv.setText("/天");
            // Rare and low-wear rows may show a daily price range; other rows show only unitPrice.
            if (rowType == TYPE_RARE || rowType == TYPE_LIMIT_WEAR) {
                updateRangePrice(item);
            } else {
                viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.unitPrice), ScreenUtils.spToPx(14), ScreenUtils.spToPx(14)));
            }
        }

        /**
         * Shows the lower price first, joined by "~". For example, unitPrice "12.5" and
         * longTermPrice "8" produce "8~12.5". A longTermPrice that is missing, unparsable, zero or
         * equal to unitPrice falls back to unitPrice alone.
         */
        private void updateRangePrice(GoodsLeaseItem item) {
            BigDecimal first = parsePrice(item.unitPrice);
            BigDecimal second = parsePrice(item.longTermPrice);
            if (first == null) {
                viewBinding.itemGoodsPriceTv.setText("");
                return;
            }
            // compareTo ignores scale, so "8.0" and "8" count as equal and produce a single price
            // instead of "8~8".
            if (second == null || second.compareTo(BigDecimal.ZERO) == 0 || first.compareTo(second) == 0) {
                viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.unitPrice), ScreenUtils.spToPx(14), ScreenUtils.spToPx(14)));
                return;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (first.compareTo(second) > 0) {
                builder.append(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.longTermPrice), ScreenUtils.spToPx(14), ScreenUtils.spToPx(14)));
                builder.append("~");
                builder.append(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.unitPrice), ScreenUtils.spToPx(14), ScreenUtils.spToPx(14)));
            } else {
                builder.append(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.unitPrice), ScreenUtils.spToPx(14), ScreenUtils.spToPx(14)));
                builder.append("~");
                builder.append(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.longTermPrice), ScreenUtils.spToPx(14), ScreenUtils.spToPx(14)));
            }
            viewBinding.itemGoodsPriceTv.setText(builder);
        }

        /**
         * Returns null for an empty string or text that BigDecimal cannot parse, so callers treat
         * bad price strings the same as missing ones.
         */
        private BigDecimal parsePrice(String value) {
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            try {
                return new BigDecimal(value);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        /**
         * Every path sets the badge's visibility, so a recycled card never keeps the badge from a
         * month-card row it showed earlier.
         */
        private void updateMonthCardTag(GoodsLeaseItem item, int rowType) {
            if (rowType != TYPE_MONTH_CARD) {
                viewBinding.ivMonthTag.setVisibility(View.GONE);
                return;
            }
            // vip_grade values 1 to 4 map to the theme attributes leaseCard0 to leaseCard3; any
            // other grade hides the badge.
            switch (item.vip_grade) {
                case 1:
                    viewBinding.ivMonthTag.setVisibility(View.VISIBLE);
                    viewBinding.ivMonthTag.setImageDrawable(AppThemeUtils.getAttrDrawable(viewBinding.getRoot().getContext(), R.attr.leaseCard0));
                    break;
                case 2:
                    viewBinding.ivMonthTag.setVisibility(View.VISIBLE);
                    viewBinding.ivMonthTag.setImageDrawable(AppThemeUtils.getAttrDrawable(viewBinding.getRoot().getContext(), R.attr.leaseCard1));
                    break;
                case 3:
                    viewBinding.ivMonthTag.setVisibility(View.VISIBLE);
                    viewBinding.ivMonthTag.setImageDrawable(AppThemeUtils.getAttrDrawable(viewBinding.getRoot().getContext(), R.attr.leaseCard2));

                    break;
                case 4:
                    viewBinding.ivMonthTag.setVisibility(View.VISIBLE);
                    viewBinding.ivMonthTag.setImageDrawable(AppThemeUtils.getAttrDrawable(viewBinding.getRoot().getContext(), R.attr.leaseCard3));
                    break;
                default:
                    viewBinding.ivMonthTag.setVisibility(View.GONE);
                    break;
            }

        }

        /**
         * Falls back to id, cast to int, when productId is zero or negative.
         */
        private int getProductId(GoodsLeaseItem item) {
            return item.productId > 0 ? item.productId : (int) item.id;
        }

        /**
         * Uses the first non-empty value among marketName, name and productName; productName is
         * returned as it is, even if empty or null.
         */
        private String getName(GoodsLeaseItem item) {
            if (!TextUtils.isEmpty(item.marketName)) {
                return item.marketName;
            }
            if (!TextUtils.isEmpty(item.name)) {
                return item.name;
            }
            return item.productName;
        }
    }
}
