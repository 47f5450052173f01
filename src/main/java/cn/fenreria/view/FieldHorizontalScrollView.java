/*
 * Builds a frozen-column table with a fixed left column and a horizontally scrollable block of
 * equal-width field columns, each with its own title row and RecyclerView, inside a
 * pull-to-refresh layout. Scroll listeners mirror vertical scrolling between the two lists,
 * guarded by two drag flags, and the title strip and body strip mirror each other's horizontal
 * offset. After attachment the view measures itself to derive a column width, which title cells
 * built later by setRankFieldListInfo use. Callers supply both adapters, then feed pages through
 * setRankFieldListInfo; title clicks reach OnFieldSortClickListener, and updateFieldSort recolours
 * the arrows.
 */
package cn.fenreria.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemFieldTitleBinding;
import cn.fenreria.databinding.LayoutFieldHorizontalScrollBinding;
import cn.fenreria.entity.result.FieldTitleItem;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class FieldHorizontalScrollView extends LinearLayout {

    /**
     * Marks which list the user is dragging; onScrolled mirrors only from that side, so the
     * target's own scroll callback does not push the source back.
     */
    private boolean isLeftScrolling = false;
    private boolean isRightScrolling = false;
    private OnFieldSortClickListener onFieldSortClickListener;
    private RecyclerView leftRecycler, rightRecycler;
    private List<FieldTitleItem> fieldTitleList;
    private String emptyTip = "暂无饰品,快去市场购买吧";
    private Context context;
    public LayoutFieldHorizontalScrollBinding viewBinding;
    /**
     * Width of one right-hand column in pixels; -1 means not yet measured, and title cells then
     * keep their inflated width.
     */
    private int rightItemWidth = -1;
    /**
     * Used as pixels in setPadding and subtracted once from the width available for columns.
     */
    private int paddingPx = 0;
    /**
     * Bindings of the title cells, kept in the same order as fieldTitleList so updateFieldSort can
     * address a cell by its list index.
     */
    private final ArrayList<ItemFieldTitleBinding> titleViewList = new ArrayList<>();

    public FieldHorizontalScrollView(Context context) {
        super(context);
        init(context);
    }

    public FieldHorizontalScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FieldHorizontalScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FieldHorizontalScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout is added as this view's child, and the returned root
        // is bound to reach the inflated children.
        View view = inflater.inflate(R.layout.layout_field_horizontal_scroll, this, true);
        viewBinding = LayoutFieldHorizontalScrollBinding.bind(view);
        leftRecycler = viewBinding.recyclerView0;
        rightRecycler = viewBinding.recyclerView1;
        // Each list listens to the other, so whichever one the user drags leads.
        setupScrollSync(leftRecycler, rightRecycler);
        setupScrollSync(rightRecycler, leftRecycler);
        // Registered both ways so dragging either the title strip or the body moves the other.
        syncHorizontalScrollLayout(viewBinding.titleHorizontalScrollLayout, viewBinding.horizontalScrollView);
        syncHorizontalScrollLayout(viewBinding.horizontalScrollView, viewBinding.titleHorizontalScrollLayout);

        leftRecycler.setLayoutManager(new LinearLayoutManager(context));
        rightRecycler.setLayoutManager(new LinearLayoutManager(context));

        // The exception layout serves only as an empty-state notice here, so its retry action is
        // hidden.
        viewBinding.exceptionLayout.tvNetworkErrorRetry.setVisibility(View.GONE);
        viewBinding.exceptionLayout.tvMsgError.setText(emptyTip);
        viewBinding.exceptionLayout.tvMsgError.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_12));
        viewBinding.exceptionLayout.rootLayout.setBackgroundResource(R.color.transparent);
    }

    public void setEmptyTip(String s) {
        emptyTip = s;
        if (viewBinding != null) {
            viewBinding.exceptionLayout.tvMsgError.setText(emptyTip);
        }
    }

    public int getRightItemWidth() {
        // Before the width is measured, cells keep their content width, as the titles do.
        return rightItemWidth != -1 ? rightItemWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Width is unknown until layout, so the column widths come from a delayed measurement.
        setLeftLayoutWidth(0);
    }

    private void setLeftLayoutWidth(int delayMs) {
        // Each attempt runs 32 ms after posting; while the view still has no width the attempt
        // re-posts itself, retrying until layout gives a positive width.
        postDelayed(() -> {
            int currentWidth = getWidth();
            if (currentWidth <= 0) {
                setLeftLayoutWidth(0);
                return;
            }
            int dp20 = context.getResources().getDimensionPixelSize(R.dimen.dp_130);
            // Three columns share what remains after the padding and the fixed left column; e.g. a
            // 1080 px view with no padding and dp_130 resolving to 390 px gives (1080 - 0 - 390) /
            // 3 = 230 px per column. Titles already built are not resized here.
            rightItemWidth = (currentWidth - paddingPx - dp20) / 3;
            viewBinding.leftTitleLayout.getLayoutParams().width = dp20;
        }, 32);
    }

    /**
     * The argument is applied directly as pixels: left padding before the fixed title, right
     * padding after the scrolling titles.
     */
    public void setTitleLayoutPadding(int dp) {
        paddingPx = dp;
        if (viewBinding != null) {
            viewBinding.leftTitleLayout.setPadding(paddingPx, 0, 0, 0);
            viewBinding.titleHorizontalScrollLayout.setPadding(0, 0, paddingPx, 0);
        }
    }

    public void setLeftTitleLayout(View view) {
        viewBinding.leftTitleLayout.removeAllViews();
        viewBinding.leftTitleLayout.addView(view);
        // Read after addView, since the parent supplies default layout params when the view has
        // none; they are then stretched to fill the left title area.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void setLeftAdapter(MultiTypeAdapter leftAdapter) {
        viewBinding.recyclerView0.setAdapter(leftAdapter);
    }

    public void setRightAdapter(MultiTypeAdapter rightAdapter) {
        viewBinding.recyclerView1.setAdapter(rightAdapter);
    }

    /**
     * The same decoration goes on both lists so row spacing matches and the rows of both sides
     * line up.
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        viewBinding.recyclerView0.addItemDecoration(decoration);
        viewBinding.recyclerView1.addItemDecoration(decoration);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        viewBinding.smartRefreshLayout.setOnRefreshListener(listener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(listener);
    }

    /**
     * Rebuilds the right-hand title row; a null or empty list leaves the row empty and returns
     * before the old bindings are cleared.
     */
    private void setFieldTitleList(List<FieldTitleItem> fieldTitleList, View.OnClickListener listener) {
        this.fieldTitleList = fieldTitleList;
        viewBinding.fieldTitleLayout.removeAllViews();
        if (this.fieldTitleList == null || this.fieldTitleList.isEmpty()) {
            return;
        }
        titleViewList.clear();
        for (int i = 0; i < this.fieldTitleList.size(); i++) {
            FieldTitleItem item = this.fieldTitleList.get(i);
            // Inflated without a parent, so the layout params read below are the ones the title
            // container assigns on addView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_field_title, null, false);
            // The tag is the column index that the click listener from setRankFieldListInfo uses
            // to look up the field.
            view.setTag(i);
            // Clears any old listener first; only sortable columns get the listener and a visible
            // arrow, and the others keep the arrow's space with INVISIBLE.
            view.setOnClickListener(null);
            viewBinding.fieldTitleLayout.addView(view);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (rightItemWidth != -1) layoutParams.width = rightItemWidth;
            ItemFieldTitleBinding titleViewBinding = ItemFieldTitleBinding.bind(view);
            titleViewBinding.fieldLayout.setGravity(item.getGravity());
            if (item.sortable == 1) {
                view.setOnClickListener(listener);
                titleViewBinding.arrowView.setVisibility(VISIBLE);
            } else {
                titleViewBinding.arrowView.setVisibility(INVISIBLE);
            }
            CommonUtil.setText(titleViewBinding.titleView, item.getLabelShort());
            titleViewList.add(titleViewBinding);
        }
        // Both horizontal scroll views are given the same column count.
        viewBinding.horizontalScrollView.setChildCount(this.fieldTitleList.size());
        viewBinding.titleHorizontalScrollLayout.setChildCount(this.fieldTitleList.size());
        // The container spans all columns, e.g. 5 columns of 230 px make it 1150 px wide.
        if (rightItemWidth != -1) viewBinding.fieldTitleLayout.getLayoutParams().width = rightItemWidth * this.fieldTitleList.size();
    }

    /**
     * Matches columns by field string: the matching one takes the clicked item's arrow drawable
     * and text colour, and every other column is reset to fieldArrow0 and textColor0. Nothing
     * happens before a title list is set.
     */
    public void updateFieldSort(FieldTitleItem clickFieldTitle) {
        if (viewBinding == null || fieldTitleList == null) {
            return;
        }
        for (int i = 0; i < fieldTitleList.size(); i++) {
            // Stops if fieldTitleList holds more items than cells were built for.
            if (i >= titleViewList.size()) {
                break;
            }
            FieldTitleItem titleItem = fieldTitleList.get(i);
            if (titleItem != null && clickFieldTitle != null &&
                    titleItem.field != null && clickFieldTitle.field != null && TextUtils.equals(titleItem.field, clickFieldTitle.field)) {
                int resId = AppThemeUtils.getAttrId(context, clickFieldTitle.getDrawable());
                titleViewList.get(i).titleView.setTextColor(AppThemeUtils.getColor(context, clickFieldTitle.getTextColor()));
                titleViewList.get(i).arrowView.setImageResource(resId);
                // Skips the reset below so the highlighted column keeps its colours.
                continue;
            }
            int resId = AppThemeUtils.getAttrId(context, R.attr.fieldArrow0);
            titleViewList.get(i).arrowView.setImageResource(resId);
            int defaultColor = AppThemeUtils.getColor(context, R.attr.textColor0);
            titleViewList.get(i).titleView.setTextColor(defaultColor);
        }
    }

    private void setupScrollSync(RecyclerView source, RecyclerView target) {
        // 监听纵向滚动事件
        source.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Mirrors the delta unless the opposite list is being dragged. While the left list
                // is dragged, the right list's scrollBy fires its own onScrolled, but
                // isLeftScrolling stops it from scrolling the left list back.
                if ((source == leftRecycler && !isRightScrolling) || (source == rightRecycler && !isLeftScrolling)) {
                    target.scrollBy(dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When scrolling stops the flag is cleared and the target is nudged by the
                // source's scroll offsets.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (source == leftRecycler) isLeftScrolling = false;
                    else isRightScrolling = false;
                    target.scrollBy(source.getScrollX(), source.getScrollY());
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (source == leftRecycler) {
                        isLeftScrolling = true;
                        isRightScrolling = false;
                        rightRecycler.stopScroll();
                    } else {
                        isRightScrolling = true;
                        isLeftScrolling = false;
                        leftRecycler.stopScroll();
                    }
                }
            }
        });
    }

    private void syncHorizontalScrollLayout(MagneticHorizontalScrollView source, MagneticHorizontalScrollView target) {
        source.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // scrollTo sets an absolute position, so when the target's listener echoes back it
            // asks for the position the source already has.
            target.scrollTo(scrollX, scrollY);
            if (v == viewBinding.titleHorizontalScrollLayout) {
                // The shadow shows once the strip has moved more than 10 px from its left edge.
                viewBinding.shadowView.setVisibility(scrollX > 10 ? VISIBLE : GONE);
            } else if (v == viewBinding.horizontalScrollView) {
                viewBinding.shadowView1.setVisibility(scrollX > 10 ? VISIBLE : GONE);
            }
        });
    }

    public void finishRefresh() {
        viewBinding.smartRefreshLayout.finishRefresh();
    }

    public void finishLoadMore() {
        viewBinding.smartRefreshLayout.finishLoadMore();
    }

    public void setOnFieldSortClickListener(OnFieldSortClickListener listener) {
        this.onFieldSortClickListener = listener;
    }

    public interface OnFieldSortClickListener {
        void onFieldSortClick(FieldTitleItem sortItem);
    }

    /**
     * Shows one page of rank data. Page 1 resets both lists to the top and rebuilds the title row
     * from the visible fields, while later pages only refresh. Load-more stays enabled only while
     * info.hasMore() is true.
     */
    public void setRankFieldListInfo(int page, boolean isCacheData, RankFieldListInfo info) {
        viewBinding.smartRefreshLayout.setEnableLoadMore(info.hasMore());
        boolean isEmpty = false;
        if (page == 1) {
            scrollToPosition(0);
            List<FieldTitleItem> fieldList = info.getVisibleFieldList();
            if (fieldList != null) {
                // The listener looks up the field by the clicked cell's tag in the list given with
                // this page.
                setFieldTitleList(fieldList, v -> {
                    Object tag = v.getTag();
                    if (tag instanceof Integer) {
                        int index = (int) tag;
                        if (onFieldSortClickListener != null) {
                            onFieldSortClickListener.onFieldSortClick(fieldList.get(index));
                        }
                    }
                    // Click tracking runs inside try/catch so a failure there cannot interrupt the
                    // click.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored){}
                });
            }
        }
        // Only an empty first page counts as empty; an empty later page still refreshes the
        // adapters.
        if (CommonUtil.isEmpty(info.rows) && page == 1) {
            isEmpty = true;
        }
        if (!isEmpty) {
            // Posted, so both adapters refresh on a later pass of the main thread, after the title
            // row built above.
            viewBinding.fieldTitleLayout.post(() -> {
                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter0 = viewBinding.recyclerView0.getAdapter();
                if (adapter0 != null) adapter0.notifyDataSetChanged();
                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter1 = viewBinding.recyclerView1.getAdapter();
                if (adapter1 != null) adapter1.notifyDataSetChanged();
            });
        }
        // The notice shows for an empty first page and for cached data; it is hidden only for
        // live, non-empty data.
        viewBinding.exceptionContentLayout.setVisibility(!isEmpty && !isCacheData ? GONE : VISIBLE);

    }

    /**
     * Both lists jump together so their rows stay aligned.
     */
    private void scrollToPosition(int pos) {
        leftRecycler.scrollToPosition(pos);
        rightRecycler.scrollToPosition(pos);
    }
}
