/*
 * Renders one table row in one of two modes fixed when the binder is built: the first-column mode
 * shows a name and icon that open a detail screen, and the other mode fills a nested horizontal
 * RecyclerView with one ExcelCellItem per shown column. In the second mode each column with show
 * equal to 1 is looked up by field name in the row's CaseRoiItem through getFieldValue, coloured
 * from the item or the column config, and drawn by ExcelCellViewBinder. Each holder keeps one cell
 * list and adapter for its whole life, clearing and refilling them on every bind.
 */
package cn.fenreria.ui.excel.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemExcelRowBinding;
import cn.fenreria.entity.result.CaseRoiResult;
import cn.fenreria.ui.excel.entity.ExcelCellItem;
import cn.fenreria.ui.excel.entity.ExcelRowItem;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 表格行数据ViewBinder
 */
public class ExcelRowViewBinder extends ItemViewBinder<ExcelRowItem, ExcelRowViewBinder.ViewHolder> {

    /**
     * Passed to every ViewHolder this binder creates, so one binder instance serves only one of
     * the two row modes.
     */
    private final boolean isFirstColumn;

    public ExcelRowViewBinder(boolean isFirstColumn) {
        this.isFirstColumn = isFirstColumn;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemExcelRowBinding binding = ItemExcelRowBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding, isFirstColumn);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ExcelRowItem item) {
        holder.bind(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemExcelRowBinding binding;
        private final boolean isFirstColumn;
        /**
         * cellAdapter and cellItems are created only when isFirstColumn is false; in first-column
         * mode they stay null, and that branch of bind does not touch them.
         */
        private MultiTypeAdapter cellAdapter;
        private List<Object> cellItems;

        public ViewHolder(@NonNull ItemExcelRowBinding binding, boolean isFirstColumn) {
            super(binding.getRoot());
            this.binding = binding;
            this.isFirstColumn = isFirstColumn;
            // The nested list is set up once per holder rather than on each bind, so scrolling
            // reuses its adapter.
            if (!isFirstColumn) {
                setupCellRecyclerView();
            }
        }

        private void setupCellRecyclerView() {
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.cellRecyclerView.setLayoutManager(layoutManager);
            cellItems = new ArrayList<>();
            // The adapter wraps the same cellItems list that bind clears and refills, which is why
            // notifyDataSetChanged after refilling is enough to show the new cells.
            cellAdapter = new MultiTypeAdapter(cellItems);
            cellAdapter.register(ExcelCellItem.class, new ExcelCellViewBinder());
            binding.cellRecyclerView.setAdapter(cellAdapter);
        }

        public void bind(@NonNull ExcelRowItem item) {
            if (isFirstColumn) {
                // 第一列：使用左右布局
                if (item.caseRoiItem != null) {
                    binding.rowIndexText.setText(item.caseRoiItem.getMarket_name());
                    ImageUtil.loadImage(binding.rowInexIcon,  item.caseRoiItem.getIcon_url(), AppThemeUtils.getAttrId(binding.getRoot().getContext(), R.drawable.img_bg));
                } else {
                    binding.rowIndexText.setText(item.cellValue);
                }
                // Both visibilities are set each time because one layout holds both modes.
                binding.cellLeftLl.setVisibility(View.VISIBLE);
                binding.cellRecyclerView.setVisibility(View.GONE);

                binding.cellLeftLl.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Opens the detail screen only for a row with a positive product id,
                        // passing app_id, product_id and a Gson JSON of the icon URL and market
                        // name as provisionalData; otherwise a toast says the item has no data.
                        if (item.caseRoiItem != null && item.caseRoiItem.getProduct_id() > 0) {
                            Intent intent = new Intent(binding.cellLeftLl
                                    .getContext(), DecorationDetailActivity.class);
                            intent.putExtra("app_id",item.caseRoiItem.getApp_id());
                            intent.putExtra("product_id", item.caseRoiItem.getProduct_id());
                            DecorationDetailActivity.ProvisionalData data = DecorationDetailActivity.withData(item.caseRoiItem.getIcon_url(),
                                    item.caseRoiItem.getMarket_name());
                            intent.putExtra("provisionalData", new Gson().toJson(data));
                            binding.cellLeftLl.getContext().startActivity(intent);
                        } else {
                            ToastHelper.showToast(MyApplication.getContext(),"该饰品暂无数据");
                        }
                    }
                });
            } else {
                binding.cellLeftLl.setVisibility(View.GONE);
                binding.cellRecyclerView.setVisibility(View.VISIBLE);
                // Clearing first means a row without caseRoiItem or columns ends up with no cells
                // instead of the previous row's cells.
                cellItems.clear();
                if (item.caseRoiItem != null && item.columns != null) {
                    // 根据columns配置动态显示字段
                    for (CaseRoiResult.CaseRoiColumn column : item.columns) {
                        // Cells follow the order of the columns list; a column whose show value is
                        // anything but 1 makes no cell, so the cell count equals the number of
                        // shown columns.
                        if (column.getShow() == 1) {
                            String field = column.getField();
                            String value = getFieldValue(item.caseRoiItem, field);

                            // 特殊处理type和products字段的样式
                            if (field.equals("type")) {
                                cellItems.add(new ExcelCellItem(
                                        value != null ? value : "",
                                        item.caseRoiItem.getType_color(),
                                        item.caseRoiItem.getProduct_id(),
                                        item.caseRoiItem.getMarket_name(),
                                        column.getLabel()
                                ));
                            } else if (field.equals("products")) {
                                cellItems.add(new ExcelCellItem(
                                        value != null ? value : "",
                                        item.caseRoiItem.getProducts_color(),
                                        item.caseRoiItem.getProduct_id(),
                                        item.caseRoiItem.getMarket_name(),
                                        column.getLabel()
                                ));
                            } else {
                                cellItems.add(new ExcelCellItem(
                                        value != null ? value : "",
                                        column.getText_color(), // 使用列配置的颜色
                                        item.caseRoiItem.getProduct_id(),
                                        item.caseRoiItem.getMarket_name(),
                                        column.getLabel()
                                ));
                            }
                        }
                    }
                }
                // A full refresh, since the list was rebuilt as a whole and no single change is
                // tracked.
                cellAdapter.notifyDataSetChanged();
            }
        }

        /**
         * 根据字段名获取对应的值
         */
        private String getFieldValue(CaseRoiResult.CaseRoiItem caseRoiItem, String field) {
            if (caseRoiItem == null || field == null) {
                return "";
            }
            // A switch on a String compares with equals, so keys must match exactly, case
            // included.
            switch (field) {
                case "ground_at":
                    return caseRoiItem.getGround_at() != null ? caseRoiItem.getGround_at() : "";
                case "income":
                    return caseRoiItem.getIncome() != null ? caseRoiItem.getIncome() : "";
                case "type_color":
                    return caseRoiItem.getType_color() != null ? caseRoiItem.getType_color() : "";
                case "products":
                    return caseRoiItem.getProducts() != null ? caseRoiItem.getProducts() : "";
                case "weekly":
                    return caseRoiItem.getWeekly() != null ? caseRoiItem.getWeekly() : "";
                case "icon_url":
                    return caseRoiItem.getIcon_url() != null ? caseRoiItem.getIcon_url() : "";
                case "update_date":
                    return caseRoiItem.getUpdate_date() != null ? caseRoiItem.getUpdate_date() : "";
                case "num":
                    return caseRoiItem.getNum() != null ? caseRoiItem.getNum() : "";
                case "roi":
                    return caseRoiItem.getRoi() != null ? caseRoiItem.getRoi() : "";
                case "type":
                    return caseRoiItem.getType() != null ? caseRoiItem.getType() : "";
                case "daily":
                    return caseRoiItem.getDaily() != null ? caseRoiItem.getDaily() : "";
                case "price":
                    return caseRoiItem.getPrice() != null ? caseRoiItem.getPrice() : "";
                case "total":
                    return caseRoiItem.getTotal() != null ? caseRoiItem.getTotal() : "";
                case "market_name":
                    return caseRoiItem.getMarket_name() != null ? caseRoiItem.getMarket_name() : "";
                case "comment":
                    return caseRoiItem.getComment() != null ? caseRoiItem.getComment() : "";
                case "monthly":
                    return caseRoiItem.getMonthly() != null ? caseRoiItem.getMonthly() : "";
                case "created_at":
                    return caseRoiItem.getCreated_at() != null ? caseRoiItem.getCreated_at() : "";
                default:
                    return "";
            }
        }
    }
}
