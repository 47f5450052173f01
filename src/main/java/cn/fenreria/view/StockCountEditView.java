/*
 * Keeps a quantity field with minus and plus buttons in step with a selectable goods row. A bound
 * SteamGoodsResult or OnSellBean row sets the upper bound and the starting count, and each
 * accepted count rewrites that row's list of selected merged rows. Typing, button clicks and
 * setText calls all pass through the text watcher. The watcher clamps the value to the row's limit
 * and to MAX minus the total from the AppendCountInterface, then calls onCount. onCount refreshes
 * the button states and forwards the count to the CountEditListener, whose default rebuilds the
 * selection lists.
 */
package cn.fenreria.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.CountEditBinding;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.CountEditListener;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

public class StockCountEditView extends ConstraintLayout {
    private CountEditBinding viewBinding;
    /**
     * Cap on how many items may be selected at once, compared against the AppendCountInterface
     * total; the toast text reports it.
     */
    private int MAX = 1000;
    private SteamGoodsResult.RowsBean rowsBean;
    private OnSellBean.RowsBean onSellBean;
    /**
     * Highest count the field accepts; the bind methods set it, and the watcher, onCount and the
     * plus button read it. It starts at 1, so before a bean is bound the plus button refuses to
     * raise the count.
     */
    private int limit = 1;
    private AppendCountInterface appendCountInterface;

    public void setMax(int max) {
        this.MAX = max;
    }

    public StockCountEditView(Context context) {
        this(context, null);
    }

    public StockCountEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockCountEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here, so initView runs once per instance; the listener fields are
     * initialized right after super returns, so initView can register them.
     */
    public StockCountEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Replaces the default listener below, so its selection-list rebuild stops unless the new
     * listener does the same.
     */
    public void setCountEditListener(CountEditListener listener) {
        this.listener = listener;
    }

    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    /**
     * Clears both selection lists first and then refills them, so the lists hold exactly the
     * chosen rows instead of growing on each change. A RowsBeanS maps count to that many rows;
     * other beans count themselves as one unit, so only count - 1 merged rows are taken. Example:
     * 4 merged rows give limit 5, and count 3 selects the first 2 merged rows.
     */
    private CountEditListener listener = new CountEditListener() {
        @Override
        public void onCount(int count) {
            resetCount();
            if (rowsBean != null) {
                if (rowsBean instanceof SteamGoodsResult.RowsBeanS) {
                    if (((SteamGoodsResult.RowsBeanS) rowsBean).getRowsBeanList().size() > 0) {
                        SteamGoodsResult.RowsBeanS data = (SteamGoodsResult.RowsBeanS) rowsBean;
                        rowsBean.addSelectMergeRowsBeanList(data.getRowsBeanList().subList(0, count));
                    }
                } else {
                    if (rowsBean.getMergeRowsBeanSize() > 0) {
                        rowsBean.addSelectMergeRowsBeanList(rowsBean.getMergeRowsBeanList().subList(0, count - 1));
                    }
                }
            }

            if (onSellBean != null && onSellBean.getMergeRowsBeanSize() > 0) {
                onSellBean.addSelectMergeRowsBeanList(onSellBean.getMergeRowsBeanList().subList(0, count - 1));
            }
        }
    };

    /**
     * Detaching the watcher around setText stops the clamping code from firing again on its own
     * correction.
     */
    public void resetCount(String count) {
        if (viewBinding != null) {
            viewBinding.goodsCountView.removeTextChangedListener(commonTextWatcher);
            viewBinding.goodsCountView.setText(count);
            viewBinding.goodsCountView.addTextChangedListener(commonTextWatcher);
        }
    }

    /**
     * Empties both selection lists without touching the displayed number.
     */
    public void resetCount() {
        if (rowsBean != null) {
            rowsBean.getSelectMergeRowsBeanList().clear();
        }
        if (onSellBean != null) {
            onSellBean.getSelectMergeRowsBeanList().clear();
        }
    }

