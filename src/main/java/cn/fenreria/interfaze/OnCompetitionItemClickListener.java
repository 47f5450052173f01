/*
 * Callback that receives the ContestDataInfo.Item that was clicked.
 */
package cn.fenreria.interfaze;

import cn.fenreria.entity.result.ContestDataInfo;

public interface OnCompetitionItemClickListener {
    void onItemClicked(ContestDataInfo.Item item);
}
