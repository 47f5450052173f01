/*
 * Hosts a CDK search screen that switches between a keyword-history fragment and a results
 * fragment inside one container. Both fragments are added once in onCreate. After that,
 * showFragment only hides or shows them, and it also reveals the price-sort label and filter icon
 * while results are visible. A keyword reaches the results fragment from the keyboard search
 * action or from a history tap through performSearch, and an emptied field returns to history.
 * Sort choices come from a popup price menu, and filter tags arrive as FilterParam events on
 * EventBus, so the registration in onCreate is paired with the unregistration in onDestroy.
 */
package cn.fenreria.ui.cdk;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.OnKeywordItemClickListener;
import cn.fenreria.ui.common.PopupSelector;
import cn.fenreria.ui.common.PriceMenuAdapter;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.market.HomeCaptureActivity;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.UserManager;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CdkSearchActivity2 extends AppCompatActivity {

    @BindView(R.id.screen_linear)
    LinearLayout screenLinear;
    @BindView(R.id.mall_search_edt)
    EditText mallSearchEdt;
    @BindView(R.id.mall_price_tv)
    TextView mallPriceTv;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.clear_search_view)
    ImageView clearSearchView;

    private Unbinder unbinder;

    private CdkSearchListItemFragment searchListFragment = new CdkSearchListItemFragment();//搜索结果列表
    private CdkHistorySearchFragment historyFragment = new CdkHistorySearchFragment();//历史列表
    /**
     * showFragment hides every entry of this list before showing one, so a fragment left out of it
     * would stay visible beside the selected one.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Serves two purposes: it filters incoming FilterParam events, and it is sent as the
     * PAGE_TYPE_TAG extra to the classify-select screen.
     */
    private int pageType = PageType.CDK;
    /**
     * Starts as the ALL code and is passed unchanged as the APP_ID_TAG extra.
     */
    private int appId = GameAppEnum.ALL.getCode();
    /**
     * The popup adapter and onSelect share this same list, so selection flags set in onSelect show
     * up once the adapter is notified.
     */
    private ArrayList<PriceMenuAdapter.PriceMenuItem> priceMenuItems;
    private PriceMenuAdapter priceMenuAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏设置
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.refresh_color2);
        // The settings above take effect only when init is called, so init stays last.
        immersionBar.init();

        // EventBus rejects a second registration of the same instance, so this call is matched by
        // exactly one unregister in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_cdk_search2);
        unbinder = ButterKnife.bind(this);
        // The first entry is the default: its title fills the label and its value becomes the
        // initial sort before any menu choice.
        priceMenuItems = PriceMenuAdapter.createItems(3);
        PriceMenuAdapter.PriceMenuItem item = priceMenuItems.get(0);
        mallPriceTv.setText(item.getTitle());
        searchListFragment.setType(1);
        searchListFragment.setSort(item.getValue());
        priceMenuAdapter = new PriceMenuAdapter(this, priceMenuCallback, priceMenuItems);

        mallSearchEdt.addTextChangedListener(textWatcher);
        mallSearchEdt.setOnEditorActionListener(editorActionListener);

        // History is added first and is the fragment shown at startup.
        fragments.add(historyFragment);
        historyFragment.setPageType(PageType.CDK);
        // History taps go through performSearch, so the edit field and the results stay in step
        // with the tapped keyword.
        historyFragment.setOnKeywordItemClickListener(new OnKeywordItemClickListener() {
            @Override
            public void onClick(String keyword) {
                performSearch(keyword);
            }
        });

        fragments.add(searchListFragment);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Fragments restored into the container from a saved state are replaced by the new ones.
        for (Fragment old : getSupportFragmentManager().getFragments()) {
            if (old != null && old.getId() == R.id.search_content_framelayout) {
                fragmentTransaction.remove(old);
            }
        }
        // The isAdded check skips an instance that is already attached, so no fragment is added to
        // the container twice.
        for (Fragment fragment : fragments) {
            if (fragment != null && !fragment.isAdded()) {
                fragmentTransaction.add(R.id.search_content_framelayout, fragment);
            }
        }
        // Commits even after state has been saved instead of throwing, accepting that this
        // transaction may be lost.
        fragmentTransaction.commitAllowingStateLoss();
        // This show/hide transaction is queued after the add above, so it acts on fragments that
        // are already in the container.
        showFragment(historyFragment);
    }

    /**
     * Only events whose pageType matches this screen are applied. isHasSelect picks the accent or
     * plain filter icon, and the tags go to the results fragment either way.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterEvent) {
        if (filterEvent.pageType == pageType) {
            if (filterEvent.isHasSelect) {
                mallScreenIv.setImageResource(R.drawable.ic_mall_accent_screen);
            } else {
                mallScreenIv.setImageResource(R.drawable.ic_mall_screen);
            }
            searchListFragment.setTags(filterEvent.tags);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A second unbind throws, because the binding nulls its target on the first call, so
        // onDestroy is its only caller.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only afterTextChanged acts, on the trimmed text. For example, "  " counts as empty, so it
     * hides the clear button and returns to history. Non-empty text only shows the clear button;
     * the search itself waits for the keyboard action.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString().trim();
            if (TextUtils.isEmpty(text)) {
                clearSearchView.setVisibility(View.INVISIBLE);
                showFragment(historyFragment);
            } else {
                clearSearchView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Handles only IME_ACTION_SEARCH and consumes it by returning true. Other actions return false
     * so the default handling still runs.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override // 所有search行为都会触发这里的回调
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String trim = mallSearchEdt.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    clearSearchView.setVisibility(View.INVISIBLE);
                    showFragment(historyFragment);
                    return true;
                } else {
                    clearSearchView.setVisibility(View.VISIBLE);
                }
                searchListFragment.setKeyword(trim);
                // Both fragments get the trimmed keyword here; the performSearch path passes it to
                // the results fragment only.
                historyFragment.setKeyword(trim);
                showFragment(searchListFragment);
                return true;
            }
            return false;
        }
    };

    /**
     * onShow and onDismiss swap the label's trailing arrow between the highlighted and plain
     * drawable to mirror the popup state.
     */
    private PopupSelector.SelectCallback<PriceMenuAdapter.PriceMenuItem> priceMenuCallback = new PopupSelector.SelectCallback<PriceMenuAdapter.PriceMenuItem>() {
        @Override
        public void onShow() {
            super.onShow();
            Drawable drawable = getResources().getDrawable(R.drawable.ic_screen_down_small_bule);
            // setCompoundDrawables draws nothing without bounds, so the intrinsic minimum size is
            // applied first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onDismiss() {
            super.onDismiss();
            Drawable drawable = getResources().getDrawable(R.drawable.ic_screen_down_small);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onSelect(PriceMenuAdapter.PriceMenuItem item) {
            // Matching is by reference, so exactly one entry ends up selected when the chosen item
            // comes from this list.
            if (priceMenuItems != null) {
                for (PriceMenuAdapter.PriceMenuItem priceMenuItem : priceMenuItems) {
                    if (priceMenuItem != item) {
                        priceMenuItem.setSelected(false);
                    } else {
                        priceMenuItem.setSelected(true);
                    }
                }
            }
            priceMenuAdapter.notifyDataSetChanged();
            mallPriceTv.setText(item.getTitle());
            searchListFragment.setSort(item.getValue());
        }
    };

    /**
     * Dispatches by view id. Clearing the field runs textWatcher, which hides the clear button and
     * shows history.
     */
    @OnClick({R.id.back_view, R.id.mall_screen_iv, R.id.mall_search_edt, R.id.clear_search_view, R.id.mall_price_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.clear_search_view:
                this.mallSearchEdt.setText("");
                break;
            case R.id.mall_screen_iv:
                openClassifySelect();
                break;
            case R.id.mall_price_tv:
                // The adapter is created in onCreate; the check guards a click that arrives before
                // that.
                if (this.priceMenuAdapter != null) {
                    priceMenuAdapter.show(this.screenLinear);
                }
                break;
            case R.id.scan_view:
                if (UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    RxPermissions rxPermission = new RxPermissions(this);
                    rxPermission.requestEach(Manifest.permission.CAMERA).observeOn(AndroidSchedulers.mainThread()).subscribe(permission -> {
                        if (permission.granted) {
                            startActivity(new Intent(this, HomeCaptureActivity.class));
                        } else {
                            ToastUtil.show(this, "需要摄像头权限才能扫一扫");
                        }
                    });
                }
                break;
        }
    }

    /**
     * Opens the classify-select screen with this page type and app id as extras. The enter
     * animation is nb and the exit animation 0, meaning none.
     */
    private void openClassifySelect() {
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", this.pageType);
        intent.putExtra("APP_ID_TAG", appId);
        intent.setClass(this, CdkClassifySelectActivity.class);
        startActivity(intent);
        this.overridePendingTransition(R.anim.nb, 0);
    }

    /**
     * Hiding every listed fragment and showing the target in one transaction leaves exactly one
     * visible. The price label and filter icon are GONE unless results are shown.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment1 : fragments) {
            fragmentTransaction.hide(fragment1);
        }
        fragmentTransaction.show(fragment).commitAllowingStateLoss();
        if (fragment == searchListFragment) {
            mallPriceTv.setVisibility(View.VISIBLE);
            mallScreenIv.setVisibility(View.VISIBLE);
        } else {
            mallPriceTv.setVisibility(View.GONE);
            mallScreenIv.setVisibility(View.GONE);
        }
    }

    /**
     * text must be non-null, because length() is called before the empty check. setText fires
     * textWatcher first. setSelection puts the cursor at the end, so "abc" leaves it at 3. Unlike
     * the keyboard path, text is not trimmed here.
     */
    public void performSearch(String text) {
        this.mallSearchEdt.setText(text);
        this.mallSearchEdt.setSelection(text.length());
        if (TextUtils.isEmpty(text)) {
            clearSearchView.setVisibility(View.INVISIBLE);
            showFragment(this.historyFragment);
        } else {
            clearSearchView.setVisibility(View.VISIBLE);
            searchListFragment.setKeyword(text);
            showFragment(searchListFragment);
        }
    }
}
