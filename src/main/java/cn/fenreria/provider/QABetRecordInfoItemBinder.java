/*
 * Shows a group of bet records under a heading; each row sets its title and hosts its own nested
 * vertical list of the group's bets. The type given to the constructor goes to every holder and on
 * to QABetRecordInfoItemDetailBinder, which uses it to choose how each bet is laid out.
 * onBindViewHolder only delegates to ViewHolder.update.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemQaBetRecordInfoBinding;
import cn.fenreria.entity.result.QABetRecordInfo;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class QABetRecordInfoItemBinder extends ItemViewBinder<QABetRecordInfo.Bean, QABetRecordInfoItemBinder.ViewHolder> {
    private final int type;

    public QABetRecordInfoItemBinder(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemQaBetRecordInfoBinding.inflate(inflater, parent, false), type);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull QABetRecordInfo.Bean item) {
        holder.update(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemQaBetRecordInfoBinding viewBinding;

        /**
         * Each holder owns its own list and adapter, so the nested lists of different rows never
         * share data. The adapter reads datas directly, which is why update changes its contents
         * instead of replacing it.
         */
        private final List<QABetRecordInfo.Bets> datas = new ArrayList<>();
        private final MultiTypeAdapter adapter = new MultiTypeAdapter(datas);

        public ViewHolder(ItemQaBetRecordInfoBinding viewBinding, int type) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            adapter.register(QABetRecordInfo.Bets.class, new QABetRecordInfoItemDetailBinder(type));
            viewBinding.recyclerView.setAdapter(adapter);
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext()));
        }

        private void update(QABetRecordInfo.Bean bean) {
            CommonUtil.setText(viewBinding.dateView, bean.title);
            // Clearing first means a recycled holder never shows the previous group's bets; a null
            // or empty list leaves the nested list empty.
            datas.clear();
            if (bean.list != null && bean.list.size() > 0) datas.addAll(bean.list);
            adapter.notifyDataSetChanged();
        }
    }
}
