package cn.fenreria.d;

import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;

import java.util.List;

/**
 * Callbacks of a list screen: the vouchers loaded, errors with their type, the item tapped, and the
 * end of the progress shown while loading. A tap reported by a list binder (onItemClicked) is the
 * screen's onItemClick.
 */
public interface BaseDataView extends OnRecyclerItemClickListener {
    void showVouchers(List<VoucherResult> results);

    void onError(String e, int type);

    void onItemClick(int position);

    void hideProgress();

    @Override
    default void onItemClicked(int position) {
        onItemClick(position);
    }
}
