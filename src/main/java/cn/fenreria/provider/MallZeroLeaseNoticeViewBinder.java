/*
 * Shows a single notice row for a zero-lease hint. The binder inflates the notice layout, the
 * holder looks up its text view once, and each bind copies the hint text into that view.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.request.MallZeroLeaseHint;

import me.drakeet.multitype.ItemViewBinder;

public class MallZeroLeaseNoticeViewBinder extends ItemViewBinder<MallZeroLeaseHint, MallZeroLeaseNoticeViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_mall_zero_lease_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull MallZeroLeaseNoticeViewBinder.ViewHolder holder, @NonNull MallZeroLeaseHint hint) {
        // An empty or null hint leaves the text view showing whatever it already holds, rather
        // than clearing it.
        if (!TextUtils.isEmpty(hint.getHint())){
            holder.noticeContextView.setText(hint.getHint());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView noticeContextView;

        ViewHolder(View view) {
            super(view);
            noticeContextView = (TextView) view.findViewById(R.id.noticeContextView);
        }
    }

}
