/*
 * Fragment for searching products. It switches between a history child fragment and a result-list
 * child fragment in one container, and it shows a keyword suggestion list in resultLayout while
 * the user types. onCreateView inflates the layout, binds views, adds both children and shows
 * history. onActivityCreated then runs initView, which wires listeners to the bound views, reads
 * the app id from a SearchActivity host, registers with EventBus and builds the price sort popup.
 * Text input fetches suggestions. A picked suggestion, a history entry or the keyboard search key
 * all go through search(), which hands the keyword to both children and shows the list. Price
 * choices and matching FilterParam events are passed on to the list child.
 */
package cn.fenreria.ui.market;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.callback.ApiCallback;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.MarketKeywordSearchParam;
import cn.fenreria.entity.result.MarketKeywordSearchList;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.provider.KeywordSearchViewBinder;
import cn.fenreria.ui.common.KeywordClickListener;
import cn.fenreria.ui.common.PriceMenuAdapter;
import cn.fenreria.ui.common.PopupSelector;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.util.ViewUtil;
import cn.fenreria.util.ToastUtil;

import com.rallerel.island.network.HttpFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索处理
 */
public class SearchProductFragment1 extends HttpFragment {

    /**
     * These fields are not private because SearchProductFragment1_ViewBinding in the same package
     * assigns them directly.
     */
    @BindView(2131231818)
    LinearLayout screenLinear;
    @BindView(2131231816)
    TextView mallPriceTv;
    @BindView(2131231817)
    ImageView mallScreenIv;
    @BindView(2131232192)
    FrameLayout resultLayout;
    @BindView(2131231090)
    ImageView clearTextView;
    @BindView(2131231661)
    RecyclerView keywordSearchListView;
    @BindView(2131231812)
    EditText mallSearchView;
    @BindView(2131232252)
    ImageView scanView;

