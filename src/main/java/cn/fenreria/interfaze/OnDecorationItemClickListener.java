package cn.fenreria.interfaze;

/**
 * 饰品
 */
public interface OnDecorationItemClickListener {
    /**
     * 点击事件
     */
    void onItemClicked(int position);

    /**
     * 修改租赁价格
     * @param  content
     * @param position
     */
    void goUpdatePrice(long content,int position);

    /**
     * 购买
     * @param  position
     */
    void goBuy(int position);
}
