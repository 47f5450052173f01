/*
 * Shows the user's favorited market items in a horizontally scrolling field table. Above the table
 * sit a row of groups that picks which favorites are listed, summary figures (total value, profit,
 * 24h rise) and rotating search hot words. The fragment asks MarketFocusViewModel for loads
 * (requestData, getGroupList, getFieldList) and reacts to its LiveData. A new group list rebuilds
 * the group row, and a successful add, top, cancel, remark or price action reloads groups or rows.
 * initViewModel must run before onCreateScaffoldView, because view setup reads
 * marketFocusViewModel and multiTypeAdapter0. The EventBus registration made in
 * onCreateScaffoldView is released in onDestroyView.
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
import cn.fenreria.databinding.FragmentMarketFocusBinding;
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
import cn.fenreria.ui.sale.FieldFragment;
import cn.fenreria.ui.sector.SectorIndexActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.FieldHorizontalScrollView;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;
import cn.fenreria.vm.MarketFocusEditViewModel;
import cn.fenreria.vm.MarketFocusViewModel;
import cn.fenreria.vm.sale.FieldViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.rallerel.island.frame.LayoutState;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarketFocusFragment extends FieldFragment {
    /**
     * Created in initViewModel. openEditActivity hands this same instance to
     * MarketFocusEditActivity through a static field, so both screens work on one state.
     */
    private MarketFocusViewModel marketFocusViewModel;
    private FragmentMarketFocusBinding viewBinding;
    private ItemFocusLayoutBinding leftTitleViewBinding;
    private LayoutTapLoginBinding goLoginBinding;
    /**
     * Taken from the view model in initViewModel. Its rows back the pinned left column, and
     * onResult uses it to format the summary figures.
     */
    private RankFieldListInfo rankFieldListInfo;
    /**
     * Adapter over rankFieldListInfo.rows for the left column. It is built only when
     * rankFieldListInfo is non-null, so it stays null otherwise.
     */
    private MultiTypeAdapter multiTypeAdapter0;
    /**
     * Backing list for the group row: group items, followed by the ADD marker string while there
     * is room. MultiTypeAdapter picks a binder by class, so the String is drawn as the add chip.
     */
    private final Items groupList = new Items();
    private MultiTypeAdapter groupMultiTypeAdapter;
    /**
     * Group limit. At this count openAddGroup refuses with a toast, and updateGroupList drops both
     * add entry points.
     */
    public static final int maxGroupSize = 5;
    /**
     * Marker for the add chip. contains and remove compare with equals, so any equal string
     * matches it.
     */
    private final String ADD = "ADD";
    /**
     * Set only when adding a group succeeds. scrollToEnd consumes it once, so only a newly created
     * group causes a scroll.
     */
    private boolean isAddGroup = false;

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);

        // Unregistering first lets a re-created view register again without EventBus rejecting a
        // subscriber that is already registered.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        goLoginBinding = LayoutTapLoginBinding.inflate(inflater, container, false);
        // The blank state is a tap-to-login layout; the shared onClickListener sends its click to
        // LoginActivity.
        setBlankLayout(goLoginBinding);

        viewBinding = FragmentMarketFocusBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        viewBinding.fieldHorizontalScrollView.setTitleLayoutPadding(getResources().getDimensionPixelSize(R.dimen.dp_12));
        viewBinding.fieldHorizontalScrollView.setEmptyTip("去市场逛逛");
        // Tapping the empty-list tip opens SectorIndexActivity for the CSGO app id and posts a
        // MALL page event for any other game.
        viewBinding.fieldHorizontalScrollView.viewBinding.exceptionLayout.getRoot().setOnClickListener(v -> {
            if (marketFocusViewModel.getAppId() == GameAppEnum.CSGO.getCode()) {
                startActivity(new Intent(getContext(), SectorIndexActivity.class));
            } else {
                EventBus.getDefault().post(new PageEvent(PageType.MALL));
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            }catch (Throwable e){}
        });
        // Fills groupList before the adapter exists. groupMultiTypeAdapter is still null here, so
        // updateGroupList skips its notify calls.
        updateGroupList();
        groupMultiTypeAdapter = new MultiTypeAdapter(groupList);
        groupMultiTypeAdapter.register(MarketFocusGroup.Item.class, new GroupItemViewBinder() {
            @Override
            public void onGroupClick(MarketFocusGroup.Item item) {
                super.onGroupClick(item);
                // The list reloads and the chips redraw only when selectGroupItem returns true.
                if (marketFocusViewModel.selectGroupItem(item)) {
                    marketFocusViewModel.getFieldList();
                    groupMultiTypeAdapter.notifyDataSetChanged();
                }
            }
        });
        // Draws the ADD marker string as the add chip.
        groupMultiTypeAdapter.register(String.class, new SchemeAddViewBinder() {
            @Override
            public void onAddClick() {
                super.onAddClick();
                openAddGroup();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.groupRecyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_w6)));
        viewBinding.groupRecyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.groupRecyclerView.setAdapter(groupMultiTypeAdapter);

        // Can pass null when initViewModel found no rankFieldListInfo.
        viewBinding.fieldHorizontalScrollView.setLeftAdapter(multiTypeAdapter0);
        View leftTitleView = LayoutInflater.from(getContext()).inflate(R.layout.item_focus_layout, null, false);
        viewBinding.fieldHorizontalScrollView.setLeftTitleLayout(leftTitleView);
        leftTitleViewBinding = ItemFocusLayoutBinding.bind(leftTitleView);

        leftTitleViewBinding.editView.setOnClickListener(onClickListener);
        leftTitleViewBinding.resetSortView.setOnClickListener(onClickListener);
        viewBinding.groupEditView.setOnClickListener(onClickListener);
        viewBinding.profitTipView.setOnClickListener(onClickListener);
        viewBinding.addGroupView.setOnClickListener(onClickListener);
        // When a sort field is set with a non-zero sort value, the title shows the reset-sort
        // button instead of the edit button. For example, field "price" with sort value 1 shows
        // reset; an empty field shows edit.
        marketFocusViewModel.fieldSortLiveData.observe(this, fieldTitleItem -> {
            boolean showResetView = !TextUtils.isEmpty(fieldTitleItem.field) && fieldTitleItem.getSortValue() != 0;
            leftTitleViewBinding.editView.setVisibility(showResetView ? View.GONE : View.VISIBLE);
            leftTitleViewBinding.resetSortView.setVisibility(showResetView ? View.VISIBLE : View.GONE);
        });

        goLoginBinding.getRoot().setOnClickListener(onClickListener);
        // Runs on every login change and always resets the selected group to 0 first. With no user
        // the body shows the BLANK login prompt and nothing loads; with a user the view model
        // requests data.
        ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class).loginLiveData.observe(this, userInfoResultBaseResult -> {
            marketFocusViewModel.setGroupId(0);
            if (userInfoResultBaseResult == null) {
                marketFocusViewModel.bodyLiveData.setValue(LayoutState.BLANK);
                return;
            }
            marketFocusViewModel.requestData();
        });
    }

    /**
     * Rebuilds the group row from groupListLiveData. With 3 groups the list becomes [g1, g2, g3,
     * ADD]. After a short delay the runnable compares widths: if the chip row is at least as wide
     * as recyclerLayout, ADD is removed and the fixed addGroupView shows; otherwise addGroupView
     * is INVISIBLE and keeps its space. At 5 groups there is no ADD chip and addGroupView is GONE.
     */
    private void updateGroupList() {
        groupList.clear();
        groupList.addAll(marketFocusViewModel.groupListLiveData.getValue());
        if (groupList.size() < maxGroupSize) {
            if (!groupList.contains(ADD)) {
                groupList.add(ADD);
            }
            if (groupMultiTypeAdapter != null) {
                groupMultiTypeAdapter.notifyDataSetChanged();
            }
            // When the group list fills the row, the inline add item is replaced by the fixed add button
            Runnable runnable = () -> {
                int width1 = viewBinding.recyclerLayout.getWidth();
                if (viewBinding.groupRecyclerView.getWidth() >= width1 ) {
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
            // The delay gives the RecyclerView time to lay out the new items, so getWidth reflects
            // them when the widths are compared.
            viewBinding.groupRecyclerView.postDelayed(runnable, 20);
        } else {
            viewBinding.addGroupView.setVisibility(View.GONE);
            scrollToEnd();
        }
    }

    /**
     * Acts only right after a successful add. The flag is cleared first, so later group updates do
     * not scroll. The scroll goes to the last index, which is the ADD chip when present and
     * otherwise the newest group.
     */
    private void scrollToEnd() {
        if (isAddGroup) {
            isAddGroup = false;
            viewBinding.groupRecyclerView.postDelayed(() -> {
                viewBinding.groupRecyclerView.smoothScrollToPosition(groupList.size() - 1);
            }, 10);
        }
    }

    @Override
    protected void onRefresh(FieldViewModel fieldViewModel) {
        // A pull refresh reloads the groups first and then the rows of the current group.
        marketFocusViewModel.getGroupList();
        marketFocusViewModel.getFieldList();
    }

    @Subscribe
    public void onRefreshFocus(RefreshMarketFocusEvent refreshMarketFocusEvent) {
        marketFocusViewModel.getGroupList();
        marketFocusViewModel.getFieldList();
    }

    /**
     * With words, hides the search hint, replaces the flipper's children with one view per word
     * and starts flipping only when there are at least two. With a null or empty list, hides the
     * flipper, restores the hint, stops flipping and clears the children.
     */
    private void updateHotWord(List<String> rotateWords) {
        if (!CommonUtil.isEmpty(rotateWords)) {
            viewBinding.viewFlipper.setVisibility(View.VISIBLE);
            viewBinding.mallSearchEdt.setHint("");
            if (viewBinding.viewFlipper.getChildCount() > 0) {
                viewBinding.viewFlipper.removeAllViews();
            }
            for (String hotWord : rotateWords) {
                View wordView = View.inflate(getContext(), R.layout.item_mall_hot_word, null);
                TextView wordTextView = wordView.findViewById(R.id.mall_hot_word);
                wordTextView.setText(hotWord);
                // Each word opens search prefilled with that word.
                wordTextView.setOnClickListener(v -> {
                    openSearchActivity(hotWord);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    }catch (Throwable e){}
                });
                viewBinding.viewFlipper.addView(wordView);
            }
            viewBinding.viewFlipper.invalidate();
            if (viewBinding.viewFlipper.getChildCount() > 1) {
                viewBinding.viewFlipper.startFlipping();
            }
        } else {
            viewBinding.viewFlipper.setVisibility(View.GONE);
            viewBinding.mallSearchEdt.setHint("请输入饰品关键词");
            if (viewBinding.viewFlipper.isFlipping()) {
                viewBinding.viewFlipper.stopFlipping();
            }
            if (viewBinding.viewFlipper.getChildCount() > 0) {
                viewBinding.viewFlipper.removeAllViews();
            }
        }
    }

    /**
     * IS_SHOW_COLLECTION and GAME_ID are always sent. HOT_WORD is added only for a non-empty word,
     * so an empty word opens search without a preset.
     */
    private void openSearchActivity(String defaultWord) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("IS_SHOW_COLLECTION", 1);
        intent.putExtra("GAME_ID", marketFocusViewModel.getAppId());
        if (!TextUtils.isEmpty(defaultWord)) {
            intent.putExtra("HOT_WORD", defaultWord);
        }
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }

    /**
     * Refuses with a toast once the group count reaches maxGroupSize. Otherwise it reuses or
     * creates a TemplateDialog4 with a 10-character limit. OK with an empty name toasts and
     * returns; any other name goes to addGroup, and the outcome arrives through addGroupLiveData.
     */
    private void openAddGroup() {
        ArrayList<MarketFocusGroup.Item> list = marketFocusViewModel.groupListLiveData.getValue();
        if (list != null && list.size() >= maxGroupSize) {
            ToastHelper.showToast(getContext(), "分组数量已达上限");
            return;
        }
        TemplateDialog4 addGroupDialog = CommonUtil.findFragment(getChildFragmentManager(), TemplateDialog4.class);
        addGroupDialog.setTitleText("新建分组");
        addGroupDialog.setHintText("输入自定义组名");
        addGroupDialog.setEditHeight(getResources().getDimensionPixelSize(R.dimen.dp_48));
        addGroupDialog.setMaxLen(10);
        DialogButton cancelButton = new DialogButton("取消");
        addGroupDialog.setLeftButtonItem(cancelButton);
        DialogButton okButton = new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment dialogFragment, View view) {
                super.onClick(dialogFragment, view);
                String groupName = addGroupDialog.getInputText();
                if (TextUtils.isEmpty(groupName)) {
                    ToastHelper.showToast(MarketFocusFragment.this.getContext(), "请输入分组名");
                    return;
                }
                marketFocusViewModel.addGroup(groupName);
            }
        };
        addGroupDialog.setRightButtonItem(okButton);
        addGroupDialog.show(getChildFragmentManager());
    }

    private void openEditActivity(int currentPositon) {
        MarketFocusEditActivity.marketFocusViewModel = marketFocusViewModel;//传递活着的viewModel
        Intent intent = new Intent(getContext(), MarketFocusEditActivity.class);
        // The position chooses the tab: 0 comes from the title's edit button, 1 from the group
        // edit button.
        intent.putExtra("POSITION", currentPositon);
        startActivity(intent);
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The base request runs first, then the view model's load.
        marketFocusViewModel.requestData();
    }

    /**
     * The page is shown for the first time: its parameters count as changed, so the view model
     * loads now (or, while logged out, once the login observer asks again).
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The params-changed flag is set before visibility.
        marketFocusViewModel.setParamChanged(true);
        marketFocusViewModel.setVisible(true);
    }

    /**
     * Each LiveData has this owner's observers removed before re-adding, so calling this again
     * does not stack duplicate callbacks.
     */
    @Override
    public void initViewModel() {
        super.initViewModel();
        marketFocusViewModel = getBaseViewModel(MarketFocusViewModel.class);
        marketFocusViewModel.init(requireActivity(), this);
        // The body starts BLANK. Data is requested once the page is shown (onLazyLoad) to a
        // logged-in user, or once the login observer sees a user.
        marketFocusViewModel.bodyLiveData.setValue(LayoutState.BLANK);

        marketFocusViewModel.groupListLiveData.removeObservers(this);
        marketFocusViewModel.groupListLiveData.observe(this, marketFocusGroupItems -> {
            updateGroupList();
            groupMultiTypeAdapter.notifyDataSetChanged();
        });
        marketFocusViewModel.addGroupLiveData.removeObservers(this);
        // A successful add sets isAddGroup and reloads the groups. The following groupListLiveData
        // emission runs updateGroupList, which then scrolls to the end.
        marketFocusViewModel.addGroupLiveData.observe(this, newBaseResult -> {
            if (newBaseResult.isSuccess()) {
                isAddGroup = true;
                marketFocusViewModel.getGroupList();
            }
        });

        // Shared by four actions: any successful cancel, top, remark or price change reloads the
        // field list. Failed results change nothing here.
        Observer<BaseResult> nextAction = baseResult -> {
            if (baseResult.isSuccess()) {
                marketFocusViewModel.getFieldList();
            }
        };
        marketFocusViewModel.cancelFavoriteLiveData.removeObservers(this);
        marketFocusViewModel.cancelFavoriteLiveData.observe(this, nextAction);
        marketFocusViewModel.topFavoriteLiveData.removeObservers(this);
        marketFocusViewModel.topFavoriteLiveData.observe(this, nextAction);
        marketFocusViewModel.modifyRemarkLiveData.removeObservers(this);
        marketFocusViewModel.modifyRemarkLiveData.observe(this, nextAction);
        marketFocusViewModel.modifyPriceLiveData.removeObservers(this);
        marketFocusViewModel.modifyPriceLiveData.observe(this, nextAction);

        rankFieldListInfo = marketFocusViewModel.getRankFieldListInfo();
        if (rankFieldListInfo != null) {
            // The adapter is given the rows list itself, so row updates made on rankFieldListInfo
            // show through notify calls.
            multiTypeAdapter0 = new MultiTypeAdapter(rankFieldListInfo.rows);
            multiTypeAdapter0.register(RankFieldListInfo.Item.class, new FocusFieldImageTextItemViewBinder() {
                @Override
                public void onItemClick(View view, RankFieldListInfo.Item item) {
                    super.onItemClick(view, item);
                    getDetail(item);
                }

                @Override
                public void onNameClick(int position, View view, RankFieldListInfo.Item item) {
                    super.onNameClick(position, view, item);
                    getDetail(item);
                }

                @Override
                public void onImageClick(int position, View view, RankFieldListInfo.Item item) {
                    super.onImageClick(position, view, item);
                    getDetail(item);
                }

                // A long press on a left-column row opens the top/untop, regroup and delete menu
                // and consumes the event.
                @Override
                public boolean onItemLongClick(View view, RankFieldListInfo.Item item) {
                    showThree3Pop(view, item);
                    return true;
                }

                @Override
                public int getBgColor(RankFieldListInfo.Item item) {
                    return MarketFocusFragment.this.getBgColor(item);
                }
            });
        }
    }

    /**
     * Sends the app id, product id and a Gson JSON of provisional data (icon URL and market name)
     * so the detail screen can show the item before its own load.
     */
    private void getDetail(RankFieldListInfo.Item item) {
        Intent intent = new Intent(getContext(), DecorationDetailActivity.class);
        intent.putExtra("app_id", marketFocusViewModel.getAppId());
        intent.putExtra("product_id", item.getProduct_id());
        DecorationDetailActivity.ProvisionalData provisionalData = DecorationDetailActivity.withData(item.getIcon_url(), item.getMarket_name());
        intent.putExtra("provisionalData", new Gson().toJson(provisionalData));
        startActivity(intent);
    }

    /**
     * Seeds a separate MarketFocusEditViewModel with the current request and group list. It then
     * opens the group dialog with a one-item list so only this item is regrouped.
     */
    private void openGroupEditDialog(RankFieldListInfo.Item item) {
        MarketFocusEditViewModel marketFocusEditViewModel = getBaseViewModel(MarketFocusEditViewModel.class);
        marketFocusEditViewModel.initData(marketFocusViewModel.mSteamGoodsRequest, marketFocusViewModel.groupListLiveData.getValue());
        ArrayList<RankFieldListInfo.Item> list = new ArrayList<>();
        list.add(item);
        GoodsGroupEditDialog goodsGroupEditDialog = CommonUtil.findFragment(getChildFragmentManager(), GoodsGroupEditDialog.class);
        goodsGroupEditDialog.setMarketFocusViewModel(marketFocusEditViewModel, list);
        goodsGroupEditDialog.show(getChildFragmentManager());
    }

    @Override
    protected FieldViewModel getFieldViewModel() {
        return marketFocusViewModel;
    }

    @Override
    protected FieldHorizontalScrollView getScrollView() {
        return viewBinding.fieldHorizontalScrollView;
    }

    /**
     * Shared builder for single-field edit dialogs; heightId is a dimension resource turned into
     * pixels. OK passes the raw input, which may be empty, to the listener, and callers decide
     * what to do with it.
     */
    private void openEditDialog(String title, String content, String hint, int heightId, int maxLen, OnValueListener<String> onValueListener) {
        TemplateDialog4 editUserRemarkDialog = CommonUtil.findFragment(getChildFragmentManager(), TemplateDialog4.class);
        editUserRemarkDialog.setTitleText(title);
        editUserRemarkDialog.setEditHeight(getResources().getDimensionPixelSize(heightId));
        editUserRemarkDialog.setMaxLen(maxLen);
        editUserRemarkDialog.setContent(content);
        editUserRemarkDialog.setHintText(hint);
        DialogButton cancelButton = new DialogButton("取消");
        editUserRemarkDialog.setLeftButtonItem(cancelButton);
        DialogButton okButton = new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment dialogFragment, View view) {
                super.onClick(dialogFragment, view);
                String inputListener = editUserRemarkDialog.getInputText();
                onValueListener.onValue(inputListener);
            }
        };
        editUserRemarkDialog.setRightButtonItem(okButton);
        editUserRemarkDialog.show(getChildFragmentManager());
    }

    private void openEditRemark(OnValueListener<String> onValueListener, String editContent) {
        String title = "编辑备注";
        String hint = "在此输入备注内容";
        // Remarks allow up to 50 characters in a taller 136dp edit box.
        openEditDialog(title, editContent, hint, R.dimen.dp_136, 50, onValueListener);
    }

    private void openEditFavPrice(FieldTitleItem fieldTitleItem, RankFieldListInfo.Item item, OnValueListener<String> onValueListener) {
        String title = "编辑收藏时价格";
        String hint = "输入自定义价格";
        // Prefilled with the item's current text for this column; at most 10 characters.
        openEditDialog(title, item.getText(fieldTitleItem.field), hint, R.dimen.dp_48, 10, onValueListener);
    }

    @Override
    public FieldContentItemViewBinder getIteViewBinder() {
        // Row cells use the dp_58 and dp_12 dimensions, with this fragment as their click and
        // colour callback.
        return new FieldContentItemViewBinder(getResources().getDimensionPixelSize(R.dimen.dp_58), getResources().getDimensionPixelSize(R.dimen.dp_12), this);
    }

    /**
     * Dispatches by column field. The view's Integer tag gives the cell state. For fav_price, tag
     * 0 opens the price editor. For remark, tag 0 opens an empty remark editor and tag 1 shows the
     * stored remark in a type 2 pop. Other fields and tags do nothing.
     */
    @Override
    public void onItemClick(View view, FieldTitleItem fieldTitleItem, RankFieldListInfo.Item item) {
        switch (fieldTitleItem.field) {
            case "fav_price": {
                Object object = view.getTag();
                if (object instanceof Integer) {
                    int viewType = (int) object;
                    if (viewType == 0) {
                        openEditFavPrice(fieldTitleItem, item, value -> marketFocusViewModel.modifyPrice(item.id, value));
                    }
                }
                break;
            }
            case "remark": {
                Object object = view.getTag();
                if (object instanceof Integer) {
                    int viewType = (int) object;
                    if (viewType == 0) {//编辑
                        openEditRemark(value -> marketFocusViewModel.modifyRemark(item.id, value), "");
                    } else if (viewType == 1) {
                        FieldItemPop.create(getContext(), 2, item.remark).show(view);
                    }
                }

                break;
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, FieldTitleItem fieldTitleItem, RankFieldListInfo.Item item) {
        switch (fieldTitleItem.field) {
            case "fav_price": {
                FieldItemPop fieldItemPop = FieldItemPop.create(getContext(), 0, action -> {
                    if (action == OnFieldActionClickListener.Action.edit) {
                        openEditFavPrice(fieldTitleItem, item, value -> {
                            if (TextUtils.isEmpty(value)) {
                                ToastHelper.showToast(getContext(), "搜藏价不能为空");
                                return;
                            }
                            marketFocusViewModel.modifyPrice(item.id, value);
                        });
                    } else if (action == OnFieldActionClickListener.Action.clear) {
                        marketFocusViewModel.modifyPrice(item.id, "0");
                    }
                });
                fieldItemPop.show(view);
                return true;
            }
            case "remark": {
                FieldItemPop fieldItemPop = FieldItemPop.create(getContext(), 0, action -> {
                    if (action == OnFieldActionClickListener.Action.edit) {
                        openEditRemark(value -> marketFocusViewModel.modifyRemark(item.id, value), item.remark);
                    } else if (action == OnFieldActionClickListener.Action.clear) {
                        marketFocusViewModel.modifyRemark(item.id, "");
                    }
                });
                fieldItemPop.show(view);
                return true;
            }
        }
        return super.onItemLongClick(view, fieldTitleItem, item);
    }

    private void showThree3Pop(View view, RankFieldListInfo.Item item) {
        // Pop type 1 is used for items already on top and 4 for the rest; the handler below maps
        // top, untop, modify and del.
        int group = item.isTop() ? 1 : 4;
        FieldItemPop fieldItemPop = FieldItemPop.create(getContext(), group, action -> {
            if (action == OnFieldActionClickListener.Action.top) {
                marketFocusViewModel.topFavoriteField(item.id);
            } else if (action == OnFieldActionClickListener.Action.untop) {
                marketFocusViewModel.untopFavoriteField(item.id);
            } else if (action == OnFieldActionClickListener.Action.modify) {
                openGroupEditDialog(item);
            } else if (action == OnFieldActionClickListener.Action.del) {
                marketFocusViewModel.cancelFavorite(item.id);
            }
        });
        fieldItemPop.show(view);
    }

    @Override
    public void onAllItemClick(View view, RankFieldListInfo.Item item) {
        super.onAllItemClick(view, item);
        getDetail(item);
    }

    @Override
    public boolean onAllItemLongClick(View view, RankFieldListInfo.Item item) {
        showThree3Pop(view, item);
        return true;
    }

    /**
     * Checks in order: in-stock items (inStock 1) get a fixed colour resource, then topped items
     * get the theme's bgColor0, then the base colour. An item that is both topped and in stock
     * gets the in-stock colour.
     */
    @Override
    public int getBgColor(RankFieldListInfo.Item item) {
        if (item.inStock == 1) {
            return R.color.c0F0F8BFF;
        }
        if (item.isTop()) {
            return AppThemeUtils.getAttrId(getContext(), R.attr.bgColor0);
        }
        return super.getBgColor(item);
    }

    @Override
    protected void onResult(BaseResult<RankFieldListInfo> baseResult) {
        if (baseResult != null && baseResult.isSuccess()) {
            RankFieldListInfo rankFieldListInfo1 = baseResult.getData();
            updateHotWord(rankFieldListInfo1.rotateWords);
            //仓库总值
            RankFieldListInfo.FieldVO totalValue = rankFieldListInfo.getFieldVO(getContext(), rankFieldListInfo1.totalValue, false);
            showFieldVo(viewBinding.totalValueView, totalValue);
            //今日收益
            RankFieldListInfo.FieldVO profitVo = rankFieldListInfo.getFieldVO(getContext(), rankFieldListInfo1.profit, true);
            showFieldVo(viewBinding.profitView, profitVo);
            //24h涨幅
            if (rankFieldListInfo1.rise24h == null) {
                viewBinding.spaceView1.setVisibility(View.GONE);
                viewBinding.valueLayout2.setVisibility(View.GONE);
            } else {
                viewBinding.spaceView1.setVisibility(View.VISIBLE);
                viewBinding.valueLayout2.setVisibility(View.VISIBLE);
                RankFieldListInfo.FieldVO fieldVo1 = rankFieldListInfo.getFieldVO(getContext(), rankFieldListInfo1.rise24h, true);
                showFieldVo(viewBinding.rise24hView, fieldVo1);
            }
        }
    }

    /**
     * Applies both the formatted text and the colour chosen by getFieldVO.
     */
    private void showFieldVo(TextView textView, RankFieldListInfo.FieldVO vo) {
        CommonUtil.setText(textView, vo.text);
        textView.setTextColor(vo.color);
    }

    /**
     * One listener serves every fixed button and tells them apart by view identity. Each click is
     * also passed to trackViewOnClick, with any throwable swallowed.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (v == goLoginBinding.getRoot()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else if (v == viewBinding.groupEditView) {//分组编辑
            openEditActivity(1);
        } else if (v == viewBinding.profitTipView) {
            new ProfitTipPop(getContext()).show(v);
        } else if (v == leftTitleViewBinding.editView) {//显示设置
            openEditActivity(0);
        } else if (v == leftTitleViewBinding.resetSortView) {//取消排序
            marketFocusViewModel.resetSort();
        } else if (v == viewBinding.addGroupView) {
            openAddGroup();
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick( v,false);
        }catch (Throwable e){}
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration made in onCreateScaffoldView so events stop reaching a
        // fragment whose view is gone.
        EventBus.getDefault().unregister(this);
    }
}
