/*
 * Callback for two actions on a competition item, given the item and its position.
 */
package cn.fenreria.ui.common;

import cn.fenreria.entity.result.CompetitionTypeResult;

public interface CompetitionItemClickListener {
    void onCollect(CompetitionTypeResult item, int position);

    void onPrimary(CompetitionTypeResult item, int position);
}
