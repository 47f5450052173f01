package cn.fenreria.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and fills it with its item. The banner asks a new holder for
 * each page: createView first, then onBind with the page's position and item.
 */
public interface BannerViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
