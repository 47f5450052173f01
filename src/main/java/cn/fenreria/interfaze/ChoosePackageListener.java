/*
 * Callbacks for select-all, choose and open-or-close package actions, each keyed by a position.
 */
package cn.fenreria.interfaze;

public interface ChoosePackageListener {
     void selectAll(int position);
     void choosePackage(int position);
     void openOrClosePackage(int position);
}
