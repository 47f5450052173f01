/*
 * Builds a search title bar over a content area that a subclass fills, and switches between a
 * keyword-suggestion list and that content as the search box gains or loses focus.
 * onCreateScaffoldView creates the API and both bindings, then runs initTitle, initSearch and the
 * subclass's initContent, and finally applies the visibility state. Typing cancels and re-posts a
 * 300 ms handler message, so a suggestion request goes out only once input pauses. The request's
 * rows replace the shared searchKeys list; clearing the text restores the history and hot entries.
 * Every way of choosing a term ends in the abstract searchKeyword.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.database.KeywordHelper;
import cn.fenreria.databinding.FragmentSearchBinding;
import cn.fenreria.databinding.SearchTitleBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ProductHistorySearch;
import cn.fenreria.entity.ProductHotSearch;
import cn.fenreria.entity.request.HotKeywordSearchParam;
import cn.fenreria.entity.request.MarketKeywordSearchParam;
import cn.fenreria.entity.result.HotKeywordSearchList;
import cn.fenreria.entity.result.MarketKeywordSearchList;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.MarketKeywordSearchViewBinder;
import cn.fenreria.provider.ProductHistoryViewBinder;
import cn.fenreria.provider.ProductHotSearchViewBinder;
import cn.fenreria.provider.TopProductViewBinder;
import cn.fenreria.provider.TopRankViewBinder;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.OnKeywordItemTypeClickListener;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 需要搜索功能Fragment的封装
 */
public abstract class BaseSearchFragment extends SmartFragment {

    /**
     * Both bindings stay null until onCreateScaffoldView inflates them, which is why the click
     * listener checks titleBinding before use.
     */
    protected SearchTitleBinding titleBinding;
    protected FragmentSearchBinding contentBinding;
    /**
     * Hint shown in the search box, and the fallback term when the search key is pressed on an
     * empty box; it is set to null as soon as the user types anything.
     */
    private String hintText;

    /**
     * initTitle applies the hint only if this is called before the view is created; a later call
     * changes only the fallback search term.
     */
    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    /**
     * pageType and appId limit history queries and deletion, and appId also limits the hot keyword
     * and suggestion requests; both are passed as extras to the classify screen, and this class
     * never assigns them.
     */
    protected int pageType;
    protected int appId;
    private HomeApi homeApi;
    /**
     * Holds either the two default holders (history, then hot) or the suggestion rows from the
     * last request; searchAdapter renders whichever is present.
     */
    private final List<Object> searchKeys = new ArrayList<>();
    private final MultiTypeAdapter searchAdapter = new MultiTypeAdapter(searchKeys);

    /**
     * Single holder objects whose inner lists are swapped and then redrawn through searchAdapter,
     * so the default list keeps the same two entries.
     */
    protected final ProductHistorySearch productHistorySearch = new ProductHistorySearch();
    protected final ProductHotSearch productHotSearch = new ProductHotSearch();

    /**
     * Reused for every suggestion request; its marketName is also what the suggestion binder reads
     * back through getKeyWord.
     */
    final MarketKeywordSearchParam marketKeywordSearchParam = new MarketKeywordSearchParam();

