/*
 * Callbacks a section gives to its option binder: rebuild labels, clear every selection or only
 * the catch-all ones, clear one position, and read or test the selection threshold.
 */
package cn.fenreria.provider;

public interface ClassifyThirdControllerListener {
    /**
     * 更新选中标签
     */
    void updateSelectLabel();

    /**
     * 重置所有选中
     */
    void resetAllSelect();

    /**
     * 是否可选选择项
     *
     * @return true可以点击选择,false 不能点击
     */
    boolean isCanSelect();

    /**
     * Returns the threshold that isCanSelect compares the number of selected options against; both
     * shown sections read it from their fragment.
     */
    int getConditionNo();

    /**
     * 重置下标
     */
    void resetPosition(int position);

    /**
     * 重置不限选项
     */
    void resetUnlimited();


}
