package cn.fenreria.interfaze;

import cn.fenreria.entity.result.PrivateListResult;

/**
 * Privacy is handled by position, while edit, share and delete receive the row itself.
 */
public interface OnPrivateListItemClickListener {
    /**
     * 隐私设置
     * @param position
     */
    void onPrivateClicked(int position);

    /**
     * 编辑
     * @param content
     */
    void edit(PrivateListResult.RowsBean content);

    /**
     * 分享
     * @param content
     */
    void share(PrivateListResult.RowsBean content);

    /**
     * 删除
     * @param content
     */
    void delete(PrivateListResult.RowsBean content);
}
