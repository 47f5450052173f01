/*
 * Renders a table as a RecyclerView list in which each row is rebuilt at bind time, with one
 * LinearLayout cell per CellData added to the row binding's container. Position 0 is styled as a
 * header row, column 0 as a label column, and one content column can be emphasised by its index.
 * The module name picks a layout variant: a name containing vip权益 narrows the first column and
 * drops the header decoration. Each cell shows either an icon loaded from iconUrl or text, and
 * only first-column cells with a url are clickable, opening CreditCardActivity or
 * WebBrowserActivity.
 */
package cn.fenreria.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemDynamicTableRowBinding;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.personal.CreditCardActivity;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态横向表格适配器
 */
public class DynamicTableAdapter extends RecyclerView.Adapter<DynamicTableAdapter.RowViewHolder> {
    /**
     * The list is held by reference, so changes to it appear only after a notify call on the
     * adapter.
     */
    private final ArrayList<RowData> dataList;
    private final Context context;
    private final String moudleName;
    /**
     * Index of the body column whose text is bold and dark; an index outside the row, such as -1,
     * turns the emphasis off.
     */
    private final int boldContentColIndex;

    public static class RowData {
        public List<CellData> cells;

        public RowData(List<CellData> cells) {
            this.cells = cells;
        }
    }

    public static class CellData {
        public String text;
        /**
         * Layout weight for every column except the first, which ignores it and gets a fixed
         * weight in createCellContainer.
         */
        public float weight =1f;
        public String url;
        public String bgColor;
        // 图标地址，非空时显示图片
        public String iconUrl;
        /**
         * When set, this is displayed instead of text, but openUrl still reads text.
         */
        public CharSequence styledText;

        public CellData(String text) {
            this.text = text;
        }
    }

    public DynamicTableAdapter(Context context, ArrayList<RowData> dataList, String moudleName, int boldContentColIndex) {
        this.context = context;
        this.dataList = dataList;
        this.moudleName = moudleName;
        this.boldContentColIndex = boldContentColIndex;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDynamicTableRowBinding binding = ItemDynamicTableRowBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RowViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        RowData rowData = dataList.get(position);
        holder.bind(rowData, context, position, moudleName, boldContentColIndex);
    }

    public int getItemCount() {
        return dataList != null ?
                dataList.size()
                : 0;
    }
    static class RowViewHolder extends RecyclerView.ViewHolder {
        final ItemDynamicTableRowBinding binding;
        public RowViewHolder(ItemDynamicTableRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RowData rowData, Context context, int position, String moduleName, int boldContentColIndex) {
            // Row views are recycled, so the previous row's cells are cleared before rebuilding; a
            // null or empty cell list leaves the row blank.
            binding.rowContainer.removeAllViews();
            if (rowData.cells == null || rowData.cells.isEmpty()) {
                return;
            }

            // 适配vip权益模块
            boolean isVipUse = !TextUtils.isEmpty(moduleName) && moduleName.contains("vip权益");
            boolean isCardUse = !TextUtils.isEmpty(moduleName) && moduleName.contains("月卡权益");
            // Header styling depends on adapter position, so only the item at position 0 is
            // treated as the header row.
            boolean isFirstRow = (position == 0);
            int cellCount = rowData.cells.size();

            for (int i = 0; i < cellCount; i++) {
                CellData cell = rowData.cells.get(i);
                boolean isFirstCol = (i == 0);

                LinearLayout cellContainer = createCellContainer(context, isFirstRow, isFirstCol, isVipUse, cell.weight);

                // A non-empty iconUrl replaces the text entirely, and the header decoration is
                // added only in the text branch.
                if (!TextUtils.isEmpty(cell.iconUrl)) {
                    ImageView imageView = createIconView(context);
                    ImageUtil.loadImage(imageView, cell.iconUrl);
                    cellContainer.addView(imageView);
                } else {
                    TextView textView = createTextView(context, cell.styledText != null ?
                                    cell.styledText :
                                    cell.text
                            , isFirstRow, isFirstCol, i, boldContentColIndex
                    );
                    cellContainer.addView(textView);

                    if (isFirstRow && isFirstCol) {
                        addHeaderDecorIfNeeded(context, cellContainer, isVipUse);
                    }
                }

                // Only first-column cells become clickable; a url on any other cell is ignored.
                if (!TextUtils.isEmpty(cell.url)) {
                    // 设置点击事件（可选）
                    if (isFirstCol) {
                        CellData finalCell = cell;
                        cellContainer.setOnClickListener(v -> {
                            openUrl(context, finalCell);
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {}
                        });
                    }
                }
                binding.rowContainer.addView(cellContainer);
            }
        }

