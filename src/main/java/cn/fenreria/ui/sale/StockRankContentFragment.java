/*
 * Shows a stock-rank screen with two tabs, 1 and 2. Each tab has its own child list fragment (tags
 * "1" and "2") and its own StockRankViewModel1 (keys "1" and "2"), and both tabs share one header
 * summary. Tab switches change currentType, point stockRankViewModel at the matching model and
 * show the matching child. The header is redrawn through onUpdateTopListener, which each child
 * also receives, and it reads only the active model's live data. Header clicks toggle visibility
 * or display mode in that model, or open the edit, sort, filter or Steam screens with values taken
 * from it.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.FragmentStockRankBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppData;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;
import cn.fenreria.vm.sale.StockRankViewModel1;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class StockRankContentFragment extends SmartFragment {

    /**
     * Bound to the main looper, so the delayed visibility change in delayedShow runs on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runnable = () -> setVisible(true);

    /**
     * Only the first delayedShow call waits; it clears this flag, so every later call applies
     * visibility at once.
     */
    public boolean isFirst = true;
    /**
     * One-based tab number. The selector's zero-based index is always currentType - 1, and the
     * sort screen gets that zero-based value as INDEX.
     */
    private int currentType = 1;

    private FragmentStockRankBinding viewBinding;
    /**
     * Points at either stockRankViewModel1 or stockRankViewModel2. Every header read and click
     * action goes through this field, so it must be switched together with the shown child.
     */
    private StockRankViewModel1 stockRankViewModel;
    private StockRankViewModel1 stockRankViewModel1;
    private StockRankViewModel1 stockRankViewModel2;
    private StockRankItemFragment stockRankItemFragment1;
    private StockRankItemFragment stockRankItemFragment2;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A single listener serves every header control and chooses the action by comparing
            // the view's identity with the binding's members.
            if (v == viewBinding.visibleLayout) {
                Boolean visible = stockRankViewModel.isVisibleLiveData.getValue();
                // An unset value counts as hidden, so the first tap makes amounts visible.
                if (visible == null) visible = true;
                else visible = !visible;
                stockRankViewModel.isVisibleLiveData.setValue(visible);
            } else if (v == viewBinding.editView) {
                goPriceEditActivity(null);
            } else if (v == viewBinding.steamLayout) {
                Intent intent = new Intent(getContext(), AccountSteamActivity.class);
                intent.putExtra("SEMAM_ID", stockRankViewModel.mSteamGoodsRequest.getBot_steam_uid());
                startActivity(intent);
            } else if (v == viewBinding.displayModelView
                    || v == viewBinding.displayModelTextView) {
                // Flips between 1 and 0, and any value other than 1 becomes 1. For example,
                // isPage() 0 saves 1, and 1 saves 0.
                if (stockRankViewModel.isPage() == 1) {
                    stockRankViewModel.saveIsPage(0);
                } else {
                    stockRankViewModel.saveIsPage(1);
                }
            } else if (v == viewBinding.sortView
                    || v == viewBinding.sortTextView) {
                Intent intent = new Intent(getContext(), StockRankFieldSortActivity.class);
                intent.putExtra("APP_ID", stockRankViewModel.getAppId());
                // Tab 2 sends INDEX 1; the sort screen adds 1 back to get its data type.
                intent.putExtra("INDEX", currentType - 1);
                startActivity(intent);
            } else if (v == viewBinding.mallScreenIv
                    || v == viewBinding.mallScreenIvTextView) {
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", stockRankViewModel.getPageType());
                intent.putExtra("APP_ID_TAG", stockRankViewModel.getAppId());
                intent.putExtra("CLASSIFY_FIELD", "sort");
                intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
                YG.btnClickTrack(getContext(), getPageTitle(), "筛选");
            } else if (v == viewBinding.rankGuideLayout) {
                // Records that the tip was dismissed, so later header refreshes keep the guide
                // hidden.
                UserInfoManager.getInstance().setStockRankTip(true);
                viewBinding.rankGuideLayout.setVisibility(View.GONE);
            }
            // Any Throwable from click tracking is swallowed, so it cannot interrupt the action
            // already taken above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e){
            }
        }
    };

    /**
     * Does nothing until a model has been assigned. All values come from the active model, so
     * calling it after a tab switch redraws the header for that tab.
     */
    private final OnUpdateTopListener onUpdateTopListener = () -> {
        if (stockRankViewModel == null) return;
        boolean stockRankTip = UserInfoManager.getInstance().getStockRankTip();
        viewBinding.rankGuideLayout.setVisibility(stockRankTip ? View.GONE : View.VISIBLE);
        // This flag picks the eye icon and is passed to every text getter below, so one toggle
        // changes all header amounts together.
        boolean isVisible = stockRankViewModel.isVisibleLiveData.getValue();
        int visiableId = isVisible ? R.attr.visible : R.attr.unvisible;
        viewBinding.visibleView.setImageDrawable(AppThemeUtils.getAttrDrawable(getViewContext(), visiableId));
        if (stockRankViewModel.isMerge()) {
            viewBinding.displayModelView.setImageResource(R.drawable.merge_icon48_blue);
            viewBinding.displayModelTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.c10A1FF));
        } else {
            viewBinding.displayModelView.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.displayMerge48));
            viewBinding.displayModelTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.c868686));
        }

        FilterParam filterParam = stockRankViewModel.filterParamMutableLiveData.getValue();
        // The filter control is highlighted only when a filter exists and reports a selection.
        if (filterParam != null && filterParam.isHasSelect) {
            viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_unselect48_blue);
            viewBinding.mallScreenIvTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.c10A1FF));
        } else {
            viewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect48));
            viewBinding.mallScreenIvTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.c868686));
        }

        BaseResult<RankFieldListInfo> baseResult = stockRankViewModel.resultLiveData.getValue();
        if (baseResult != null) {
            // Result code 1 hides the Steam prompt and ERROR_STEAM_41019 shows it; any other code
            // leaves both views as they were.
            switch (baseResult.getCode()) {
                case 1:
                    viewBinding.spaceView.setVisibility(View.GONE);
                    viewBinding.steamLayout.setVisibility(View.GONE);
                    break;
                case IgxeErrorCode.ERROR_STEAM_41019:
                    viewBinding.spaceView.setVisibility(View.VISIBLE);
                    viewBinding.steamLayout.setVisibility(View.VISIBLE);
                    break;
            }
            RankFieldListInfo info = baseResult.getData();
            if (info != null) {
                CommonUtil.setText(viewBinding.totalView, info.getTopText(isVisible));
                CommonUtil.setText(viewBinding.marketPriceView, info.getMinPriceTotalText(isVisible));
                CommonUtil.setText(viewBinding.goodsQuantityView, info.getQuantityText(isVisible));
                // INVISIBLE rather than GONE keeps the header layout stable when no item lacks a
                // price.
                viewBinding.editView.setVisibility(info.priceNullCount == 0 ? View.INVISIBLE : View.VISIBLE);
                // A single FieldVO supplies both the profit text and its colour, so the two stay
                // consistent.
                RankFieldListInfo.FieldVO fieldVO = info.getProfitTotalVo(requireActivity(), isVisible);
                CommonUtil.setText(viewBinding.profitPriceView, fieldVO.text);
                viewBinding.profitPriceView.setTextColor(fieldVO.color);
                CommonUtil.setText(viewBinding.totalPriceView, info.getPurchasePriceTotalText(isVisible));
            }
        }
    };

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        viewBinding = FragmentStockRankBinding.inflate(inflater, container, false);
        // Each child is resolved by tag and given its tab number and the shared header listener;
        // tab 1 is shown first to match the default currentType.
        stockRankItemFragment1 = CommonUtil.findFragment(getChildFragmentManager(), "1", StockRankItemFragment.class);
        stockRankItemFragment1.initData(3009, 1, onUpdateTopListener);
        stockRankItemFragment2 = CommonUtil.findFragment(getChildFragmentManager(), "2", StockRankItemFragment.class);
        stockRankItemFragment2.initData(3011, 2, onUpdateTopListener);
        showFragment(stockRankItemFragment1);
        // The selector reports a zero-based index, and selecting the current tab again does
        // nothing. For example, index 1 gives toType 2, which activates stockRankViewModel2 and
        // stockRankItemFragment2. Only the newly active model gets setVisible(true); the other
        // keeps its state.
        viewBinding.rankTypeLayout.setOnStockTypeSelectListener(index -> {
            int toType = index + 1;
            if (currentType == toType) return;
            currentType = toType;
            viewBinding.rankTypeLayout.setIndex(index);
            if (currentType == 1) {
                stockRankViewModel = stockRankViewModel1;
                stockRankViewModel.setVisible(true);
                onUpdateTopListener.onUpdateTop();
                showFragment(stockRankItemFragment1);
            } else if (currentType == 2) {
                stockRankViewModel = stockRankViewModel2;
                stockRankViewModel.setVisible(true);
                onUpdateTopListener.onUpdateTop();
                showFragment(stockRankItemFragment2);
            }
        });
        viewBinding.visibleLayout.setOnClickListener(onClickListener);
        viewBinding.editView.setOnClickListener(onClickListener);
        viewBinding.steamLayout.setOnClickListener(onClickListener);
        viewBinding.displayModelView.setOnClickListener(onClickListener);
        viewBinding.displayModelTextView.setOnClickListener(onClickListener);
        viewBinding.sortView.setOnClickListener(onClickListener);
        viewBinding.sortTextView.setOnClickListener(onClickListener);
        viewBinding.mallScreenIv.setOnClickListener(onClickListener);
        viewBinding.mallScreenIvTextView.setOnClickListener(onClickListener);
        viewBinding.rankGuideLayout.setOnClickListener(onClickListener);
        // Brings the selector in line with currentType, which is 1 unless changed before this
        // runs.
        viewBinding.rankTypeLayout.setIndex(currentType - 1);
        setContentLayout(viewBinding);
    }

    /**
     * Collapses the app bar with animation, and does nothing before the view binding exists.
     */
    public void scrollToTop() {
        if (viewBinding != null) {
            viewBinding.appbar.setExpanded(false, true);
        }
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // Two instances of the same model class, kept apart by keys "1" and "2", each with its own
        // isPage key. Both start not visible until delayedShow or a tab switch, and tab 1's model
        // is active by default.
        stockRankViewModel1 = getBaseViewModel(StockRankViewModel1.class, "1");
        stockRankViewModel2 = getBaseViewModel(StockRankViewModel1.class, "2");
        stockRankViewModel1.setIsPageKey("STOCK_RANK_KEY1");
        stockRankViewModel2.setIsPageKey("STOCK_RANK_KEY2");
        stockRankViewModel1.setVisible(false);
        stockRankViewModel2.setVisible(false);
        stockRankViewModel = stockRankViewModel1;

        AppViewModel appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        // When the shared app data has no user id, the screen falls back to tab 1 and redraws the
        // header. Unlike a tab switch, this path does not call setVisible.
        appViewModel.appDataObserver.observe(this, new Observer<AppData>() {
            @Override
            public void onChanged(AppData appData) {
                if (appData.userId == null) {
                    currentType = 1;
                    viewBinding.rankTypeLayout.setIndex(currentType - 1);
                    stockRankViewModel = stockRankViewModel1;
                    onUpdateTopListener.onUpdateTop();
                    showFragment(stockRankItemFragment1);
                }
            }
        });
    }

    /**
     * Hides the bottom area in each child that has been created.
     */
    public void updateBottom() {
        if (stockRankItemFragment1 != null) {
            stockRankItemFragment1.hideBottom();
        }
        if (stockRankItemFragment2 != null) {
            stockRankItemFragment2.hideBottom();
        }
    }

    /**
     * Sends the active model's request as JSON. PIDS is added only for a non-null list, and the
     * only call here passes null.
     */
    private void goPriceEditActivity(ArrayList<String> pids) {
        Gson gson = new Gson();
        String json = gson.toJson(stockRankViewModel.mSteamGoodsRequest);
        Intent intent = new Intent(getContext(), FieldEditPriceActivity.class);
        intent.putExtra("PARAM", json);
        if (pids != null) {
            intent.putExtra("PIDS", gson.toJson(pids));
        }
        startActivity(intent);
    }

    /**
     * Applies the value to whichever model is active at that moment, and does nothing if none is
     * set.
     */
    private void setVisible(boolean visible) {
        if (stockRankViewModel != null) {
            stockRankViewModel.setVisible(visible);
        }
    }

    /**
     * The first call cancels any pending run and schedules one 500 ms later; the runnable then
     * targets the model active when it fires, not when it was posted.
     */
    public void delayedShow() {
        if (isFirst) {
            isFirst = false;
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 500);
        } else {
            setVisible(true);
        }
    }

    /**
     * Adds the target child if it is not yet attached, then shows it and hides every other child
     * the manager lists. commitAllowingStateLoss lets this run even after state has been saved,
     * and a change committed that way may be lost on restore.
     */
    private void showFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                transaction.add(viewBinding.contentLayout.getId(), fragment);
            }
            // 设置显示 hide 样式
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            for (Fragment f : fragmentList) {
                if (f == fragment) {
                    transaction.show(f);
                } else {
                    transaction.hide(f);
                }
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Callback that child fragments use to ask the host to redraw the shared header.
     */
    public interface OnUpdateTopListener {
        void onUpdateTop();
    }

}
