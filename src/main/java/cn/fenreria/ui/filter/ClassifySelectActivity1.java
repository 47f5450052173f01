/*
 * A right-side filter sheet that shows filter categories in a list and a matching fragment for the
 * chosen category, and on commit posts the selections as a FilterParam over EventBus before
 * closing. Categories come from a static cache keyed by page type and by appId plus customTag. On
 * a cache miss they come from initDataList or from the subclass's getHttpData request. Each
 * category is bound to one fragment in frameContent, and position indexes both dataList and
 * fragmentList. Saved schemes arrive through the shared AppViewModel and can overwrite the
 * selections; the save button posts the current selections as a new scheme.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ActivityClassifySelectBodyBinding;
import cn.fenreria.databinding.TitleFliterBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.ClassifyType;
import cn.fenreria.entity.result.MySchemeInfo;
import cn.fenreria.entity.result.SchemeInfo;
import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.ClassifyTypeViewBinder;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.TemplateDialog4;
import cn.fenreria.ui.filter.metaphysics.ClassifyMetaphysicsFragment;
import cn.fenreria.ui.filter.patch.ClassifyPatchFragment;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * class: 分类筛选
 * 筛选条件基类
 */
public abstract class ClassifySelectActivity1 extends SmartActivity {
    /**
     * Intent extra keys read in onCreateScaffold; the page type selects the outer cache map, while
     * appId and customTag together form the inner cache key.
     */
    public static final String PAGE_TYPE_TAG = "PAGE_TYPE_TAG";
    public static final String APP_ID_TAG = "APP_ID_TAG";
    public static final String CUSTOM_TAG = "CUSTOM_TAG";

    /**
     * Intent extra key for the default price, which is passed unchanged into every FilterParam
     * built by the commit button and by sendFilterParam.
     */
    public static final String DEFAULT_PRICE = "defaultPrice";

    /**
     * Keys for preselecting one category: CLASSIFY_FIELD names the item by its field, then
     * setClassifyFieldValue uses the single VALUE first and falls back to the VALUES list paired
     * with NAME.
     */
    public static final String CLASSIFY_FIELD = "CLASSIFY_FIELD";
    public static final String CLASSIFY_FIELD_VALUE = "CLASSIFY_FIELD_VALUE";
    public static final String CLASSIFY_FIELD_NAME = "CLASSIFY_FIELD_NAME";
    public static final String CLASSIFY_FIELD_VALUES = "CLASSIFY_FIELD_VALUES";

    private AppViewModel appViewModel;
    private ActivityClassifySelectBodyBinding viewBinding;
    private TitleFliterBinding titleViewBinding;

    private int pageType = 0; // 页面类型
    private int appId = 0; // appId
    private int customTag = 0; //自定义标识
    private float defaultPrice = 0; //默认价格（用传出）
    /**
     * The same list object backs typeAdapter and is stored in the static cache by
     * setCacheDataList, so item edits here persist for the next open with the same key.
     */
    protected final List<ClassifyItem> dataList = new ArrayList<>(); // 总数据源
    /**
     * Set by schemeObserver for this page type; while it is null, syncSchemeById does nothing.
     */
    private SchemeInfo schemeInfo;
    /**
     * Id of the scheme last applied, compared with the view model's current id so that a scheme is
     * applied only when the id changes.
     */
    private int id = 0; //当前方案id

    private MultiTypeAdapter typeAdapter;
    /**
     * Index of the visible category, used for both dataList and fragmentList, which loadView fills
     * in the same order.
     */
    private int position = 0;

    private final ArrayList<ClassifyItemFragment> fragmentList = new ArrayList<>();

    // 特殊筛选处理
    public static ClassifyItem SPECIAL_ITEM = null;

    protected int getPageType() {
        return pageType;
    }

    protected int getAppId() {
        return appId;
    }

    protected int getCustomTag() {
        return customTag;
    }

    /**
     * Inner cache key, for example appId 5 and customTag 2 give "5_2".
     */
    protected String getKey() {
        return getAppId() + "_" + getCustomTag();
    }

    protected String getKey(int appId) {
        return appId + "_" + getCustomTag();
    }

