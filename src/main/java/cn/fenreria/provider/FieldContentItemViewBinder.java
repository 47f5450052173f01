/*
 * Builds a ranking table row as a horizontal run of cells, one per visible column. On every bind
 * the row is cleared, sized and coloured, and then one freshly inflated cell is added per field.
 * The cell type depends on the field key: an editable value, a trend chart, a min/purchase pair or
 * a plain value. The OnFieldClickListener is shared by all rows and drives everything: it supplies
 * the visible columns, the background, the cell width, and receives every click and long click.
 * Cells are inflated again on each bind rather than reused.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemFieldContentBinding;
import cn.fenreria.databinding.ItemFieldMinPurchaseBinding;
import cn.fenreria.databinding.ItemFieldTrendBinding;
import cn.fenreria.databinding.ItemFieldValueBinding;
import cn.fenreria.databinding.ItemFieldValueEditBinding;
import cn.fenreria.entity.result.FieldTitleItem;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.interfaze.OnFieldClickListener;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class FieldContentItemViewBinder extends ItemViewBinder<RankFieldListInfo.Item, FieldContentItemViewBinder.ViewHolder> {

    /**
     * Row height in pixels. Zero or less means it is filled in lazily with dp_42 on the first
     * bind. The value is then kept on the binder for every later row.
     */
    private int height;

    /**
     * Right padding, applied to the cell container on every bind.
     */
    private int rightPadding;

    private OnFieldClickListener onFieldClickListener;

    public FieldContentItemViewBinder(int height, int rightPadding, OnFieldClickListener onFieldClickListener) {
        this.height = height;
        this.rightPadding = rightPadding;
        this.onFieldClickListener = onFieldClickListener;
    }

    /**
     * Uses height 0, which becomes dp_42 on the first bind, and no right padding.
     */
    public FieldContentItemViewBinder(OnFieldClickListener onFieldClickListener) {
        this(0, 0, onFieldClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemFieldContentBinding viewBinding = ItemFieldContentBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RankFieldListInfo.Item item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFieldContentBinding viewBinding;
        private Context context;

        ViewHolder(ItemFieldContentBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.context = viewBinding.getRoot().getContext();
        }

        public void update(RankFieldListInfo.Item item) {
            // The column list is read on every bind, so changes made by the listener show up as
            // rows are rebound.
            List< FieldTitleItem > visibleFieldList = onFieldClickListener.getVisibleFieldList();
            // Clearing comes before adding cells. Without it, a recycled row would keep its
            // previous cells and the new ones would be appended after them.
            viewBinding.itemLayout.removeAllViews();
            viewBinding.itemLayout.setPadding(0, 0, rightPadding, 0);

            // The height is only applied when the container already has layout params. If it has
            // none, the row keeps its measured height.
            ViewGroup.LayoutParams layoutParams = viewBinding.itemLayout.getLayoutParams();
            if(layoutParams != null) {
                if(height <= 0) {
                    height = context.getResources().getDimensionPixelOffset(R.dimen.dp_42);
                }
                layoutParams.height = height;
            }

            // The listener returns a resource id for the background of this item.
            viewBinding.itemLayout.setBackgroundResource(onFieldClickListener.getBgColor(item));

            // A null column list leaves the row empty. The row click handlers below are still
            // attached.
            if(visibleFieldList != null){
                for (FieldTitleItem visibleField : visibleFieldList) {
                    // The field key picks the cell type. "fav_price", "platform", "remark" and
                    // "purchase_price" get an editable value. Both trend keys get a chart. The
                    // combined "min_price/purchase_price" key gets the two-value cell. Any other
                    // key gets a plain value.
                    switch (visibleField.field){
                        case "fav_price":
                            setValueEdit(visibleField, item);
                            break;
                        case "platform":
                            setValueEdit(visibleField, item);
                            break;
                        case "trend_30d":
                        case "trend":
                            setTrend(visibleField, item);
                            break;
                        case "min_price/purchase_price":
                            setMinPurchase(visibleField, item);
                            break;
                        case "remark":
                            setValueEdit(visibleField, item);
                            break;
                        case "purchase_price":
                            setValueEdit(visibleField, item);
                            break;
                        default:
                            setValue(visibleField, item);
                            break;
                    }
                }
            }

            // The listener's return value decides whether the long press is consumed.
            viewBinding.itemLayout.setOnLongClickListener(v -> {
                return onFieldClickListener.onAllItemLongClick(v, item);
            });

            viewBinding.itemLayout.setOnClickListener((v) -> {
                onFieldClickListener.onAllItemClick(v, item);

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable ignored) {
                }
            });
        }


        /**
         * Cell that shows the field text, or an edit control when the text is "-". A platform cell
         * on a merged item only shows its text and gets no click handlers.
         */
        private void setValueEdit(FieldTitleItem visibleField, RankFieldListInfo.Item item) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_field_value_edit, null, false);
            // The view is inflated without a parent, so it has no layout params until addView
            // gives it default ones. That is why addView must come before getLayoutParams.
            viewBinding.itemLayout.addView(root);
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.width = onFieldClickListener.getItemWidth();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            ItemFieldValueEditBinding binding = ItemFieldValueEditBinding.bind(root);
            // The text view and the edit control both take the column's gravity, so they line up
            // with the header.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)binding.valueView.getLayoutParams();
            params.gravity = visibleField.getGravity();
            params = (FrameLayout.LayoutParams)binding.editView.getLayoutParams();
            params.gravity = visibleField.getGravity();

            // The cell root gets no click of its own, so taps land on the inner views.
            binding.getRoot().setOnClickListener(null);

            binding.editView.setVisibility(View.GONE);
            RankFieldListInfo.FieldVO fieldVO = item.getVo(visibleField.field);
            if(TextUtils.equals(visibleField.field, "platform") && item.isMerge) {
                binding.valueView.setVisibility(View.VISIBLE);
                CommonUtil.setText(binding.valueView, fieldVO.text);
            }else {
                // A text of exactly "-" means there is no value. The edit control is shown in
                // place of the text.
                if(TextUtils.equals(fieldVO.text, "-")) {
                    binding.editView.setVisibility(View.VISIBLE);
                    binding.valueView.setVisibility(View.GONE);
                }else {
                    binding.valueView.setVisibility(View.VISIBLE);
                    CommonUtil.setText(binding.valueView, fieldVO.text);
                }
                View.OnClickListener onClickListener =  v->{
                    // The tag tells the listener which view was tapped: 1 for the text, 0 for the
                    // edit control. It is set before onItemClick is called.
                    if(v == binding.valueView) {
                        v.setTag(1);
                        onFieldClickListener.onItemClick(v, visibleField, item);
                    }else if(v == binding.editView) {
                        v.setTag(0);
                        onFieldClickListener.onItemClick(v, visibleField, item);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable ignored) {
                    }
                };
                binding.valueView.setOnClickListener(onClickListener);
                // Only the text view answers a long press. The edit control has a plain click
                // only.
                binding.valueView.setOnLongClickListener(v -> {
                    return onFieldClickListener.onItemLongClick(binding.valueView, visibleField, item);
                });
                binding.editView.setOnClickListener(onClickListener);
            }
        }


        /**
         * Read-only cell that shows the field text with the column's gravity and a colour chosen
         * from the field.
         */
        private void setValue(FieldTitleItem visibleField, RankFieldListInfo.Item item) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_field_value, null, false);
            viewBinding.itemLayout.addView(root);
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.width = onFieldClickListener.getItemWidth();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            ItemFieldValueBinding binding = ItemFieldValueBinding.bind(root);
            RankFieldListInfo.FieldVO fieldVO = item.getVo(visibleField.field);
            // A colour of −1 means the theme's textColor0. Any other value is read as a color
            // resource id.
            if(fieldVO.color == -1){
                binding.valueView.setTextColor(AppThemeUtils.getColor(binding.getRoot().getContext(), R.attr.textColor0));
            }else {
                binding.valueView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), fieldVO.color));
            }

            binding.valueView.setGravity(visibleField.getGravity());
            CommonUtil.setText(binding.valueView, fieldVO.text);
        }

        private void setTrend(FieldTitleItem visibleField, RankFieldListInfo.Item item) {
            // A null entry list gets a blank placeholder cell of the same width, so the columns
            // stay aligned.
            ArrayList<Entry> entries = item.getEntries(visibleField.field);
            if (entries != null) {
                View root = LayoutInflater.from(context).inflate(R.layout.item_field_trend, null, false);
                viewBinding.itemLayout.addView(root);
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                layoutParams.width = onFieldClickListener.getItemWidth();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                // 设置数据到折线图中
                ItemFieldTrendBinding binding = ItemFieldTrendBinding.bind(root);
                // The chart is drawn without a grid background. CommonUtil.updateChart loads the
                // entries into it.
                binding.lineChart.setDrawGridBackground(false);
                CommonUtil.updateChart(binding.getRoot().getContext(), entries, binding.lineChart);

                binding.lineChart.setOnClickListener(v ->{
                        onFieldClickListener.onItemClick(v, visibleField, item);

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable ignored) {
                    }
                });
            } else {
                View root = LayoutInflater.from(context).inflate(R.layout.item_field_trend_empty, null, false);
                viewBinding.itemLayout.addView(root);
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                layoutParams.width = onFieldClickListener.getItemWidth();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        /**
         * Cell with a main value and a sub value. The sub value is swapped for an edit control
         * when it is "-". The main text uses the same colour rule as the plain value cell.
         */
        private void setMinPurchase(FieldTitleItem visibleField, RankFieldListInfo.Item item) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_field_min_purchase, null, false);
            viewBinding.itemLayout.addView(root);
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.width = onFieldClickListener.getItemWidth();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            ItemFieldMinPurchaseBinding binding = ItemFieldMinPurchaseBinding.bind(root);

            RankFieldListInfo.FieldVO fieldVO = item.getVo(visibleField.field);
            if(fieldVO.color == -1){
                binding.valueView.setTextColor(AppThemeUtils.getColor(binding.getRoot().getContext(), R.attr.textColor0));
            }else {
                binding.valueView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), fieldVO.color));
            }

            binding.valueView.setGravity(visibleField.getGravity());
            CommonUtil.setText(binding.valueView, fieldVO.text);

            // A sub text of exactly "-" shows the edit control and hides the sub value. Any other
            // text does the opposite.
            if(TextUtils.equals(fieldVO.subText, "-")) {
                binding.editView.setVisibility(View.VISIBLE);
                binding.subValueView.setVisibility(View.GONE);
            }else {
                binding.editView.setVisibility(View.GONE);

                binding.subValueView.setVisibility(View.VISIBLE);
                CommonUtil.setText(binding.subValueView, fieldVO.subText);
            }

            View.OnClickListener onClickListener =  v->{
                // The click is passed on only when the tapped view is the sub value or the cell
                // root. Taps from any other view are tracked but not passed on.
                if(v == binding.subValueView || v == binding.getRoot()) {
                    onFieldClickListener.onItemClick(v, visibleField, item);
                }

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable ignored) {
                }
            };
            // The same handler is attached to both the inner layout and the cell root.
            binding.itemLayout.setOnClickListener(onClickListener);
            binding.getRoot().setOnClickListener(onClickListener);
        }
    }
}
