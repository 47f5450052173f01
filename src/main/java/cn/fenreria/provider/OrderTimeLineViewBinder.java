/*
 * Adapter for the order-detail timeline: each OrderTrace becomes one node whose dot shows the
 * trace name and whose connecting line is hidden on the final node. getItemViewType marks the last
 * position as TYPE_END. onBindViewHolder uses that type to toggle the line and the trace's active
 * flag to select dot and line, then bindHolder writes the name. The list is held by reference from
 * the constructor or setData, not copied.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.OrderDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情页时间线
 */
public class OrderTimeLineViewBinder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;

    private List<OrderDetails.OrderTrace> traceList;

    /**
     * View types only tell the last node from the rest; both inflate the same layout.
     */
    private static final int TYPE_END = 0;
    private static final int TYPE_NORMAL = 1;

    public OrderTimeLineViewBinder(Context context, List<OrderDetails.OrderTrace> orderDetails) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.traceList = orderDetails;

    }

    public OrderTimeLineViewBinder(Context context) {
        this(context, new ArrayList<>());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        return new OrderTimeLineViewBinder.ViewHolder(inflater.inflate(R.layout.item_order_time_line, viewGroup, false));
    }

    /**
     * Only swaps the reference; nothing here notifies the adapter, so the caller has to refresh it
     * afterwards.
     */
    public void setData(List<OrderDetails.OrderTrace> orderDetails) {
        this.traceList = orderDetails;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        OrderTimeLineViewBinder.ViewHolder viewHolder = (OrderTimeLineViewBinder.ViewHolder) holder;
        if (getItemViewType(i) == TYPE_END) {
            viewHolder.tvLine.setVisibility(View.GONE);
        } else if (getItemViewType(i) == TYPE_NORMAL) {
            viewHolder.tvLine.setVisibility(View.VISIBLE);
        }
        // Only active == 1 counts as reached; any other value clears the selected state, which
        // recycled holders need.
        if (traceList.get(i).active == 1) {
            viewHolder.tvDot.setSelected(true);
            viewHolder.tvLine.setSelected(true);
        } else {
            viewHolder.tvDot.setSelected(false);
            viewHolder.tvLine.setSelected(false);
        }
        viewHolder.bindHolder(traceList.get(i));
    }

    @Override
    public int getItemCount() {
        return traceList.size();
    }

    @Override
    public int getItemViewType(int i) {
        // With a single trace, position 0 is also the last one and gets TYPE_END, so no line is
        // drawn.
        if (i == traceList.size() - 1) {
            return TYPE_END;
        } else {
            return TYPE_NORMAL;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvLine;
        private TextView tvDot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLine = itemView.findViewById(R.id.tv_line);
            tvDot = itemView.findViewById(R.id.tv_dot);
        }

        public void bindHolder(OrderDetails.OrderTrace orderTrace) {
            //set name
            if (orderTrace.name != null && orderTrace.name.length() > 0) {
                String s = orderTrace.name.length() < 2 ? orderTrace.name
                        : orderTrace.name.substring(0, 2) + "\n" + orderTrace.name.substring(2);
                tvDot.setText(s);
            } else {
                tvDot.setText("");
            }

        }

    }
}
