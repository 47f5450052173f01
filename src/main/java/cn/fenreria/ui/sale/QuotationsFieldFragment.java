/*
 * Abstract base fragment that builds a full-size FrameLayout scaffold, stacks hidden state layouts
 * in it (blank, loading, network error, server error, and an optional content layout) and shows
 * one at a time. When a subclass supplies a FieldHorizontalScrollView and a FieldViewModel, it
 * wires refresh, load-more and sort gestures to the view model. It observes the view model's
 * LiveData to switch state layouts and feed each page of results into the scroll view. It also
 * runs onLazyLoad once per view on the first visible resume, reports page views to the tracker at
 * most once per view, and gives default no-op OnFieldClickListener callbacks that subclasses
 * override.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.base.MiddleActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ItemSearchEmptyBinding;
import cn.fenreria.databinding.UiStatusLayoutLoadingBinding;
import cn.fenreria.databinding.UiStatusLayoutNetworkErrorBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.FieldTitleItem;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.entity.result.RankFieldListInfo.Item;
import cn.fenreria.footmark.YG;
import cn.fenreria.interfaze.OnFieldClickListener;
import cn.fenreria.provider.FieldContentItemViewBinder;
import cn.fenreria.view.FieldHorizontalScrollView;
import cn.fenreria.vm.sale.FieldViewModel;

import com.obtaren.ANSAutoPageTracker;
import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.rallerel.island.frame.LayoutState;
import com.rallerel.island.frame.MvvmBaseFragment;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

public abstract class QuotationsFieldFragment extends MvvmBaseFragment implements OnFieldClickListener,
        ANSAutoPageTracker {
    private FrameLayout scaffoldLayout;
    /**
     * One view per LayoutState; EnumMap iterates in enum order, which is the order showState walks
     * the states.
     */
    private final EnumMap<LayoutState, View> stateLayoutMap = new EnumMap<LayoutState, View>(LayoutState.class);
    private ItemSearchEmptyBinding pagerEmptyBinding;
    private UiStatusLayoutLoadingBinding uiStatusLayoutLoadingBinding;
    private UiStatusLayoutNetworkErrorBinding uiStatusLayoutNetworkErrorBinding;
    private UiStatusLayoutNetworkErrorBinding uiStatusLayoutServerkErrorBinding;
    private FieldHorizontalScrollView fieldHorizontalScrollView;
    private MultiTypeAdapter multiTypeAdapter1;
    private RankFieldListInfo rankFieldListInfo;
    /**
     * True once onLazyLoad has run for the current view; onDestroyView clears it so a recreated
     * view loads again.
     */
    private boolean hasLazyLoaded = false;
    /**
     * Guards upLoadPage so a page view is reported at most once until onDestroyView resets it.
     */
    private boolean isUpLoad = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The scaffold must exist before onCreateScaffoldView runs, because attachStateLayout does
        // nothing while scaffoldLayout is null.
        scaffoldLayout = new FrameLayout(requireContext());
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scaffoldLayout.setLayoutParams(layoutParams1);
        onCreateScaffoldView(scaffoldLayout, inflater, container, savedInstanceState);

        this.fieldHorizontalScrollView = getScrollView();
        FieldViewModel fieldViewModel = getFieldViewModel();

        // Without a scroll view or view model the scaffold is returned with only its state
        // layouts, and no gestures or observers are wired.
        if (fieldHorizontalScrollView == null || fieldViewModel == null) {
            return scaffoldLayout;
        }

        this.rankFieldListInfo = fieldViewModel.getRankFieldListInfo();

        if (rankFieldListInfo != null) {
            // The adapter is built over the view model's rows list; if the info is null the
            // adapter stays null and the scroll view gets a null right adapter.
            this.multiTypeAdapter1 = new MultiTypeAdapter(rankFieldListInfo.rows);
            multiTypeAdapter1.register(RankFieldListInfo.Item.class, getIteViewBinder());
        }

        this.fieldHorizontalScrollView.setRightAdapter(multiTypeAdapter1);

        this.fieldHorizontalScrollView.setOnRefreshListener(refreshLayout -> {
            onRefresh(fieldViewModel);
        });

        this.fieldHorizontalScrollView.setOnLoadMoreListener(refreshLayout -> {
            fieldViewModel.getMoreFieldList();
        });

        // The picked sort only goes to the view model here; the scroll view's header is updated by
        // the fieldSortLiveData observer below.
        this.fieldHorizontalScrollView.setOnFieldSortClickListener(fieldSort -> {
            fieldViewModel.setFieldSort(fieldSort);
        });

        // The body and result observers are tied to this view's lifecycle, so they go with the
        // view and never keep a destroyed view or fragment alive.
        fieldViewModel.bodyLiveData.observe(getViewLifecycleOwner(), layoutState -> {
            // NETWORK_EXCEPTION has no case, so it falls to the default and shows the blank layout
            // with the message rather than the network error layout.
            switch (layoutState) {
                case LOADING:
                    showLoadingLayout();
                    break;
                case CONTENT:
                    showContentLayout();
                    break;
                case SERVER_EXCEPTION:
                    showServerExceptionLayout("暂无数据");
                    break;
                case BLANK:
                    showBlankLayout();
                    break;
                default:
                    showBlankLayout("暂无数据");
            }
        });

        // This observer uses the fragment, not the view, as owner, so it outlives the view;
        // onDestroyView removes it so a recreated view does not stack a second observer.
        fieldViewModel.fieldSortLiveData.observe(this, fieldSort -> {
            RankFieldListInfo rankFieldListInfo = fieldViewModel.getRankFieldListInfo();
            // With no loaded info or no visible field list there is nothing for the header to
            // re-sort, so the update is skipped.
            if (rankFieldListInfo == null || rankFieldListInfo.getVisibleFieldList() == null) {
                return;
            }
            this.fieldHorizontalScrollView.updateFieldSort(fieldSort);
        });

        fieldViewModel.resultLiveData.observe(getViewLifecycleOwner(), result -> {
                // Both indicators are stopped on every result, since the observer cannot tell
                // whether a refresh or a load-more produced it.
                fieldHorizontalScrollView.finishRefresh();
                fieldHorizontalScrollView.finishLoadMore();

                RankFieldListInfo data = result.getData();

                if (data != null) {
                    // The scroll view gets the view model's current page number and a flag for
                    // whether the code equals CODE4001; a result with null data leaves the list
                    // unchanged.
                    boolean isSpecialCode = result.getCode() == IgxeErrorCode.CODE4001;
                    fieldHorizontalScrollView.setRankFieldListInfo(fieldViewModel.getPageNo(), isSpecialCode, data);
                }

                onResult(result);
        });

        return scaffoldLayout;
    }

    /**
     * Called after the scroll view has been updated, for every result including those with null
     * data, so subclasses can react to codes and errors.
     */
    protected abstract void onResult(BaseResult<RankFieldListInfo> result);

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the load here; it runs on a later onResume once the fragment is
        // no longer hidden.
        if (!hasLazyLoaded && !this.isHidden()) {
            hasLazyLoaded = true;
            onLazyLoad();
        }
    }

    public boolean isLoad() {
        return hasLazyLoaded;
    }

    /**
     * Passing true marks the view as already loaded; passing false lets the next visible onResume
     * call onLazyLoad again.
     */
    public void resetLazyLoad(boolean isRefresh){
        hasLazyLoaded = isRefresh;
    }

    public void resetLazyLoad(){
        hasLazyLoaded = false;
    }

    public void onLazyLoad() {

    }

    /**
     * Subclasses that override this should call super so the four state layouts exist before the
     * body observer starts showing them. Each binding is inflated without attaching to the
     * container, then moved into the scaffold hidden. Both error layouts share one binding class
     * but are separate instances, and both retry buttons call requestData.
     */
    protected void onCreateScaffoldView(@Nullable View view, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initViewModel();
        pagerEmptyBinding = ItemSearchEmptyBinding.inflate(inflater, container, false);
        uiStatusLayoutLoadingBinding = UiStatusLayoutLoadingBinding.inflate(inflater, container, false);
        uiStatusLayoutNetworkErrorBinding = UiStatusLayoutNetworkErrorBinding.inflate(inflater, container, false);
        uiStatusLayoutServerkErrorBinding = UiStatusLayoutNetworkErrorBinding.inflate(inflater, container, false);

        setBlankLayout(pagerEmptyBinding);
        setLoadingLayout(uiStatusLayoutLoadingBinding);
        setNetworkExceptionLayout(uiStatusLayoutNetworkErrorBinding);
        setServerExceptionLayout(uiStatusLayoutServerkErrorBinding);

        uiStatusLayoutNetworkErrorBinding.tvNetworkErrorRetry.setOnClickListener(onClickListener);
        uiStatusLayoutServerkErrorBinding.tvNetworkErrorRetry.setOnClickListener(onClickListener);
    }

    protected <T extends ViewBinding> void setBlankLayout(@Nullable T binding) {
        this.attachStateLayout(LayoutState.BLANK, binding == null ? null : binding.getRoot());
    }

    protected <T extends ViewBinding> void setLoadingLayout(@Nullable T binding) {
        this.attachStateLayout(LayoutState.LOADING, binding == null ? null : binding.getRoot());
    }

    /**
     * Unlike the other setters, this one also shows the content layout at once.
     */
    protected <T extends ViewBinding> void setContentLayout(@Nullable T binding) {
        this.attachStateLayout(LayoutState.CONTENT, binding == null ? null : binding.getRoot());
        this.showContentLayout();
    }

    protected <T extends ViewBinding> void setServerExceptionLayout(@Nullable T binding) {
        this.attachStateLayout(LayoutState.SERVER_EXCEPTION, binding == null ? null : binding.getRoot());
    }

    protected <T extends ViewBinding> void setNetworkExceptionLayout(@Nullable T binding) {
        this.attachStateLayout(LayoutState.NETWORK_EXCEPTION, binding == null ? null : binding.getRoot());
    }

    /**
     * The view is detached from any current parent before it is added to the scaffold. A view
     * already mapped to this state is replaced and removed, so calling setContentLayout with
     * binding A and then binding B leaves only B in the scaffold. Views added later draw on top in
     * the FrameLayout, and every new view starts GONE. A null view, or a scaffold cleared by
     * onDestroyView, makes the call do nothing.
     */
    private void attachStateLayout(LayoutState state, View layoutView) {
        if (this.scaffoldLayout != null && layoutView != null) {
            ViewParent parent = layoutView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(layoutView);
            }

            View oldView = this.stateLayoutMap.put(state, layoutView);
            if (oldView != null && oldView != layoutView) {
                ViewParent oldParent = oldView.getParent();
                if (oldParent instanceof ViewGroup) {
                    ((ViewGroup) oldParent).removeView(oldView);
                }
            }

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.scaffoldLayout.addView(layoutView, layoutParams);
            layoutView.setVisibility(View.GONE);
        }
    }

    protected void showBlankLayout() {
        this.showState(LayoutState.BLANK);
    }

    public void showBlankLayout(String msg) {
        this.showBlankLayout();
        // An empty message keeps whatever tip text the empty layout already shows.
        if (pagerEmptyBinding!=null && !TextUtils.isEmpty(msg)){
            pagerEmptyBinding.searchEmptyTipsTv.setText(msg);
        }
    }

    protected void showLoadingLayout() {
        this.showState(LayoutState.LOADING);
    }

    protected void showContentLayout() {
        this.showState(LayoutState.CONTENT);
    }

    protected void showServerExceptionLayout() {
        this.showState(LayoutState.SERVER_EXCEPTION);
    }

    public void showServerExceptionLayout(String msg) {
        this.showServerExceptionLayout();
        if (uiStatusLayoutServerkErrorBinding!=null && !TextUtils.isEmpty(msg)){
            uiStatusLayoutServerkErrorBinding.tvMsgError.setText(msg);
        }
    }

    protected void showNetworkExceptionLayout() {
        this.showState(LayoutState.NETWORK_EXCEPTION);
    }

    public void showNetworkExceptionLayout(String msg) {
        this.showNetworkExceptionLayout();
        if (uiStatusLayoutNetworkErrorBinding!=null && !TextUtils.isEmpty(msg)){
            uiStatusLayoutNetworkErrorBinding.tvMsgError.setText(msg);
        }
    }

    /**
     * Every mapped view is set GONE except the requested one, so a state with no registered view
     * hides everything; for example, showContentLayout before any setContentLayout leaves a blank
     * scaffold.
     */
    private void showState(LayoutState state) {
        for (Map.Entry<LayoutState, View> entry : this.stateLayoutMap.entrySet()) {
            View layoutView = entry.getValue();
            if (layoutView != null) {
                layoutView.setVisibility(entry.getKey() == state ? View.VISIBLE : View.GONE);
            }
        }

    }

    @Override
    public String registerPageUrl() {
        // The runtime subclass name is used, so each concrete fragment reports its own page name.
        return this.getClass().getSimpleName();
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String,Object> map=new HashMap<>();
        map.put("$title",getPageTitle());
        return map;
    }

    public String getPageTitle(){
        return "";
    }

    /**
     * isUpLoad is set even when the title is empty, so with the default empty getPageTitle nothing
     * is ever sent for this view. The referrer is read only from a MiddleActivity host and is
     * empty otherwise.
     */
    public void upLoadPage() {
        if (!isUpLoad){
            isUpLoad=true;
            if (!TextUtils.isEmpty(getPageTitle())){
                String appReferrer="";
                FragmentActivity activity= getActivity();
                if (activity instanceof MiddleActivity){
                    MiddleActivity middleActivity= (MiddleActivity) activity;
                    appReferrer= middleActivity.getAppReferrer();
                }
                YG.trackPageview(getContext(),appReferrer,getPageTitle());
            }
        }
    }

    /**
     * Dispatches to whichever base type the fragment has; a fragment of neither type is ignored.
     */
    public void upLoadPageView(Fragment fragment) {
        if (fragment instanceof BaseFragment){
            BaseFragment baseFragment= (BaseFragment) fragment;
            baseFragment.upLoadPage();
        } else  if (fragment instanceof QuotationsFieldFragment){
            QuotationsFieldFragment baseFragment= (QuotationsFieldFragment) fragment;
            baseFragment.upLoadPage();
        }
    }

    public void setImmersionBar() {
    }

    public void show() {

    }

    public void hide() {

    }

    /**
     * 设置本页toolbar
     *
     * @param toolbar
     */
    protected void setSupportToolBar(@Nullable Toolbar toolbar){

        FragmentActivity activity= getActivity();
        if (activity instanceof AppCompatActivity){
            AppCompatActivity compatActivity= (AppCompatActivity) activity;
            // A null toolbar is still passed to the activity before returning, which clears any
            // earlier action bar.
            compatActivity.setSupportActionBar(toolbar);
            if (toolbar == null) {
                return;
            }

            toolbar.setNavigationOnClickListener(v -> {
                compatActivity.finish();
                // Any Throwable from the click tracker is caught and ignored after finish() has
                // already been called.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e) {}
            });
        }
    }

    /**
     * 跳转界面不传参数
     *
     * @param activity
     */
    protected void goActivity(Class<?> activity) {
        startActivity(new Intent(getContext(), activity));
    }

    /**
     * 跳转界面不传参数
     *
     * @param intent
     */
    protected void goActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * 跳转界面传参数
     *
     * @param activity
     * @param bundle
     */
    protected void goActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(getContext(), activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected <T extends View> T findViewById(int id) {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller; before
        // onCreateView or after onDestroyView it returns null.
        return (T) (this.scaffoldLayout == null ? null : this.scaffoldLayout.findViewById(id));
    }

    /**
     * Shared by both retry buttons; it calls requestData, which does nothing unless a subclass
     * overrides it.
     */
    private final View.OnClickListener onClickListener = (v) -> {
        requestData();

        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
        } catch (Throwable e) {}
    };

    protected void requestData() {

    }

    @Override
    public void onDestroyView() {
        // The bindings and scaffold belong to the view, so they are dropped here, while the
        // fragment may live on to build a new view.
        this.stateLayoutMap.clear();
        this.scaffoldLayout = null;
        this.pagerEmptyBinding = null;
        this.uiStatusLayoutLoadingBinding = null;
        this.uiStatusLayoutNetworkErrorBinding = null;
        this.uiStatusLayoutServerkErrorBinding = null;
        // Resetting both flags makes lazy loading and page tracking run again for a recreated
        // view.
        hasLazyLoaded = false;
        isUpLoad = false;
        super.onDestroyView();

        FieldViewModel fieldViewModel = getFieldViewModel();
        if (fieldViewModel != null) {
            fieldViewModel.fieldSortLiveData.removeObservers(this);
        }
    }

    /**
     * Default pull-to-refresh action; subclasses can override to reload more than the field list.
     */
    protected void onRefresh(FieldViewModel fieldViewModel){
        fieldViewModel.getFieldList();
    }

    @Override
    public void onAllItemClick(View v, Item entity) {

    }

    @Override
    public boolean onAllItemLongClick(View v, Item entity) {
        return false;
    }

    @Override
    public void onItemClick(View v, FieldTitleItem fieldTitleItem, Item entity) {

    }

    @Override
    public boolean onItemLongClick(View v, FieldTitleItem fieldTitleItem, Item entity) {
        return false;
    }

    @Override
    public FieldContentItemViewBinder getIteViewBinder() {
        // A new binder is created on each call with this fragment as its listener, so the item
        // click callbacks below receive the list's clicks.
        return new FieldContentItemViewBinder(this);
    }

    @Override
    public List<FieldTitleItem> getVisibleFieldList() {
        // Reads from the info captured in onCreateView, not from a fresh view model call.
        return rankFieldListInfo.getVisibleFieldList();
    }

    @Override
    public int getBgColor(Item item) {
        // Returns a color resource ID, not a resolved color value.
        return R.color.transparent;
    }

    @Override
    public int getItemWidth() {
        // Item width comes from the scroll view so content cells line up with its header columns.
        return fieldHorizontalScrollView.getRightItemWidth();
    }

    /**
     * Called from onCreateView and onDestroyView; returning null from either abstract getter makes
     * onCreateView skip all list wiring.
     */
    protected abstract FieldViewModel getFieldViewModel();
    protected abstract FieldHorizontalScrollView getScrollView();
}
