/*
 * Two callbacks: one receives search text, the other a clicked item position.
 */
package cn.fenreria.interfaze;

public interface BankSelectItemClickListener {
    void searchText(String text);
    void onItemClicked(int position);
}
