/*
 * Drives a price-trend chart screen. It fetches chart options (palette, price colors, years,
 * products) for one product and turns them into selectable items in three dimensions: price series
 * max/avg/min, year, and goods with paint variants. It keeps the user's picks under the rule that
 * at most one dimension holds several picks. Each selection change clears and redraws the chart
 * lines from a cache keyed by request label; a cache miss starts an asynchronous request whose
 * success re-enters the drawing step. Goods rows live in items ahead of a fixed footer, and their
 * check state and replacement colors follow the goods selection.
 */
package cn.fenreria.presenter;

import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.PriceTendParam;
import cn.fenreria.entity.request.ProductIdParam;
import cn.fenreria.entity.result.ListPaintResult;
import cn.fenreria.entity.result.PriceTrendBean;
import cn.fenreria.entity.result.PriceTrendOption;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.mvp.base.BasePresenter;
import cn.fenreria.mvp.trend.PriceTrend;
import cn.fenreria.network.AppToastObserver;
import cn.fenreria.util.CommonUtil;

import com.github.mikephil.charting.data.Entry;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both network responses are observed on the Android main thread, so the selection lists, the
 * cache and the palette are updated there.
 */
public class PriceTrendPresenter extends BasePresenter<PriceTrend.IPriceTrendView> implements PriceTrend.IPriceTrendPresenter {

    /**
     * The three *ChooseList fields hold the current picks per dimension, and the three
     * *ChooseAllList fields hold every available item. Selected lists are capped at 5 goods, 3
     * prices and 3 years, and no list may be emptied by unchecking.
     */
    private final List<PriceTrend.ChooseItem> priceChooseList = new ArrayList<>();
    private final List<PriceTrend.ChooseItem> yearChooseList = new ArrayList<>();
    private final List<PriceTrend.ChooseItem> goodsChooseList = new ArrayList<>();
    /**
     * Adapter rows are PriceTrendGoodsBean entries followed by one NoMoreData footer. The footer
     * must stay last, because goods rows are inserted at size() - 1 and changeGoodsCheck skips the
     * last index.
     */
    private final List<Object> items = new ArrayList<>();
    private final List<PriceTrend.ChooseItem> priceChooseAllList = new ArrayList<>();
    private final List<PriceTrend.ChooseItem> yearChooseAllList = new ArrayList<>();
    private final List<PriceTrend.ChooseItem> goodsChooseAllList = new ArrayList<>();
    /**
     * Read by initChooseItem, getPriceTendParam and checkColor; checkColor treats null as no
     * palette.
     */
    private PriceTrendOption priceTrendOption;


    public PriceTrendPresenter() {
        // 添加最后一个item
        items.add(new NoMoreData("＋更多饰品对比"));
    }

    /**
     * The product the screen was opened for; only its bean is requested as checked when the option
     * products are loaded.
     */
    private int productId;

