/*
 * Holds one page of an item-list answer (totals, flags, paging and item rows) and regroups rows of
 * the same item into group rows. mergeData hands a source list to merge again and again. Each
 * merge pass builds a RowsBeanS around a DataRule, offers it every remaining row, and removes the
 * rows it took from the source list, so the caller's list is consumed. For each accepted row, the
 * rule's dataMatch decides membership against the group's current values and its dataRule folds
 * that row's prices, ids and texts into the group. RowsBean answers status, price-text and fee
 * questions for a single row; for a group it answers the same questions over its members.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.entity.CommonData;
import cn.fenreria.entity.LimitWear;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Answer body whose rows may be replaced by merged group rows. It extends CommonData, so any
 * shared answer fields live there.
 */
public class SteamGoodsResult extends CommonData {

    @SerializedName("answer_question")
    public int answerQuestion; //  1 - 答题弹框
    @SerializedName("trade_insurance_renewal")
    public int trade_insurance_renewal; // 1 有续保功能  0 无续保功能
    public int lease_publish;//可上架出租链接 0：不可用  1：可用

    public int presale_count;
    private int quantity;
    public int total_qty;
    public String total_price;
    public String total_rent;
    public int lease_resale_permission;
    @SerializedName("fee_activity_url")
    public String feeActivityUrl;//费率活动地址
    @SerializedName("fee_activity_version")
    public String feeActivityVersion;//费率活动版本
    public String lease_activity_tips;//顶部活动提示
    public double estimate_lease_total;
    public double estimate_entrust_total;
    private String estimate_total;
    private String steam_reference_total;
    public int show_entrust;// 1:展示超拍上架 0:不展示超拍上架
    public String estimated_income; // 预计收入
    public List<SelectDropdownMenuDialog.SelectItem> list_sort;
    public List<LimitWear> category_list;
    private cn.fenreria.entity.PageBean page;
    /**
     * Item rows of this page. mergeData(DataRule, SteamGoodsResult) replaces them with a new list
     * of group and single rows and empties the list that was held here before.
     */
    private List<RowsBean> rows;