    protected final List<Object> items = new ArrayList<>();
    protected final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);

    protected SelectDropdownMenuDialog dropdownMenuDialog;
    private List<SelectDropdownMenuDialog.SelectItem> selectItems;
    /**
     * True while the search box has focus; it decides which view is visible and whether typing
     * schedules a lookup, and a subclass may set it before creation to open with the keyboard up.
     */
    protected boolean showSearchKey = false;

    /**
     * Set to the first menu entry when the menu is built; the selection callback does not update
     * it.
     */
    protected SelectDropdownMenuDialog.SelectItem currentItem;

    /**
     * Message id for the delayed suggestion lookup; removing pending messages with this id is what
     * cancels a lookup.
     */
    private final static int MSG_SEARCH_KEY_CHANGE = 65537;

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, parent, savedInstanceState);

        // homeApi must exist before initSearch, which requests the hot keywords, and the bindings
        // must exist before initTitle touches their views.
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        titleBinding = SearchTitleBinding.inflate(inflater, parent, false);
        setTitleBar(titleBinding);

        contentBinding = FragmentSearchBinding.inflate(inflater, parent, false);
        setContentLayout(contentBinding);
        initTitle();
        initSearch();
        initContent();

        if (showSearchKey) {
            getFocus(titleBinding.mallSearchView);
            CommonUtil.openEditText(titleBinding.mallSearchView);
        }

        // Applies the starting showSearchKey value, so the content is shown unless the box was
        // focused above.
        updateShowView();
    }

    private void initTitle() {
        if (!TextUtils.isEmpty(hintText)) {
            titleBinding.mallSearchView.setHint(hintText);
        }
        titleBinding.mallSearchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus alone drives the mode: gaining focus shows suggestions, losing it shows
                // content and hides the keyboard.
                showSearchKey = hasFocus;
                updateShowView();
            }
        });
        titleBinding.mallSearchView.addTextChangedListener(new CommonTextWatcher(s -> {
            // Dropping the pending lookup on every change means only the text left after 300 ms
            // without typing is sent; typing "ak" then "ak4" within that window gives one request,
            // for "ak4".
            if (mHandler.hasMessages(MSG_SEARCH_KEY_CHANGE)) {
                mHandler.removeMessages(MSG_SEARCH_KEY_CHANGE);
            }
            // Empty text returns to the history and hot list straight away; any text drops
            // hintText, so the search key no longer falls back to it.
            if (s == null || TextUtils.isEmpty(s.toString())) {
                showDefaultSearchKey();
                titleBinding.clearTextView.setVisibility(View.GONE);
            } else {
                titleBinding.clearTextView.setVisibility(View.VISIBLE);
                hintText = null;
                titleBinding.mallSearchView.setHint("请输入饰品关键词");
            }
            // Lookups are scheduled only while focused, so changes made while content is shown do
            // not fetch suggestions.
            if (showSearchKey) {
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SEARCH_KEY_CHANGE), 300);
            }
        }));
        titleBinding.mallSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Typed text wins over the hint; if both are empty, no search runs, but focus
                    // is still cleared.
                    String searchText = titleBinding.mallSearchView.getText().toString().trim();

                    if (!TextUtils.isEmpty(searchText)) {
                        searchKeyword(searchText);
                    } else if (!TextUtils.isEmpty(hintText)) {
                        searchKeyword(hintText);
                    }
                    // Clearing focus fires the focus listener, which switches back to the content
                    // view and hides the keyboard.
                    titleBinding.mallSearchView.clearFocus();
                    return true;
                }
                return false;
            }
        });
        titleBinding.clearTextView.setOnClickListener(onClickListener);
        titleBinding.mallScreenIv.setOnClickListener(onClickListener);

        {
            // 售价排序弹窗
            if (selectItems == null) {
                // Built once from getMenuListType; with an empty result the price label keeps its
                // layout text and clicks on it do nothing.
                selectItems = SelectDropdownMenuDialog.createMenuList(getMenuListType());
            }
            if (CommonUtil.unEmpty(selectItems)) {
                titleBinding.mallPriceTv.setText(selectItems.get(0).getTitle());
                currentItem = selectItems.get(0);
            }
            titleBinding.mallPriceTv.setOnClickListener(onClickListener);
            titleBinding.scanView.setOnClickListener(onClickListener);
        }
    }

    private void initSearch() {
        // Deleting history removes every stored keyword for this pageType and appId, then reloads
        // so the list shows the now-empty history.
        searchAdapter.register(ProductHistorySearch.class, new ProductHistoryViewBinder(onKeywordItemClickListener) {
            @Override
            public void onHistoryDel() {
                super.onHistoryDel();
                KeywordHelper.getInstance().delAll(pageType, appId);
                loadHistory();
            }
        });
        searchAdapter.register(MarketKeywordSearchList.Rows.class, new MarketKeywordSearchViewBinder() {
            @Override
            public void onItemClick(String title, MarketKeywordSearchList.Rows item) {
                super.onItemClick(title, item);
                // Tapping a suggestion runs the search with that row's title.
                searchKeyword(title);
            }

            @Override
            public String getKeyWord() {
                return marketKeywordSearchParam.marketName;
            }
        });
        // Fills the history and hot holders before the adapter is attached; both paths call
        // notifyDataSetChanged so the list redraws whenever the data lands.
        loadHistory();
        getHotKeywordSearchList();
        searchAdapter.register(ProductHotSearch.class, new ProductHotSearchViewBinder(onKeywordItemClickListener));
        searchAdapter.register(String.class, new TopRankViewBinder());
        searchAdapter.register(HotKeywordSearchList.TopProduct.class, new TopProductViewBinder());
        contentBinding.searchRecyclerView.setAdapter(searchAdapter);
        contentBinding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        showDefaultSearchKey();
    }

    /**
     * Resets the list to history then hot, and restores the plain background and zero side margins
     * that suggestion mode replaces; the cast requires the list's parent to be a FrameLayout.
     */
    private void showDefaultSearchKey() {
        searchKeys.clear();
        searchKeys.add(productHistorySearch);
        searchKeys.add(productHotSearch);
        contentBinding.searchRecyclerView.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.bgColor1));

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentBinding.searchRecyclerView.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        contentBinding.searchRecyclerView.setLayoutParams(layoutParams);

        searchAdapter.notifyDataSetChanged();
    }

    private void updateShowView() {
        // The suggestion list and the content plus its title controls are always shown in opposite
        // states.
        contentBinding.searchRecyclerView.setVisibility(showSearchKey ? View.VISIBLE : View.GONE);
        contentBinding.smartRefreshLayout.setVisibility(showSearchKey ? View.GONE : View.VISIBLE);
        titleBinding.mallPriceTv.setVisibility(showSearchKey ? View.GONE : View.VISIBLE);
        titleBinding.mallScreenIv.setVisibility(showSearchKey ? View.GONE : View.VISIBLE);
        titleBinding.scanView.setVisibility(showSearchKey ? View.GONE : View.VISIBLE);
        if (!showSearchKey) {
            CommonUtil.hideKeyboard(getActivity(), titleBinding.mallSearchView);
        }
    }


    private void getFocus(View view) {
        if (view != null) {
            // Focusability is set before requesting focus so that the request can succeed.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    protected void onMallPriceTvClick(View view) {
        // selectItems is set in initTitle; an empty list means there is no menu to show.
        if (selectItems.size() == 0) {
            return;
        }

        // A new dialog is created on each click, with actionListener handling selection and the
        // arrow styling.
        dropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), actionListener, selectItems);
        if (!dropdownMenuDialog.isShowing()) {
            dropdownMenuDialog.show(titleBinding.getRoot());
        }
    }

    protected void onScanViewClick(View view) {
        // The capture screen opens only when camera permission is granted; a denial shows a toast
        // instead.
        Consumer consumer = new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    Intent intent = new Intent(getContext(), HomeCaptureExtActivity.class);
                    startActivity(intent);
                    YG.btnClickTrack(getContext(), getPageTitle(), "扫一扫");
                } else {
                    ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                }
            }
        };
        PermissionHelper helper = new PermissionHelper(getActivity());
        helper.requestCameraPermission(consumer);
    }

    abstract void initContent();

    protected void loadHistory() {
        // Loads at most 10 stored keywords for this pageType and appId into the history holder.
        productHistorySearch.itemList = KeywordHelper.getInstance().query(pageType, appId, 10);
        searchAdapter.notifyDataSetChanged();
    }

    private void getHotKeywordSearchList() {
        AppObserver2<BaseResult<HotKeywordSearchList>> appObserver = new AppObserver2<BaseResult<HotKeywordSearchList>>(this) {
            @Override
            public void onResponse(BaseResult<HotKeywordSearchList> response) {
                // A failed response leaves the previous hot rows in place.
                if (response.isSuccess()) {
                    productHotSearch.rows = response.getData().rows;
                    searchAdapter.notifyDataSetChanged();
                }
            }
        };

        HotKeywordSearchParam param = new HotKeywordSearchParam(appId);
        homeApi.getHotKeywordSearchList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    private void getKeywordSearchList(String marketName) {
        // Empty text sends no request; the default list was already restored by the text watcher.
        if (TextUtils.isEmpty(marketName)) {
            return;
        }

        // One observer is created on first use and reused for all later requests.
        if (appObserver == null) {
            appObserver = new AppObserver2<BaseResult<MarketKeywordSearchList>>(this) {
                @Override
                public void onResponse(BaseResult<MarketKeywordSearchList> response) {
                    if (response.isSuccess()) {
                        // A successful response replaces the whole list; empty rows leave the list
                        // empty with the plain background and keep whatever margins it already
                        // has.
                        searchKeys.clear();
                        if (CommonUtil.unEmpty(response.getData().rows)) {
                            searchKeys.addAll(response.getData().rows);

                            contentBinding.searchRecyclerView.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.rc10BgColor0));
                            FrameLayout.LayoutParams layouParams = (FrameLayout.LayoutParams) contentBinding.searchRecyclerView.getLayoutParams();
                            // Rows are drawn as a card with dp_10 side margins, which
                            // showDefaultSearchKey later resets to zero.
                            layouParams.leftMargin = layouParams.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
                            contentBinding.searchRecyclerView.setLayoutParams(layouParams);
                        } else {
                            contentBinding.searchRecyclerView.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.bgColor1));
                        }
                        searchAdapter.notifyDataSetChanged();
                    }
                }
            };
        }

        // The shared param is updated before each request, which also changes what the suggestion
        // binder returns from getKeyWord.
        marketKeywordSearchParam.marketName = marketName;
        marketKeywordSearchParam.appId = appId;

        homeApi.getMarketKeywordSearchList(marketKeywordSearchParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);

    }

    private AppObserver2<BaseResult<MarketKeywordSearchList>> appObserver;

    /**
     * Called for every search: typed or hint text, a suggestion, a history item and a hot item.
     */
    abstract void searchKeyword(String keyword);

    /**
     * Hook run after a price menu entry is chosen and the label is updated; it does nothing here.
     */
    protected void onMenuSelectItem(SelectDropdownMenuDialog.SelectItem item) {
    }

    @Override
    public void onDestroy() {
        // Dropping the pending lookup stops it from firing a request after the fragment is
        // destroyed.
        mHandler.removeMessages(MSG_SEARCH_KEY_CHANGE);
        super.onDestroy();
    }

    //////////////////////////////////////// Handler //////////////////////////////////////////

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SEARCH_KEY_CHANGE:
                    // Reads the box text at the moment the message fires, not when it was
                    // scheduled.
                    getKeywordSearchList(titleBinding.mallSearchView.getText().toString().trim());
                    break;
            }
        }
    };

    //////////////////////////////////////// Listener //////////////////////////////////////////

    private final OnKeywordItemTypeClickListener onKeywordItemClickListener = new OnKeywordItemTypeClickListener() {
        @Override
        public void onClick(String title, int itemType) {
            // History and hot taps run a search with the tapped title; the item type is not used.
            searchKeyword(title);
        }
    };

    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            // Views are matched by identity against the title binding, so a click before inflation
            // is ignored.
            if (view == null || titleBinding == null) {
                return;
            }

            if (view == titleBinding.clearTextView) {
                // Setting empty text runs the text watcher, which restores the default list and
                // hides the clear button; focus and keyboard are then reopened.
                titleBinding.mallSearchView.setText("");
                getFocus(titleBinding.mallSearchView);
                CommonUtil.openEditText(titleBinding.mallSearchView);
            } else if (view == titleBinding.mallScreenIv) {
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", pageType);
                intent.putExtra("APP_ID_TAG", appId);
                intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
            } else if (view == titleBinding.mallPriceTv) {
                onMallPriceTvClick(view);
            } else if (view == titleBinding.scanView) {
                onScanViewClick(view);
            }
        }
    };

    /**
     * Menu type passed to createMenuList; subclasses override it to choose their own price menu.
     */
    protected int getMenuListType() {
        return -1;
    }

    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> actionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // Marks exactly the entries equal to the chosen one as selected and clears the flag on
            // all others.
            for (int i = 0; i < selectItems.size(); i++) {
                SelectDropdownMenuDialog.SelectItem select = selectItems.get(i);
                if (select.equals(item)) {
                    select.setSelected(true);
                } else {
                    select.setSelected(false);
                }
            }
            titleBinding.mallPriceTv.setText(item.getTitle());
            onMenuSelectItem(item);
        }

        @Override
        public void onHide() {
            super.onHide();
            Drawable priceDrawable = getActivity().getResources().getDrawable(AppThemeUtils.getAttrId(getContext(),R.attr.dropdownMenuArrow));
            priceDrawable.setBounds(0, 0, priceDrawable.getMinimumWidth(), priceDrawable.getMinimumHeight());
            titleBinding.mallPriceTv.setCompoundDrawables(null, null, priceDrawable, null);
            titleBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(),R.attr.textColor0));
        }

        @Override
        public void onShow() {
            super.onShow();
            Drawable priceDrawable = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            priceDrawable.setBounds(0, 0, priceDrawable.getMinimumWidth(), priceDrawable.getMinimumHeight());
            titleBinding.mallPriceTv.setCompoundDrawables(null, null, priceDrawable, null);
            titleBinding.mallPriceTv.setTextColor(ContextCompat.getColor(getContext(),R.color.c10A1FF));
        }
    };


}
