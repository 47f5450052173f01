/*
 * Single callback reporting which product position was chosen.
 */
package cn.fenreria.interfaze;

public interface ChoosePackageProductListener {
    public void chooseProduct(int position);
}
