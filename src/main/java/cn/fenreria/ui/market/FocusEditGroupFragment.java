/*
 * Lets the user manage their market watch groups: it lists the user's own groups in a
 * drag-sortable list and offers dialogs to add, rename and delete them. Group data arrives from
 * MarketFocusEditViewModel. A successful add, rename or delete triggers a reload. Fetched rows are
 * handed back to the view model, and groupListLiveData then feeds updateGroupList, which fills the
 * shared dataList and refreshes the adapter. multiTypeAdapter is created in initViewModel and used
 * in onCreateScaffoldView, so initViewModel must run first.
 */
package cn.fenreria.ui.market;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentFocusGroupBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.MarketFocusGroup;
import cn.fenreria.interfaze.OnRecyclerDragClickListener;
import cn.fenreria.interfaze.OnValueListener;
import cn.fenreria.provider.FocusGroupItemViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog4;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.FieldItemDragCallback;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.MarketFocusEditViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class FocusEditGroupFragment extends SmartFragment {

    private FragmentFocusGroupBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private MarketFocusEditViewModel marketFocusViewModel;
    /**
     * Backing list for the adapter, also given to the item binder and the drag callback, so all
     * three see the same order; it only ever holds non-default groups.
     */
    private final ArrayList<MarketFocusGroup.Item> dataList = new ArrayList<>();
    /**
     * Target index of the last real move, or -1 when nothing has moved since the last drop; it
     * decides whether a new order is sent.
     */
    private int sortPosition = -1;
    private final OnRecyclerDragClickListener listenerDrag = new OnRecyclerDragClickListener() {

        @Override
        public void onItemDrag(int source, int target) {
            // Pickups that land on the same slot are ignored, so they do not count as a reorder.
            if (source != target)
                sortPosition = target;
        }

        @Override
        public void onSelectedChanged(int state) {
            // Runs once the drag ends; the new order is sent only if some move actually happened
            // during this drag.
            if (state == ItemTouchHelper.ACTION_STATE_IDLE && sortPosition != -1) {
                List<Integer> list = new ArrayList<>();

                // Sends ids in the current order of dataList, so the server receives the full
                // sequence rather than a single move.
                for (MarketFocusGroup.Item item : dataList) {
                    list.add(item.id);
                }

                marketFocusViewModel.sortGroup(list);

                sortPosition = -1;
            }
        }
    };
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.addGroupView) {
                // Creates a group; an empty name only shows a toast and sends no request.
                groupAction("新建分组", "", name -> {
                    if (TextUtils.isEmpty(name)) {
                        ToastHelper.showToast(getContext(), "请输入分组名");
                        return;
                    }
                    marketFocusViewModel.addGroup(name);
                });
            }
            // Any Throwable from the click tracking is swallowed, so it cannot break the click
            // handling above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    protected void onCreateScaffoldView(View parentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(parentView, inflater, container, savedInstanceState);
        viewBinding = FragmentFocusGroupBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        FocusGroupItemViewBinder focusGroupItemViewBinder = new FocusGroupItemViewBinder(dataList, listenerDrag) {
            @Override
            public void onGroupItemClick(MarketFocusGroup.Item item, int action) {
                super.onGroupItemClick(item, action);
                // Action 1 asks for confirmation and then deletes; action 2 opens the rename
                // dialog filled with the current name.
                if (action == 1) {//删除
                    //弹窗确认删除，分组名称及物品数高亮显示
                    String temp = String.format("%s(含%s件物品)", item.name, item.count);
                    String content = String.format("确认要删除%s吗", temp);
                    SpannableString style = new SpannableString(content);
                    // Example: name "Tech" with count 3 gives temp "Tech(含3件物品)" (11 chars);
                    // content starts with the 5-char prefix, so the span covers 5 to 16.
                    int temp_s = content.indexOf(temp);
                    int temp_e = temp_s + temp.length();
                    ForegroundColorSpan color = new ForegroundColorSpan(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                    style.setSpan(color, temp_s, temp_e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    SimpleDialog.with(getContext())
                            .setMessage(style)
                            .setRightItem(new ButtonItem("确定") {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    super.onClick(dialog, v);
                                    marketFocusViewModel.delGroup(item.id);
                                }
                            }).show();
                } else if (action == 2) {//编辑
                    groupAction("编辑分组名称", item.name, newName -> marketFocusViewModel.updateGroup(item.id, newName));
                }
            }
        };
        // Relies on initViewModel having already built multiTypeAdapter over dataList.
        multiTypeAdapter.register(MarketFocusGroup.Item.class, focusGroupItemViewBinder);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getActivity(), R.drawable.divider10_00ffffff)));

        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // The drag callback gets dataList and the binder, so moves act on the same list the ids
        // are later read from.
        ItemTouchHelper.Callback mCallback = new FieldItemDragCallback<MarketFocusGroup.Item>(dataList, focusGroupItemViewBinder);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mCallback);
        mItemTouchHelper.attachToRecyclerView(viewBinding.recyclerView);

        viewBinding.addGroupView.setOnClickListener(onClickListener);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        marketFocusViewModel = getBaseViewModel(MarketFocusEditViewModel.class);

        // Shared by add, rename and delete: it always shows the server message and reloads the
        // list only on success.
        Observer<BaseResult> observer = (result) -> {
            ToastHelper.showToast(getContext(), result.getMessage());
            if (result.isSuccess()) {
                marketFocusViewModel.getGroupList();
            }
        };
        // Clearing first keeps exactly one observer per LiveData if initViewModel runs again for
        // this owner.
        marketFocusViewModel.addGroupLiveData.removeObservers(this);
        marketFocusViewModel.addGroupLiveData.observe(this, observer);
        marketFocusViewModel.updateGroupLiveData.removeObservers(this);
        marketFocusViewModel.updateGroupLiveData.observe(this, observer);
        marketFocusViewModel.delGroupLiveData.removeObservers(this);
        marketFocusViewModel.delGroupLiveData.observe(this, observer);

        marketFocusViewModel.sortGroupLiveData.removeObservers(this);
        marketFocusViewModel.sortGroupLiveData.observe(this, (result) -> ToastHelper.showToast(getActivity(), result.getMessage()));

        marketFocusViewModel.groupResultData.removeObservers(this);
        marketFocusViewModel.groupResultData.observe(this, (result) -> {
            // Failed or empty results are dropped, so the list on screen stays as it was.
            if (result == null || !result.isSuccess()) {
                return;
            }

            MarketFocusGroup data = result.getData();
            if (data == null || data.rows == null) {
                return;
            }

            // Passes a fresh copy of the rows, so later changes to the list inside the result
            // object do not reach the view model.
            ArrayList<MarketFocusGroup.Item> list = new ArrayList<>();
            list.addAll(data.rows);
            marketFocusViewModel.updateGroupList(list);
        });

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        // Shows whatever list the view model already holds before any new result comes in.
        updateGroupList(marketFocusViewModel.groupListLiveData.getValue());

        marketFocusViewModel.groupListLiveData.removeObservers(this);
        marketFocusViewModel.groupListLiveData.observe(this, (list) -> {

            // Keeps each group's isSelect state across reloads by matching ids with the items
            // currently shown.
            for (MarketFocusGroup.Item item : list) {
                for (MarketFocusGroup.Item temp : dataList) {
                    if (item.id == temp.id) {
                        item.isSelect = temp.isSelect;
                    }
                }
            }

            updateGroupList(list);
        });
    }

    private void updateGroupList(ArrayList<MarketFocusGroup.Item> list) {
        dataList.clear();
        // Starting at 1 skips the first entry; later entries flagged isDefault are skipped too.
        // Example: [default, A, B(isDefault), C] gives [A, C].
        for (int i = 1; i < list.size(); i++) {//过滤默认分组
            MarketFocusGroup.Item item = list.get(i);
            item.updateEditType();

            if (item.isDefault) {
                continue;
            }

            dataList.add(item);
        }

        multiTypeAdapter.notifyDataSetChanged();

        if (viewBinding != null) {
            // The add button is enabled and styled as selected only while fewer than 5 groups
            // exist, so 5 is the limit.
            viewBinding.addGroupView.setEnabled(dataList.size() < 5);
            viewBinding.addGroupView.setSelected(dataList.size() < 5);
        }
    }

    //新建或编辑分组名称
    private void groupAction(String title, String content, OnValueListener<String> onValueListener) {
        // Reuses or obtains the input dialog from the child manager; the title, 10-char limit and
        // prefilled text are set on each call.
        TemplateDialog4 templateDialog4 = CommonUtil.findFragment(getChildFragmentManager(), TemplateDialog4.class);
        templateDialog4.setTitleText(title);
        templateDialog4.setEditHeight(getResources().getDimensionPixelSize(R.dimen.dp_48));
        templateDialog4.setMaxLen(10);
        templateDialog4.setContent(content);
        templateDialog4.setLeftButtonItem(new DialogButton("取消"));
        templateDialog4.setRightButtonItem(new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment fragment, View view) {
                super.onClick(fragment, view);
                String inputText = templateDialog4.getInputText();
                // Hands the raw input to the caller, which decides how to validate it and which
                // request to send.
                onValueListener.onValue(inputText);
            }
        });
        templateDialog4.show(getChildFragmentManager());
    }
}