        private LinearLayout createCellContainer(Context context, boolean isFirstRow, boolean isFirstCol,
                                                 boolean isVipUse, float weight) {
            LinearLayout container = new LinearLayout(context);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Example: in a vip module the label column gets weight 1.1 against body cells of
            // weight 1, about 52% of a two-column row; otherwise the label column gets 1.45.
            layoutParams.weight = isFirstCol ? (isVipUse ? 1.1f : 1.45f) : weight;
            container.setLayoutParams(layoutParams);
            // Gravity.LEFT is used rather than START, so the label column stays left-aligned in
            // right-to-left layouts too.
            container.setGravity(isFirstCol ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.CENTER);
            // Header rows get a shorter minimum height than body rows; taller content still grows
            // the cell because its height is WRAP_CONTENT.
            container.setMinimumHeight(context.getResources().getDimensionPixelSize(
                    isFirstRow ? R.dimen.dp_37 : R.dimen.dp_55)
            );

            return container;
        }

        private TextView createTextView(Context context, CharSequence text, boolean isFirstRow, boolean isFirstCol,
                                        int colIndex, int boldContentColIndex) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setGravity(isFirstCol ? Gravity.LEFT : Gravity.CENTER);

            int textSize = isFirstRow
                    ? R.dimen.sp_12
                    : R.dimen.sp_10;
            // The pixel unit is used because getDimensionPixelSize has already converted the sp
            // resource.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(textSize));
            textView.setTextColor(resolveTextColor(isFirstRow, isFirstCol, colIndex, boldContentColIndex));

            // Header text is bold in every column; in body rows only the boldContentColIndex
            // column is bold.
            if (isFirstRow || colIndex == boldContentColIndex) {
                textView.setTypeface(null, Typeface.BOLD);
            }

            // Body labels get a 15dp left inset, the same inset used on the header decoration
            // image.
            if (isFirstCol && !isFirstRow) {
                int paddingLeft = ScreenUtils.dpToPx(15);
                textView.setPadding(paddingLeft, 0, 0, 0);
            }

            return textView;
        }

        /**
         * Header and label cells share the first colour; body cells use it only in the emphasised
         * column and use the second colour everywhere else.
         */
        private int resolveTextColor(boolean isFirstRow, boolean isFirstCol, int colIndex, int boldContentColIndex) {
            if (isFirstRow || isFirstCol) {
                return Color.parseColor("#48494D");
            } else {
                return colIndex == boldContentColIndex ? Color.parseColor("#48494D") : Color.parseColor("#868686");
            }
        }

        private ImageView createIconView(Context context) {
            ImageView imageView = new ImageView(context);
            // A fixed small icon box; CENTER_INSIDE scales larger images down to fit without
            // cropping.
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                    context.getResources().getDimensionPixelSize(R.dimen.dp_12),
                    context.getResources().getDimensionPixelSize(R.dimen.dp_8)
            );
            imageView.setLayoutParams(imgParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return imageView;
        }

        private void addHeaderDecorIfNeeded(Context context, LinearLayout container, boolean isVipUse) {
            // In vip modules the header label shows its text alone, with no decoration image.
            if (isVipUse) {
                return;
            }
            ImageView titleImage = new ImageView(context);
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                    context.getResources().getDimensionPixelSize(R.dimen.dp_80),
                    context.getResources().getDimensionPixelSize(R.dimen.dp_12)
            );

            titleImage.setLayoutParams(imgParams);
            titleImage.setScaleType(ImageView.ScaleType.FIT_START);
            // The left padding lines the image up with the 15dp inset on body labels.
            titleImage.setPadding(ScreenUtils.dpToPx(15), 0, 0, 0);
            titleImage.setImageResource(R.drawable.icon_card_equity_title);
            container.addView(titleImage);
        }

        private void openUrl(Context context, CellData cell) {
            // Dispatches on the cell text, not the url: text containing 年卡开通 opens
            // CreditCardActivity and never uses the url.
            if (cell.text.contains("年卡开通")) {
                Intent intent = new Intent(context, CreditCardActivity.class);
                context.startActivity(intent);
            } else {
                Intent webIntent = new Intent(context, WebBrowserActivity.class);
                webIntent.putExtra("extra_url", cell.url);
                context.startActivity(webIntent);
            }
        }
    }
}
