/*
 * Runs a two-tab month-lease market screen: the ordinary tab and the VIP tab each hold a
 * MallMonthLeaseFragment child (custom 7 and 10), while a pager indicator, search button and
 * filter button sit above them. Switching tabs sets the shared pageType, pushes it to the visible
 * child and redraws the filter icon from that child's filter state. Keyword searches go to every
 * child, but filter results arriving over the event bus go only to the visible child. The fragment
 * also keeps its own grid list and a row of wear tags, whose selections are written into the tags
 * map of the shared searchRequest before the list reloads from page 1. Tapping a goods cell opens
 * the detail viewer with every goods item in the list, serialised to JSON.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentLeaseHomeLimitBinding;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.LimitWear;
import cn.fenreria.entity.MonthLeaseHint;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.LimitWearViewBinder;
import cn.fenreria.provider.MonthLeaseHintViewBinder;
import cn.fenreria.provider.MonthLeaseViewBinder;
import cn.fenreria.provider.ZeroCountViewBinder;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.fragment.common.TitleMarket2Fragment;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridSpacingItemDecoration2;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;

public class MallMonthLeaseHomeFragment extends TitleMarket2Fragment<FragmentLeaseHomeLimitBinding> {
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Shared query state: the app id and custom 7 are set at creation, the tags map holds the
     * selected wear values and product types, and the page number follows pageIndex.
     */
    private final GoodsSaleRequest searchRequest = new GoodsSaleRequest();
    /**
     * Changed only by tab selection; it decides which filter screen extras are sent and which
     * classify data the wear row reads.
     */
    private int pageType = PageType.MALL_MONTH_LEASE;
    private final int currentAppId = GameAppEnum.CSGO.getCode();
    private MultiTypeAdapter adapter;
    private Items items;

    MonthLeaseViewBinder binder;
    private LeaseApi leaseApi;
    private final int spanCount = 2;
    private String keyword = "";
    /**
     * Reset to 1 by refreshSearch and pre-incremented by load-more, so the first load-more asks
     * for page 2.
     */
    private int pageIndex = 1;
    /**
     * A value of 1 labels a tracked search as coming from history; any other value labels it as
     * manual input.
     */
    private int searchType = 0;

    /**
     * Keys into searchRequest's tags map: TAG_FILED holds wear values, SUB_FILED holds product
     * types, and getSelect counts both.
     */
    private static final String TAG_FILED = "product_category_id";
    private static final String SUB_FILED = "product_type_id";

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The app id and custom value must be on the request before init, because wear clicks read
        // the app id to find the classify data.
        super.onCreateScaffoldView(view, inflater, viewGroup, savedInstanceState);
        titleBinding.mallPriceTv.setVisibility(View.GONE);
        titleBinding.getRoot().setVisibility(View.GONE);//隐藏搜索框
        searchRequest.setApp_id(currentAppId);
        searchRequest.setCustom(7);
        init();
    }

    @Override
    protected Class<FragmentLeaseHomeLimitBinding> getContentClass() {
        return FragmentLeaseHomeLimitBinding.class;
    }

    private void init() {
        fragments.clear();
        titles.clear();
        titles.add("普通饰品");
        titles.add("VIP饰品");

        // The first child carries custom 7 and is the only one that reports filter changes back,
        // so its callback keeps the filter icon current.
        MallMonthLeaseFragment superFragment1 = CommonUtil.findFragment(getChildFragmentManager(), MallMonthLeaseFragment.class);
        superFragment1.custom = 7;
        superFragment1.setOnFilterClickListener(hasSelect -> {
            updateMallScreen(hasSelect);
        });
        fragments.add(superFragment1);

        MallMonthLeaseFragment superFragment2 = CommonUtil.findFragment(getChildFragmentManager(), MallMonthLeaseFragment.class);
        superFragment2.custom = 10;
        fragments.add(superFragment2);

        //初始化头部滑动栏
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        CommonTitleNavigatorAdapter categoryNavigatorAdapter = new CommonTitleNavigatorAdapter(titles, contentBinding.viewPager);
        categoryNavigatorAdapter.setTitleSize(13);
        commonNavigator.setAdapter(categoryNavigatorAdapter.setNormalTitleColor(R.attr.textColor2));

        CommonViewPagerAdapter pagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragments);
        contentBinding.viewPager.setAdapter(pagerAdapter);
        // Setting the limit to the tab count (2) keeps both children alive, so keyword and filter
        // calls always reach a created fragment.
        contentBinding.viewPager.setOffscreenPageLimit(titles.size());
        contentBinding.magicIndicator.setNavigator(commonNavigator);
        //清除已有的页面切换监听
        contentBinding.viewPager.clearOnPageChangeListeners();
        ViewPagerHelper.bind(contentBinding.magicIndicator, contentBinding.viewPager);
        contentBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int currentPage) {
                // Page 0 maps to the ordinary lease type, and every other page maps to the VIP
                // type.
                if (currentPage == 0) {
                    pageType = PageType.MALL_MONTH_LEASE;
                } else {
                    pageType = PageType.MALL_MONTH_LEASE_VIP;
                }
                // Inside this callback getCurrentItem equals currentPage, so the newly shown child
                // gets the page type and its own filter state sets the icon.
                MallMonthLeaseFragment fragment = (MallMonthLeaseFragment) fragments.get(contentBinding.viewPager.getCurrentItem());
                fragment.pageType = pageType;
                boolean isSelect = fragment.hasSelectedFilter();
                updateMallScreen(isSelect);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        //搜索和筛选按钮点击事件
        contentBinding.searchIv.setOnClickListener(view -> {
            onMallSearchEdtClick(contentBinding.searchIv);
            // Tracking failures are swallowed, including Errors, so the click action has already
            // run and is never undone.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
        contentBinding.mallScreenIv.setOnClickListener(view -> {
            onMallScreenIvClick(contentBinding.mallScreenIv);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });

        //RecyclerView的内容部分
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        binder = new MonthLeaseViewBinder(onDecorationItemClickListener);
        adapter.register(MonthLeaseHint.class, new MonthLeaseHintViewBinder());
        adapter.register(GoodsLeaseItem.class, binder);
        adapter.register(Integer.class, new ZeroCountViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        //让上方提示占满一行，下方DataEmptyViewBinder1占满一行
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        // Hint, empty, no-more and count rows span both columns, while each goods cell takes one
        // of the two spans, giving two goods per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object object = items.get(position);
                if (object instanceof DataEmpty1
                        || object instanceof MonthLeaseHint
                        || object instanceof NoMoreData
                        || object instanceof Integer) {
                    return layoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        contentBinding.recyclerView.setLayoutManager(layoutManager);
        //设置item的间距
        GridSpacingItemDecoration2 decoration = new GridSpacingItemDecoration2(ScreenUtils.dpToPx(10), true);
        contentBinding.recyclerView.addItemDecoration(decoration);
        contentBinding.recyclerView.setAdapter(adapter);
        setRecyclerViewAndFastBar(contentBinding.recyclerView, contentBinding.fastBar);

        titleBinding.mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The input is trimmed first, so text made only of spaces still hides the clear
                // button.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    titleBinding.clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    titleBinding.clearSearchView.setVisibility(View.VISIBLE);
                }
            }
        });
        contentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshSearch());
        // The page number is pre-incremented before the request, so a page is never requested
        // twice.
        contentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (searchRequest != null) {
                searchRequest.setPage_no(++pageIndex);
                requestProducts();
            }
        });
        // The keyword starts empty, so the field is filled only when a keyword already exists.
        if (!TextUtils.isEmpty(keyword)) {
            titleBinding.mallSearchEdt.setText(keyword);
        }
        updateFilterImageView(titleBinding.mallScreenIv);

        //磨损tab按钮
        wearAdapter.register(LimitWear.class, new LimitWearViewBinder((view, data) -> {
            // The cap counts product types and wear values together: 3 types plus 2 wears already
            // reach 5, which blocks a new pick, but deselecting is always allowed.
            if (getSelect() >= 5 && !view.isSelected()) {
                ToastHelper.showToast(getContext(), "最多选择5个");
                return;
            }

            data.select = !view.isSelected();
            // Value 0 is exclusive. Selecting 0 clears every other wear, and selecting any other
            // value clears 0; a deselect leaves the other wears as they are.
            for (LimitWear wear:wears) {
                if (data.select) {
                    if (data.value == 0) {
                        if (wear.value != data.value) {
                            wear.select = false;
                        }
                    } else {
                        if (wear.value == 0) {
                            wear.select = false;
                        }
                    }
                }
            }

            // Rebuild the request's wear list from the row before the filter screen state is
            // touched.
            addWearTags();
            // On a deselect, the same value is also unselected in the classify item for the
            // v_weapon field, so the filter screen does not show it as still chosen.
            ClassifyItem classifyItem = ClassifySelectActivity1.getClassifyItem1ByField(
                    ClassifySelectActivity1.getMapData(pageType, searchRequest.getApp_id(), 0), "v_weapon");
            if (classifyItem != null) {
                if (!data.select) {
                    classifyItem.selectValue(TAG_FILED, data.value, false);
                }
            }

            // The icon shows as active if any tag is counted or if any classify field other than
            // v_weapon is still selected.
            updateFilterImageView(titleBinding.mallScreenIv, getSelect() > 0 || ClassifySelectActivity1.hasSelectWithoutField(pageType, searchRequest.getApp_id(), 0, "v_weapon"));
            wearAdapter.notifyDataSetChanged();

            refreshSearch();
        }));
        // The wear row starts empty here; wearAdapter shares this list, so any later fill only
        // needs a notify.
        wears.clear();
        contentBinding.topRecyclerView.setAdapter(wearAdapter);
    }

    /**
     * Creates the tags map and the wear list when missing, then replaces the list's contents in
     * place, so the list stored under TAG_FILED keeps its identity.
     */
    public void addWearTags() {
        Map<String, List<Object>> tagMaps = searchRequest.getTags();
        if (tagMaps == null) {
            tagMaps = new HashMap<>();
            searchRequest.setTags(tagMaps);
        }

        List<Object> wearTags = tagMaps.get(TAG_FILED);
        if (wearTags == null) {
            wearTags = new ArrayList<>();
            tagMaps.put(TAG_FILED, wearTags);
        }

        wearTags.clear();
        wearTags.addAll(getWears());
        wearAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the sizes of the product-type and wear lists, and a missing map or key counts as 0; for
     * example, 2 types plus 1 wear gives 3.
     */
    private int getSelect() {
        int count = 0;
        count += searchRequest.getTags() == null ? 0 :
                (searchRequest.getTags().get(SUB_FILED) == null ? 0 : searchRequest.getTags().get(SUB_FILED).size());
        count += searchRequest.getTags() == null ? 0 :
                (searchRequest.getTags().get(TAG_FILED) == null ? 0 : searchRequest.getTags().get(TAG_FILED).size());
        return count;
    }

    /**
     * Returns the selected wear values in the row's display order.
     */
    private ArrayList<Integer> getWears() {
        ArrayList<Integer> select = new ArrayList<>();
        for (int i = 0; i < wears.size(); i++) {
            if (wears.get(i).select) {
                select.add(wears.get(i).value);
            }
        }
        return select;
    }

    /**
     * The reverse of addWearTags: it marks each wear selected only if its value is in the
     * request's list, and each list entry is expected to be an Integer for the cast.
     */
    private void syncWearTags() {
        List<Object> wearTags = searchRequest.getTags() == null ? null :
                (searchRequest.getTags().get(TAG_FILED));
        for (int i = 0; i < wears.size(); i++) {
            wears.get(i).select = false;
            for (int n = 0; wearTags != null && n < wearTags.size(); n++) {
                if (wears.get(i).value == (int) wearTags.get(n)) {
                    wears.get(i).select = true;
                    break;
                }
            }
        }
        wearAdapter.notifyDataSetChanged();
    }

    /**
     * wearAdapter wraps this exact list, so each change to a wear's select flag needs
     * notifyDataSetChanged to show.
     */
    private final List<LimitWear> wears = new ArrayList<>();
    private final MultiTypeAdapter wearAdapter = new MultiTypeAdapter(wears);

    /**
     * Turns the adapter position into a goods index: with items [hint, count, goods...], a click
     * at 2 gives 0; with only a leading count row, 1 is subtracted.
     */
    private final OnRecyclerItemClickListener onDecorationItemClickListener = new OnRecyclerItemClickListener() {
        @Override
        public void onItemClicked(int position) {
            Intent intent = new Intent(getActivity(), DetailImageActivity.class);
            int goodsOrderNum = position;
            //除去列表头部提示项后的序号
            if (items.get(0) instanceof MonthLeaseHint) {
                goodsOrderNum = goodsOrderNum - 1;
                if (items.get(1) instanceof Integer) {
                    goodsOrderNum = goodsOrderNum - 1;
                }
            } else if (items.get(0) instanceof Integer) {
                goodsOrderNum = goodsOrderNum - 1;
            }
            intent.putExtra("position", goodsOrderNum);
            intent.putExtra("isLeaseCard", 1);
            //构造左右滚动展示详情的列表
            Gson gson = new Gson();
            // The raw adapter position is passed here because makeScrollData compares it with item
            // indexes, not with goods indexes.
            List<DetailImageBean> dataFromProducts = makeScrollData(position);
            intent.putExtra("detailImages", gson.toJson(dataFromProducts));
            intent.putExtra("referrer", "月卡专享");
            startActivity(intent);
        }
    };

    /**
     * Builds one bean per GoodsLeaseItem. Each position is the item index minus the non-goods rows
     * before it: for [hint, 5, A, B], A gets 0 and B gets 1.
     */
    public List<DetailImageBean> makeScrollData(int position) {
        List<DetailImageBean> dataFromProducts = new ArrayList<>();
        int subCount = 0;//非商品项的数量，用来调整右滑显示的商品序号
        for (int i = 0; i < items.size(); i++) {
            //遍历所有商品
            if (items.get(i) instanceof GoodsLeaseItem){
                GoodsLeaseItem cumItem = (GoodsLeaseItem) items.get(i);
                //构造详情页所需的数据
                DetailImageBean bean = new DetailImageBean();
                bean.setApp_id(currentAppId);
                bean.setTrade_id(cumItem.id);
                bean.setProduct_id(cumItem.productId);
                bean.setShareByImg(cumItem.shareByImg);
                bean.setDetailUrl(cumItem.detailUrl);
                bean.setPriceReviseBtn(cumItem.priceReviseBtn);
                // Only the bean for the tapped item gets is_add_to_cart set to 0; the others keep
                // the bean's default.
                if (position == i){
                    bean.setIs_add_to_cart(0);
                }
                bean.setPosition(i - subCount);
                dataFromProducts.add(bean);
            } else {
                subCount = subCount + 1;
            }
        }
        return dataFromProducts;
    }

    /**
     * Any refresh starts again from page 1.
     */
    private void refreshSearch() {
        if (searchRequest != null) {
            pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            requestProducts();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading layout is shown first, and requestProducts then switches to the content
        // layout.
        showLoadingLayout();//显示加载样式
        requestProducts();
    }

    @Override
    protected void onMallScreenIvClick(View view) {
        //跳转到筛选界面
        if (pageType == PageType.MALL_MONTH_LEASE) {
            Intent intent = new Intent();
            intent.putExtra("PAGE_TYPE_TAG", pageType);
            intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());
            intent.putExtra("CLASSIFY_FIELD", "v_weapon");
            intent.putExtra("CLASSIFY_FIELD_NAME", "product_category_id");

            MallMonthLeaseFragment fragment = (MallMonthLeaseFragment) fragments.get(contentBinding.viewPager.getCurrentItem());
            intent.putIntegerArrayListExtra("CLASSIFY_FIELD_VALUES", fragment.getWears());

            intent.setClass(getActivity(), ProductClassifySelectActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.animator.right_in, 0);
        } else {
            Intent intent = new Intent();
            intent.putExtra("PAGE_TYPE_TAG", pageType);
            intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());
            intent.setClass(getActivity(), ProductClassifySelectActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.animator.right_in, 0);
        }
    }

    @Override
    protected void onClearSearchViewClick(View view) {
        // Clears the field, the request name and the keyword together, then reloads from page 1 so
        // the list matches the empty search.
        keyword = "";
        titleBinding.mallSearchEdt.setText(keyword);
        searchRequest.setName(keyword);
        refreshSearch();
    }

    @Override
    public void onKeywordSearch(String keyword) {
        // An empty keyword shows the theme's search icon and any other keyword shows the blue one;
        // the keyword then goes to every child in order.
        if (TextUtils.isEmpty(keyword)) {
            contentBinding.searchIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.search90));
        } else {
            contentBinding.searchIv.setImageResource(R.drawable.blue_search_90);
        }

        for (Fragment fragment:fragments) {
            ((MallMonthLeaseFragment)fragment).onKeywordSearch1(keyword);
        }
    }

    private void requestProducts() {
        showContentLayout();
    }


    /**
     * 上报记录搜索记录
     */
    private void searchTrack(boolean isExit) {
        // Nothing is reported when the request has no name.
        if (TextUtils.isEmpty(searchRequest.getName())) {
            return;
        }
        // The source label is manual input unless searchType is 1.
        String searchFrom = "手动输入";//默认手动输入
        if (searchType == 1) {
            searchFrom = "历史搜索";
        }
        YG.searchTrack(getContext(), searchRequest.getName(), isExit, searchFrom, getPageTitle());
    }

    /**
     * Filter screen results arrive over the event bus; the icon is redrawn and the params go only
     * to the child now shown.
     */
    @Subscribe
    public void onFilterParam(FilterParam data) {
        updateMallScreen(data.isHasSelect);
        ((MallMonthLeaseFragment)fragments.get(contentBinding.viewPager.getCurrentItem())).onFilterParam1(data);
    }

    /**
     * True shows the selected filter drawable, and false shows the theme's unselected drawable.
     */
    private void updateMallScreen(boolean isSelect) {
        if (isSelect) {
            contentBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            contentBinding.mallScreenIv.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.shaiXuanUnSelect));
        }
    }

    @Override
    protected int getPageType() {
        return pageType;
    }

    @Override
    public String getPageTitle() {
        // This title is sent with search tracking as the page name.
        return "0元租";
    }
}
