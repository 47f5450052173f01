package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogDibTradeLogBinding;
import cn.fenreria.databinding.ItemDibTradeLogoBinding;
import cn.fenreria.entity.result.TradeLogResult;
import cn.fenreria.event.TradeLogDismissEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The user's DIB trade log as a bottom sheet. An entry with step -1 is the placeholder of an empty
 * log. An entry's confirm button posts TradeLogDismissEvent, on which the screen closes the log.
 */
public class DibTradeLogDialog extends Dialog {

    private final Items items = new Items();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);

    public DibTradeLogDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogDibTradeLogBinding viewBinding = DialogDibTradeLogBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());
        adapter.register(TradeLogResult.class, new TradeLogViewBinder());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    public void setTradeLogs(List<TradeLogResult> tradeLogs) {
        items.clear();
        if (tradeLogs != null) {
            items.addAll(tradeLogs);
        }
        adapter.notifyDataSetChanged();
    }

    static class TradeLogViewBinder extends ItemViewBinder<TradeLogResult, TradeLogViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(ItemDibTradeLogoBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TradeLogResult item) {
            ItemDibTradeLogoBinding binding = holder.viewBinding;
            boolean empty = item.getStep() == -1;
            binding.dibEmptyTv.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.linearContent.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (empty) {
                return;
            }
            binding.tvDesc.setText(item.getDesc());
            binding.tvPrice.setText(item.getPrice());
            binding.tvQty.setText("x" + item.getQty());
            binding.tvTime.setText(item.getTime());
            if (TextUtils.isEmpty(item.getLock_span_str())) {
                binding.tvLock.setVisibility(View.GONE);
            } else {
                binding.tvLock.setVisibility(View.VISIBLE);
                binding.tvLock.setText(item.getLock_span_str());
            }
            binding.tvConfirm.setOnClickListener(v -> EventBus.getDefault().post(new TradeLogDismissEvent()));
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemDibTradeLogoBinding viewBinding;

            ViewHolder(ItemDibTradeLogoBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }
}