    /**
     * Does nothing until onCreateScaffold has created the adapter; otherwise it refreshes every
     * fragment's label before redrawing the category list.
     */
    public void updateTypeAdapter() {
        if (typeAdapter != null) {
            for (ClassifyItemFragment itemFragment : fragmentList) {
                itemFragment.updateSelectLabel();
            }
            typeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 按当前方案id同步筛选条件
     */
    private void syncSchemeById() {
        // Called both after data loads and on each scheme emission, so whichever of the two
        // arrives last triggers the sync.
        if (dataList.size() == 0 || schemeInfo == null) {
            return;
        }
        int schemeId = appViewModel.schemeData.schemeIds.get(pageType);
        // Applying only on a changed id keeps repeated emissions with the same id from wiping the
        // user's edits; if no row matches, id is still updated and the selections stay as they
        // are.
        if (id != schemeId) {
            id = schemeId;
            List<SchemePostParam> rows = schemeInfo.rows;
            for (SchemePostParam schemePostParam : rows) {
                if (schemePostParam.id == id) {
                    syncSchemeList(schemePostParam.getScheme());
                    break;
                }
            }
        }
    }

    /**
     * Number of saved schemes plus one, which is the number for the next scheme: 9 rows give 10
     * and pass the limit in saveScheme, while 10 rows give 11 and are refused.
     */
    private int getSchemeSize() {
        if (schemeInfo != null && schemeInfo.rows != null) {
            return schemeInfo.rows.size() + 1;
        }
        return 1;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Empties the bundle after super has written into it, so a recreated activity gets no
        // saved state back.
        outState.clear();
    }

    /**
     * Process-wide cache that maps page type to a map from "appId_customTag" to the item list; it
     * holds the live list objects, not copies.
     */
    private final static HashMap<Integer, HashMap<String, List<ClassifyItem>>> map = new HashMap<>();

    /**
     * Returns null when either the page type or the key has no entry.
     */
    public static List<ClassifyItem> getMapData(int pageType, int appId, int customTag) {
        HashMap<String, List<ClassifyItem>> data = map.get(pageType);
        List<ClassifyItem> classifyItemList = null;
        if (data != null) {
            classifyItemList = data.get(appId + "_" + customTag);
        }
        return classifyItemList;
    }

    /**
     * Returns the first item whose field equals the given name exactly, or null when the list is
     * null, the name is empty, or nothing matches.
     */
    public static ClassifyItem getClassifyItem1ByField(List<ClassifyItem> dataList, String fuzzyName) {
        if (dataList == null || TextUtils.isEmpty(fuzzyName)) {
            return null;
        }
        for (int i = 0; i < dataList.size(); i++) {
            ClassifyItem classifyItem = dataList.get(i);
            if (fuzzyName.equals(classifyItem.field)) {
                return classifyItem;
            }
        }
        return null;
    }

    /**
     * Removing an entry makes the next open of that page and key load its categories again instead
     * of reusing the cache.
     */
    public static void removeMapData(int pageType, int appId, int customTag) {
        HashMap<String, List<ClassifyItem>> data = map.get(pageType);
        if (data != null) {
            data.remove(appId + "_" + customTag);
        }
    }

    public static void removeMapData(int pageType, int appId) {
        removeMapData(pageType, appId, 0);
    }

    public static void removeAllData() {
        map.clear();
    }

    /**
     * Clears the target list before copying, so a cache miss leaves it empty; the copied items are
     * the cached objects themselves, so later edits also change the cache.
     */
    private void getCacheDataList(List<ClassifyItem> classifyItemList) {
        HashMap<String, List<ClassifyItem>> data = map.get(getPageType());
        List<ClassifyItem> itemList = null;
        if (data != null) {
            itemList = data.get(getKey());
        }
        classifyItemList.clear();
        if (CommonUtil.unEmpty(itemList)) {
            classifyItemList.addAll(itemList);
        }
    }

    /**
     * Creates the inner map the first time a page type is stored, then stores the list reference
     * itself.
     */
    protected void setCacheDataList(List<ClassifyItem> classifyItemList) {
        HashMap<String, List<ClassifyItem>> data = map.get(getPageType());
        if (data == null) {
            data = new HashMap<>();
            map.put(getPageType(), data);
        }
        data.put(getKey(), classifyItemList);
    }

    /**
     * 重置所有筛选条件
     */
    private void reset() {
        // Clears selections in the data first, then has each fragment reset and redraw, then picks
        // the default tab again as loadView does.
        for (ClassifyItem item : dataList) {
            item.reset();
        }
        for (ClassifyItemFragment fragment : fragmentList) {
            fragment.reset();
            fragment.update();
        }
        position = 0;
        initDefaultPosition();
        showFragment(position);
    }

    @Override
    protected void onBeforeSetContentView() {
        // The theme has to be chosen here, before the content view is inflated, for it to apply to
        // the layout.
        if (UserInfoManager.getInstance().isDarkTheme()) {
            setTheme(R.style.darkDialogClassifyTheme);
        } else {
            setTheme(R.style.lightDialogClassifyTheme);
        }
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewBinding.statusBarView)
                .init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        pageType = getIntent().getIntExtra(PAGE_TYPE_TAG, 0);
        appId = getIntent().getIntExtra(APP_ID_TAG, 0);
        customTag = getIntent().getIntExtra(CUSTOM_TAG, 0);
        defaultPrice = getIntent().getFloatExtra(DEFAULT_PRICE, 0f);
        // Initial tab from the "index" extra; initDefaultPosition in loadView may move it.
        position = getIntent().getIntExtra("index", 0);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full height and 85% of the app width, pinned to the right edge; setFinishOnTouchOutside
        // closes the sheet on a tap outside it.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = (int) (ScreenUtils.getAppSize()[0] * 0.85);
        params.gravity = Gravity.RIGHT;
        window.setAttributes(params);
        this.setFinishOnTouchOutside(true);

        viewBinding = ActivityClassifySelectBodyBinding.inflate(getLayoutInflater());
        titleViewBinding = viewBinding.titleLayout;
        setContentLayout(viewBinding);
        setBackgroundResource(R.drawable.hrc7_tl_bl_bgcolor0);

        viewBinding.saveSchemeView.setOnClickListener(onClickListener);
        viewBinding.resetView.setOnClickListener(onClickListener);
        viewBinding.commitView.setOnClickListener(onClickListener);

        titleViewBinding.titleView.setText("筛选");
        titleViewBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                try {
                    // Reports the click to the tracking helper; any throwable it raises is
                    // swallowed so the click still completes.
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            }
        });

