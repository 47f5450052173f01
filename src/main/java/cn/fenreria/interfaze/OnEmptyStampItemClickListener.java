/*
 * Click callback that reports a list position through onStampClicked.
 */
package cn.fenreria.interfaze;

public interface OnEmptyStampItemClickListener {
    void onStampClicked(int position);
}
