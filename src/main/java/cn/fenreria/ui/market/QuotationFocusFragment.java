/*
 * Shows the user's favorited market items as a grouped, horizontally scrolling field table with
 * total value, profit and 24-hour change above it, and a login prompt as the blank state.
 * initViewModel must run before onCreateScaffoldView, because the view setup reads
 * quotationFocusViewModel and leftMultiTypeAdapter, which only initViewModel assigns. User actions
 * go through QuotationFocusViewModel calls. Their results come back through LiveData observers,
 * which reload the group list or the field list. groupList is the group strip's item list: it
 * holds the view model's groups plus an optional "ADD" placeholder, and updateGroupList rebuilds
 * it on every group update.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentQuotationFocusBinding;
import cn.fenreria.databinding.ItemFocusLayoutBinding;
import cn.fenreria.databinding.LayoutTapLoginBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.FieldTitleItem;
import cn.fenreria.entity.result.MarketFocusGroup;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.event.PageEvent;
import cn.fenreria.event.RefreshMarketFocusEvent;
import cn.fenreria.interfaze.OnValueListener;
import cn.fenreria.provider.FieldContentItemViewBinder;
import cn.fenreria.provider.FocusFieldImageTextItemViewBinder;
import cn.fenreria.provider.GroupItemViewBinder;
import cn.fenreria.provider.SchemeAddViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.FieldItemPop;
import cn.fenreria.ui.dialog.GoodsGroupEditDialog;
import cn.fenreria.ui.dialog.OnFieldActionClickListener;
import cn.fenreria.ui.dialog.ProfitTipPop;
import cn.fenreria.ui.dialog.TemplateDialog4;
import cn.fenreria.ui.sale.QuotationsFieldFragment;
import cn.fenreria.ui.sector.SectorIndexActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.FieldHorizontalScrollView;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;
import cn.fenreria.vm.MarketFocusEditViewModel;
import cn.fenreria.vm.QuotationFocusViewModel;
import cn.fenreria.vm.sale.FieldViewModel;

import com.google.gson.Gson;
import com.rallerel.island.frame.LayoutState;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuotationFocusFragment extends QuotationsFieldFragment {

    /**
     * Upper limit on groups. updateGroupList uses it to decide whether an add button is shown, and
     * openAddGroup uses it to refuse creation with a toast.
     */
    public static final int maxGroupSize = 5;
    private FragmentQuotationFocusBinding viewBinding;

    private final Items groupList = new Items();
    /**
     * Placeholder entry put into groupList to draw an in-list add button. It renders through the
     * SchemeAddViewBinder registered for String.class, so groupList mixes group items with this
     * one string.
     */
    private final String ADD = "ADD";
    private LayoutTapLoginBinding goLoginBinding;
    private MultiTypeAdapter groupMultiTypeAdapter;
    private QuotationFocusViewModel quotationFocusViewModel;
    private RankFieldListInfo rankFieldListInfo;
    private ItemFocusLayoutBinding leftTitleViewBinding;
    /**
     * Set only when an add-group request succeeds, and cleared by scrollToEnd. Only the refresh
     * that follows a new group therefore scrolls the strip to its end.
     */
    private boolean isAddGroup = false;

    /**
     * Built in initViewModel only when the view model returns rank field info. Otherwise it stays
     * null when handed to the scroll view's left side.
     */
    private MultiTypeAdapter leftMultiTypeAdapter;

    /**
     * One listener for every header control, dispatched by view identity. The two edit branches
     * are intentionally empty, so tapping those views does nothing.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (v == goLoginBinding.getRoot()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else if (v == viewBinding.groupEditView) {
            //分组编辑: 无操作
        } else if (v == viewBinding.profitTipView) {
            new ProfitTipPop(getContext()).show(v);
        } else if (v == leftTitleViewBinding.editView) {
            //编辑: 无操作
        } else if (v == leftTitleViewBinding.resetSortView) {
            quotationFocusViewModel.resetSort();
        } else if (v == viewBinding.addGroupView) {
            openAddGroup();
        }
    };

    @Override
    protected void onCreateScaffoldView(View parent, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateScaffoldView(parent, inflater, container, savedInstanceState);
        // EventBus throws if a subscriber registers twice, so any earlier registration is dropped
        // first. This keeps a recreated view from failing here.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);

        goLoginBinding = LayoutTapLoginBinding.inflate(inflater, container, false);
        // The login prompt is the blank layout. It appears whenever bodyLiveData is set to
        // LayoutState.BLANK, as initViewModel and the logout observer both do.
        setBlankLayout(goLoginBinding);

        viewBinding = FragmentQuotationFocusBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);
        viewBinding.fieldHorizontalScrollView.setTitleLayoutPadding(getResources().getDimensionPixelSize(R.dimen.dp_12));
        viewBinding.fieldHorizontalScrollView.setEmptyTip("去市场逛逛");
        // Tapping the empty-list area goes to the sector index when the current app id equals the
        // CSGO code. For any other game it posts a page event that switches to the mall page.
        viewBinding.fieldHorizontalScrollView.viewBinding.exceptionLayout.getRoot().setOnClickListener(v -> {
            if (quotationFocusViewModel.getAppId() == GameAppEnum.CSGO.getCode()) {
                startActivity(new Intent(getContext(), SectorIndexActivity.class));
            } else {
                EventBus.getDefault().post(new PageEvent(PageType.MALL));
            }
        });

        // Runs before groupMultiTypeAdapter exists, which is why updateGroupList checks the
        // adapter for null before notifying it.
        updateGroupList();
        groupMultiTypeAdapter = new MultiTypeAdapter(groupList);
        groupMultiTypeAdapter.register(MarketFocusGroup.Item.class, new GroupItemViewBinder() {

            @Override
            public void onGroupClick(MarketFocusGroup.Item item) {
                super.onGroupClick(item);
                //分组切换
                boolean b = quotationFocusViewModel.selectGroupItem(item);
                if (b) {
                    quotationFocusViewModel.getFieldList();
                    groupMultiTypeAdapter.notifyDataSetChanged();
                }

            }
        });
        groupMultiTypeAdapter.register(String.class, new SchemeAddViewBinder() {
            @Override
            public void onAddClick() {
                super.onAddClick();
                openAddGroup();
            }
        });

        /*********** Group ***********/
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.groupRecyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_w6)));
        viewBinding.groupRecyclerView.setLayoutManager(manager);
        viewBinding.groupRecyclerView.setAdapter(groupMultiTypeAdapter);

        // leftMultiTypeAdapter comes from initViewModel and may be null if no rank field info was
        // available.
        viewBinding.fieldHorizontalScrollView.setLeftAdapter(leftMultiTypeAdapter);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_focus_layout, null, false);
        viewBinding.fieldHorizontalScrollView.setLeftTitleLayout(inflate);
        leftTitleViewBinding = ItemFocusLayoutBinding.bind(inflate);
        leftTitleViewBinding.editView.setOnClickListener(onClickListener);
        leftTitleViewBinding.resetSortView.setOnClickListener(onClickListener);
        viewBinding.groupEditView.setOnClickListener(onClickListener);
        viewBinding.profitTipView.setOnClickListener(onClickListener);
        viewBinding.addGroupView.setOnClickListener(onClickListener);

        // When the view model publishes a sort result, the left title swaps its edit and reset
        // controls for a text tip reading the item label, without an icon.
        quotationFocusViewModel.fieldSortLiveData.observe(this, s -> {
            //排好序
            leftTitleViewBinding.editView.setVisibility(View.GONE);
            leftTitleViewBinding.resetSortView.setVisibility(View.GONE);
            leftTitleViewBinding.dataTipLayout.setVisibility(View.VISIBLE);
            leftTitleViewBinding.dataTipTv.setText("饰品");
            leftTitleViewBinding.dataTipIv.setVisibility(View.GONE);
        });
        goLoginBinding.getRoot().setOnClickListener(onClickListener);
        // Every login change resets the selected group to 0. A null result means logged out, and
        // the body then switches to the blank login prompt.
        ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class).loginLiveData.observe(this, result -> {
            quotationFocusViewModel.setGroupId(0);
            if (result == null) {
                quotationFocusViewModel.bodyLiveData.setValue(LayoutState.BLANK);
            }
        });
    }

    /**
     * Rebuilds the strip from groupListLiveData. With fewer than maxGroupSize groups, ADD is
     * appended; then, 20 ms later, the strip width is compared with its container. Example: 3
     * groups give [g1, g2, g3, ADD]. If the strip is as wide as the container or wider, ADD is
     * removed and the external addGroupView is shown; otherwise that view is made INVISIBLE, which
     * keeps its space. With 5 groups the external view is GONE and no ADD entry is added.
     */
    private void updateGroupList() {
        groupList.clear();
        groupList.addAll(quotationFocusViewModel.groupListLiveData.getValue());
        //如果有空位, 显示加号
        if (groupList.size() < maxGroupSize) {
            if (!groupList.contains(ADD)) {
                groupList.add(ADD);
            }
            if (groupMultiTypeAdapter != null) {
                groupMultiTypeAdapter.notifyDataSetChanged();
            }
            Runnable toggleRunnable = () -> {
                int scrollWidth = viewBinding.recyclerLayout.getWidth();
                int contentWidth = viewBinding.groupRecyclerView.getWidth();

                if (contentWidth >= scrollWidth) {
                    //列表已占满, 去掉列表内加号, 显示外部加号
                    groupList.remove(ADD);
                    if (groupMultiTypeAdapter != null) {
                        groupMultiTypeAdapter.notifyDataSetChanged();
                    }
                    viewBinding.addGroupView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.addGroupView.setVisibility(View.INVISIBLE);
                }
                scrollToEnd();
            };
            // Posting with a delay lets the RecyclerView lay out the new items before its width is
            // read. Reading it immediately could compare stale widths.
            viewBinding.groupRecyclerView.postDelayed(toggleRunnable, 20);
        } else {
            //隐藏加号
            viewBinding.addGroupView.setVisibility(View.GONE);
            scrollToEnd();
        }
    }

    /**
     * Acts only once after a group was added, clearing isAddGroup first. The binding is captured
     * locally so the delayed scroll targets the view that existed when it was scheduled. It
     * scrolls to the last entry, which is either ADD or the newest group.
     */
    private void scrollToEnd() {
        if (isAddGroup) {
            isAddGroup = false;
            FragmentQuotationFocusBinding binding = this.viewBinding;
            binding.groupRecyclerView.postDelayed(() -> {
                binding.groupRecyclerView.smoothScrollToPosition(groupList.size() - 1);
            }, 10);
        }
    }

    @Override
    protected void onRefresh(FieldViewModel viewModel) {
        // A refresh reloads both the group strip and the current group's field rows.
        quotationFocusViewModel.getGroupList();
        quotationFocusViewModel.getFieldList();
    }

    @Subscribe
    public void onRefreshFocus(RefreshMarketFocusEvent event) {
        quotationFocusViewModel.getGroupList();
    }

    /**
     * Opens search with the current game id. HOT_WORD is added only for non-empty text, so a blank
     * search opens without a preset query.
     */
    private void openSearchActivity(String searchText) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("IS_SHOW_COLLECTION", 1);
        intent.putExtra("GAME_ID", quotationFocusViewModel.getAppId());
        if (!TextUtils.isEmpty(searchText)) {
            intent.putExtra("HOT_WORD", searchText);
        }
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }

    private void openAddGroup() {
        // Counts the view model's groups rather than the groupList field, so the ADD placeholder
        // is never counted toward the limit.
        ArrayList<MarketFocusGroup.Item> groupList = quotationFocusViewModel.groupListLiveData.getValue();
        if (groupList != null && groupList.size() >= maxGroupSize) {
            ToastHelper.showToast(getContext(), "分组数量已达上限");
            return;
        }
        TemplateDialog4 templateDialog4 = CommonUtil.findFragment(getChildFragmentManager(), TemplateDialog4.class);
        templateDialog4.setTitleText("新建分组");
        templateDialog4.setHintText("输入自定义组名");
        templateDialog4.setEditHeight(getResources().getDimensionPixelSize(R.dimen.dp_48));
        // Group names are capped at 10 characters in the dialog.
        templateDialog4.setMaxLen(10);
        templateDialog4.setLeftButtonItem(new DialogButton("取消"));
        templateDialog4.setRightButtonItem(new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment dialog, View view) {
                super.onClick(dialog, view);
                String inputText = templateDialog4.getInputText();

                // An empty name shows a toast and returns, so addGroup is never called with blank
                // input.
                if (TextUtils.isEmpty(inputText)) {
                    ToastHelper.showToast(QuotationFocusFragment.this.getContext(), "请输入分组名");
                    return;
                }
                // The outcome arrives through addGroupLiveData, observed in initViewModel, which
                // then reloads groups and scrolls to the new one.
                quotationFocusViewModel.addGroup(inputText);
            }
        });
        templateDialog4.show(getChildFragmentManager());
    }

    @Override
    protected void requestData() {
        super.requestData();
        quotationFocusViewModel.requestData();
    }

    @Override
    public void initViewModel() {
        // Each LiveData below has its observers removed before observing again. Repeated calls
        // therefore never stack duplicate observers on this fragment.
        super.initViewModel();
        quotationFocusViewModel = getBaseViewModel(QuotationFocusViewModel.class);
        quotationFocusViewModel.init(requireActivity(), this);
        // Starts in the blank login state until data or a login result changes the body state.
        quotationFocusViewModel.bodyLiveData.setValue(LayoutState.BLANK);
        quotationFocusViewModel.setVisible(true);
        quotationFocusViewModel.setParamChanged(true);
        quotationFocusViewModel.groupListLiveData.removeObservers(this);
        quotationFocusViewModel.groupListLiveData.observe(this, strings -> {
            updateGroupList();
            groupMultiTypeAdapter.notifyDataSetChanged();
        });
        quotationFocusViewModel.addGroupLiveData.removeObservers(this);
        // On success it sets isAddGroup before reloading groups. The resulting groupListLiveData
        // update runs updateGroupList, and that call reaches scrollToEnd with the flag set.
        quotationFocusViewModel.addGroupLiveData.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult result) {
                if (result.isSuccess()) {
                    isAddGroup = true;
                    quotationFocusViewModel.getGroupList();
                }
            }
        });
        // Shared by cancel-favorite, pin, remark and price results. Any successful edit
        // re-requests the field list so the table reflects the change.
        Observer<BaseResult> ob = new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult result) {
                if (result.isSuccess()) {
                    quotationFocusViewModel.getFieldList();
                }
            }
        };

        quotationFocusViewModel.cancelFavoriteLiveData.removeObservers(this);
        quotationFocusViewModel.cancelFavoriteLiveData.observe(this, ob);
        quotationFocusViewModel.topFavoriteLiveData.removeObservers(this);
        quotationFocusViewModel.topFavoriteLiveData.observe(this, ob);
        quotationFocusViewModel.modifyRemarkLiveData.removeObservers(this);
        quotationFocusViewModel.modifyRemarkLiveData.observe(this, ob);

        quotationFocusViewModel.modifyPriceLiveData.removeObservers(this);
        quotationFocusViewModel.modifyPriceLiveData.observe(this, ob);

        // Kept for onResult, which uses it to format the summary values.
        rankFieldListInfo = quotationFocusViewModel.getRankFieldListInfo();
        if (rankFieldListInfo != null) {
            leftMultiTypeAdapter = new MultiTypeAdapter(rankFieldListInfo.rows);
            final int dp40 = getResources().getDimensionPixelSize(R.dimen.dp_40);
            final int dp28 = getResources().getDimensionPixelSize(R.dimen.dp_28);
            final int dp46 = getResources().getDimensionPixelSize(R.dimen.dp_46);
            leftMultiTypeAdapter.register(RankFieldListInfo.Item.class, new FocusFieldImageTextItemViewBinder(0, dp46, dp40, dp28, 2) {
                @Override
                public void onItemClick(View rootView, RankFieldListInfo.Item item) {
                    super.onItemClick(rootView, item);
                    // Tap, name tap and image tap on the left column all open the detail screen
                    // the same way.
                    getDetail(item);
                }

                @Override
                public void onNameClick(int adapterPosition, View view, RankFieldListInfo.Item item) {
                    super.onNameClick(adapterPosition, view, item);
                    getDetail(item);
                }

                @Override
                public void onImageClick(int adapterPosition, View view, RankFieldListInfo.Item item) {
                    super.onImageClick(adapterPosition, view, item);
                    getDetail(item);
                }

                @Override
                public boolean onItemLongClick(View rootView, RankFieldListInfo.Item item) {
                    // Long press opens the pin, group and delete menu, and returns true to consume
                    // the event.
                    showThree3Pop(rootView, item);
                    return true;
                }

                @Override
                public int getBgColor(RankFieldListInfo.Item item) {
                    return QuotationFocusFragment.this.getBgColor(item);
                }
            });

        }
    }

    /**
     * Passes the app id and product id, plus the icon URL and market name serialized with Gson, so
     * the detail screen can show them before its own data loads.
     */
    private void getDetail(RankFieldListInfo.Item item) {
        Intent intent = new Intent(getContext(), DecorationDetailActivity.class);
        intent.putExtra("app_id", quotationFocusViewModel.getAppId());
        intent.putExtra("product_id", item.getProduct_id());
        DecorationDetailActivity.ProvisionalData provisionalData = DecorationDetailActivity.withData(
                item.getIcon_url(),
                item.getMarket_name()
        );
        intent.putExtra("provisionalData", new Gson().toJson(provisionalData));
        startActivity(intent);
    }

    private void openGroupEditDialog(RankFieldListInfo.Item item) {
        // The edit view model is seeded with the current request and group list, and the dialog
        // receives a one-item selection holding only the pressed row.
        MarketFocusEditViewModel marketFocusViewModel = getBaseViewModel(MarketFocusEditViewModel.class);
        marketFocusViewModel.initData(quotationFocusViewModel.mSteamGoodsRequest, quotationFocusViewModel.groupListLiveData.getValue());
        ArrayList<RankFieldListInfo.Item> selectItem = new ArrayList<>();
        selectItem.add(item);
        GoodsGroupEditDialog goodsGroupEditDialog = CommonUtil.findFragment(getChildFragmentManager(), GoodsGroupEditDialog.class);
        goodsGroupEditDialog.setMarketFocusViewModel(marketFocusViewModel, selectItem);
        goodsGroupEditDialog.show(getChildFragmentManager());
    }

    @Override
    protected FieldViewModel getFieldViewModel() {
        return quotationFocusViewModel;
    }

    @Override
    protected FieldHorizontalScrollView getScrollView() {
        return viewBinding.fieldHorizontalScrollView;
    }

    /**
     * @param editHeight dimen资源id
     */
    private void openEditDialog(String title, String text, String hintText, int editHeight, int maxLen, OnValueListener<String> onValueListener) {
        TemplateDialog4 templateDialog4 = CommonUtil.findFragment(getChildFragmentManager(), TemplateDialog4.class);
        templateDialog4.setTitleText(title);
        templateDialog4.setEditHeight(getResources().getDimensionPixelSize(editHeight));
        templateDialog4.setMaxLen(maxLen);
        templateDialog4.setContent(text);
        templateDialog4.setHintText(hintText);
        templateDialog4.setLeftButtonItem(new DialogButton("取消"));
        templateDialog4.setRightButtonItem(new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment dialog, View view) {
                super.onClick(dialog, view);
                String inputText = templateDialog4.getInputText();
                onValueListener.onValue(inputText);
            }
        });
        templateDialog4.show(getChildFragmentManager());
    }

    private void openEditRemark(OnValueListener<String> onValueListener, String text) {
        // Remarks allow up to 50 characters in a taller 136dp field, prefilled with the current
        // remark.
        openEditDialog("编辑备注", text, "在此输入备注内容", R.dimen.dp_136, 50, onValueListener);
    }

    private void openEditFavPrice(FieldTitleItem fieldTitleItem, RankFieldListInfo.Item item, OnValueListener<String> onValueListener) {
        // The price field is prefilled with the row's current text for the tapped column and
        // limited to 10 characters.
        openEditDialog("编辑收藏时价格", item.getText(fieldTitleItem.field), "输入自定义价格", R.dimen.dp_48, 10, onValueListener);
    }

    @Override
    public FieldContentItemViewBinder getIteViewBinder() {
        return new FieldContentItemViewBinder(
                getResources().getDimensionPixelSize(R.dimen.dp_46),
                getResources().getDimensionPixelSize(R.dimen.dp_12),
                this);
    }

    @Override
    public void onItemClick(View rootView, FieldTitleItem item, RankFieldListInfo.Item dataItem) {
        // Only the fav_price column reacts to a tap, and only when the row view's tag is the
        // Integer 0. This path sends the input to modifyPrice without an emptiness check.
        final String field = item.field;
        switch (field) {
            case "fav_price": {
                Object tag = rootView.getTag();
                if (tag instanceof Integer && (Integer) tag == 0) {
                    openEditFavPrice(item, dataItem, s -> {
                        quotationFocusViewModel.modifyPrice(dataItem.id, s);
                    });
                }
                break;
            }
        }
    }

    @Override
    public boolean onItemLongClick(View rootView, FieldTitleItem item, RankFieldListInfo.Item dataItem) {
        // remark: edit sends the new text, and clear sends an empty string. fav_price: edit
        // rejects empty input with a toast, and clear sends "0". Any other column falls back to
        // the parent's long-press handling.
        final String key = item.field;
        switch (key) {
            case "remark": {
                FieldItemPop.create(getContext(), 0, action -> {
                    if (action == OnFieldActionClickListener.Action.edit) {
                        openEditRemark(s -> {
                            quotationFocusViewModel.modifyRemark(dataItem.id, s);
                        }, dataItem.remark);
                    } else if (action == OnFieldActionClickListener.Action.clear) {
                        quotationFocusViewModel.modifyRemark(dataItem.id, "");
                    }
                }).show(rootView);
                return true;
            }
            case "fav_price": {
                FieldItemPop.create(getContext(), 0, action -> {
                    if (action == OnFieldActionClickListener.Action.edit) {
                        openEditFavPrice(item, dataItem, s -> {
                            if (TextUtils.isEmpty(s)) {
                                ToastHelper.showToast(getContext(), "搜藏价不能为空");
                            } else {
                                quotationFocusViewModel.modifyPrice(dataItem.id, s);
                            }
                        });
                    } else if (action == OnFieldActionClickListener.Action.clear) {
                        quotationFocusViewModel.modifyPrice(dataItem.id, "0");
                    }
                }).show(rootView);
                return true;
            }
            default: {
                return super.onItemLongClick(rootView, item, dataItem);
            }
        }
    }

    /**
     * The mode passed to the menu depends on whether the row is already pinned. Pin and unpin,
     * group change (through the group edit dialog) and delete are each routed to the matching view
     * model call.
     */
    private void showThree3Pop(View rootView, RankFieldListInfo.Item item) {
        final int topMode;
        if (item.isTop()) {
            topMode = 1;
        } else {
            topMode = 4;
        }
        FieldItemPop fieldItemPop = FieldItemPop.create(getContext(), topMode, action -> {
            if (action == OnFieldActionClickListener.Action.top) {
                quotationFocusViewModel.topFavoriteField(item.id);
            } else if (action == OnFieldActionClickListener.Action.untop) {
                quotationFocusViewModel.untopFavoriteField(item.id);
            } else if (action == OnFieldActionClickListener.Action.modify) {
                openGroupEditDialog(item);
            } else if (action == OnFieldActionClickListener.Action.del) {
                //删除收藏
                quotationFocusViewModel.cancelFavorite(item.id);
            }
        });
        fieldItemPop.show(rootView);
    }

    @Override
    public void onAllItemClick(View view, RankFieldListInfo.Item item) {
        // A tap anywhere on a row opens the same detail screen as the left-column taps.
        super.onAllItemClick(view, item);
        getDetail(item);
    }

    @Override
    public boolean onAllItemLongClick(View view, RankFieldListInfo.Item item) {
        showThree3Pop(view, item);
        return true;
    }

    @Override
    public int getBgColor(RankFieldListInfo.Item item) {
        if (item.inStock == 1) {
            return R.color.c0F0F8BFF;
        } else if (item.isTop()) {
            return AppThemeUtils.getAttrId(getContext(), R.attr.bgColor0);
        } else {
            return super.getBgColor(item);
        }
    }

    @Override
    protected void onResult(BaseResult<RankFieldListInfo> result) {
        // Ignores null or failed results. Values are formatted through the rankFieldListInfo
        // captured in initViewModel. Profit and 24-hour change pass true, total value passes
        // false.
        if (result != null && result.isSuccess()) {
            RankFieldListInfo data = result.getData();
            //总价值
            RankFieldListInfo.FieldVO totalValueVo = rankFieldListInfo.getFieldVO(getContext(), data.totalValue, false);
            showFieldVo(viewBinding.totalValueView, totalValueVo);
            //盈亏
            RankFieldListInfo.FieldVO profitVo = rankFieldListInfo.getFieldVO(getContext(), data.profit, true);
            showFieldVo(viewBinding.profitView, profitVo);
            //24小时涨跌
            if (data.rise24h == null) {
                viewBinding.spaceView1.setVisibility(View.GONE);
                viewBinding.valueLayout2.setVisibility(View.GONE);
            } else {
                viewBinding.spaceView1.setVisibility(View.VISIBLE);
                viewBinding.valueLayout2.setVisibility(View.VISIBLE);
                RankFieldListInfo.FieldVO rise24hVo = rankFieldListInfo.getFieldVO(getContext(), data.rise24h, true);
                showFieldVo(viewBinding.rise24hView, rise24hVo);
            }
        }

    }

    /**
     * Applies both the formatted text and its color, so each summary value is drawn in the color
     * its formatter chose.
     */
    private void showFieldVo(TextView textView, RankFieldListInfo.FieldVO fieldVO) {
        CommonUtil.setText(textView, fieldVO.text);
        textView.setTextColor(fieldVO.color);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateScaffoldView, so events stop reaching a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
    }
}