        typeAdapter = new MultiTypeAdapter(dataList);
        typeAdapter.register(ClassifyItem.class, new ClassifyTypeViewBinder() {

            @Override
            public void onItemClick(int position) {
                super.onItemClick(position);
                // A click on the current tab is ignored; otherwise the soft keyboard is closed
                // before the new fragment is shown.
                if (ClassifySelectActivity1.this.position != position) {
                    CommonUtil.closeSoft(ClassifySelectActivity1.this);
                    ClassifySelectActivity1.this.position = position;
                    showFragment(position);
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(typeAdapter);

        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);

        // Three paths follow: a cache hit goes straight to loadView and keeps the earlier
        // selections; otherwise initDataList either supplies local items (false) or asks for a
        // network request (true).
        getCacheDataList(dataList);

        if (CommonUtil.unEmpty(dataList)) {
            loadView();
        } else {
            boolean initLocalDataList = initDataList(dataList);
            if (initLocalDataList) {
                requestData();
            } else {
                showDataList();
            }
        }

        // On each emission this takes the scheme info for this page type and tries to apply the
        // currently chosen scheme.
        appViewModel.schemeObserver.observe(this, schemeData -> {
            schemeInfo = schemeData.schemes.get(pageType);
            syncSchemeById();
        });
    }


    /**
     * Runs at the start of every loadView, including after a cache hit, so intent preselections
     * are applied again each time the sheet opens.
     */
    protected void setClassifyFieldValue() {
        String field = getIntent().getStringExtra(CLASSIFY_FIELD);
        String fieldValue = getIntent().getStringExtra(CLASSIFY_FIELD_VALUE);
        String fieldValueName = getIntent().getStringExtra(CLASSIFY_FIELD_NAME);
        List<Integer> fieldValues = getIntent().getIntegerArrayListExtra(CLASSIFY_FIELD_VALUES);
        if (TextUtils.isEmpty(field)) {
            return;
        }
        ClassifyItem classifyItem = getClassifyItem1ByField(dataList, field);
        if (classifyItem == null) {
            return;
        }
        // A non-numeric single value is logged and selects nothing, and the list is not used as a
        // fallback in that case, because the list is read only when VALUE is empty.
        if (!TextUtils.isEmpty(fieldValue)) { // 最优先获取值
            try {
                int value = Integer.parseInt(fieldValue);
                classifyItem.selectValue(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (fieldValues != null) { // 次优先获取集合
            for (int i = 0; i < fieldValues.size(); i++) {
                // Each id in the list is selected with the same name and the flag true, so several
                // values can end up selected on one item.
                classifyItem.selectValue(fieldValueName, fieldValues.get(i), true);
            }
        }

        ClassifyItemFragment.updateSelectLabel(classifyItem);
    }

    private void processSpecialItem() {
        if (SPECIAL_ITEM == null) {
            return;
        }
        // Only the two decoration page types consume the hand-off; on other pages SPECIAL_ITEM
        // stays set.
        if (pageType == PageType.DECORATION_LIST || pageType == PageType.DECORATION_LEASE) {
            ClassifyItem classifyItem1ByField = getClassifyItem1ByField(dataList, "sticker");
            if (classifyItem1ByField == null) {
                return;
            }
            // Makes the sticker tab the current one, though initDefaultPosition can still move it
            // later in loadView.
            int indexOf = dataList.indexOf(classifyItem1ByField);
            if (indexOf < 0) {
                indexOf = 0;
            }
            this.position = indexOf;
            // When the first child is labelled "印花", only its "自定义" entry stays selected and
            // becomes the item's label.
            if (CommonUtil.unEmpty(classifyItem1ByField.child)
                    && classifyItem1ByField.child.get(0).label.equals("印花")) {
                List<ClassifyItem> child = classifyItem1ByField.child.get(0).child;
                for (ClassifyType classifyType : child) {
                    classifyType.isSelected = "自定义".equals(classifyType.label);
                    if (classifyType.isSelected) {
                        classifyItem1ByField.selectLabel = "自定义";
                    }
                }
            }
            classifyItem1ByField.searchStickerType = SPECIAL_ITEM.searchStickerType;
            classifyItem1ByField.stickerIndex = SPECIAL_ITEM.stickerIndex;
            // ArrayList and LinkedHashMap clones are shallow: the collections are new, so adding
            // or removing here leaves SPECIAL_ITEM alone, but the RowsBean objects are shared.
            classifyItem1ByField.selectStickers = (ArrayList<StickerListResult.RowsBean>) SPECIAL_ITEM.selectStickers.clone();
            classifyItem1ByField.hashSelectStickers = (LinkedHashMap<Integer, StickerListResult.RowsBean>) SPECIAL_ITEM.hashSelectStickers.clone();
            classifyItem1ByField.onlyStickerMap = (LinkedHashMap<Integer, StickerListResult.RowsBean>) SPECIAL_ITEM.onlyStickerMap.clone();
            SPECIAL_ITEM = null;
        }
    }

    /**
     * Order matters here: intent preselection, the sticker hand-off and the subclass hook all
     * change dataList before the fragments are bound to its items and the default tab is chosen.
     */
    private void loadView() {
        setClassifyFieldValue();
        processSpecialItem();
        processLoadViewDataList(dataList);
        showContentLayout();
        fragmentList.clear();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (ClassifyItem classifyItem : dataList) {
            ClassifyItemFragment fragment = null;
            // The category's field decides which fragment class is used, and the field is also
            // passed to findFragment as the fragment's tag.
            switch (classifyItem.field) {
                case "sticker":
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifyStickerListFragment.class);
                    break;
                case "exterior_area":
                    // The wear range selected earlier comes from the selectstart and selectend
                    // extras, while the fragment receives the start and end extras that
                    // FilterParam also gets on commit.
                    classifyItem.exterior_start = getIntent().getFloatExtra("selectstart", 0);
                    classifyItem.exterior_end = getIntent().getFloatExtra("selectend", 0);
                    fragment = ClassifyWearFragment.newInstance(fragmentManager, classifyItem.field, getIntent().getFloatExtra("start",0f), getIntent().getFloatExtra("end",0f));
                    break;
                case "paint_seed":
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifyModuleFragment.class);
                    break;
                case "red_line_trigger":
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifyFadeFragment.class);
                    ((ClassifyFadeFragment) fragment).setHideTitle(true);
                    break;
                case "fade_area":
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifyFadeFragment.class);
                    break;
                case "blue_proportion":
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifyBluePercentFragment.class);
                    break;
                case "v_price":
                // Two field names share the price fragment.
                case "价格区间":
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifyPriceFragment.class);
                    break;
                case "leasePrice":
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifyLeasePriceFragment.class);
                    break;
                case "v_sticker":
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifyStickerFragment.class);
                    ((ClassifyStickerFragment) fragment).setShowOnlySticker(isShowOnlySticker());
                    break;
                case "self_scheme":
                    // Shows the save-scheme button only on pages whose data contains a self_scheme
                    // category.
                    viewBinding.saveSchemeView.setVisibility(View.VISIBLE);
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifySchemeFragment.class);
                    break;
                case "patch":
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifyPatchFragment.class);
                    break;
                case "rename":
                case "fraudwarnings":
                case "category":
                case "trade_status":
                    // These fields use the text fragment with condition number 1, while the
                    // default case uses the same class without that call.
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifyTextFragment.class);
                    fragment.setConditionNo(1);
                    break;
                case "v_weapon":
                case "v_hero":
                case "v_itemset":
                case "tags_itemset_id":
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifyImageTextFragment.class);
                    break;
                case "finish_date":
                    //完成日期的筛选数据
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifyDateFragment.class);
                    break;
                //形而上学
                case "lease_metaphysics":
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifyMetaphysicsFragment.class);
                    break;
                default:
                    fragment = CommonUtil.findFragment(fragmentManager, classifyItem.field, ClassifyTextFragment.class);
            }

            // Every fragment gets its item, but only fragments not yet added are put into the
            // transaction and appended to fragmentList.
            fragment.setClassifyItem(classifyItem);
            if (!fragment.isAdded()) {
                transaction.add(R.id.frameContent, fragment);
                fragmentList.add(fragment);
            }
        }
        // Commits even if the state has already been saved, accepting that this transaction may be
        // lost.
        transaction.commitAllowingStateLoss();

        initDefaultPosition();
        showFragment(position);
    }

    private void initDefaultPosition() {
        // The first item flagged as selected wins here, but a match on the "field" extra in the
        // next loop overrides it.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected) {
                this.position = i;
                break;
            }
        }
        String field = getIntent().getStringExtra("field");
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.equals(dataList.get(i).field, field)) {
                this.position = i;
                break;
            }
        }
        // Steps past an unusable first choice: for example, with position 0 on an enabled,
        // unselected self_scheme item, position becomes 1; a disabled item also moves it by one.
        if (this.position >= 0 && this.position < dataList.size()) {
            ClassifyItem item = dataList.get(position);
            if (!item.enable) {
                this.position++;
            }
            if (TextUtils.equals(item.field, "self_scheme") && !item.isSelected) {
                this.position++;
            }
        }

    }

    private void showFragment(int position) {
        // An out-of-range index falls back to the first fragment.
        if (position < 0 || position >= fragmentList.size()) {
            position = 0;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Hides every fragment and shows the chosen one in a single transaction, so exactly one
        // category panel is visible.
        for (ClassifyItemFragment fragment : fragmentList) {
            transaction.hide(fragment);
        }
        transaction.show(fragmentList.get(position));
        transaction.commitAllowingStateLoss();

        ClassifyItem classifyItem = null;
        if (CommonUtil.unEmpty(dataList)) {
            // Marks only the item at the same index as selected, which drives the highlight in the
            // list after notifyDataSetChanged.
            for (int i = 0; i < dataList.size(); i++) {
                ClassifyItem item = dataList.get(i);
                if (i == position) {
                    item.isSelected = true;
                    classifyItem = item;
                } else {
                    item.isSelected = false;
                }
            }
            typeAdapter.notifyDataSetChanged();
        }
        if (classifyItem != null) {
            titleViewBinding.titleView.setText(classifyItem.label);
        } else {
            titleViewBinding.titleView.setText("筛选");
        }
    }

    /**
     * Supplied by subclasses to start the category request; requestData passes the observer that
     * fills dataList.
     */
    protected abstract void getHttpData(io.reactivex.Observer<BaseResult<List<ClassifyItem>>> observer);

    /**
     * 初始化本地数据
     * 里面的classifyItemList
     *
     * @return true：表明本地数据没有
     * false：表明本地数据已经有了
     */
    protected boolean initDataList(List<ClassifyItem> classifyItemList) {
        return true;
    }

    /**
     * Hook run by showDataList on freshly loaded data, before items are reset and cached.
     */
    protected void processDataList(List<ClassifyItem> classifyItemList) {

    }

    /**
     * Hook run on every loadView, including after a cache hit, before the fragments are built.
     */
    protected void processLoadViewDataList(List<ClassifyItem> classifyItemList) {

    }

    /**
     * Page types on which the v_sticker fragment is told to show its only-sticker option.
     */
    private boolean isShowOnlySticker() {
        return pageType == PageType.DISCOUNTS_MARKET || pageType == PageType.MALL_QUOTATIONS || pageType == PageType.MALL_PRODUCT;
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.resetView) {
                reset();
            } else if (v == viewBinding.commitView) {
                // Scheme id 0 is sent for this page before the filter is built.
                appViewModel.sendSelectScheme(pageType, 0);
                FilterParam filterParam = new FilterParam(pageType, appId, customTag, dataList, getIntent().getFloatExtra("start", 0f),
                        getIntent().getFloatExtra("end", 0f), defaultPrice);
                // The range check applies only when a maximum is set: min 50 with max 20 shows a
                // toast and keeps the sheet open, while max 0 skips the check.
                if (filterParam.maxPrice > 0 && filterParam.minPrice > filterParam.maxPrice) {
                    ToastHelper.showToast(ClassifySelectActivity1.this, "最低价格不能大于最高价格");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {

                    }
                    // This early return skips the tracking call at the end of onClick, so that
                    // call is made here first.
                    return;
                }
                // Receivers get the filter through EventBus; the sheet closes right after posting.
                EventBus.getDefault().post(filterParam);
                finish();
            } else if (v == viewBinding.saveSchemeView) {
                saveScheme();

            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {

            }
        }
    };

    /**
     * Answers whether anything other than the named field is selected: it takes that item out of
     * the cached list, reads isHasSelect from a FilterParam, then puts it back at the same index.
     * It returns false when nothing is cached.
     */
    public static boolean hasSelectWithoutField(int pageType, int appId, int customTag, String field) {
        boolean isHasSelect = false;
        List<ClassifyItem> dataList = ClassifySelectActivity1.getMapData(pageType, appId, customTag);
        if (dataList != null && dataList.size() > 0) {
            ClassifyItem classifyItem1ByField = getClassifyItem1ByField(dataList, field);
            // indexOf is taken before removal so the item can be reinserted at the same place; a
            // null item gives -1 and nothing is reinserted.
            int index = dataList.indexOf(classifyItem1ByField); // 备份
            if (classifyItem1ByField != null) {
                dataList.remove(classifyItem1ByField);
            }
            isHasSelect = new FilterParam(pageType, appId, customTag, dataList, 0, 0, 0).isHasSelect;
            if (index >= 0) {
                dataList.add(index, classifyItem1ByField);
            }
        }

        return isHasSelect;
    }

    /**
     * Maps the page type to the scheme type sent with a new scheme; page types not listed give 0.
     */
    protected int getSchemeType() {
        switch (pageType) {
            case 999:
            case 1001:
                return 1;
            case 1004:
                return 2;
            case 1009:
                return 5;
            case 3009:
                return 6;
            case 3001:
                return 3;
            case 3002:
                return 4;
            case 3011:
                return 8;
            default:
                return 0;
        }
    }

    private void saveScheme() {
        boolean isHasScheme = false;
        // At least one item must hold a valid scheme value before the save dialog opens.
        for (ClassifyItem classifyItem : dataList) {
            if (classifyItem.isSchemeValid()) {
                isHasScheme = true;
                break;
            }
        }
        if (!isHasScheme) {
            ToastHelper.showToast(this, "请选择筛选条件");
            return;
        }
        if (getSchemeSize() > 10) {
            ToastHelper.showToast(this, "方案最多10个");
            return;
        }

        TemplateDialog4 templateDialog = CommonUtil.findFragment(getSupportFragmentManager(), "saveScheme", TemplateDialog4.class);
        templateDialog.setTitleText("保存到我的筛选");
        templateDialog.setTipText("方案名称");
        templateDialog.setMaxLen(10);
        if (pageType != PageType.SELL_RANK && pageType != PageType.SELL_RANK_LEASE) {
            templateDialog.setSelectStr("将方案作为快捷按钮添加到当前页面上");
        }
        // For example, 3 saved rows give the default name "筛选方案4".
        String defaultName = "筛选方案" + getSchemeSize();

        SchemeInfo schemeInfo = appViewModel.schemeData.schemes.get(pageType);
        if (schemeInfo == null) {
            ToastHelper.showToast(this, "数据异常");
            return;
        }
        // The quick-button option starts checked only while the page can still take one more quick
        // button.
        boolean b = schemeInfo.canFast();
        templateDialog.setOnClickListener(v -> {
            // The scheme info is read again at click time; unchecking is always allowed, and
            // checking is refused once the quick-button limit is reached.
            SchemeInfo schemeInfo2 = appViewModel.schemeData.schemes.get(pageType);
            if (!schemeInfo2.canFast() && !templateDialog.getSelectView().isSelected()) {
                ToastHelper.showToast(templateDialog.getContext(), "快捷按钮数量已达上限，请先取消部分已设置的快捷按钮");
            } else {
                templateDialog.getSelectView().setSelected(!templateDialog.getSelectView().isSelected());
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {

            }
        });
        templateDialog.setSelectDefault(b);
        templateDialog.setHintText(defaultName);
        templateDialog.setLeftButtonItem(new DialogButton("取消"));
        templateDialog.setRightButtonItem(new DialogButton("确定") {

            @Override
            public void onClick(DialogFragment fragment, View v) {
                // 表单提交
                String inputText = templateDialog.getInputText();
                if (TextUtils.isEmpty(inputText)) {
                    // An empty name falls back to the numbered default shown as the hint.
                    inputText = defaultName;
                }

                SchemeInfo schemeInfo2 = appViewModel.schemeData.schemes.get(pageType);
                // Checked again on confirm because the quick-button count may have changed while
                // the dialog was open.
                if (templateDialog.isSelected() && schemeInfo2 != null && !schemeInfo2.canFast()) {
                    ToastHelper.showToast(v.getContext(), "快捷按钮数量已达上限，请先取消部分已设置的快捷按钮");
                    return;
                }
                SchemePostParam schemePostParam = new SchemePostParam();
                schemePostParam.type = getSchemeType();
                schemePostParam.appId = appId;
                schemePostParam.show = templateDialog.isSelected() ? 1 : 0;
                schemePostParam.schemeName = inputText;
                schemePostParam.setClassifyItemList(dataList);

                AppObserver2<BaseResult<MySchemeInfo>> appObserver = new AppObserver2<BaseResult<MySchemeInfo>>(ClassifySelectActivity1.this) {
                    @Override
                    public void onResponse(BaseResult<MySchemeInfo> baseResult) {
                        // On success the scheme list for this page and app is requested again;
                        // failures other than an invalid token show the server message.
                        if (baseResult.isSuccess()) {
                            appViewModel.getSchemeList(pageType, appId);
                        } else if (baseResult.getCode() != IgxeErrorCode.TOKEN_INVALID){
                            ToastHelper.showToast(ClassifySelectActivity1.this.getViewContext(), baseResult.getMessage());
                        }
                    }
                };
                HttpUtil.getInstance()
                        .createApi(UserApi.class)
                        .postScheme(schemePostParam)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(appObserver);

                // The button's own handling runs after the request has been subscribed.
                super.onClick(fragment, v);
            }
        });
        templateDialog.show(getSupportFragmentManager());
    }

    /**
     * 用方案列表同步筛选条件
     *
     * @param itemList 方案列表
     * @return true 同步完成
     */
    public boolean syncSchemeDataList(List<ClassifyItem> itemList) {
        // dataList is final and never null, so this always syncs and returns true; a null itemList
        // only resets every item.
        if (dataList != null) {
            ClassifyItem selectItem = null;
            for (ClassifyItem item : dataList) {
                // Remembers the first highlighted tab, because reset and syncIsSelect may change
                // the isSelected flags that drive the tab highlight.
                if (selectItem == null && item.isSelected) {
                    // 取出第一个选中的TAB
                    selectItem = item;
                }
                // 初始化选中
                item.reset();

                if (itemList != null) {
                    for (ClassifyItem schemeItem : itemList) {
                        // Only scheme items that hold a valid scheme value are applied, and every
                        // such item is offered to every category through syncIsSelect.
                        if (schemeItem.isSchemeValid()) {
                            item.syncIsSelect(schemeItem);
                        }
                    }
                }
            }
            for (ClassifyItem classifyItem : dataList) {
                // Restores the highlight so that only the remembered tab is marked, or no tab when
                // none was highlighted.
                classifyItem.isSelected = classifyItem == selectItem; // 对比是否是默认选中的TAB
            }
            setCacheDataList(dataList);
            return true;
        }
        return false;
    }

    /**
     * With isInit true, the synced selections are also posted as a filter without closing the
     * sheet; the adapter and labels are then redrawn.
     */
    public void syncSchemeList(List<ClassifyItem> itemList, boolean isInit) {
        if (syncSchemeDataList(itemList)) {
            setCacheDataList(dataList);
            if (isInit) {
                sendFilterParam();
            }
            updateTypeAdapter();
        }
    }

    public void syncSchemeList(List<ClassifyItem> itemList) {
      syncSchemeList(itemList, false);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading layout stays until a successful result is shown; a thrown error switches to
        // the network-exception layout instead.
        showLoadingLayout();
        getHttpData(new AppObserver2<BaseResult<List<ClassifyItem>>>(this) {
            @Override
            public void onResponse(BaseResult<List<ClassifyItem>> baseResult) {
                if (baseResult.isSuccess()) {
                    if (CommonUtil.unEmpty(baseResult.getData())) {
                        // Results are appended to dataList, which is empty at this point because
                        // requestData runs only after a cache miss.
                        dataList.addAll(baseResult.getData());
                    }
                    showDataList();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        });
    }

    private void showDataList() {
        // An empty result leaves the screen as it is.
        if (CollectionUtil.isEmpty(dataList)) {
            return;
        }
        processDataList(dataList);
        // Fresh items are reset and cached before the scheme sync, because syncSchemeById needs a
        // non-empty dataList and re-caches the list through syncSchemeList.
        for (ClassifyItem item : dataList) {
            item.reset();
        }
        setCacheDataList(dataList);
        syncSchemeById();
        loadView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonUtil.closeSoft(this);
    }

    private void sendFilterParam() {
        // Builds the same filter as the commit button, without the price check and without closing
        // the sheet.
        FilterParam filterParam = new FilterParam(pageType, appId, customTag, dataList, getIntent().getFloatExtra("start", 0f),
                getIntent().getFloatExtra("end", 0f), defaultPrice);
        EventBus.getDefault().post(filterParam);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit transition with the right-side slide-out animation.
        overridePendingTransition(0, R.animator.right_out);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The keyboard is closed before going back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Closes the soft keyboard before the back key is handled.
            CommonUtil.closeSoft(this);
        }
        return super.onKeyUp(keyCode, event);
    }

}
