/*
 * Declares two callbacks. Each takes a RelativeLayout, an int and a price string.
 */
package cn.fenreria.ui.order;

import android.widget.RelativeLayout;

public interface IOrderCount {

    void setBuy(RelativeLayout buyPirceRl, int genuine, String buyPice);
    void setSell(RelativeLayout sellPirceRl, int cdkey_legit, String sellPice);
}
