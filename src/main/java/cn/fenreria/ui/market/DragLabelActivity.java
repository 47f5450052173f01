/*
 * Shows a right-side panel of category labels in a three-column grid, where the user can pick a
 * label or reorder the labels by dragging. The labels and the source page type arrive as JSON in
 * the labelText extra. A long press turns dragging on, and RecyclerViewDragHelper reports each
 * move to itemMoveCallback, which reorders dataList. Picking a label posts a LabelClick event and
 * confirming posts the reordered list as a LabelInfo event; both close the activity. Reset
 * restores the default list for the page type and leaves the panel open.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ActivityDragMenuBinding;
import cn.fenreria.entity.LabelInfo;
import cn.fenreria.event.LabelClick;
import cn.fenreria.provider.DragLabelItemViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.RecyclerViewDragHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class DragLabelActivity extends SmartActivity {

    @Override
    protected void setImmersionBar() {
        // Pads the layout with the status bar view and lets the library choose dark or light
        // status bar icons.
        ImmersionBar.with(this)
                .statusBarView(viewBinding.statusBarView)
                .autoStatusBarDarkModeEnable(true)
                .init();
    }

    @Override
    protected void onBeforeSetContentView() {
        // The theme has to be applied before the content view is set, which is why it happens in
        // this hook.
        if (UserInfoManager.getInstance().isDarkTheme()) {
            this.setTheme(R.style.darkDialogClassifyTheme);
        } else {
            this.setTheme(R.style.lightDialogClassifyTheme);
        }
    }

    public static final String LABEL_KEY = "labelText";
    /**
     * Intent extra: only the value 1 lets the first label be dragged, and a missing extra counts
     * as 0.
     */
    public static final String ISITEM0CANDRAG = "isItem0CanDrag";

    private ActivityDragMenuBinding viewBinding;
    private final List<String> dataList = new ArrayList<>(); //分类集合
    private MultiTypeAdapter multiTypeAdapter;
    private RecyclerViewDragHelper recyclerViewDragHelper;
    private int pageType; //标记是从租赁首页的分类进来,还是市场那边的

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The window spans the full height and 85% of the app width and is anchored to the right;
        // e.g. an app 1080 px wide gives a 918 px panel.
        lp.width = (int) (ScreenUtils.getAppSize()[0] * 0.85);
        lp.gravity = Gravity.RIGHT;
        window.setAttributes(lp);

        //点击窗口外部区域时关闭
        setFinishOnTouchOutside(true);


        viewBinding = ActivityDragMenuBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        viewBinding.toolbarTitle.setText("分类");
        viewBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                try {
                    // Any throwable from click tracking is swallowed so it cannot undo the finish
                    // already requested.
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

        this.setBackgroundResource(R.drawable.hrc7_tl_bl_bgcolor0);


        int isItem0CanDrag = getIntent().getIntExtra(ISITEM0CANDRAG, 0); //标记第一个分类能否拖拽

        recyclerViewDragHelper = new RecyclerViewDragHelper(itemMoveCallback);
        recyclerViewDragHelper.setItem0CanDrag(isItem0CanDrag == 1);

        // 初始化 adapter
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(String.class, new DragLabelItemViewBinder(recyclerViewDragHelper) {


            @Override
            public void onItemLongClick() {
                super.onItemLongClick();
                // A long press turns dragging on and rebinds every item so they all reflect the
                // new state.
                recyclerViewDragHelper.setCanDrag(true);
                multiTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(String label) {
                super.onItemClick(label);
                // The event carries pageType together with the chosen label.
                LabelClick labelClick = new LabelClick(pageType, label);
                EventBus.getDefault().post(labelClick);
                finish();
            }

        });
        // 设置数据
        String labelText = getIntent().getStringExtra(LABEL_KEY);
        // The labels and pageType are taken only when the JSON holds a non-empty label list;
        // otherwise the grid stays empty and pageType stays 0.
        if (!TextUtils.isEmpty(labelText)) {
            Gson gson = new Gson();
            LabelInfo labelInfo = gson.fromJson(labelText, LabelInfo.class);
            if (CommonUtil.unEmpty(labelInfo.labelList)) {
                dataList.addAll(labelInfo.labelList);
                pageType = labelInfo.pageType;
            }
        }
        // 设置 recycleView
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        int paddingHorizontal = (int) getResources().getDimension(R.dimen.dp_6);
        int paddingBottom = (int) getResources().getDimension(R.dimen.dp_10);
        GridItemDecoration itemDecoration = new GridItemDecoration(paddingHorizontal, paddingBottom);
        viewBinding.recyclerView.addItemDecoration(itemDecoration);

        // 拖拽
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(recyclerViewDragHelper);
        // Attaching the helper is what makes the grid items draggable, and each move then reaches
        // itemMoveCallback.
        itemTouchHelper.attachToRecyclerView(viewBinding.recyclerView);

        //还原、确定点击事件
        viewBinding.resetView.setOnClickListener(onClickListener);
        viewBinding.confirmView.setOnClickListener(onClickListener);


    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.resetView) { //还原
                // Reset turns dragging off and refills the list with the defaults; a page type
                // other than MALL or MALL_LEASE leaves the list empty.
                recyclerViewDragHelper.setCanDrag(false);
                dataList.clear();
                if (pageType == PageType.MALL) {
                    dataList.addAll(MarketFragment.rawLabelList);
                } else if (pageType == PageType.MALL_LEASE) {
                    dataList.addAll(LeaseHomeFragment.getInitLabelList());
                }
                multiTypeAdapter.notifyDataSetChanged();
            } else if (v == viewBinding.confirmView) { //确定
                // Posts the current order and then closes the panel.
                EventBus.getDefault().post(new LabelInfo(pageType, dataList));
                finish();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };


    private final RecyclerViewDragHelper.ItemMoveCallback itemMoveCallback = new RecyclerViewDragHelper.ItemMoveCallback() {
        @Override
        public void onItemMove(int fromPosition, int targetPosition) {
            // Adjacent swaps move the item one step at a time so the other labels keep their
            // order; e.g. moving 0 to 2 turns [A, B, C] into [B, C, A].
            if (fromPosition < targetPosition) {
                for (int i = fromPosition; i < targetPosition; i++) {
                    Collections.swap(dataList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > targetPosition; i--) {
                    Collections.swap(dataList, i, i - 1);
                }
            }
            // A single move is reported instead of a full refresh, so RecyclerView animates just
            // that item.
            multiTypeAdapter.notifyItemMoved(fromPosition, targetPosition);
        }
    };


    @Override
    public void finish() {
        super.finish();
        // Closing uses no enter animation and the right_out exit animation.
        overridePendingTransition(0, R.animator.right_out);
    }
}
