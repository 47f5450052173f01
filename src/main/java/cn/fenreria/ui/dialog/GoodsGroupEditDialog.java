/*
 * A bottom dialog fragment lets the user mark groups and submit a group change for a list of
 * selected goods, all through MarketFocusEditViewModel. setMarketFocusViewModel must be called
 * before the body is built, because createBody subscribes to the view model only when it is
 * non-null, and the OK button reads both values. Group lists emitted by groupListLiveData replace
 * dataList. Tapping a row toggles its editType between 0 and 3, and OK is enabled while any row is
 * marked 3. A successful add-group or group change posts RefreshMarketFocusEvent and reloads the
 * groups, and a successful change also updates the goods selection and dismisses.
 */
package cn.fenreria.ui.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogGroupEditBinding;
import cn.fenreria.entity.result.GoodsGroupChangeParam;
import cn.fenreria.entity.result.MarketFocusGroup;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.event.RefreshMarketFocusEvent;
import cn.fenreria.provider.GoodsGroupEditViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.MarketFocusEditViewModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class GoodsGroupEditDialog extends FrameBottomDialogFragment {

    /**
     * This listener is called from onDestroyView, not from a dialog dismiss callback, so it fires
     * whenever this fragment's view is torn down.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    private MultiTypeAdapter multiTypeAdapter;
    private DialogGroupEditBinding viewBinding;
    /**
     * This list backs the adapter. It is cleared and refilled in place so the adapter keeps the
     * same list reference.
     */
    private final List<MarketFocusGroup.Item> dataList = new ArrayList<>();
    // vm 数据，提供分组列表及分组操作。
    private MarketFocusEditViewModel marketFocusViewModel;
    // 过来的，需要分组的列表。
    private ArrayList<RankFieldListInfo.Item> selectGoodsList;

    public void setMarketFocusViewModel(MarketFocusEditViewModel marketFocusViewModel, ArrayList<RankFieldListInfo.Item> selectGoodsList) {
        this.marketFocusViewModel = marketFocusViewModel;
        this.selectGoodsList = selectGoodsList;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        setTitleText("修改分组");
        viewBinding = DialogGroupEditBinding.inflate(inflater, container, false);
        // 确定按钮设置；
        setOkButton(new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment dialogFragment, View v) {
                // The first list passed to GoodsGroupChangeParam holds the ids of groups marked 3.
                // The second holds the ids of the goods passed in through setMarketFocusViewModel.
                ArrayList<Integer> removeGroupIdList = new ArrayList<>();
                ArrayList<Integer> addGroupIdList = new ArrayList<>();
                for (MarketFocusGroup.Item item : dataList) {
                    if (item.editType == 3) {
                        removeGroupIdList.add(item.id);
                    }
                }
                for (RankFieldListInfo.Item selectGood : selectGoodsList) {
                    addGroupIdList.add(selectGood.id);
                }
                GoodsGroupChangeParam param = new GoodsGroupChangeParam(removeGroupIdList, addGroupIdList);
                param.appId = marketFocusViewModel.getAppId();
                // The outcome arrives through the goodsChangeGroupLiveData observer registered
                // below.
                marketFocusViewModel.goodsChangeGroup(param);
            }
        });
        // OK starts disabled and unselected, and the row click handler enables it once at least
        // one group is marked.
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) frameViewBinding.okView.getLayoutParams());
        layoutParams.topMargin = 0;
        frameViewBinding.okView.setBackgroundResource(R.drawable.common_btn_select_color);
        frameViewBinding.okView.setSelected(false);
        frameViewBinding.okView.setEnabled(false);

        // RecyclerView 显示数据
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(MarketFocusGroup.Item.class, new GoodsGroupEditViewBinder() {
            @Override
            public void onItemClick(MarketFocusGroup.Item item) {
                super.onItemClick(item);
                // Only the values 0 and 3 are toggled, and any other editType is left as it is.
                // The selected count is recomputed after every tap, and notifyDataSetChanged
                // redraws all rows.
                if (item.editType == 0) {
                    item.editType = 3;
                    multiTypeAdapter.notifyDataSetChanged();
                } else if (item.editType == 3) {
                    item.editType = 0;
                    multiTypeAdapter.notifyDataSetChanged();
                }
                int selectCount = getSelectCount();
                frameViewBinding.okView.setSelected(selectCount > 0);
                frameViewBinding.okView.setEnabled(selectCount > 0);
            }
        });
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider10_00ffffff)));


        if (marketFocusViewModel != null) {
            // Observers for this fragment are removed before each observe call, so building the
            // body again does not stack duplicate callbacks on the same owner.
            marketFocusViewModel.addGroupLiveData.removeObservers(this);
            marketFocusViewModel.addGroupLiveData.observe(this, baseResult -> {
                ToastHelper.showToast(getContext(), baseResult.getMessage());
                // 添加成功后，重新获取分组列表。
                if (baseResult.isSuccess()) {
                    //这里做一次通知
                    EventBus.getDefault().post(new RefreshMarketFocusEvent());
                    marketFocusViewModel.getGroupList();
                }
            });

            marketFocusViewModel.groupResultData.removeObservers(this);
            // A null payload or null rows is ignored and the current list stays on screen.
            // Otherwise the rows are copied into a new list and handed to the view model.
            marketFocusViewModel.groupResultData.observe(this, baseResult -> {
                if (baseResult != null && baseResult.isSuccess()) {
                    MarketFocusGroup data = baseResult.getData();
                    if (data == null || data.rows == null) {
                        return;
                    }
                    ArrayList<MarketFocusGroup.Item> groupList = new ArrayList<>();
                    groupList.addAll(data.rows);
                    marketFocusViewModel.updateGroupList(groupList);
                }
            });

            marketFocusViewModel.groupListLiveData.removeObservers(this);
            // Each emitted list replaces the displayed groups through updateGroupList.
            marketFocusViewModel.groupListLiveData.observe(this, this::updateGroupList);

            marketFocusViewModel.goodsChangeGroupLiveData.removeObservers(this);
            marketFocusViewModel.goodsChangeGroupLiveData.observe(this, baseResult -> {
                ToastHelper.showToast(getContext(), baseResult.getMessage());
                if (baseResult.isSuccess()) {
                    EventBus.getDefault().post(new RefreshMarketFocusEvent());
                    marketFocusViewModel.getGroupList();
                    // The same goods list that was submitted is passed back to the view model
                    // before closing.
                    marketFocusViewModel.updateGoodsSelect(selectGoodsList);
                    dismiss();
                }
            });
        }
        viewBinding.addGroupView.setOnClickListener(onClickListener);
        return viewBinding.getRoot();
    }

    /**
     * Counts the rows marked 3, for example three groups with two marked gives 2. This count
     * drives the enabled state of OK.
     */
    private int getSelectCount() {
        int result = 0;
        for (MarketFocusGroup.Item item : dataList) {
            if (item.editType == 3) {
                result++;
            }
        }
        return result;
    }

    // 用新的分组列表替换 dataList 并刷新
    @SuppressLint("NotifyDataSetChanged")
    private void updateGroupList(ArrayList<MarketFocusGroup.Item> groupList) {
        // Each incoming item recomputes its editType through its own updateEditType before the
        // items replace dataList.
        for (MarketFocusGroup.Item item : groupList) {
            item.updateEditType();
        }
        dataList.clear();
        dataList.addAll(groupList);
        multiTypeAdapter.notifyDataSetChanged();
    }

    private final View.OnClickListener onClickListener = v -> {
        if (v == viewBinding.addGroupView) {
            // findFragment returns the TemplateDialog4 instance from the child fragment manager.
            // Group names are limited to 10 characters.
            TemplateDialog4 templateDialog4 = CommonUtil.findFragment(getChildFragmentManager(), TemplateDialog4.class);
            templateDialog4.setTitleText("新建分组");
            templateDialog4.setHintText("输入自定义组名");
            templateDialog4.setEditHeight(getResources().getDimensionPixelSize(R.dimen.dp_48));
            templateDialog4.setMaxLen(10);
            templateDialog4.setLeftButtonItem(new DialogButton("取消"));
            templateDialog4.setRightButtonItem(new DialogButton("确定") {
                @Override
                public void onClick(DialogFragment dialogFragment, View v) {
                    // The base click handling runs first. An empty or null input then shows a
                    // prompt asking for a group name and sends no request.
                    super.onClick(dialogFragment, v);
                    // 取获取文本框的内容
                    String inputText = templateDialog4.getInputText();
                    if (TextUtils.isEmpty(inputText)) {
                        // 未输入，提示请输入分组名。
                        ToastHelper.showToast(getContext(), "请输入分组名");
                        return;
                    }
                    // The result is handled by the addGroupLiveData observer, which reloads the
                    // group list on success.
                    marketFocusViewModel.addGroup(inputText);
                }
            });
            templateDialog4.show(getChildFragmentManager());
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getDialog() is passed as the dismissed dialog at the moment the view is destroyed.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(getDialog());
        }
    }
}