    /**
     * Unlike resetCount(String), this leaves the watcher attached, so the new text goes through
     * the full clamp and onCount path.
     */
    public void setCount(int count) {
        if (viewBinding != null) {
            viewBinding.goodsCountView.setText(String.valueOf(count));
        }
    }

    // 数量
    public void onCount(int count) {
        // Takes the same leading rows as the default listener, which then clears and re-adds them;
        // count must be at least 1 and within the row lists, or subList throws.
        if (rowsBean != null) {
            if (rowsBean instanceof SteamGoodsResult.RowsBeanS) {
                if (((SteamGoodsResult.RowsBeanS) rowsBean).getRowsBeanList().size() > 0) {
                    SteamGoodsResult.RowsBeanS data = (SteamGoodsResult.RowsBeanS) rowsBean;
                    rowsBean.addSelectMergeRowsBeanList(data.getRowsBeanList().subList(0, count));
                }
            } else {
                if (rowsBean.getMergeRowsBeanSize() > 0) {
                    rowsBean.addSelectMergeRowsBeanList(rowsBean.getMergeRowsBeanList().subList(0, count - 1));
                }
            }
        }

        if (onSellBean != null && onSellBean.getMergeRowsBeanSize() > 0) {
            onSellBean.addSelectMergeRowsBeanList(onSellBean.getMergeRowsBeanList().subList(0, count - 1));
        }

        // Minus is disabled and greyed at 1, and plus at limit, using the theme's disabled icons.
        if (count == 1) {
            viewBinding.subGoodsView.setClickable(false);
            viewBinding.subGoodsView.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.iconDisableSub));
        } else {
            viewBinding.subGoodsView.setClickable(true);
            viewBinding.subGoodsView.setImageResource(R.drawable.sub_goods_icon);
        }
        if (count == limit) {
            viewBinding.addGoodsView.setClickable(false);
            viewBinding.addGoodsView.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.iconDisableAdd));
        } else {
            viewBinding.addGoodsView.setClickable(true);
            viewBinding.addGoodsView.setImageResource(R.drawable.add_goods_icon);
        }
        if (listener != null) {
            listener.onCount(count);
        }
    }

    /**
     * For a RowsBeanS the limit comes from getSelectLimit rather than from the row list size. A
     * row that is already selected and holds chosen rows is shown at its stored selection count;
     * for other bean types in that case, limit and count are left as they were.
     */
    public void setStockBean(SteamGoodsResult.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
        if (rowsBean.isSelected() && rowsBean.getSelectMergeRowsBeanSize() > 0) {
            if (rowsBean instanceof SteamGoodsResult.RowsBeanS) {
                SteamGoodsResult.RowsBeanS data = (SteamGoodsResult.RowsBeanS) rowsBean;
                limit = data.getSelectLimit();
                setCount(rowsBean.getSelectMergeRowsBeanSize());
            }
            setVisibility(View.VISIBLE);
        } else {
            if (viewBinding != null) {
                if (rowsBean instanceof SteamGoodsResult.RowsBeanS) {
                    SteamGoodsResult.RowsBeanS data = (SteamGoodsResult.RowsBeanS) rowsBean;
                    limit = data.getSelectLimit();

                    // With a limit of 0 or less, visibility is left unchanged.
                    if (limit > 0) {
                        if (rowsBean.isSelected()) {
                            setVisibility(View.VISIBLE);
                            setCount(data.getRowsBeanList().size());
                        } else {
                            resetCount();
                            setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Beans that are not RowsBeanS are hidden here, since they get no limit from
                    // this method.
                    setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A RowsBeanS is limited by its row list size, and other beans by merged rows plus one for the
     * bean itself; the shown count also adds that one to the stored selection. Example: 3 merged
     * rows with 1 selected give limit 4 and count 2.
     */
    public void setBean(SteamGoodsResult.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
        if (rowsBean.isSelected() && rowsBean.getSelectMergeRowsBeanSize() > 0) {
            if (rowsBean instanceof SteamGoodsResult.RowsBeanS) {
                SteamGoodsResult.RowsBeanS data = (SteamGoodsResult.RowsBeanS) rowsBean;
                limit = data.getRowsBeanList().size();
                setCount(rowsBean.getSelectMergeRowsBeanSize());
            } else {
                if (rowsBean.getMergeRowsBeanSize() > 0) {
                    limit = rowsBean.getMergeRowsBeanSize() + 1;
                    setCount(rowsBean.getSelectMergeRowsBeanSize() + 1);
                }
            }
            setVisibility(View.VISIBLE);
        } else {
            if (viewBinding != null) {
                if (rowsBean instanceof SteamGoodsResult.RowsBeanS) {
                    SteamGoodsResult.RowsBeanS data = (SteamGoodsResult.RowsBeanS) rowsBean;

                    limit = data.getRowsBeanList().size();

                    if (limit > 0) {
                        if (rowsBean.isSelected()) {
                            setVisibility(View.VISIBLE);
                            setCount(data.getRowsBeanList().size());
                        } else {
                            resetCount();
                            setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (rowsBean.getMergeRowsBeanSize() > 0) {
                        // A selected bean with no stored selection starts at the full limit.
                        limit = rowsBean.getMergeRowsBeanSize() + 1;

                        if (rowsBean.isSelected()) {
                            setVisibility(View.VISIBLE);
                            setCount(limit);
                        } else {
                            resetCount();
                            setVisibility(View.GONE);
                        }
                    } else {
                        setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Same scheme for an on-sell row: the limit is merged rows plus one, and the count adds one
     * for the row itself; with no merged rows the view is hidden.
     */
    public void setOnSellBean(OnSellBean.RowsBean onSellBean) {
        this.onSellBean = onSellBean;
        if (onSellBean.isSelect() && onSellBean.getSelectMergeRowsBeanSize() > 0) {
            if (onSellBean.getMergeRowsBeanSize() > 0) {
                limit = onSellBean.getMergeRowsBeanSize() + 1;
                setCount(onSellBean.getSelectMergeRowsBeanSize() + 1);
            }
            setVisibility(View.VISIBLE);
        } else {
            if (viewBinding != null) {
                if (onSellBean.getMergeRowsBeanSize() > 0) {
                    limit = onSellBean.getMergeRowsBeanSize() + 1;

                    if (onSellBean.isSelect()) {
                        setVisibility(View.VISIBLE);
                        setCount(limit);
                    } else {
                        resetCount();
                        setVisibility(View.GONE);
                    }
                } else {
                    setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A row that is already selected may stay selected; otherwise another is allowed only while
     * the external total is below MAX. Without an appendCountInterface this returns false.
     */
    public boolean canSelectBean(SteamGoodsResult.RowsBean rowsBean) {
        if (rowsBean != null && rowsBean.isSelected()) {
            return true;
        }
        if (appendCountInterface != null) {
            return appendCountInterface.calculateAppendCount() < MAX;
        }
        return false;
    }

    /**
     * Same check for on-sell rows, but without an appendCountInterface this returns true.
     */
    public boolean canSelectBean(OnSellBean.RowsBean rowsBean) {
        if (rowsBean != null && rowsBean.isSelect()) {
            return true;
        }
        if (appendCountInterface != null) {
            return appendCountInterface.calculateAppendCount() < MAX;
        }
        return true;
    }

    /**
     * Treats a missing interface as zero items selected elsewhere.
     */
    private int calculateAppendCount() {
        if (appendCountInterface == null) {
            return 0;
        }
        return appendCountInterface.calculateAppendCount();
    }

    public void closeSoft() {
        CommonUtil.finalCloseSoft(getContext());
    }

    private void initView() {
        viewBinding = CountEditBinding.inflate(LayoutInflater.from(getContext()), this);

        viewBinding.getRoot().setOnClickListener(debouncingOnClickListener);
        viewBinding.subGoodsView.setOnClickListener(debouncingOnClickListener);
        viewBinding.addGoodsView.setOnClickListener(debouncingOnClickListener);
        viewBinding.goodsCountView.addTextChangedListener(commonTextWatcher);

        viewBinding.goodsCountView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The cast requires the view's context to be an Activity.
                    CommonUtil.hideKeyboard((Activity) getContext(), viewBinding.goodsCountView);
                    return true;
                }
                return false;
            }
        });

        viewBinding.goodsCountView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // An emptied field is restored to 1 on focus loss; that setText reaches the
                // watcher, which then applies count 1.
                if (!hasFocus) {
                    if (getCount() == 0) {
                        viewBinding.goodsCountView.setText(String.valueOf(1));
                    }

                    CommonUtil.hideKeyboard((Activity) getContext(), viewBinding.goodsCountView);
                }
            }
        });
    }

    /**
     * Empty text reads as 0, which the minus button treats as already at the floor.
     */
    private int getCount() {
        String count = viewBinding.goodsCountView.getText().toString();
        if (TextUtils.isEmpty(count)) {
            return 0;
        }
        return Integer.parseInt(count);
    }

    private final CommonTextWatcher commonTextWatcher = new CommonTextWatcher(editable -> {
        // Each text change clears the selection lists first, so an empty field leaves nothing
        // selected until a number is entered.
        resetCount();

        int appendCount = calculateAppendCount();
        // an emptied field is corrected to 1 when focus is lost
        if (editable != null && !TextUtils.isEmpty(String.valueOf(editable))) {

            // One is taken off the external total for a selected bean that is not a RowsBeanS, and
            // one for a selected on-sell row, before comparing with MAX.
            if (!(rowsBean instanceof SteamGoodsResult.RowsBeanS)) {
                if (rowsBean != null && rowsBean.isSelected()) {
                    appendCount--;
                }
            }

            if (onSellBean != null && onSellBean.isSelect()) {
                appendCount--;
            }

            int count = Integer.parseInt(String.valueOf(editable));

            // The limit check runs first, so a value over limit is cut to limit when that stays
            // within MAX.
            if (count > limit && limit + appendCount <= MAX) {
                resetCount(String.valueOf(limit));
                viewBinding.goodsCountView.setSelection(String.valueOf(limit).length());
                onCount(limit);
            } else if (count + appendCount > MAX) {
                // Example: MAX 1000, appendCount 998, limit 5, typed 7. 5 + 998 exceeds 1000, so
                // the first branch is skipped; 7 + 998 exceeds it too, so the field becomes 1000 -
                // 998 = 2.
                toast();
                count = MAX - appendCount;
                resetCount(String.valueOf(count));
                viewBinding.goodsCountView.setSelection(String.valueOf(count).length());
                onCount(count);
            } else {
                // Reached only with count at most limit, since any larger value falls into one of
                // the branches above. Zero or less is replaced by 1; that setText re-enters the
                // watcher, which then calls onCount(1).
                if (count <= 0) {
                    viewBinding.goodsCountView.setText(String.valueOf(1));
                    viewBinding.goodsCountView.setSelection(String.valueOf(1).length());
                } else {
                    onCount(Integer.parseInt(String.valueOf(editable)));
                }
            }
        }
    });

    public void toast() {
        ToastHelper.showToast(getContext(), String.format("最多同时选中%d件饰品", MAX));
    }

    /**
     * Clicks only edit the text, and the watcher then clamps the value and calls onCount. Minus
     * ignores a press at 1 or below, and plus ignores one at limit or above.
     */
    private final DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (viewBinding.subGoodsView == v) {
                int count = getCount();
                if (count <= 1) {
                    return;
                }
                count--;
                viewBinding.goodsCountView.setText(String.valueOf(count));
            } else if (viewBinding.addGoodsView == v) {
                int count = getCount();

                if (count >= limit) {
                    return;
                }

                count++;
                viewBinding.goodsCountView.setText(String.valueOf(count));
            }
        }
    };
}
