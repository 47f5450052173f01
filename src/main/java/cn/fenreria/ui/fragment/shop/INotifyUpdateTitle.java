/*
 * Declares a callback through which a fragment asks for a title change.
 */
package cn.fenreria.ui.fragment.shop;

import androidx.fragment.app.Fragment;

public interface INotifyUpdateTitle {

    void updateTitle(Fragment fragment, int title);
}