    @Override
    public void getPriceTrendOptions(int product_id) {
        ProductIdParam param = new ProductIdParam();
        param.productId = product_id;
        // Stored before the request, so setPriceTrendOption can tell which loaded product to
        // check.
        productId = product_id;
        AppToastObserver<PriceTrendOption> observer = new AppToastObserver<PriceTrendOption>(getContext(), this) {
            @Override
            protected void onSuccess(PriceTrendOption priceTrendOption) {
                setPriceTrendOption(priceTrendOption);
            }
        };
        // The request runs on the io scheduler and is delivered on the main thread; the position
        // of subscribeOn in the chain does not change where the request runs.
        getApi(ProductApi.class)
                .getPriceTrendOption(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Order matters here. The palette arrays are built first so checkColor can assign colors when
     * products get checked. The choose items and view are initialized next, and only then are
     * products added, each through addGoodsBean and its selection logic.
     */
    public void setPriceTrendOption(PriceTrendOption priceTrendOption) {
        this.priceTrendOption = priceTrendOption;
        // 颜色可用列表
        if (priceTrendOption.colors != null) {
            // colorsUsed and colorUseful are parallel arrays: index i marks whether palette color
            // colorUseful[i] is held by a goods line. Without colors both stay null and useColor
            // returns 0.
            colorsUsed = new boolean[priceTrendOption.colors.length];
            colorUseful = new int[priceTrendOption.colors.length];
            for (int i = 0; i < colorUseful.length; i++) {
                colorUseful[i] = CommonUtil.parseColor(priceTrendOption.colors[i]);
            }
        }

        initChooseItem();
        callInitView();

        // 转换商品列表
        if (priceTrendOption.products != null) {
            for (int i = 0; i < priceTrendOption.products.size(); i++) {
                GoodsBean bean = priceTrendOption.products.get(i);
                // Only the opened product is requested as checked; every other product is added
                // unchecked.
                addGoodsBean(bean,bean.getProduct_id() == productId);
            }
        }
    }

    /**
     * Price items get ids 0, 1 and 2 for max, avg and min, matching the lineId cases in
     * transToEntries. At most the first three years are offered, each with its list index as id,
     * which getPriceTendParam uses to look up the year value.
     */
    private void initChooseItem() {
        // 添加价格
        priceChooseAllList.add(new PriceTrend.ChooseItem(PriceTrend.ChooseType.TYPE_PRICE, CommonUtil.parseColor(priceTrendOption.max_color), 0));
        priceChooseAllList.add(new PriceTrend.ChooseItem(PriceTrend.ChooseType.TYPE_PRICE, CommonUtil.parseColor(priceTrendOption.avg_color), 1));
        priceChooseAllList.add(new PriceTrend.ChooseItem(PriceTrend.ChooseType.TYPE_PRICE, CommonUtil.parseColor(priceTrendOption.min_color), 2));
        // 添加年份
        if (priceTrendOption.years.size() > 0) {
            PriceTrendOption.Year year = priceTrendOption.years.get(0);
            yearChooseAllList.add(new PriceTrend.ChooseItem(PriceTrend.ChooseType.TYPE_YEAR, CommonUtil.parseColor(year.color), 0, year.text));
        }
        if (priceTrendOption.years.size() > 1) {
            PriceTrendOption.Year year = priceTrendOption.years.get(1);
            yearChooseAllList.add(new PriceTrend.ChooseItem(PriceTrend.ChooseType.TYPE_YEAR, CommonUtil.parseColor(year.color), 1, year.text));
        }
        if (priceTrendOption.years.size() > 2) {
            PriceTrendOption.Year year = priceTrendOption.years.get(2);
            yearChooseAllList.add(new PriceTrend.ChooseItem(PriceTrend.ChooseType.TYPE_YEAR, CommonUtil.parseColor(year.color), 2, year.text));
        }
    }

    @Override
    public boolean checkGoodsChooseItem(int hash, boolean isCheck) {
        // A hash with no matching item counts as success, so the caller sees no refusal.
        PriceTrend.ChooseItem item = findChooseItem(goodsChooseAllList, hash);
        if (item != null) {
            return checkChooseItem(item, isCheck);
        }
        return true;
    }

    /**
     * Returns false when the change is refused: the item is the last pick in its dimension, or the
     * dimension is full. Backtracking is allowed here, so a lone pick may be swapped out while
     * another dimension is multi-select.
     */
    @Override
    public boolean checkChooseItem(PriceTrend.ChooseItem chooseItem, boolean isCheck) {
        if (chooseItem == null) {
            return true;
        }
        boolean isSuccess = true;
        switch (chooseItem.getType()) {
            case TYPE_PRICE:
                isSuccess = checkChooseItemInner(priceChooseList, chooseItem, isCheck, true);
                break;
            case TYPE_YEAR:
                isSuccess = checkChooseItemInner(yearChooseList, chooseItem, isCheck, true);
                break;
            case TYPE_GOODS:
                isSuccess = checkChooseItemInner(goodsChooseList, chooseItem, isCheck, true);
                break;
        }
        return isSuccess;
    }

    /**
     * isBackTrack decides whether adding to a single-pick dimension may replace that pick while
     * another dimension is multi-select; without it the add is refused. Example: price [max],
     * years [y0, y1]. Checking avg with backtracking removes max, tells the view to uncheck it and
     * adds avg, leaving price [avg] with the years still multi.
     */
    private boolean checkChooseItemInner(List<PriceTrend.ChooseItem> chooseList, PriceTrend.ChooseItem chooseItem, boolean isCheck, boolean isBackTrack) {
        if (chooseList == null || chooseItem == null) {
            return true;
        }
        boolean isContain = chooseList.contains(chooseItem);
        // Already in the requested state, so nothing changes and it is reported as success.
        if (isContain == isCheck) {    // 如果状态相同
            return true;
        }
        if (isContain) {
            // canRequestData needs a pick in all three dimensions, so the last pick cannot be
            // removed.
            if (chooseList.size() == 1) {
                // 移除则必须要有一项被选中
                return false;
            }
            // After removal the whole chart is rebuilt from the remaining picks.
            chooseList.remove(chooseItem);
            changeGoodsCheck(chooseItem, false);
            addAllLineData();
            return true;
        } else {
            // 添加
            if (chooseList.size() == 1) {
                // 如果其他类型已是多选,则替换当前唯一的选择
                List<PriceTrend.ChooseItem> multiChooseList = findMultiChoose();
                if (multiChooseList != null && multiChooseList != chooseList) {
                    if (!isBackTrack) {
                        return false;
                    }
                    callViewHighlightValue();
                    // 移除当前已选的内容
                    PriceTrend.ChooseItem item = chooseList.remove(0);
                    // The removed item shares the list, and so the type, of chooseItem: goods
                    // picks are unchecked in the row data, other picks are unchecked in the view.
                    if (chooseItem.getType() == PriceTrend.ChooseType.TYPE_GOODS) {
                        changeGoodsCheck(item, false);
                    } else {
                        callViewCancelChooseItem(item);
                    }
                }
            }
            /*
            添加的条件
             */
            boolean isAdd = (chooseList == goodsChooseList && goodsChooseList.size() < 5) || (chooseList == priceChooseList && priceChooseList.size() < 3) || (chooseList == yearChooseList && yearChooseList.size() < 3);
            // The capacity check runs after any swap, so a list that was just swapped has room
            // again.
            if (isAdd) {
                // changeGoodsCheck runs before the item joins goodsChooseList, so checkColor
                // compares its color only with the other picks and never matches the item itself.
                changeGoodsCheck(chooseItem, true);
                callViewRefreshRecyclerView();
                chooseList.add(chooseItem);
                addAllLineData();
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Picks which of max/avg/min a line plots. A price item is its own series; any other item uses
     * the first selected price, so priceChooseList must not be empty.
     */
    private int getLineId(PriceTrend.ChooseItem chooseItem) {
        if (chooseItem.getType() == PriceTrend.ChooseType.TYPE_PRICE) {
            return chooseItem.getIntId();
        }
        return priceChooseList.get(0).getIntId();
    }

    /**
     * Returns the first list holding more than one pick, checked in the order price, year, goods,
     * or null when no list has more than one pick.
     */
    private List<PriceTrend.ChooseItem> findMultiChoose() {
        if (priceChooseList.size() > 1) {
            return priceChooseList;
        } else if (yearChooseList.size() > 1) {
            return yearChooseList;
        } else if (goodsChooseList.size() > 1) {
            return goodsChooseList;
        }
        return null;
    }

    /**
     * Converts rows to chart points. x is read from analysis_day as characters 5-6 (month) and 8
     * onward (day), a yyyy-MM-dd layout, and equals MONTH_WEIGHT[month - 1] + day * 10. For
     * 2021-03-15 that is MONTH_WEIGHT[2] + 150.
     */
    private List<Entry> transToEntries(List<PriceTrendBean.PriceBean> source, int lineId) {
        List<Entry> entries = new ArrayList<>();
        if (source == null || source.size() == 0) {
            return entries;
        }
        // Filled lazily from PriceTrend on first use and reused afterwards.
        if (MONTH_WEIGHT == null) {
            MONTH_WEIGHT = PriceTrend.getMonth_Weight();
        }
        for (int i = 0; i < source.size(); i++) {
            PriceTrendBean.PriceBean bean = source.get(i);
            String monthStr = bean.analysis_day.substring(5, 7);
            String dayStr = bean.analysis_day.substring(8);
            int weight;
            float value = 0f;
            try {
                weight = MONTH_WEIGHT[Integer.parseInt(monthStr) - 1] + Integer.parseInt(dayStr) * 10;
            } catch (NumberFormatException e) {
                weight = 0;
            }
            // lineId 0, 1 and 2 pick max, avg and min, rounded to two decimals half-up, so 12.345
            // becomes 12.35. Any other id leaves the value at 0.
            switch (lineId) {
                case 0:
                    // 最大值
                    value = bean.max_price.setScale(2, RoundingMode.HALF_UP).floatValue();
                    break;
                case 1:
                    // 平均值
                    value = bean.avg_price.setScale(2, RoundingMode.HALF_UP).floatValue();
                    break;
                case 2:
                    // 最小值
                    value = bean.min_price.setScale(2, RoundingMode.HALF_UP).floatValue();
                    break;
            }
            entries.add(new Entry(weight, value));
        }
        return entries;
    }

    /**
     * Builds the request for the line an item stands for: the item supplies its own dimension, and
     * the first pick of each other dimension fills the rest. The price series never enters the
     * request, since one response carries max, avg and min per row. An empty year list sends an
     * empty year; an empty goods list sends product 0 and paint 0.
     */
    private PriceTendParam getPriceTendParam(PriceTrend.ChooseItem chooseItem) {
        PriceTendParam param = new PriceTendParam();
        switch (chooseItem.getType()) {
            case TYPE_PRICE:
                if (yearChooseList.size() == 0) {
                    param.year = "";
                } else {
                    int index = yearChooseList.get(0).getIntId();
                    // A year item's id is its index into priceTrendOption.years.
                    param.year = "" + priceTrendOption.years.get(index).value;
                }
                if (goodsChooseList.size() == 0) {
                    param.product_id = 0;
                    param.paint_type = 0;
                } else {
                    param.product_id = goodsChooseList.get(0).getIntId();
                    param.paint_type = goodsChooseList.get(0).getPaintType();
                }
                break;
            case TYPE_YEAR:
                int index = chooseItem.getIntId();
                param.year = "" + priceTrendOption.years.get(index).value;
                if (goodsChooseList.size() == 0) {
                    param.product_id = 0;
                    param.paint_type = 0;
                } else {
                    param.product_id = goodsChooseList.get(0).getIntId();
                    param.paint_type = goodsChooseList.get(0).getPaintType();
                }
                break;
            case TYPE_GOODS:
                param.paint_type = chooseItem.getPaintType();
                param.product_id = chooseItem.getIntId();
                if (yearChooseList.size() == 0) {
                    param.year = "";
                } else {
                    index = yearChooseList.get(0).getIntId();
                    param.year = "" + priceTrendOption.years.get(index).value;
                }
                break;
        }
        return param;
    }

    /**
     * Holds responses keyed by request label, so every item that maps to the same request shares
     * one entry; nothing here ever removes an entry.
     */
    private Map<String, PriceTrendBean> caches = new HashMap<>();

    /**
     * A line needs one pick in each dimension; until then nothing is requested or drawn.
     */
    private boolean canRequestData() {
        return !(priceChooseList.size() < 1 || yearChooseList.size() < 1 || goodsChooseList.size() < 1);
    }

    /**
     * On success the response is cached and addLineData is called again with the same item, which
     * now finds the data and draws. The param is built before the call, so a reply is cached under
     * the label of the request that produced it, even if the selection changed meanwhile.
     */
    private void reqPriceTend(final PriceTrend.ChooseItem chooseItem) {
        if (!canRequestData()) {
            return;
        }
        final PriceTendParam param = getPriceTendParam(chooseItem);
        AppToastObserver<PriceTrendBean> observer = new AppToastObserver<PriceTrendBean>(getContext(), this) {
            @Override
            protected void onSuccess(PriceTrendBean priceTrendBean) {
                caches.put(param.getLabel(), priceTrendBean);
                addLineData(chooseItem);
            }
        };
        getApi(ProductApi.class)
                .getPriceTrend(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Removes a row by adapter position. For a goods row with a bean, its choose item, every
     * paint-variant child, their lines and their palette colors are dropped too; any other row
     * only leaves items.
     */
    @Override
    public void delChooseItem(int index) {
        Object object = items.remove(index);
        if (object instanceof PriceTrend.PriceTrendGoodsBean) {
            callViewRefreshRecyclerView();
            PriceTrend.PriceTrendGoodsBean iGoodsBean = (PriceTrend.PriceTrendGoodsBean) object;
            if (iGoodsBean.getGoodsBean() == null) {
                return;
            }
            PriceTrend.ChooseItem chooseItem = findChooseItem(goodsChooseAllList, iGoodsBean.getGoodsBean().hashCode());
            if (chooseItem != null) {
                removeGoodsChooseItem(chooseItem);
            }
        }
    }

    /**
     * Children are found through parentHash, and i-- keeps the index on the next element after
     * each removal. Each line is deleted while its item is still in goodsChooseList, so
     * delLineData builds labels from the same first goods pick the lines were drawn with; the item
     * leaves the selection only afterwards.
     */
    private void removeGoodsChooseItem(PriceTrend.ChooseItem chooseItem) {
        if (goodsChooseAllList.remove(chooseItem)) {
            for (int i = 0; i < goodsChooseAllList.size(); i++) {
                PriceTrend.ChooseItem item = goodsChooseAllList.get(i);
                if (item.getParentHash() == chooseItem.getHash()) {
                    goodsChooseAllList.remove(item);
                    delLineData(item);
                    goodsChooseList.remove(item);
                    // A replacement color of 0 means none is held, so there is nothing to release.
                    if (item.getReplaceColor() != 0) {
                        backColor(item.getReplaceColor());
                    }
                    i--;
                }
            }
            delLineData(chooseItem);
            goodsChooseList.remove(chooseItem);
            if (chooseItem.getReplaceColor() != 0) {
                backColor(chooseItem.getReplaceColor());
            }
        }
    }

    /**
     * Lines are keyed by request label plus series id. If another dimension is multi-select, its
     * lines were built with this item as the shared first pick, so they are deleted too. Example:
     * goods [A], years [y0, y1]. Removing A deletes A's own key and the y0 and y1 keys built from
     * A.
     */
    private void delLineData(PriceTrend.ChooseItem chooseItem) {
        // 删除数据前, 判断是否为多选状态
        List<PriceTrend.ChooseItem> multiChooseList = findMultiChoose();
        callViewDelLineChart(getPriceTendParam(chooseItem).getLabel() + getLineId(chooseItem));
        if (multiChooseList != null && multiChooseList.size() != 0 && multiChooseList.get(0).getType() != chooseItem.getType()) {
            //删除所有线条
            for (int i = 0; i < multiChooseList.size(); i++) {
                PriceTrend.ChooseItem item = multiChooseList.get(i);
                callViewDelLineChart(getPriceTendParam(item).getLabel() + getLineId(item));
            }
        }
    }

    /**
     * Rebuilds the chart from scratch. All lines are cleared; then either the first price series
     * alone or every item of the multi-select list is drawn, and the chart is refreshed. Lines
     * whose data must first be fetched are drawn later by reqPriceTend's callback.
     */
    private void addAllLineData() {
        if (!canRequestData()) {
            return;
        }
        if (getView() == null) {
            return;
        }
        getView().delAllLineChart();
        List<PriceTrend.ChooseItem> multiChooseList = findMultiChoose();
        if (multiChooseList == null) {
            // 添加第一个price为默认显示
            addLineData(priceChooseList.get(0));
        } else {
            for (int i = 0; i < multiChooseList.size(); i++) {
                // 添加多个
                addLineData(multiChooseList.get(i));
            }
        }
        getView().refreshLineChart();
    }

    /**
     * Draws from the cache. On a miss it requests the data and stops, and the response calls back
     * in here. Each call walks the whole multi-select list, not only chooseItem.
     */
    private void addLineData(PriceTrend.ChooseItem chooseItem) {
        if (!canRequestData()) {
            return;
        }
        List<PriceTrend.ChooseItem> multiChooseList = findMultiChoose();
        int lineId = getLineId(chooseItem);
        PriceTendParam param = getPriceTendParam(chooseItem);
        PriceTrendBean bean = caches.get(param.getLabel());
        if (bean == null) {
            reqPriceTend(chooseItem);
            return;
        }
        if (multiChooseList == null) {
            // A set replacement color wins over the item's own color; with no multi-select the
            // first price pick gives the color.
            int color = priceChooseList.get(0).getReplaceColor() == 0 ? priceChooseList.get(0).getArgb() : priceChooseList.get(0).getReplaceColor();
            getView().addLineChart(lineId, color, transToEntries(bean.rows, lineId), param.getLabel());
        } else {
            for (int i = 0; i < multiChooseList.size(); i++) {
                // 添加多个
                PriceTrend.ChooseItem item = multiChooseList.get(i);
                int color = item.getReplaceColor() == 0 ? item.getArgb() : item.getReplaceColor();
                // With price multi-select, one cached response feeds every series, each drawn with
                // the item's own id as lineId.
                if (multiChooseList == priceChooseList) {
                    getView().addLineChart(item.getIntId(), color, transToEntries(bean.rows, item.getIntId()), param.getLabel());
                } else {
                    // With year or goods multi-select, each item needs its own request. The first
                    // uncached one is requested and the loop stops, to resume when its reply
                    // arrives.
                    param = getPriceTendParam(item);
                    bean = caches.get(param.getLabel());
                    if (bean == null) {
                        reqPriceTend(item);
                        return;
                    }
                    getView().addLineChart(lineId, color, transToEntries(bean.rows, lineId), param.getLabel());
                }
            }
        }
    }

    @Override
    public void addGoodsBean(GoodsBean goodsBean,boolean checked) {
        // Null beans and products already listed with the same product id are ignored.
        if (goodsBean == null) {
            return;
        }
        if (hasGoodsBean(goodsBean)) {
            return;
        }

        PriceTrend.ChooseItem chooseItem;
        // 添加原商品
        int color = CommonUtil.parseColor(goodsBean.getTags_exterior_color());
        // The parent item is keyed by the bean's hashCode, and each paint variant by the variant's
        // hashCode with parentHash pointing back. All share the product id; paint type tells the
        // variants apart in requests.
        chooseItem = new PriceTrend.ChooseItem(PriceTrend.ChooseType.TYPE_GOODS, color, goodsBean.getProduct_id(), goodsBean.hashCode());
        goodsChooseAllList.add(chooseItem);

        // 添加涂装类型的选项
        List<ListPaintResult> paintResultList = goodsBean.getSpecial_datas();
        if (paintResultList != null && paintResultList.size() > 0) {
            for (int i = 0; i < paintResultList.size(); i++) {
                ListPaintResult result = paintResultList.get(i);
                color = CommonUtil.parseColor(result.getPaint_color());
                chooseItem = new PriceTrend.ChooseItem(PriceTrend.ChooseType.TYPE_GOODS, color, goodsBean.getProduct_id(), result.hashCode());
                chooseItem.setLabel(result.getPaint_short_title());
                chooseItem.setPaintType(result.getPaint_type());
                chooseItem.setParentHash(goodsBean.hashCode());
                goodsChooseAllList.add(chooseItem);
            }
        }

        // 添加到可展示数据中
        PriceTrend.PriceTrendGoodsBean priceTrendGoodsBean = new PriceTrend.PriceTrendGoodsBean(goodsBean, false);

        // The row is inserted before the footer, and this must precede selection because
        // changeGoodsCheck finds the row through items. The item then selected is the last one
        // created: the last paint variant if any, else the parent. It is selected without
        // backtracking, so it never displaces a lone pick. The row shows checked only when a check
        // was asked for and succeeded.
        items.add(items.size() - 1, priceTrendGoodsBean);
        // 选择最后添加的选项
        boolean isSuccess = checkChooseItemInner(goodsChooseList, chooseItem, checked, false);
        // 改变选择的对应位置的bool
        priceTrendGoodsBean.setChecked(isSuccess == checked);
        callViewRefreshRecyclerView();
    }

    /**
     * Mirrors a goods pick onto its row: a parent hash checks the whole row, and a variant hash
     * checks that variant's slot. The color is assigned or released as well, and the list
     * refreshes only when the color changed.
     */
    private void changeGoodsCheck(PriceTrend.ChooseItem chooseItem, boolean isCheck) {
        if (chooseItem == null) {
            return;
        }
        if (chooseItem.getType() != PriceTrend.ChooseType.TYPE_GOODS) {
            return;
        }
        int hash = chooseItem.getHash();
        for (int i = 0; i < items.size() - 1; i++) {
            Object object = items.get(i);
            if (!(object instanceof PriceTrend.PriceTrendGoodsBean)) {
                continue;
            }
            PriceTrend.PriceTrendGoodsBean bean = (PriceTrend.PriceTrendGoodsBean) object;
            List<ListPaintResult> paintResultList = bean.getGoodsBean().getSpecial_datas();
            if (bean.getGoodsBean().hashCode() == hash) {
                bean.setChecked(isCheck);
                // 更换颜色
                if (checkColor(chooseItem, isCheck)) {
                    bean.setReplaceColor(chooseItem.getReplaceColor());
                    callViewRefreshRecyclerView();
                }
                return;
            }
            if (paintResultList != null && paintResultList.size() > 0) {
                for (int j = 0; j < paintResultList.size(); j++) {
                    ListPaintResult result = paintResultList.get(j);
                    if (result.hashCode() == hash) {
                        bean.setItemCheck(j, isCheck);
                        // 更换颜色
                        if (checkColor(chooseItem, isCheck)) {
                            bean.setItemColor(j, chooseItem.getReplaceColor());
                            callViewRefreshRecyclerView();
                        }
                        return;
                    }
                }
            }
        }
    }

    private boolean[] colorsUsed;
    private int[] colorUseful;

    /**
     * Returns true when the item's replacement color changed. On check, an item with color 0 takes
     * a palette color. Any other item takes one only if a selected goods line already shows that
     * color, counting a pick's own color when it has no replacement. On uncheck, a held color is
     * released and cleared. Without a palette nothing changes.
     */
    private boolean checkColor(PriceTrend.ChooseItem chooseItem, boolean usedChecked) {
        if (priceTrendOption != null && priceTrendOption.colors != null) {
            if (usedChecked) {
                if (chooseItem.getArgb() == 0) {
                    // 没有颜色,使用现有未使用色
                    chooseItem.setReplaceColor(useColor());
                    return true;
                }
                for (int i = 0; i < goodsChooseList.size(); i++) {
                    PriceTrend.ChooseItem item = goodsChooseList.get(i);
                    if (item.getReplaceColor() == chooseItem.getArgb() || (item.getReplaceColor() == 0 && item.getArgb() == chooseItem.getArgb())) {
                        // 如果有相同的颜色, 则替换成可用颜色
                        chooseItem.setReplaceColor(useColor());
                        return true;
                    }
                }
            } else {
                // 恢复颜色
                if (chooseItem.getReplaceColor() != 0) {
                    backColor(chooseItem.getReplaceColor());
                    chooseItem.setReplaceColor(0);
                    return true;
                }
            }
        }
        return false;
    }

    /*
    选取颜色
     */
    private int useColor() {
        // Hands out the first free palette color and marks it taken. A return of 0 means none is
        // free; callers treat 0 as no replacement, so the item keeps its own color.
        if (colorsUsed == null) {
            return 0;
        }
        for (int i = 0; i < colorsUsed.length; i++) {
            // 如果此颜色没有使用
            if (!colorsUsed[i]) {
                colorsUsed[i] = true;
                return colorUseful[i];
            }
        }
        return 0;
    }

    /**
     * Frees the first slot holding this color; a value not in the palette is ignored.
     */
    private void backColor(int replaceColor) {
        if (colorsUsed == null) {
            return;
        }
        for (int i = 0; i < colorsUsed.length; i++) {
            // 找到对应颜色并释放
            if (colorUseful[i] == replaceColor) {
                colorsUsed[i] = false;
                return;
            }
        }
    }

    /**
     * Duplicates are judged by product id, not by bean identity.
     */
    private boolean hasGoodsBean(GoodsBean goodsBean) {
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (!(object instanceof PriceTrend.PriceTrendGoodsBean)) {
                continue;
            }
            PriceTrend.PriceTrendGoodsBean iGoodsBean = (PriceTrend.PriceTrendGoodsBean) object;
            if (iGoodsBean.getGoodsBean().getProduct_id() == goodsBean.getProduct_id()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear search by hash; returns null for an empty list or when nothing matches.
     */
    private PriceTrend.ChooseItem findChooseItem(List<PriceTrend.ChooseItem> list, int hashCode) {
        if (list == null || list.size() == 0) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            PriceTrend.ChooseItem item = list.get(i);
            if (item.getHash() == hashCode) {
                return item;
            }
        }
        return null;
    }

    @Override
    public PriceTrend.ChooseItem getPriceChoose(int priceType) {
        // priceType 0, 1 and 2 map to max, avg and min; larger values give null.
        if (priceType >= priceChooseAllList.size()) {
            return null;
        }
        return priceChooseAllList.get(priceType);
    }

    @Override
    public PriceTrend.ChooseItem getYearChoose(int year) {
        // An index past the built year items gives null; with two years, getYearChoose(2) returns
        // null.
        if (year >= yearChooseAllList.size()) {
            return null;
        }
        return yearChooseAllList.get(year);
    }

    @Override
    public List<Object> getItems() {
        // The live list itself is returned, so the adapter sees rows added or removed here.
        return items;
    }

    /**
     * Holds per-month x offsets for transToEntries; it stays null until the first conversion.
     */
    int[] MONTH_WEIGHT = null;

    /*
    View
     */
    private void callViewRefreshRecyclerView() {
        // The view may be detached, so each view call in these helpers is wrapped in a null check.
        if (getView() != null) {
            getView().refreshRecyclerView();
        }
    }

    private void callInitView() {
        if (getView() != null) {
            getView().initView();
        }
    }

    private void callViewCancelChooseItem(PriceTrend.ChooseItem chooseItem) {
        if (getView() != null) {
            getView().cancelChooseItem(chooseItem);
        }
    }

    private void callViewDelLineChart(String label) {
        if (getView() != null) {
            getView().delLineChart(label);
        }
    }

    private void callViewHighlightValue() {
        if (getView() != null) {
            getView().highlightValue();
        }
    }
}