    /**
     * Holds history first and then list. showFragment hides every entry before showing one, so a
     * child left out of this list would stay visible.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Both children are created together with this fragment, so the same two instances receive
     * keywords, sort values and filters for the whole life of this fragment.
     */
    private SearchProductHistoryFragment historyFragment = new SearchProductHistoryFragment();
    private SearchProductListFragment listFragment = new SearchProductListFragment();
    /**
     * Stays null until initView fills it. selectPriceOption checks for null before walking the
     * list.
     */
    private ArrayList<PriceMenuAdapter.PriceMenuItem> priceOptions;
    private PriceMenuAdapter.PriceMenuItem selectedPriceOption;
    /**
     * Also stays null until initView. The price label click checks for null before showing the
     * popup.
     */
    private PriceMenuAdapter pricePopup;
    /**
     * This is the suggestion adapter's backing list. It is cleared and refilled in place so that
     * notifyDataSetChanged redraws the new rows.
     */
    private ArrayList<MarketKeywordSearchList.Rows> keywordList = new ArrayList<>();
    private MultiTypeAdapter keywordAdapter;
    /**
     * Used to drop FilterParam events meant for other pages, and passed to the history child and
     * the classify screen.
     */
    private int pageType = PageType.MALL_SEARCH_PRODUCT;
    /**
     * Defaults to the CSGO code and is replaced in initView only when the host activity is a
     * SearchActivity.
     */
    private int appId = GameAppEnum.CSGO.getCode();
    private Unbinder unbinder;
    private HomeApi homeApi;
    /**
     * Holds the latest suggestion request. Disposing it in search() or on the next keystroke
     * cancels a pending response, which would otherwise reopen resultLayout or overwrite newer
     * rows.
     */
    private Disposable searchDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131427669, container, false);
        // The unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        fragments.add(historyFragment);
        // Tapping a history keyword runs the same search path as typing and pressing search.
        historyFragment.setOnKeywordItemClickListener(new KeywordClickListener() {
            @Override
            public void onKeywordClick(String keyword) {
                search(keyword);
            }
        });
        fragments.add(listFragment);
        //添加子Fragment
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Children that are already added are skipped, so this transaction never adds the same
            // fragment twice.
            if (fragment != null && !fragment.isAdded()) {
                transaction.add(2131231164, fragment);
            }
        }
        // commitAllowingStateLoss does not throw when the host has already saved its state. In
        // that case the change may be missing after a restore.
        transaction.commitAllowingStateLoss();
        // showFragment opens a second transaction on the same child manager, which runs after the
        // add above, so history starts visible and list starts hidden.
        showFragment(historyFragment);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here, after binding in onCreateView and once the host activity is known,
        // because it reads the activity and attaches listeners to bound views.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Whenever the search box regains focus, the history child comes back, even if results
            // were showing.
            if (hasFocus) {
                showFragment(historyFragment);
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is trimmed so whitespace-only input counts as empty.
            String text = s.toString().trim();
            // The focus check matters because search() clears focus before it calls setText. The
            // text that search() writes therefore reaches this watcher without focus and starts no
            // suggestion request.
            if (mallSearchView.hasFocus() &&!TextUtils.isEmpty(text)) {
                loadKeywordSuggestions(getContext(), text);
            }
            // Emptied text hides the clear icon and the suggestion overlay and returns to history.
            // INVISIBLE keeps the icon's space in the layout.
            if (TextUtils.isEmpty(text)) {
                //清空按钮隐藏
                clearTextView.setVisibility(View.INVISIBLE);
                resultLayout.setVisibility(View.GONE);
                showFragment(historyFragment);
            } else {
                clearTextView.setVisibility(View.VISIBLE);
            }
        }
    };

    public void search(final String marketHashName) {
        // An empty keyword only switches to history and leaves the text and the children
        // unchanged.
        if (TextUtils.isEmpty(marketHashName)) {
            showFragment(historyFragment);
        } else {
            // The pending suggestion request is cancelled so its late response cannot set
            // resultLayout visible again after the search.
            if (searchDisposable != null) {
                searchDisposable.dispose();
            }
            resultLayout.setVisibility(View.GONE);
            ViewUtil.hideKeyboard(getActivity());
            // Focus has to be cleared before setText, or the text watcher would treat the new text
            // as typing and fetch suggestions.
            clearViewFocus(mallSearchView);
            mallSearchView.setText(marketHashName);
            // The caret is placed after the last character. For "ak47" the selection index is 4.
            mallSearchView.setSelection(marketHashName.length());

            // Both children get the keyword before the list is shown, so the list child has it
            // when it becomes visible.
            historyFragment.setKeyword(marketHashName);
            listFragment.setKeyword(marketHashName);
            showFragment(listFragment);
        }
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The IME search action is consumed with true even when the trimmed text is empty, so
            // nothing else handles it. Other actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索按键action
                //字符过滤
                String keywords = mallSearchView.getText().toString().trim();
                if (!TextUtils.isEmpty(keywords)) {
                    search(keywords);
                }
                return true;
            }
            return false;
        }
    };

    private PopupSelector.SelectCallback<PriceMenuAdapter.PriceMenuItem> priceListener = new PopupSelector.SelectCallback<PriceMenuAdapter.PriceMenuItem>() {
        @Override
        public void onShow() {
            super.onShow();
            // setBounds is required because setCompoundDrawables draws with the drawable's current
            // bounds. The arrow drawable is swapped when the popup shows and again when it is
            // dismissed.
            Drawable drawable = getActivity().getResources().getDrawable(2131166166);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onDismiss() {
            super.onDismiss();
            Drawable drawable = getActivity().getResources().getDrawable(2131166142);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onSelect(PriceMenuAdapter.PriceMenuItem item) {
            selectPriceOption(item);
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cases match the ids bound to clearTextView, scanView and mallPriceTv.
            // mallScreenIv has no case, and its clicks reach the RxView subscription in initView,
            // which replaces this listener on it.
            switch (v.getId()) {
                case 2131231090:
                    // Setting empty text runs the text watcher's empty branch, which hides the
                    // overlay and shows history. Focus and the keyboard then come back for new
                    // input.
                    mallSearchView.setText("");
                    requestViewFocus(mallSearchView);
                    ViewUtil.showKeyboard(getActivity());
                    break;
                case 2131232252:
                    // requireNonNull throws if the fragment is no longer attached when the scan
                    // icon is tapped.
                    RxPermissions rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));
                    // requestEach emits one result for the camera permission. The result is
                    // observed on the main thread, which then starts the capture screen or shows a
                    // toast.
                    rxPermissions
                            .requestEach(Manifest.permission.CAMERA)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    Intent intent = new Intent(getActivity(), HomeCaptureActivity.class);
                                    startActivity(intent);

                                } else {
                                    ToastUtil.show(getActivity(), "需要摄像头权限才能扫一扫");
                                }
                            });
                    break;
                case 2131231816:
                    if (pricePopup != null) {
                        pricePopup.show(screenLinear);
                    }
                    break;
                default:
                    break;
            }
        }

    };

    private void clearViewFocus(View view) {
        if (view != null) {
            view.clearFocus();
        }
    }

    private void requestViewFocus(View view) {
        if (view != null) {
            // The view is made focusable first so requestFocus is not refused in touch mode.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    private void loadKeywordSuggestions(Context context, String marketName) {
        // Only the newest keystroke's response updates the list. If the user types "a" then "ab"
        // quickly, the "a" request is cancelled when "ab" is sent.
        if(searchDisposable != null){
            searchDisposable.dispose();
        }
        ApiCallback<BaseResult<MarketKeywordSearchList>> callback = new ApiCallback<BaseResult<MarketKeywordSearchList>>(context) {
            @Override
            public void onResponse(BaseResult<MarketKeywordSearchList> response) {
                if (response.isSuccess()) {
                    // The text is checked again when the response arrives, because the user may
                    // have cleared the box while the request was in flight.
                    if (!TextUtils.isEmpty(mallSearchView.getText().toString().trim())) {
                        resultLayout.setVisibility(View.VISIBLE);
                    } else {
                        resultLayout.setVisibility(View.GONE);
                    }
                    // The list is cleared even when the response has no rows, so suggestions for
                    // the earlier text disappear.
                    keywordList.clear();
                    if (ViewUtil.isNotEmpty(response.getData().rows)) {
                        keywordList.addAll(response.getData().rows);
                    }
                    keywordAdapter.notifyDataSetChanged();
                }
            }
        };
        MarketKeywordSearchParam param = new MarketKeywordSearchParam();
        param.marketName = marketName;
        param.appId = appId;
        homeApi.getMarketKeywordSearchList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        // The callback's disposable is stored in searchDisposable so the next keystroke or search
        // can cancel this request.
        addDisposable(searchDisposable = callback.getDisposable());
    }

    public void initView() {
        FragmentActivity activity = getActivity();
        // The app id is taken only from a SearchActivity host. It has to be read before the
        // children are initialised and before any suggestion request is built.
        if (activity instanceof SearchActivity) {
            appId = ((SearchActivity) activity).getAppId();
        }
        // The call is guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        keywordAdapter = new MultiTypeAdapter(keywordList);
        // A tapped suggestion runs search(), which also hides the overlay and fills the box with
        // that name.
        keywordAdapter.register(MarketKeywordSearchList.Rows.class, new KeywordSearchViewBinder() {
            @Override
            public void onItemClick(String name) {
                super.onItemClick(name);
                search(name);
            }
        });
        keywordSearchListView.setLayoutManager(new LinearLayoutManager(getContext()));
        keywordSearchListView.setAdapter(keywordAdapter);
        // homeApi is created before the text watcher is attached below, so no suggestion request
        // can run without it.
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);

        mallSearchView.setOnFocusChangeListener(focusListener);
        mallSearchView.addTextChangedListener(textWatcher);
        mallSearchView.setOnEditorActionListener(editorActionListener);

        // Focus is requested after the focus listener is set, so gaining focus here also shows
        // history.
        requestViewFocus(mallSearchView);

        priceOptions = PriceMenuAdapter.createItems(12);
        // The first option is the starting sort. Its title becomes the label and its value goes to
        // the list child below.
        selectedPriceOption = priceOptions.get(0);
        mallPriceTv.setText(selectedPriceOption.getTitle());

        // The list child gets the app id and the starting sort before any keyword arrives.
        listFragment.init(this.appId, selectedPriceOption.getValue(), null);
        historyFragment.init(pageType, this.appId);

        pricePopup = new PriceMenuAdapter(this.getContext(), priceListener, priceOptions);

        clearTextView.setOnClickListener(clickListener);
        scanView.setOnClickListener(clickListener);
        mallScreenIv.setOnClickListener(clickListener);
        mallPriceTv.setOnClickListener(clickListener);


        // throttleFirst lets the first click through and drops any further clicks within the next
        // second, so a double tap opens the classify screen once.
        com.jakewharton.rxbinding2.view.RxView.clicks(mallScreenIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Intent intent = new Intent();
            intent.putExtra("PAGE_TYPE_TAG", pageType);
            intent.putExtra("APP_ID_TAG", appId);
            intent.setClass(getActivity(), ProductClassifySelectActivity.class);
            startActivity(intent);
            // The enter animation is set and the exit animation is 0, which means none.
            getActivity().overridePendingTransition(2130837519, 0);
        });
    }

    private void selectPriceOption(PriceMenuAdapter.PriceMenuItem item) {
        if (priceOptions != null) {
            for (PriceMenuAdapter.PriceMenuItem priceMenuItem : priceOptions) {
                // Items are compared by reference, so exactly one option is marked only when item
                // is an element of priceOptions itself.
                if (priceMenuItem != item) {
                    priceMenuItem.setSelected(false);
                } else {
                    priceMenuItem.setSelected(true);
                }
            }
        }
        // The popup is refreshed so its marks show the new choice. Then the label and the list's
        // sort follow the chosen item.
        pricePopup.refresh();
        mallPriceTv.setText(item.getTitle());
        listFragment.setSort(item.getValue());
    }

    /**
     * Every child is hidden and the chosen one shown in a single transaction, so there is no
     * moment when both are visible.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            transaction.hide(f);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();

        // The price sort and filter controls are visible only while results are showing.
        if (fragment == listFragment) {
            mallPriceTv.setVisibility(View.VISIBLE);
            mallScreenIv.setVisibility(View.VISIBLE);
        } else {
            mallPriceTv.setVisibility(View.GONE);
            mallScreenIv.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onFilterParam(FilterParam event) {
        // FilterParam events carry a page type, and events for other pages are ignored here.
        if (event.pageType != pageType) {
            return;
        }
        // The filter icon switches between two drawables depending on whether any filter is
        // selected. The event is then passed to the list child.
        if (event.isHasSelect) {
            mallScreenIv.setImageResource(2131165892);
        } else {
            mallScreenIv.setImageResource(2131165893);
        }
        listFragment.onFilterParam(event);
    }

}
