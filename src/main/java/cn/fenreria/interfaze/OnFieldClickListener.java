/*
 * Contract between a table-style list and its host. It covers clicks and long clicks on a single
 * cell or a whole row, and the host supplies the cell view binder, the item width, the visible
 * header fields and each row's background color.
 */
package cn.fenreria.interfaze;

import android.view.View;

import cn.fenreria.entity.result.FieldTitleItem;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.provider.FieldContentItemViewBinder;

import java.util.List;

/**
 * 表单item的项目单击接口类
 */
public interface OnFieldClickListener {

    void onItemClick(View view, FieldTitleItem titleItem, RankFieldListInfo.Item content);

    FieldContentItemViewBinder getIteViewBinder();

    int getItemWidth();

    //获取可见的表头字段的集合
    List<FieldTitleItem> getVisibleFieldList();


    void onAllItemClick(View view, RankFieldListInfo.Item content);

    boolean onItemLongClick(View view, FieldTitleItem titleItem, RankFieldListInfo.Item content);

    boolean onAllItemLongClick(View view, RankFieldListInfo.Item content);

    //表格中的一行高亮显示,背景高亮设置
    int getBgColor(RankFieldListInfo.Item content);

}
