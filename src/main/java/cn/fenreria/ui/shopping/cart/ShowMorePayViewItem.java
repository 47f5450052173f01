/*
 * Inflates the show-more row without attaching it to a parent and routes its clicks to the given
 * listener.
 */
package cn.fenreria.ui.shopping.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.fenreria.R;

public class ShowMorePayViewItem {

    public View view;

    public ShowMorePayViewItem(final Context context, final View.OnClickListener onClickListener) {

        view = LayoutInflater.from(context).inflate(R.layout.show_more_pay_item, null);
        view.setOnClickListener(onClickListener);

    }

}
