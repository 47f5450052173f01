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
    default void goUpdatePrice(long content,int position) {
        goUpdatePrice(content);
    }

    /**
     * 修改价格 (the older lists pass the trade id alone). Does nothing unless a screen overrides it
     * or the two-argument form.
     * @param  content
     */
    default void goUpdatePrice(long content) {
    }

    /**
     * 购买
     * @param  position
     */
    void goBuy(int position);
}