    /**
     * Only the exact value 1 shows the entrust listing; 0, unset or any other code hides it.
     */
    public boolean showEntrust(){
        return show_entrust == 1;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getEstimate_total() {
        return estimate_total;
    }

    public void setEstimate_total(String estimate_total) {
        this.estimate_total = estimate_total;
    }

    public String getSteam_reference_total() {
        return steam_reference_total;
    }

    public void setSteam_reference_total(String steam_reference_total) {
        this.steam_reference_total = steam_reference_total;
    }

    public cn.fenreria.entity.PageBean getPage() {
        return page;
    }

    public void setPage(cn.fenreria.entity.PageBean page) {
        this.page = page;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Without paging info this reports no further page, so a missing page object ends loading.
     */
    public boolean hasMore() {
        if (null != page) {
            return page.hasMore();
        }
        return false;
    }

    /**
     * Group row. Its own RowsBean fields are copied from its first member and then adjusted by the
     * rule as more members join; the members themselves sit in rowsBeanList, and the rule decides
     * both who may join and how each one changes the group's shown values.
     */
    public static class RowsBeanS extends RowsBean {
        /**
         * Null until the first addRowsBean call. getRowsBeanSSize reports 0 then, but checkSale,
         * checkLease and the other status methods iterate getRowsBeanList directly and so expect
         * at least one member.
         */
        private List<RowsBean> rowsBeanList;

        /**
         * Set by DecorationRentRule as soon as any member carries a sticker list; nothing here
         * resets it to false.
         */
        public boolean hasSticker = false;
        public boolean checkData;

        public List<RowsBean> getRowsBeanList() {
            return rowsBeanList;
        }

        public int getRowsBeanSSize() {
            if (null == rowsBeanList) return 0;
            return rowsBeanList.size();
        }

        /**
         * 是否在模糊出租后更新了
         */
        public boolean longChange = false;
        /**
         * With a null rule, isDataMatch rejects every row while addRowsBean accepts rows without
         * any folding, so grouping through merge depends on a rule being given.
         */
        private final DataRule rule;

        public RowsBeanS(DataRule rule) {
            this.rule = rule;
        }

        /**
         * dataMatch decides whether offer may join, judging against the group's current, already
         * folded values; dataRule then folds the accepted offer into the group. addRowsBean
         * appends the offer before it calls dataRule, so getRowsBeanList().size() inside dataRule
         * already counts that offer.
         */
        public interface DataRule {
            boolean dataMatch(RowsBeanS rowsBeanS, RowsBean offer);

            void dataRule(RowsBeanS rowsBeanS, RowsBean offer);
        }

        /**
         * A group reports its member count here instead of the size of the inherited
         * mergeRowsBeanList, so code that asks any row for its merge size sees how many items the
         * group holds.
         */
        @Override
        public int getMergeRowsBeanSize() {
            return getRowsBeanSSize();
        }

        /**
         * Each member is counted under one pair of checks chosen by its lock text: locked rows by
         * checkPreSale/checkPreLease, unlocked rows by checkSale/checkLease. The larger of the
         * sale and lease counts is returned. Example: two locked rows that can both be pre-sold
         * plus one unlocked leasable row give sale 2 and lease 1, so the limit is 2. No members
         * gives 0.
         */
        public int getSelectLimit() {
            int selectLimit = 0;
            int selectSale = 0;
            int selectLease = 0;
            if (getRowsBeanSSize() <= 0) return selectLimit;

            // Members are plain RowsBean objects, so each check here runs its single-row branch
            // and never the group branch.
            for (int i = 0; i < rowsBeanList.size(); i++) {
                // 可预售 / 可预租
                if (!TextUtils.isEmpty(rowsBeanList.get(i).lock_span_str)) {
                    if (rowsBeanList.get(i).checkPreSale()) selectSale++;
                    if (rowsBeanList.get(i).checkPreLease()) selectLease++;
                } else if (TextUtils.isEmpty(rowsBeanList.get(i).lock_span_str)) {
                    // 可上架 / 可出租
                    if (rowsBeanList.get(i).checkSale()) selectSale++;
                    if (rowsBeanList.get(i).checkLease()) selectLease++;
                }
            }
            selectLimit = Math.max(selectSale, selectLease);
            return selectLimit;
        }

        /**
         * Counts members that checkSale accepts on their own fields; 0 when there are no members.
         */
        public int getCanSellCount() {
            int canSellCount = 0;
            if (getRowsBeanSSize() <= 0) return canSellCount;

            for (int i = 0; i < rowsBeanList.size(); i++) {
                if (rowsBeanList.get(i).checkSale()) canSellCount++;
            }
            return canSellCount;
        }

        /**
         * Counts members that checkLease accepts on their own fields; 0 when there are no members.
         */
        public int getCanLeaseCount() {
            int canSellCount = 0;
            if (getRowsBeanSSize() <= 0) return canSellCount;

            for (int i = 0; i < rowsBeanList.size(); i++) {
                if (rowsBeanList.get(i).checkLease()) canSellCount++;
            }
            return canSellCount;
        }

        /**
         * Counts members that isSaleing accepts, which means is_sale equals 1.
         */
        public int getSaleCount() {
            int listingCount = 0;

            if (getRowsBeanSSize() <= 0) return listingCount;

            for (int i = 0; i < rowsBeanList.size(); i++) {
                if (rowsBeanList.get(i).isSaleing()) listingCount++;
            }

            return listingCount;
        }

        /**
         * Counts members that isLease accepts, which means lease_status equals 2; the other codes
         * that isLeaseing accepts are not counted here.
         */
        public int getLeaseCount() {
            int listingCount = 0;

            if (getRowsBeanSSize() <= 0) return listingCount;

            for (int i = 0; i < rowsBeanList.size(); i++) {
                if (rowsBeanList.get(i).isLease()) listingCount++;
            }

            return listingCount;
        }

        /**
         * Counts members with sale_status 4 and lock text, using the single-row branch of
         * isPreSaleing.
         */
        public int getPreSaleCount() {
            int listingCount = 0;

            if (getRowsBeanSSize() <= 0) return listingCount;

            for (int i = 0; i < rowsBeanList.size(); i++) {
                if (rowsBeanList.get(i).isPreSaleing()) listingCount++;
            }

            return listingCount;
        }

        /**
         * Counts members with lease_status 4 and lock text, using the single-row branch of
         * isPreLeaseing.
         */
        public int getPreLeaseCount() {
            int listingCount = 0;

            if (getRowsBeanSSize() <= 0) return listingCount;

            for (int i = 0; i < rowsBeanList.size(); i++) {
                if (rowsBeanList.get(i).isPreLeaseing()) listingCount++;
            }

            return listingCount;
        }

        /**
         * merge calls this before addRowsBean, and addRowsBean asks the rule again, so a rule's
         * dataMatch runs twice for each accepted row and must give the same answer both times.
         */
        public boolean isDataMatch(RowsBean rowsBean) {
            if (null != rule) {
                return rule.dataMatch(this, rowsBean);
            }
            return false;
        }

        /**
         * Creates the member list on first use, then appends the row only if the rule accepts it,
         * and only then lets the rule fold it in.
         */
        public void addRowsBean(RowsBean rowsBean) {
            if (null == rowsBeanList) rowsBeanList = new ArrayList<>();
            // contains relies on equals, which RowsBean does not override, so adding the same
            // object twice is ignored while two different objects with equal values both join.
            if (!rowsBeanList.contains(rowsBean)) {
                if (null != rule) {
                    if (rule.dataMatch(this, rowsBean)) {
                        // The append comes first on purpose: dataRule implementations test
                        // getRowsBeanList().size() == 2 to detect the second member.
                        rowsBeanList.add(rowsBean);
                        rule.dataRule(this, rowsBean);
                    }
                } else
                    rowsBeanList.add(rowsBean);
            }
        }


        /**
         * 出租
         */
        public static class StockLeaseDataRule implements DataRule {
            /**
             * Zero used as the threshold that tells a set lease_min_price from an unset one.
             */
            private static final BigDecimal INIT = new BigDecimal(0);

            @Override
            public boolean dataMatch(RowsBeanS dataBean, RowsBean rowsBean) {
                if (null == dataBean || null == rowsBean)
                    return false;

                // An empty name means the group has no first member yet, so the first offered row
                // always joins. If that row itself has no name, the group stays nameless and
                // accepts every later row.
                if (TextUtils.isEmpty(dataBean.getMarket_hash_name()))
                    return true;

                // The name must match exactly and the lease_status code must be equal; no other
                // field is compared.
                if (dataBean.getMarket_hash_name().equals(rowsBean.market_hash_name)) {
                    if (dataBean.lease_status == rowsBean.lease_status) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void dataRule(RowsBeanS rowsBeanS, RowsBean offer) {
                // When the second member joins, the group's tags are narrowed to those with single
                // below 1. Later members do not re-filter, but the list is already narrowed by
                // then.
                if (rowsBeanS.getRowsBeanList().size() == 2) rowsBeanS.setTag_list(rowsBeanS.getSpecialTagList());

                // First member: all RowsBean fields are copied into the group, then wear and
                // sticker data are cleared because they differ from item to item.
                if (TextUtils.isEmpty(rowsBeanS.getMarket_hash_name())) {
                    rowsBeanS.copyField(rowsBeanS, offer);
                    rowsBeanS.clearWear(rowsBeanS);

                } else {

                    // When both reference prices are non-zero, the lower one is kept; when one is
                    // zero, the max picks the other. Example: 5.0 and 3.0 give 3.0, while 0 and
                    // 4.0 give 4.0.
                    if (rowsBeanS.getReference_price() != 0 && offer.getReference_price() != 0) {
                        rowsBeanS.setReference_price(Math.min(rowsBeanS.getReference_price(), offer.getReference_price()));
                    } else {
                        rowsBeanS.setReference_price(Math.max(rowsBeanS.getReference_price(), offer.getReference_price()));
                    }

                    // Both positive: the lower minimum price wins, and the group's app, product id
                    // and detail link move to the offer that has it. Example: group 2.00 and offer
                    // 1.50 make the group 1.50 with the offer's ids.
                    if (rowsBeanS.lease_min_price.compareTo(INIT) > 0 && offer.lease_min_price.compareTo(INIT) > 0) {
                        if (rowsBeanS.lease_min_price.compareTo(offer.lease_min_price) > 0) {
                            rowsBeanS.setApp_id(offer.app_id);
                            rowsBeanS.setProduct_id(offer.product_id);
                            rowsBeanS.setProduct_detail_url(offer.getProduct_detail_url());
                        }

                        rowsBeanS.lease_min_price = rowsBeanS.lease_min_price.compareTo(offer.lease_min_price) > 0 ? offer.lease_min_price : rowsBeanS.lease_min_price;
                    } else {
                        if (rowsBeanS.lease_min_price.compareTo(offer.lease_min_price) < 0
                                && rowsBeanS.lease_min_price.compareTo(offer.lease_min_price) > 0) {
                            rowsBeanS.setApp_id(offer.app_id);
                            rowsBeanS.setProduct_id(offer.product_id);
                            rowsBeanS.setProduct_detail_url(offer.getProduct_detail_url());
                        }

                        // When either price is not positive, the larger one is kept, so a positive
                        // price replaces an unset zero.
                        rowsBeanS.lease_min_price = rowsBeanS.lease_min_price.compareTo(offer.lease_min_price) > 0 ? rowsBeanS.lease_min_price : offer.lease_min_price;
                    }

                    // The bonus text stays only while every member has one; once any member lacks
                    // it, the group's value is emptied and stays empty.
                    if (TextUtils.isEmpty(rowsBeanS.lease_fee_bonus) || TextUtils.isEmpty(offer.lease_fee_bonus)) {
                        rowsBeanS.lease_fee_bonus = "";
                    }
                    // The same all-members rule as for the bonus applies to the insurance text.
                    if (TextUtils.isEmpty(rowsBeanS.trade_insurance) || TextUtils.isEmpty(offer.trade_insurance)) {
                        rowsBeanS.trade_insurance = "";
                    }
                }
            }
        }

        /**
         * 上架（在售列表）
         */
        public static class StockLeaseOnShelf implements DataRule {

            @Override
            public boolean dataMatch(RowsBeanS dataBean, RowsBean rowsBean) {
                if (null == dataBean || null == rowsBean)
                    return false;

                if (TextUtils.isEmpty(dataBean.getMarket_hash_name()))
                    return true;

                // is_entrust must be equal on top of the name.
                if (dataBean.getMarket_hash_name().equals(rowsBean.market_hash_name) && dataBean.is_entrust == rowsBean.is_entrust) {
                    // Status 1 never mixes with another status, while any other pair of statuses
                    // may share a group. Example: 1 and 1 match, 1 and 2 do not, 2 and 3 do.
                    if ((dataBean.status == 1 || rowsBean.status == 1) && dataBean.status != rowsBean.status) return false;
                    return true;
                }

                return false;
            }

            @Override
            public void dataRule(RowsBeanS rowsBeanS, RowsBean offer) {
                // The comparable price is computed on the offer before copyField runs, so the
                // first member passes it on to the group. unitPrice must then hold a number,
                // otherwise the BigDecimal constructor throws.
                if (null == offer.unitPriceBigDecimal) {
                    offer.unitPriceBigDecimal = new BigDecimal(offer.unitPrice);
                }
                // The comparable price becomes the larger of unitPrice and longTermPrice. Example:
                // unit 1.50 with long-term 2.50 compares as 2.50.
                if (!TextUtils.isEmpty(offer.longTermPrice)) {
                    BigDecimal longPrice = new BigDecimal(offer.longTermPrice);
                    if (longPrice.compareTo(offer.unitPriceBigDecimal) > 0) offer.unitPriceBigDecimal = longPrice;
                }

                if (rowsBeanS.getRowsBeanList().size() == 2) rowsBeanS.setTag_list(rowsBeanS.getSpecialTagList());

                if (TextUtils.isEmpty(rowsBeanS.getMarket_hash_name())) {
                    rowsBeanS.copyField(rowsBeanS, offer);
                    rowsBeanS.clearWear(rowsBeanS);

                } else {

                    // The group follows the offer whose comparable price is higher, taking over
                    // all of its price, pledge, day-limit and id fields together so they stay
                    // consistent. Example: group at 2.00 and offer at 2.50 give the offer's set.
                    if (rowsBeanS.unitPriceBigDecimal.compareTo(offer.unitPriceBigDecimal) < 0) {
                        rowsBeanS.unitPrice = offer.unitPrice;
                        rowsBeanS.entrust_price = offer.entrust_price;
                        rowsBeanS.longTermPrice = offer.longTermPrice;
                        rowsBeanS.unitPriceBigDecimal = offer.unitPriceBigDecimal;
                        rowsBeanS.cash_pledge = offer.cash_pledge;
                        rowsBeanS.max_lease_days = offer.max_lease_days;
                        rowsBeanS.setApp_id(offer.app_id);
                        rowsBeanS.setProduct_id(offer.product_id);
                        rowsBeanS.setProduct_detail_url(offer.getProduct_detail_url());
                    }

                    // As in the lease rule, the bonus and insurance texts survive only while all
                    // members carry them.
                    if (TextUtils.isEmpty(rowsBeanS.lease_fee_bonus) || TextUtils.isEmpty(offer.lease_fee_bonus)) {
                        rowsBeanS.lease_fee_bonus = "";
                    }
                    if (TextUtils.isEmpty(rowsBeanS.trade_insurance) || TextUtils.isEmpty(offer.trade_insurance)) {
                        rowsBeanS.trade_insurance = "";
                    }
                }
            }
        }

        /**
         * 装修出租
         */
        public static class DecorationRentRule implements DataRule {

            @Override
            public boolean dataMatch(RowsBeanS dataBean, RowsBean rowsBean) {
                if (null == dataBean || null == rowsBean)
                    return false;

                // The first row joins unchecked because the group has no name yet, and copyField
                // then gives the group that row's settings to compare against.
                if (TextUtils.isEmpty(dataBean.getMarket_hash_name()))
                    return true;

                if (dataBean.getMarket_hash_name().equals(rowsBean.market_hash_name)) {
                    // Compares the group, which holds its first member's settings, with the
                    // candidate row, so every member must agree with the first one.
                    return isDataMatch(dataBean, rowsBean);
                }

                return false;
            }

            @Override
            public void dataRule(RowsBeanS rowsBeanS, RowsBean offer) {
                if (TextUtils.isEmpty(rowsBeanS.getMarket_hash_name())) {
                    rowsBeanS.copyField(rowsBeanS, offer);
                    rowsBeanS.clearWear(rowsBeanS);

                } else {
                    // Later members clear the group's user description, since one description
                    // cannot stand for several items.
                    rowsBeanS.setUser_desc("");
                }

                // The sticker check runs for every member including the first, whose sticker list
                // clearWear has just removed from the group itself.
                if (CommonUtil.unEmpty(offer.getDesc())) rowsBeanS.hasSticker = true;

                // Both automatic pledge flags are switched off on each member as it joins.
                offer.autoChangePledge = false;
                offer.autoFloorChangePledge = false;
            }
        }

        /**
         * steam库存
         */
        public static class SteamStockDataRule implements DataRule {

            @Override
            public boolean dataMatch(RowsBeanS goodResultDest, RowsBean goodResultSrc) {
                if (null == goodResultDest || null == goodResultSrc)
                    return false;

                if (TextUtils.isEmpty(goodResultDest.getMarket_hash_name()))
                    return true;

                // 可再出租的饰品不参与合并
                if (TextUtils.equals(goodResultDest.getMarket_hash_name(), goodResultSrc.getMarket_hash_name())
                        && goodResultDest.will_return != 3 && goodResultSrc.will_return != 3) {
                    // Both rows locked. When both lease_status values are non-zero, a sale_status
                    // of 2 on either side demands equal sale_status, and otherwise is_presold must
                    // be equal. When either lease_status is 0, the two lease_status values must be
                    // equal. Example: lease 1/1 with sale 2/1 does not match.
                    if (!TextUtils.isEmpty(goodResultDest.getLock_span_str()) && !TextUtils.isEmpty(goodResultSrc.getLock_span_str())) {
                        // Case1:  预租预售的 规则合并
                        // 其中有在出售中的，不可进出租中合并
                        if (goodResultDest.lease_status != 0 && goodResultSrc.lease_status != 0) {
                            if (goodResultDest.sale_status == 2 || goodResultSrc.sale_status == 2)
                                return goodResultDest.sale_status == goodResultSrc.sale_status;

                            return goodResultDest.is_presold == goodResultSrc.is_presold;
                        } else {
                            return goodResultDest.lease_status == goodResultSrc.lease_status;
                        }
                    }

                    // Both rows unlocked: the same sale_status check as above applies, then
                    // protected_status must be equal; when either lease_status is 0, the two
                    // lease_status values must be equal.
                    if (TextUtils.isEmpty(goodResultDest.getLock_span_str()) && TextUtils.isEmpty(goodResultSrc.getLock_span_str())) {
                        // Case2:  出租中 规则合并
                        if (goodResultDest.lease_status != 0 && goodResultSrc.lease_status != 0) {
                            // 其中有在出售中的，不可进出租中合并
                            if (goodResultDest.sale_status == 2 || goodResultSrc.sale_status == 2)
                                return goodResultDest.sale_status == goodResultSrc.sale_status;

                            if (goodResultDest.protected_status == goodResultSrc.protected_status) {
                                return true;
                            }
                        } else if (goodResultDest.lease_status == goodResultSrc.lease_status) {
                            return true;
                        }
                    }
                }

                // Reached when the names differ, when either row has will_return 3, when one row
                // is locked and the other is not, or when an unlocked pair fails the checks.
                return false;
            }

            @Override
            public void dataRule(RowsBeanS rowsBeanS, RowsBean offer) {
                if (TextUtils.isEmpty(rowsBeanS.getMarket_hash_name())) {
                    rowsBeanS.copyField(rowsBeanS, offer);
                    rowsBeanS.clearWear(rowsBeanS);

                } else {
                    // The group keeps the highest reference price among its members.
                    if (rowsBeanS.getReference_price() < offer.getReference_price()) {
                        rowsBeanS.setReference_price(offer.getReference_price());
                    }
                    // The lock text is taken from the row whose lock ends latest.
                    if (rowsBeanS.getLock_end_long() < offer.getLock_end_long()) {
                        rowsBeanS.setLock_span_str(offer.lock_span_str);
                        rowsBeanS.setLock_end_long(offer.getLock_end_long());
                    }

                    if (rowsBeanS.getReference_price() < offer.getReference_price())
                        rowsBeanS.setReference_price(offer.getReference_price());

                    // As in the other rules, the bonus and insurance texts survive only while all
                    // members have them.
                    if (TextUtils.isEmpty(rowsBeanS.lease_fee_bonus) || TextUtils.isEmpty(offer.lease_fee_bonus)) {
                        rowsBeanS.lease_fee_bonus = "";
                    }
                    if (TextUtils.isEmpty(rowsBeanS.trade_insurance) || TextUtils.isEmpty(offer.trade_insurance)) {
                        rowsBeanS.trade_insurance = "";
                    }
                }

            }
        }

        /**
         * Decides whether rowsBean carries the same listing settings as dataBean, the group. The
         * first difference found returns false, and a full match is finished by
         * isDataMatchContinue.
         */
        public static boolean isDataMatch(RowsBean dataBean, RowsBean rowsBean) {
            // Rows marked will_return 3 are never grouped.
            if (dataBean.will_return == 3 || rowsBean.will_return == 3) return false;

            // Both rows must agree on whether the extended-lease option is selected.
            if (dataBean.isSelectSuperLong() != rowsBean.isSelectSuperLong())
                return false;

            // With the extended lease selected on both sides, both need at least two insurance
            // products. The cash pledge, sale price and rent of the first product, the rent of the
            // second product, the extended price, the selected plan name and the extended pledge
            // must all agree.
            if (dataBean.isSelectSuperLong() && rowsBean.isSelectSuperLong()) {
                if (dataBean.hasInsuranceBeanSuperLong() && rowsBean.hasInsuranceBeanSuperLong()) {
                    List<Compensation> productsDataBean = dataBean.insuranceBeanSuperLong.products;
                    List<Compensation> productsRowsBean = rowsBean.insuranceBeanSuperLong.products;
                    if (productsDataBean.size() < 2 || productsRowsBean.size() < 2) return false;

                    if (!Objects.equals(productsDataBean.get(0).cash_pledge, productsRowsBean.get(0).cash_pledge))
                        return false;
                    if (!Objects.equals(productsDataBean.get(0).sale_price, productsRowsBean.get(0).sale_price))
                        return false;
                    if (!Objects.equals(productsDataBean.get(0).rent, productsRowsBean.get(0).rent))
                        return false;
                    if (!Objects.equals(productsDataBean.get(1).rent, productsRowsBean.get(1).rent))
                        return false;
                    if (dataBean.user_super_long_price.compareTo(rowsBean.user_super_long_price) != 0)
                        return false;
                    if (!dataBean.insuranceBeanSuperLong.hasSelect() || !rowsBean.insuranceBeanSuperLong.hasSelect())
                        return false;
                    if (!Objects.equals(dataBean.insuranceBeanSuperLong.getSelect().name, rowsBean.insuranceBeanSuperLong.getSelect().name))
                        return false;

                    // An empty pledge counts as zero, and the numeric compare ignores scale, so ""
                    // matches "0.00" and "1.5" matches "1.50". superLongData must be present on
                    // both rows in this branch.
                    String superCash1 = TextUtils.isEmpty(dataBean.superLongData.cash_pledge) ? "0" : dataBean.superLongData.cash_pledge;
                    String superCash2 = TextUtils.isEmpty(rowsBean.superLongData.cash_pledge) ? "0" : rowsBean.superLongData.cash_pledge;
                    return new BigDecimal(superCash1).compareTo(new BigDecimal(superCash2)) == 0;

                } else {
                    return false;
                }
            }

            // A group in a continue-change state (leaseOut with an order id) is compared only on
            // the fields of isDataMatchContinue.
            if (dataBean.isContinueChange())
                return isDataMatchContinue(dataBean, rowsBean);

            // A candidate with a paint short title is never grouped on this path.
            if (!TextUtils.isEmpty(rowsBean.getPaint_short_title())) return false;

            if (dataBean.is_entrust != rowsBean.is_entrust)
                return false;
            if (!Objects.equals(dataBean.fee_rate_pct,
                    rowsBean.fee_rate_pct)) return false;
            if (!Objects.equals(dataBean.reduce_fee_desc,
                    rowsBean.reduce_fee_desc)) return false;
            if (dataBean.isPreLeaseing() != rowsBean.isPreLeaseing())
                return false;
            if (!Objects.equals(dataBean.entrust_price, rowsBean.entrust_price)) return false;
            if (dataBean.max_lease_days != rowsBean.max_lease_days) return false;
            if (dataBean.isFloorPrice() != rowsBean.isFloorPrice()) return false;
            if (dataBean.isFloorDeposit() != rowsBean.isFloorDeposit()) return false;
            // Floor-price rows compare their floor prices and the other rows compare their rent
            // prices. The long-term variant is also compared once the group allows 15 or more
            // lease days.
            if (dataBean.isFloorPrice()) {
                if (dataBean.user_floor_price.compareTo(rowsBean.user_floor_price) != 0) return false;
                if (dataBean.isLongTerm() && (dataBean.user_long_floor_price.compareTo(rowsBean.user_long_floor_price) != 0))
                    return false;
            } else {
                if (dataBean.user_rent_price.compareTo(rowsBean.user_rent_price) != 0) return false;
                if (dataBean.isLongTerm() && (dataBean.user_long_rent_price.compareTo(rowsBean.user_long_rent_price) != 0))
                    return false;
            }

            // Floor deposits are compared only when both are set; when either is null, this check
            // passes.
            if (dataBean.isFloorDeposit()) {
                if (dataBean.user_floor_cash_pledge != null && rowsBean.user_floor_cash_pledge != null && dataBean.user_floor_cash_pledge.compareTo(rowsBean.user_floor_cash_pledge) != 0)
                    return false;
            } else {
                // Without floor deposit, a null pledge matches only a null pledge, and set pledges
                // must be numerically equal.
                if ((dataBean.cash_pledge == null && rowsBean.cash_pledge != null) || (dataBean.cash_pledge != null && rowsBean.cash_pledge == null))
                    return false;
                if (dataBean.cash_pledge != null && rowsBean.cash_pledge != null && dataBean.cash_pledge.compareTo(rowsBean.cash_pledge) != 0)
                    return false;
            }

            // Both rows must carry insurance data, agree on whether a plan is selected and share
            // the same plan name; when either row lacks insurance data, the rows never match.
            if (null != dataBean.insuranceBean && null != rowsBean.insuranceBean) {
                if (dataBean.hasInsuranceBean() != rowsBean.hasInsuranceBean())
                    return false;

                if (dataBean.insuranceBean.hasSelect() != rowsBean.insuranceBean.hasSelect())
                    return false;

                if (!dataBean.insuranceBean.getSelect().name.equals(rowsBean.insuranceBean.getSelect().name))
                    return false;

                return isDataMatchContinue(dataBean, rowsBean);
            } else {
                return false;
            }
        }

        /**
         * Compares the resale (sublet) settings, rent discount, insurance plan name, service text
         * and sublet fee fields of two rows. Every one must be equal for the rows to match.
         */
        public static boolean isDataMatchContinue(RowsBean dest, RowsBean src) {
            if (dest.lease_sublet != src.lease_sublet) return false;
            if (dest.lease_user_sublet != src.lease_user_sublet) return false;

            if (dest.sublet != src.sublet) return false;
            if (dest.sublet_rent_set != src.sublet_rent_set) return false;
            // Custom sublet prices count only when sublet_rent_set is 2; for other codes they may
            // differ.
            if (dest.sublet_rent_set == 2) {
                if (!Objects.equals(dest.sublet_unit_price, src.sublet_unit_price)) return false;
                if (!Objects.equals(dest.sublet_long_term_price, src.sublet_long_term_price))
                    return false;
            }
            if (!Objects.equals(dest.rent_discount, src.rent_discount)) return false;
            // A missing insurance object or selection is read as a null name, so two rows without
            // a plan match each other.
            if (!Objects.equals(dest.hasInsuranceBean() && dest.insuranceBean.getSelect() != null ? dest.insuranceBean.getSelect().name : null,
                    src.hasInsuranceBean() && src.insuranceBean.getSelect() != null ? src.insuranceBean.getSelect().name : null))
                return false;

            if (!Objects.equals(dest.service_desc, src.service_desc)) return false;
            if (!Objects.equals(dest.fee_sublet_rate_pct, src.fee_sublet_rate_pct)) return false;
            if (!Objects.equals(dest.reduce_fee_sublet_desc, src.reduce_fee_sublet_desc))
                return false;

            // In continue-change mode, day limit, manual-only flag, pledge mode, pledge and
            // service text must also agree.
            if (dest.isContinueChange()) {

                if (!Objects.equals(dest.max_lease_days, src.max_lease_days)) return false;
                if (dest.only_manual != src.only_manual) return false;
                if (dest.cash_pledge_fixed != src.cash_pledge_fixed) return false;
                if (!Objects.equals(dest.cash_pledge, src.cash_pledge)) return false;
                if (!Objects.equals(dest.service_desc, src.service_desc)) return false;
            }

            return true;
        }

        /**
         * 清空磨损的数据
         */
        private static void clearWear(RowsBean rowsBean) {
            rowsBean.setWear("");
            rowsBean.exterior_wear = "";
            rowsBean.wear_percent = 0;
            rowsBean.setDesc(null);
        }

        /**
         * 把 RowsBean 声明的全部字段复制到合并项上
         */
        private static void copyField(RowsBeanS rowsBeanS, RowsBean rowsBean) {
            // For a RowsBeanS the superclass is RowsBean, so fields declared on RowsBeanS itself,
            // such as its member list and rule, are left untouched.
            Field[] fields = rowsBeanS.getClass().getSuperclass().getDeclaredFields();

            for (int i = 0; i < fields.length; i++) {
                fields[i].setAccessible(true);

                try {
                    // A field that cannot be set is skipped silently, and the loop goes on with
                    // the rest.
                    fields[i].set(rowsBeanS, fields[i].get(rowsBean));
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * One item row from the answer, also used as a pricing and listing form state. RowsBeanS
     * extends it to stand for a group of rows.
     */
    public static class RowsBean implements Cloneable {

        /**
         * Filled by StockLeaseOnShelf with the larger of unitPrice and longTermPrice and used
         * there to choose which offer the group shows.
         */
        public BigDecimal unitPriceBigDecimal; //单价（含长租价）

        public int id;
        private int product_id;
        private int execluded;//是否被屏蔽 0 不屏蔽 1 被屏蔽

        @SerializedName("trade_id")
        public long tradeId;
        private String lock_span_str;
        private long lock_end_long;
        private String icon_url;
        private String origin_icon_url;
        private String market_hash_name;
        @SerializedName("name")
        private String name;
        private String quality_name;
        private int app_id;
        private String steam_pid;
        @SerializedName("market_name")
        private String market_name;
        private String quality_color;
        private String exterior_name;
        private String color;
        private String wear;
        private String max_quality_name;
        private String max_quality_color;
        private String now_quality_name;
        private String now_quality_color;
        private double wear_percent;
        public String exterior_wear;

        private String type_name;
        private String rarity_name;

        private String prompt;
        private ArrayList<Integer> ids;
        private ArrayList<String> pIds;

        @Deprecated
        private double user_price = 0;

        public int getSale_status() {
            return sale_status;
        }

        public void setSale_status(int sale_status) {
            this.sale_status = sale_status;
        }

        /**
         * 合并所使用字段
         */
        @SerializedName("unit_price")
        public String unitPrice; //当前带租约的价格
        @SerializedName("long_term_price")
        public String longTermPrice; //长租价
        public int max_lease_days;
        public String entrust_price;
        public int is_entrust;
        public int entrust_days;
        public int lease_lose_wear;
        public int resale_status;
        public int price_revise_btn;

        public String last_unitPrice;
        public String last_longTermPrice;
        public String last_cash_pledge;
        public BigDecimal cash_pledge;
        public boolean leaseOut;
        public String lastUserPrice;
        public int fixUserPrice = -1;// 1只能自动改价租赁不能手动改价租赁 2手动改价租赁和自动改价租赁都可以

        public boolean autoChangePledge = false;

        public String fee_discount;//手续费折扣  9.5  折
        public String last_user_floor_price; // 底价
        public String last_user_long_floor_price; // 长租底价
        public String floor_price;//带租约的底价
        public String long_floor_price;//带租约的长租价格底价
        public String floor_cash_pledge; //带租约的押金
        public String last_floor_cash_pledge; //带租约的押金
        public boolean autoFloorChangePledge = false;
        public int price_protect;//1底价出租
        public int cash_pledge_protect;//1 底价押金
        public int cash_pledge_fixed;//1只能全款租赁   2只能按天租赁
        public int only_manual;
        /**
         * These BigDecimal prices start at zero, so isDataMatch can call compareTo on rows where
         * the answer leaves them unset.
         */
        public BigDecimal user_floor_cash_pledge = new BigDecimal(0);

        @SerializedName("paint_index")
        public int paintIndex;
        @SerializedName("refer_paint_title")
        public String referPaintTitle;// 皮肤模板下预售填充的参考短标
        public boolean isOpenPromotionFee;
        public boolean isOpenReduceFee;
        public String estimated_rent;
        public String last_sublet_unit_price;
        public String last_sublet_long_term_price;
        public String last_sublet_cash_pledge;
        public String last_super_cash_pledge;
        public String last_super_long_price;

        private String user_desc;
        private String character_desc;
        private List<StickerBean> desc;
        public boolean selected;

        private int color_font;
        private int is_vip;
        public int is_standard;

        /**
         * Kept as text, default "0"; getReference_price parses it and setReference_price writes it
         * back as text.
         */
        private String reference_price = "0";
        public int is_sale;
        /**
         * The default of 1 counts as ready to sell in checkSale and checkPreSale until the answer
         * sets another code.
         */
        public int sale_status = 1;
        public int lease_status;
        public int is_presold = 0;
        public int will_return = 0;
        public int from = 0;
        @SerializedName("prosale_sale_type")
        public int prosaleSaleType = 1; // 预约类型  1预售 2预租

        public int getIs_sale() {
            return is_sale;
        }

        public void setIs_sale(int is_sale) {
            this.is_sale = is_sale;
        }

        public int protected_status; // 是否垫付 0否，1是
        public int order_id;//当有超续租订单，且出租中时，则可修改出租价格信息
        private BigDecimal referencePriceBig;
        public LongTermData.Data superLongData; //超续租价格相关
        public int super_long;//选中超续租状态
        public int super_long_max_days = 0;
        public String sublet_max_lease_days; // 超续租 填充的天数

        //steam权限
        @SerializedName("steam_limit")
        public String steamLimit;

        public int lease_long_term_status; //为1 表示长租支持按小时 长租免租金
        public int activity_product; //是否参与租赁活动 0 可以参与 1 不可参与
        private BigDecimal min_price; //最低出租价
        public BigDecimal user_rent_price = new BigDecimal(0);// 单天出租价
        public BigDecimal user_long_rent_price = new BigDecimal(0);// 长租单价
        public BigDecimal user_floor_price = new BigDecimal(0);// 底价
        public BigDecimal user_long_floor_price = new BigDecimal(0);// 长租底价
        public BigDecimal user_super_long_price = new BigDecimal(0);// 超期租金
        public BigDecimal lease_min_price = new BigDecimal(0);

        @Deprecated
        public double getUser_price() {
            return user_price;
        }

        /**
         * Also refreshes salePrice, the text that doCalculate parses, so the price must be set
         * before the fee is computed.
         */
        public void setUser_price(double user_price) {
            this.user_price = user_price;
            salePrice = MoneyFormatUtils.formatAmount(user_price);
        }

        private boolean isFocus;
        @SerializedName("purchase_id")
        public int purchaseId;
        @SerializedName("purchase_price")
        public BigDecimal purchasePrice;
        private String purchase_max_price;
        public int lease_sublet;
        public int lease_user_sublet;
        public String lease_user_sublet_tips;
        public int sublet; // 改价出租 0 不支持 1 支持
        public int sublet_rent_set; // 单天非长租 0 默认算法 1自定义算法 (自定义算法下长租另需设置)
        public String sublet_unit_price; // 单天非长租 sublet_rent_set为1时有值
        public String sublet_long_term_price; // 长租 sublet_rent_set为1时有值
        public String sublet_rent_discount; // 当sublet为1时有值，默认算法
        public String sublet_cash_pledge; // 当sublet为1时有值
        public String rent_discount; // 当为出租页面为改价出租时有值，买家选择默认时算法取当前rent_discount
        public String sublet_desc;//改价出租规则说明
        public String sublet_count_text; //被改价情况说明

        public String time_desc;
        public String revert_time;
        public String days_desc;

        private int combainNumber = 0;
        private boolean combainSticker;
        public String lastSelectedCompensationName;
        public String tmpFreeMoney;
        public String tmpFeeUp; //超过等量时，超出部分价格手续费上浮比列
        public String tmpFeeMoneyMax; //超过上浮后总手续费不得超过的提成费用
        public String surety;
        public String service_desc;
        public String service_name;
        public String fee_sublet_rate; // 改价出租手续费
        public String fee_sublet_rate_pct;
        public String fee_rate_pct;

        public String reduce_fee_rate;
        public String reduce_fee_rate_pct;
        public String reduce_fee_sublet_rate;//开启活动改价出租手续费
        public String reduce_fee_sublet_rate_pct;
        public String reduce_fee_desc;
        public String reduce_fee_sublet_desc;
        @SerializedName("redress_icon")
        public String redressIcon;

        public boolean canSupperLong = true;
        public int lease_order_id;

        /**
         * 跳转链接
         */
        @SerializedName("actions_link")
        public String actionsLink;
        public String bots_steam_uid;

        public boolean hasMarkupRate() {
            return hasBigDecimal(markupRate);
        }

        public boolean hasLongTermPrice() {
            return hasBigDecimal(longTermPrice);
        }

        /**
         * True only when the text parses and is not numerically zero. Example: "0.1" gives true,
         * while "0.00", "" and "abc" give false, the last after printing the parse error.
         */
        private boolean hasBigDecimal(String longTermPrice) {
            if (TextUtils.isEmpty(longTermPrice)) return false;

            BigDecimal decimal = null;
            try {
                decimal = new BigDecimal(longTermPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return decimal != null && decimal.compareTo(markupInitRate) != 0;
        }

        public String lease_min_long_price;
        public String temp_lease_ref_price;

        @SerializedName("expire_time")
        public String expireTime;
        @SerializedName("on_fetch_str")
        public String onFetchStr;
        private int auto_receipt;
        public String inspect_img_small;
        public String descriptions;
        public String detail_url;
        public List<PriceRefDataResult.ComparisonData> comparison_list;

        // 原价
        public String salePrice;
        // 服务费
        public String serviceCharge;
        // 实得
        public String actualAmount;

        @SerializedName("button_status")
        public int buttonStatus;

        // 在售列表 组内数据
        private List<RowsBean> mergeRowsBeanList;

        @SerializedName("renewal_price")
        public String renewalPrice;

        /**
         * 服务费率
         */
        public String fee_rate;
        public String submit_fee_rate;

        public boolean autoChangePledgeSuperLong = false;
        @SerializedName("paint_type")
        public int paintType;// 0 显示当前磨损 1显示参考皮肤短标

        public double fixed_price;

        public int subletting;
        private String leaseAmount;
        public String fee_superlong_rate_pct;
        @SerializedName("rent")
        public String rent; // 长租单价
        @SerializedName("real_lease_days")
        public String realLeaseDays;
        @SerializedName("lease_days")
        public String leaseDays;
        public int pageType;//1:普通二级页  2:长租

        @SerializedName("paint_seed")
        public int paintSeed;
        public int status;
        public String status_desc;
        public String feeRate;
        public int status_value;
        public int lease_days1;
        public int lease_days2;
        private final BigDecimal markupInitRate = new BigDecimal(0);
        private final BigDecimal markupMin = new BigDecimal("0.01");

        // 营销标签
        @SerializedName("markup_rate")
        public String markupRate;
        @SerializedName("markup_max")
        public String markupMax;
        private String api_key;

        public PriceRefDataResult.PriceRefData priceRefData;
        @SerializedName("remark")
        public String remark;
        private boolean isUpdate;

        /**
         * True whenever lock text is present, whatever the status codes are.
         */
        public boolean isPreLeaseingRent() {
            return !TextUtils.isEmpty(lock_span_str);
        }

        public void setTopTime(String topTime) {
            this.topTime = topTime;
        }

        public String getTopTime() {
            return topTime;
        }

        /**
         * A row counts as pinned when topTime holds any text.
         */
        public boolean isTop() {
            return !TextUtils.isEmpty(topTime);
        }

        public boolean isFloorPrice() {
            return price_protect == 1;
        }

        public boolean isFloorDeposit() {
            return cash_pledge_protect == 1;
        }

        @SerializedName("top_time")
        private String topTime; //不为空 为置顶

        @SerializedName("rent_fee_rate")
        public String rentFeeRate;
        public int mark; // 1，原价出租展示
        @SerializedName("mark_color")
        private String mark_color;

        public boolean isStandard() {
            return is_standard == 1;
        }

        private String realPrice;

        public String getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        private BigDecimal entrustPrice;

        /**
         * 最低保值价 <底价租赁>
         */
        public String trade_insurance;
        /**
         * 租赁好评返现 <底价租赁>
         */
        public String lease_fee_bonus;

        private List<RowsBean> selectMergeRowsBeanList;

        /**
         * Replaces a null or empty list with a new one, so callers always get a list they can add
         * to.
         */
        public List<RowsBean> getSelectMergeRowsBeanList() {
            if (CommonUtil.isEmpty(selectMergeRowsBeanList)) {
                selectMergeRowsBeanList = new ArrayList<>();
            }
            return selectMergeRowsBeanList;
        }

        /**
         * Copies the given items into the kept list after clearing it, so later changes to the
         * passed list do not show up here; a null or empty list just leaves the kept list empty.
         */
        public void addSelectMergeRowsBeanList(List<RowsBean> list) {
            if (CommonUtil.isEmpty(selectMergeRowsBeanList)) {
                selectMergeRowsBeanList = new ArrayList<>();
            }
            selectMergeRowsBeanList.clear();
            if (CommonUtil.unEmpty(list)) {
                selectMergeRowsBeanList.addAll(list);
            }
        }

        public int getSelectMergeRowsBeanSize() {
            return null == selectMergeRowsBeanList ? 0 : selectMergeRowsBeanList.size();
        }

        /**
         * Members added here count for isWillReturn, isWillSend and their texts, which turn false
         * or empty once any member exists.
         */
        public void addMergeRowsBean(RowsBean rowsBean) {
            if (mergeRowsBeanList == null) {
                mergeRowsBeanList = new ArrayList<>();
            }
            mergeRowsBeanList.add(rowsBean);
        }

        public void addAllMergeRowsBean(List<RowsBean> selectMergeRowsBeanList) {
            if (mergeRowsBeanList == null) {
                mergeRowsBeanList = new ArrayList<>();
            }
            mergeRowsBeanList.addAll(selectMergeRowsBeanList);
        }

        public List<RowsBean> getMergeRowsBeanList() {
            return mergeRowsBeanList;
        }

        public int getMergeRowsBeanSize() {
            return null == mergeRowsBeanList ? 0 : mergeRowsBeanList.size();
        }

        public String getPurchase_max_price() {
            return purchase_max_price;
        }

        public int getAuto_receipt() {
            return auto_receipt;
        }

        public void setAuto_receipt(int auto_receipt) {
            this.auto_receipt = auto_receipt;
        }

        public void setMax_lease_days(int max_lease_days) {
            this.max_lease_days = max_lease_days;
        }

        public boolean isCombainSticker() {
            return combainSticker;
        }

        public void setCombainSticker(boolean combainSticker) {
            this.combainSticker = combainSticker;
        }

        public boolean isFocus() {
            return isFocus;
        }

        public void setFocus(boolean focus) {
            isFocus = focus;
        }

        public String getPaint_short_title() {
            return paint_short_title;
        }

        public void setPaint_short_title(String paint_short_title) {
            this.paint_short_title = paint_short_title;
        }

        private String paint_short_title;

        public String getPaint_color() {
            return paint_color;
        }

        public void setPaint_color(String paint_color) {
            this.paint_color = paint_color;
        }

        private String paint_color;

        public String getMarket_hash_name() {
            return market_hash_name;
        }

        public void setMarket_hash_name(String market_hash_name) {
            this.market_hash_name = market_hash_name;
        }

        public int product_category_id;

        public String getOrigin_icon_url() {
            if (origin_icon_url == null) return "";
            return origin_icon_url;
        }

        public void setOrigin_icon_url(String origin_icon_url) {
            this.origin_icon_url = origin_icon_url;
        }

        public int getExecluded() {
            return execluded;
        }

        public void setExecluded(int execluded) {
            this.execluded = execluded;
        }

        public int getColor_font() {
            return color_font;
        }

        public void setColor_font(int color_font) {
            this.color_font = color_font;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int svip_category_id; // svip活动页 有用

        public String getMark_compact_color() {
            return mark_compact_color;
        }

        public void setMark_compact_color(String mark_compact_color) {
            this.mark_compact_color = mark_compact_color;
        }

        public ArrayList<TagBean> getTag_compact_list() {
            return tag_compact_list;
        }

        public void setTag_compact_list(ArrayList<TagBean> tag_compact_list) {
            this.tag_compact_list = tag_compact_list;
        }

        private String mark_compact_color;
        private ArrayList<TagBean> tag_compact_list;

        public String getMark_color() {
            return mark_color;
        }

        public void setMark_color(String mark_color) {
            this.mark_color = mark_color;
        }

        private String tags_type_name;

        private String tags_type_color;
        private ArrayList<TagBean> tag_list;

        public ArrayList<TagBean> getTag_list() {
            return tag_list;
        }

        public void setTag_list(ArrayList<TagBean> tag_list) {
            this.tag_list = tag_list;
        }

        private String fraudwarnings;
        private int spanCount = 2;

        public int getSpanCount() {
            return spanCount;
        }

        public void setSpanCount(int spanCount) {
            this.spanCount = spanCount;
        }

        public double getFixed_price() {
            return fixed_price;
        }

        public void setFixed_price(double fixed_price) {
            this.fixed_price = fixed_price;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getNow_quality_name() {
            return now_quality_name;
        }

        public void setNow_quality_name(String now_quality_name) {
            this.now_quality_name = now_quality_name;
        }

        public String getDib_level() {
            return dib_level;
        }

        public void setDib_level(String dib_level) {
            this.dib_level = dib_level;
        }

        public String getDib_level_color() {
            return dib_level_color;
        }

        public void setDib_level_color(String dib_level_color) {
            this.dib_level_color = dib_level_color;
        }

        private String dib_level;
        private String dib_level_color;

        public String getQuality_color() {
            return quality_color;
        }

        public void setQuality_color(String quality_color) {
            this.quality_color = quality_color;
        }

        public String getProduct_detail_url() {
            return product_detail_url;
        }

        public void setProduct_detail_url(String product_detail_url) {
            this.product_detail_url = product_detail_url;
        }

        private String product_detail_url;


        public String getTags_type_name() {
            return tags_type_name;
        }

        public void setTags_type_name(String tags_type_name) {
            this.tags_type_name = tags_type_name;
        }

        public String getTags_type_color() {
            return tags_type_color;
        }

        public void setTags_type_color(String tags_type_color) {
            this.tags_type_color = tags_type_color;
        }


        public void setIds(ArrayList<Integer> ids) {
            this.ids = ids;
        }

        /**
         * A null or empty list is swapped for a new empty one before it is returned.
         */
        public ArrayList<String> getpIds() {
            if (!CommonUtil.unEmpty(pIds)) pIds = new ArrayList<>();
            return pIds;
        }

        public void setpIds(ArrayList<String> pIds) {
            this.pIds = pIds;
        }


        /**
         * Same lazy replacement as getpIds.
         */
        public ArrayList<Integer> getIds() {
            if (!CommonUtil.unEmpty(ids)) ids = new ArrayList<>();
            return ids;
        }

        public String getExterior_name() {
            return exterior_name;
        }

        public void setExterior_name(String exterior_name) {
            this.exterior_name = exterior_name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getMax_quality_name() {
            return max_quality_name;
        }

        public void setMax_quality_name(String max_quality_name) {
            this.max_quality_name = max_quality_name;
        }

        public String getMax_quality_color() {
            return max_quality_color;
        }

        public void setMax_quality_color(String max_quality_color) {
            this.max_quality_color = max_quality_color;
        }

        public String getNow_quality_color() {
            return now_quality_color;
        }

        public void setNow_quality_color(String now_quality_color) {
            this.now_quality_color = now_quality_color;
        }

        public double getWear_percent() {
            return wear_percent;
        }

        public void setWear_percent(double wear_percent) {
            this.wear_percent = wear_percent;
        }

        public int getCombainNumber() {
            return combainNumber;
        }

        public void setCombainNumber(int stickerCombainNumber) {
            this.combainNumber = stickerCombainNumber;
        }

        /**
         * How many of this item the user has chosen to sell on the DIB screens.
         */
        private int dibNumber;

        public int getDibNumber() {
            return dibNumber;
        }

        public void setDibNumber(int dibNumber) {
            this.dibNumber = dibNumber;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getTrackProductId() {
            return String.valueOf(product_id);
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        /**
         * An unset quantity of 0 is reported as 1.
         */
        public int getQty() {

            return 0 != qty ? qty : 1;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        private int qty;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLock_span_str() {
            return lock_span_str;
        }

        public void setLock_span_str(String lock_span_str) {
            this.lock_span_str = lock_span_str;
        }

        public long getLock_end_long() {
            return lock_end_long;
        }

        public void setLock_end_long(long lock_end_long) {
            this.lock_end_long = lock_end_long;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }

        public String getStock_steam_uid() {
            return stock_steam_uid;
        }

        public void setStock_steam_uid(String stock_steam_uid) {
            this.stock_steam_uid = stock_steam_uid;
        }

        private String stock_steam_uid;

        public String getApi_key() {
            return api_key;
        }

        public void setApi_key(String api_key) {
            this.api_key = api_key;
        }

        public BigDecimal getMin_price() {
            return min_price;
        }

        public void setMin_price(BigDecimal min_price) {
            this.min_price = min_price;
        }

        public String getFraudwarnings() {
            return fraudwarnings;
        }

        public void setFraudwarnings(String fraudwarnings) {
            this.fraudwarnings = fraudwarnings;
        }

        public String getCharacter_desc() {
            return character_desc;
        }

        public void setCharacter_desc(String character_desc) {
            this.character_desc = character_desc;
        }

        public List<StickerBean> getDesc() {
            return desc;
        }

        public void setDesc(List<StickerBean> desc) {
            this.desc = desc;
        }

        public String getUser_desc() {
            return user_desc;
        }

        public void setUser_desc(String user_desc) {
            this.user_desc = user_desc;
        }

        /**
         * Falls back to exterior_wear when wear is empty.
         */
        public String getWear() {
            return TextUtils.isEmpty(wear) ? exterior_wear : wear;
        }

        public void setWear(String wear) {
            this.wear = wear;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Empty or unparsable text reads as 0. Example: "12.5" gives 12.5 and "n/a" gives 0.
         */
        public double getReference_price() {
            if (TextUtils.isEmpty(reference_price)) return 0d;
            try {
                return Double.parseDouble(reference_price);
            } catch (Exception e) {
            }
            return 0;
        }

        /**
         * Stored through String.valueOf, so 3 becomes "3.0".
         */
        public void setReference_price(double reference_price) {
            this.reference_price = String.valueOf(reference_price);
        }

        /**
         * Built once from the first value read and then kept; a later setReference_price does not
         * change what this returns.
         */
        public BigDecimal getReferencePriceBig() {
            if (null == referencePriceBig) referencePriceBig = BigDecimal.valueOf(getReference_price());
            return referencePriceBig;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getRarity_name() {
            return rarity_name;
        }

        public void setRarity_name(String rarity_name) {
            this.rarity_name = rarity_name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getQuality_name() {
            return quality_name;
        }

        public void setQuality_name(String quality_name) {
            this.quality_name = quality_name;
        }

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public String getSteam_pid() {
            return steam_pid;
        }

        public void setSteam_pid(String steam_pid) {
            this.steam_pid = steam_pid;
        }

        /**
         * Falls back to name when market_name is empty.
         */
        public String getMarket_name() {
            if (!TextUtils.isEmpty(market_name))
                return market_name;
            return name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * A row can be listed for sale when is_sale is not 1, sale_status is 1, there is no lock
         * text and protected_status is 0. A group qualifies as soon as one member does, and
         * otherwise falls back to its own fields.
         */
        public boolean checkSale() {
            boolean can = false;
            if (this instanceof RowsBeanS) {
                for (RowsBean rowsBean : ((RowsBeanS) this).getRowsBeanList()) {
                    // 不属于不可上架的范围就表示可上架的数据
                    if (rowsBean.is_sale != 1 && rowsBean.sale_status == 1 && TextUtils.isEmpty(rowsBean.lock_span_str) && rowsBean.protected_status == 0) return true;
                }
            }

            // 普通版
            if (is_sale != 1 && sale_status == 1 && TextUtils.isEmpty(lock_span_str) && protected_status == 0)
                can = true;
            return can;
        }

        /**
         * Needs lease_status 1 and no lock text. In the group loop the member's lease_status and
         * lock text are read, together with the group's own protected_status.
         */
        public boolean checkLease() {
            boolean can = false;
            if (this instanceof RowsBeanS) {

                for (RowsBean rowsBean : ((RowsBeanS) this).getRowsBeanList()) {
                    // 不属于不可出租的范围就表示可出租的数据
                    if (rowsBean.lease_status == 1 && TextUtils.isEmpty(rowsBean.lock_span_str) && protected_status == 0)
                        return true;
                }
            }

            // 普通版
            if (lease_status == 1 && TextUtils.isEmpty(lock_span_str) && protected_status == 0)
                can = true;
            return can;
        }

        /**
         * Pre-sale needs lock text, sale_status 1 and a row that is not waiting to ship
         * (is_presold not 1); any qualifying member is enough for a group.
         */
        public boolean checkPreSale() {
            boolean can = false;
            if (this instanceof RowsBeanS) {
                for (RowsBean rowsBean : ((RowsBeanS) this).getRowsBeanList()) {
                    if (!rowsBean.isWillSend() && rowsBean.sale_status == 1 && !TextUtils.isEmpty(rowsBean.lock_span_str)) return true;
                }
            }

            if (!this.isWillSend() && sale_status == 1 && !TextUtils.isEmpty(lock_span_str))
                can = true;
            return can;
        }

        /**
         * Like checkPreSale, using lease_status 1, and it also excludes rows whose from is 1.
         */
        public boolean checkPreLease() {
            boolean can = false;
            if (this instanceof RowsBeanS) {
                for (RowsBean rowsBean : ((RowsBeanS) this).getRowsBeanList()) {
                    if (!rowsBean.isWillSend() && rowsBean.lease_status == 1 && !TextUtils.isEmpty(rowsBean.lock_span_str) && rowsBean.from != 1) return true;
                }
            }

            if (!this.isWillSend() && lease_status == 1 && !TextUtils.isEmpty(lock_span_str) && from != 1)
                can = true;

            return can;
        }

        public boolean isLease() {
            return lease_status == 2;
        }

        public boolean isSaleing() {
            return is_sale == 1;
        }

        /**
         * Lease codes 2, 3 and 4 all count as in lease here, while isLease accepts only 2.
         */
        public boolean isLeaseing() {
            return lease_status == 2 || lease_status == 3 || lease_status == 4;
        }

        /**
         * A group counts as pre-selling only when every member has sale_status 4 and lock text;
         * one member that does not breaks it.
         */
        public boolean isPreSaleing() {
            boolean is = false;
            if (this instanceof RowsBeanS) {

                int count = 0;
                for (RowsBean rowsBean : ((RowsBeanS) this).getRowsBeanList()) {
                    if (rowsBean.sale_status == 4 && !TextUtils.isEmpty(rowsBean.lock_span_str))
                        ++count;
                }

                return count == ((RowsBeanS) this).getRowsBeanList().size();
            }

            if (sale_status == 4 && !TextUtils.isEmpty(lock_span_str))
                is = true;
            return is;
        }

        /**
         * Same all-members rule as isPreSaleing, with lease_status 4.
         */
        public boolean isPreLeaseing() {
            boolean is = false;
            if (this instanceof RowsBeanS) {
                RowsBeanS beanS = (RowsBeanS) this;
                int count = 0;
                for (RowsBean rowsBean : beanS.getRowsBeanList()) {
                    if (rowsBean.lease_status == 4 && !TextUtils.isEmpty(rowsBean.lock_span_str))
                        ++count;
                }

                return count == beanS.getRowsBeanList().size();
            }

            if (lease_status == 4 && !TextUtils.isEmpty(lock_span_str))
                is = true;
            return is;
        }

        public boolean isStatus17() {
            return status == 17;
        }

        public String getPreLeaseMsg() {
            return "该饰品已预约，请前往在架页操作";
        }

        /**
         * Gives "出租中" for lease_status 2 or a fully pre-leased row, "委托中" for 3, and empty text
         * otherwise.
         */
        public String getLeaseStatus() {
            String string = "";
            if (lease_status == 2 || isPreLeaseing())
                string = "出租中";
            else if (lease_status == 3)
                string = "委托中";
            return string;
        }

        public String getLeaseMsg() {
            String string = "";
            if (lease_status == 2 || isPreLeaseing())
                string = "该饰品已上架";
            else if (lease_status == 3)
                string = "该饰品已委托";
            return string;
        }

        public boolean isEntrust() {
            return is_entrust == 1;
        }

        /**
         * Rows with merge members never report a return state; single rows report it for
         * will_return 1 or 2.
         */
        public boolean isWillReturn() {
            if (null != mergeRowsBeanList && mergeRowsBeanList.size() >= 1) return false;

            return will_return == 2 || will_return == 1;
        }

        public boolean isWillSend() {
            if (null != mergeRowsBeanList && mergeRowsBeanList.size() >= 1) return false;
            return is_presold == 1;
        }

        public String getWillReturnStr() {
            if (null != mergeRowsBeanList && mergeRowsBeanList.size() >= 1) return "";

            if (will_return == 1)
                return "租赁中";
            else if (will_return == 2)
                return "待归还";
            else if (will_return == 3)
                return "可再出租";

            return "";
        }

        public String getWillSendStr() {
            if (null != mergeRowsBeanList && mergeRowsBeanList.size() >= 1) return "";

            if (is_presold == 1)
                return "待发货";

            return "";
        }

        public boolean isSelectSuperLong() {
            return super_long == 1;
        }

        public boolean isShowSuperLong() {
            return null != superLongData && !TextUtils.isEmpty(superLongData.sale_price);
        }

        /**
         * Fifteen or more allowed days counts as long term; isDataMatch uses this to decide
         * whether long-term prices must also match.
         */
        public boolean isLongTerm() {
            return max_lease_days >= 15;
        }

        public boolean isMark() {
            return mark == 1;
        }

        /**
         * Built once from rent and then kept, so changing rent later does not change the text.
         */
        public String getLeaseAmount() {
            if (null == leaseAmount)
                leaseAmount = rent + "x" + "已租天数";
            return leaseAmount;
        }

        /**
         * The fee is salePrice times feeRate, rounded up to cents, and the payout is the price
         * minus the fee. Example: 10.01 at 0.025 gives 0.25025, rounded up to 0.26, and a payout
         * of 9.75. If either text fails to parse, the fee becomes "0" and actualAmount keeps its
         * old value.
         */
        public void doCalculate() {
            try {
                BigDecimal money = new BigDecimal(salePrice);
                BigDecimal poundage = money.multiply(new BigDecimal(feeRate)).setScale(2, RoundingMode.UP);
                serviceCharge = poundage.toString();
                actualAmount = money.subtract(poundage).setScale(2, RoundingMode.HALF_UP).toString();
            } catch (Exception e) {
                serviceCharge = "0";
            }
        }

        /**
         * The rate is shown as a whole percent, rounded half up. Example: "0.125" gives "13". Null
         * or invalid text gives "".
         */
        public String getMarkupRate() {
            try {
                BigDecimal markupRateDecimal = new BigDecimal(markupRate);
                return markupRateDecimal.multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toString();
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Markup text appears only for non-floor, non-sublet rows with a markup rate and a
         * non-zero rent.
         */
        public String calculateMarkup(BigDecimal rentMoney) {
            if (isFloorPrice()) return "";
            if (null == rentMoney) return "";
            if (sublet == 1) return "";
            if (!hasMarkupRate()) return "";

            if (rentMoney.compareTo(markupInitRate) != 0) {
                return "享加成" + getMarkupRate() + "%";
            }
            return "";
        }

        /**
         * With no discount the result is just the markup text. Otherwise the discount is read in
         * tenths, so "8.5" means 0.85, and the price is cut to 4 decimals without rounding up.
         * Example: 2.00 at "8.5" gives "折后¥1.7/天". A discount above 10 or a negative value gives
         * "".
         */
        public String calculateDiscountedRent(BigDecimal unitPrice, String rentDiscount) {
            if (isFloorPrice()) return "";
            try {
                if (TextUtils.isEmpty(rentDiscount)) {
                    if (hasMarkupRate()) {
                        return "享加成" + getMarkupRate() + "%";
                    }
                    return "";
                }
                BigDecimal rentMoney = unitPrice;
                BigDecimal discount = new BigDecimal(rentDiscount).divide(new BigDecimal("10"));
                if (rentMoney.compareTo(BigDecimal.ZERO) >= 0 && discount.compareTo(BigDecimal.ZERO) >= 0) {
                    if (discount.compareTo(BigDecimal.ONE) <= 0) {
                        String string = rentMoney.multiply(discount).setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
                        if (hasMarkupRate()) {
                            return "折后¥" + string + "/天+" + getMarkupRate() + "%";
                        }
                        return "折后¥" + string + "/天";
                    }
                }
            } catch (Exception e) {

            }
            return "";
        }

        /**
         * Same discount text as calculateDiscountedRent without the markup suffix; an empty
         * discount gives "".
         */
        public String calculateDiscountedRentSublet(BigDecimal unitPrice, String rentDiscount) {
            try {
                if (TextUtils.isEmpty(rentDiscount)) return "";
                BigDecimal rentMoney = unitPrice;
                BigDecimal discount = new BigDecimal(rentDiscount).divide(new BigDecimal("10"));
                if (rentMoney.compareTo(BigDecimal.ZERO) >= 0 && discount.compareTo(BigDecimal.ZERO) >= 0) {
                    if (discount.compareTo(BigDecimal.ONE) <= 0) {
                        String string = rentMoney.multiply(discount).setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
                        return "折后¥" + string + "/天";
                    }
                }
            } catch (Exception e) {

            }
            return "";
        }

        /**
         * Estimates what the lister earns per day under the rules of checkPriceRuledBean;
         * floor-price rows and any parse or null failure give "".
         */
        public String calculateGotItPrice(BigDecimal unitPrice, RowsBean checkPriceRuledBean) {
            if (checkPriceRuledBean.isFloorPrice()) return "";
            try {
                // Sublet path: discount, then sublet fee, then markup. Example: 2.00 at discount
                // "9" gives 1.80, at fee 0.05 gives 1.71, and with markup 0.1 gives "实收 ¥1.881/天".
                if ((checkPriceRuledBean.lease_sublet == 1 && checkPriceRuledBean.lease_user_sublet == 1 && checkPriceRuledBean.sublet == 1) || checkPriceRuledBean.isContinueChange()) {
                    // 折扣率
                    String rentDis = checkPriceRuledBean.rent_discount;
                    // An empty discount is read as "10", which means no discount.
                    if (TextUtils.isEmpty(rentDis)) {
                        // 未设置折扣时按不打折计算
                        rentDis = "10";
                    }
                    BigDecimal rentMoney = unitPrice;
                    //计算后的折扣率
                    BigDecimal discount = new BigDecimal(rentDis).divide(new BigDecimal("10"));

                    if (rentMoney.compareTo(BigDecimal.ZERO) >= 0 && discount.compareTo(BigDecimal.ZERO) >= 0) {
                        if (discount.compareTo(BigDecimal.ONE) <= 0) {
                            //折后价格
                            BigDecimal price = rentMoney.multiply(discount);

                            String reduceFee = "";
                            // The reduced activity fee rate replaces the normal sublet rate while
                            // isOpenReduceFee is set.
                            if (checkPriceRuledBean.isOpenReduceFee) reduceFee = checkPriceRuledBean.reduce_fee_sublet_rate.trim();
                            else reduceFee = checkPriceRuledBean.fee_sublet_rate.trim();
                            //手续费
                            BigDecimal feeRate = new BigDecimal(reduceFee);
                            //算已选手续费后的实际收入
                            BigDecimal gotItPrice = price.multiply(BigDecimal.ONE.subtract(feeRate));
                            //改价出租 出租者实际收入的价格  是否享受加成
                            if (hasMarkupRate()) {
                                //营销加成后的费用
                                gotItPrice = gotItPrice.multiply(BigDecimal.ONE.add(new BigDecimal(checkPriceRuledBean.markupRate)));
                            }
                            String string = gotItPrice.setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
                            return "实收 ¥" + string + "/天";
                        }
                    }
                } else {
                    // Non-sublet path: the undiscounted price times one minus the normal or
                    // reduced fee rate, then the markup when this row has a markup rate.
                    String reduceFee = "";
                    if (checkPriceRuledBean.isOpenReduceFee) reduceFee = checkPriceRuledBean.reduce_fee_rate.trim();
                    else reduceFee = checkPriceRuledBean.fee_rate.trim();
                    //手续费
                    BigDecimal feeRate = new BigDecimal(reduceFee);
                    //算已选手续费后的实际收入
                    BigDecimal gotItPrice = unitPrice.multiply(BigDecimal.ONE.subtract(feeRate));
                    //改价出租 出租者实际收入的价格  是否享受加成
                    if (hasMarkupRate()) {
                        //营销加成后的费用
                        gotItPrice = gotItPrice.multiply(BigDecimal.ONE.add(new BigDecimal(checkPriceRuledBean.markupRate)));
                    }
                    String string = gotItPrice.setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
                    return "实收 ¥" + string + "/天";
                }
            } catch (Exception e) {

            }
            return "";
        }

        /**
         * Recomputed on every call from entrust_price; empty text gives zero, and text that is not
         * a number throws.
         */
        public BigDecimal getEntrustPrice() {
            if (TextUtils.isEmpty(entrust_price)) {
                entrustPrice = new BigDecimal(0);
            } else {
                entrustPrice = new BigDecimal(entrust_price);
            }
            return entrustPrice;
        }

        /**
         * Parses purchase_max_price and gives 0 when it is empty or not a number.
         */
        public double getPurchasePrice() {
            double tmp = 0;
            try {
                if (!TextUtils.isEmpty(purchase_max_price)) {
                    tmp = Double.parseDouble(purchase_max_price);
                }
            } catch (Exception e) {
            }
            return tmp;
        }

        /**
         * Keeps only tags whose single value is below 1; a null or empty list gives a new empty
         * list.
         */
        public ArrayList<TagBean> getSpecialTagCompactList() {
            ArrayList<TagBean> tagBeans = new ArrayList<>();
            {
                if (CommonUtil.unEmpty(tag_compact_list)) {
                    for (TagBean tagBean : tag_compact_list) {
                        if (tagBean.single < 1) {
                            tagBeans.add(tagBean);
                        }
                    }
                }
            }
            return tagBeans;
        }

        /**
         * Same filter over tag_list; the group rules use it when a second member joins.
         */
        public ArrayList<TagBean> getSpecialTagList() {
            ArrayList<TagBean> tagBeans = new ArrayList<>();
            {
                if (CommonUtil.unEmpty(tag_list)) {
                    for (TagBean tagBean : tag_list) {
                        if (tagBean.single < 1) {
                            tagBeans.add(tagBean);
                        }
                    }
                }
            }
            return tagBeans;
        }

        /**
         * True only while the row is leased out and has a positive order id.
         */
        public boolean isContinueChange() {
            return leaseOut && order_id > 0;
        }

        public boolean hasInsuranceBean() {
            return null != insuranceBean;
        }

        /**
         * Requires a non-empty product list, not just the object itself.
         */
        public boolean hasInsuranceBeanSuperLong() {
            return null != insuranceBeanSuperLong && CommonUtil.unEmpty(insuranceBeanSuperLong.products);
        }

        public InsuranceResult.InsuranceBean insuranceBean;
        public InsuranceResult.InsuranceBean insuranceBeanSuperLong;
        public ArrayList<InsuranceResult.DiscountBean> discountBeans;

        /**
         * Shallow copy through Object.clone, so lists, BigDecimals and nested beans stay shared
         * with the original.
         */
        @Override
        public RowsBean clone() {
            try {
                return (RowsBean) super.clone();
            } catch (Exception e) {
            }
            return null;
        }

        public static int MAX_SUPER_LEASE_DAY = 300;

        public int getMaxLeaseDay() {
            return 60;
        }

        /**
         * Steam price, fee of the price set and the number of same items merged into this row (pricing screens).
         * The Steam price is set by the pricing screens, not read from an answer: the subclass
         * RankFieldListInfo.Item reads "steam_price" itself, and Gson takes a name only once a class.
         */
        private transient double steam_price;
        private double fee_money;
        /** A single row stands for 1 item; merging adds 1 for each further row of the same item. */
        private int sameCount = 1;

        public double getSteam_price() {
            return steam_price;
        }

        public double getFee_money() {
            return fee_money;
        }

        public void setFee_money(double fee_money) {
            this.fee_money = fee_money;
        }

        public int getSameCount() {
            return sameCount;
        }

        public void setSameCount(int sameCount) {
            this.sameCount = sameCount;
        }

        public void setSteam_price(double steam_price) {
            this.steam_price = steam_price;
        }

        /** The fee as answered, kept while the price is edited. */
        private double fee_money_copy;

        public double getFee_money_copy() {
            return fee_money_copy;
        }

        public void setFee_money_copy(double fee_money_copy) {
            this.fee_money_copy = fee_money_copy;
        }
    }

    /**
     * Regroups the answer's rows in place. Groups that end up with one member are returned as that
     * plain row (isConflict false), so single items keep their own type.
     */
    public static void mergeData(RowsBeanS.DataRule dataMatch, SteamGoodsResult dest) {
        if (null == dest || dest.getRows() == null || dest.getRows().size() == 0) {
            return;
        }
        List<RowsBean> rows = dest.getRows();
        List<RowsBean> mergeRows = new ArrayList<>();
        // The new list is put in place first, and the loop then drains the old one.
        dest.setRows(mergeRows);
        // With the four rules here, the first remaining row always joins the new group and is
        // removed, so each pass shrinks the list until it is empty.
        while (rows.size() > 0) {
            mergeRows.add(merge(dataMatch, 0, rows, false));
        }
    }

    /**
     * 主要用于依据数据规则合并数据
     */
    public static List<RowsBean> mergeData(RowsBeanS.DataRule dataMatch, List<RowsBean> sources) {
        return mergeData(dataMatch, sources, true);
    }

    /**
     * 主要用于依据数据规则合并数据
     */
    public static List<RowsBean> mergeData(RowsBeanS.DataRule dataMatch, List<RowsBean> sources, boolean isConflict) {
        if (sources == null || sources.size() == 0) {
            return new ArrayList<>();
        }
        List<RowsBean> mergeRows = new ArrayList<>();
        while (sources.size() > 0) {
            mergeRows.add(merge(dataMatch, 0, sources, isConflict));
        }
        return mergeRows;
    }

    /**
     * 主要用于依据数据规则合并数据
     */
    private static RowsBean merge(RowsBeanS.DataRule dataMatch, int i, List<RowsBean> sources, boolean isConflict) {
        if (sources == null || sources.size() == 0) {
            return null;
        }
        RowsBeanS dest = new RowsBeanS(dataMatch);

        // Every later row is checked against the group as folded so far, so the group's current
        // values, not those of its first member, decide matches for rules that change prices.
        for (int j = i; j < sources.size(); j++) {
            RowsBean rowsBean = sources.get(j);

            if (dest.isDataMatch(rowsBean)) {
                dest.addRowsBean(rowsBean);
            }
        }
        // removeAll compares with equals, which is object identity for these rows, so exactly the
        // accepted objects leave the list.
        sources.removeAll(dest.rowsBeanList);
        // A one-member group is unwrapped only when isConflict is false.
        if (isConflict || dest.getRowsBeanList().size() != 1) {
            return dest;
        }
        return dest.getRowsBeanList().get(0);
    }
}
