/*
 * Adapts a list of daily sign-in entries to three layouts, chosen by each entry's signStatus:
 * signed, today's clickable day, and missed. setDataList swaps the backing list without notifying,
 * so callers must call a notify method afterwards. Taps on a status-1 day go to onSignClick, which
 * has an empty body here, so a tap has an effect only where a subclass overrides it. Each bind
 * also sets the connector line, the background colour, the date and the points.
 */
package cn.fenreria.ui.personal.integral.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.IntegralTaskResult;
import cn.fenreria.view.SimpleRoundLayout;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

public class SignLineViewBinder extends RecyclerView.Adapter {
    public static final int STATUS_0 = 0;//已签到
    public static final int STATUS_1 = 1;//今日签到 可点击
    public static final int STATUS_2 = 2;//漏签日期

    private LayoutInflater layoutInflater;
    /**
     * Starts empty so the adapter can be counted before setDataList; setDataList may replace it
     * with null, which getItemCount treats as empty.
     */
    private List<IntegralTaskResult.IntegralTaskSignList> dataList = new ArrayList<>();
    Context context;

    public SignLineViewBinder(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list as is, with no copy and no notify; changes to it show up only after
     * the caller calls a notify method.
     */
    public void setDataList(List<IntegralTaskResult.IntegralTaskSignList> list) {
        this.dataList = list;
    }


    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the entry's signStatus from getItemViewType; for example, status 2 inflates
        // the missed-day layout. Inflating with a null parent drops the layout root's params, and
        // the holder supplies its own.
        if (viewType == 0) {
            View view = layoutInflater.inflate(R.layout.item_sign_in, null, false);
            return new SignViewHolder(view);
        } else if (viewType == 1) {
            View view = layoutInflater.inflate(R.layout.item_sign_today, null, false);
            return new SignViewHolder(view);
        } else if (viewType == 2) {
            View view = layoutInflater.inflate(R.layout.item_sign_no, null, false);
            return new SignViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SignViewHolder signHolder = (SignViewHolder) holder;

        IntegralTaskResult.IntegralTaskSignList bean = dataList.get(position);
        // The connector line is hidden only on the final entry; for example, with 7 days only
        // position 6 hides it. VISIBLE is set explicitly so a recycled holder does not keep a
        // hidden line.
        if (position == dataList.size() - 1) {
            signHolder.lineView.setVisibility(View.GONE);
        } else {
            signHolder.lineView.setVisibility(View.VISIBLE);
        }
        // Missed days (status 2) get one background colour and every other status gets the other.
        if (bean.signStatus == 2) {
            signHolder.bgPointLayout.setBackgroundColor(holder.itemView.getResources().getColor(R.color.c737E9A));
        } else {
            signHolder.bgPointLayout.setBackgroundColor(holder.itemView.getResources().getColor(R.color.c10A1FF));
        }
        signHolder.dateTv.setText(bean.date);
        // Concatenating with "" turns points into a string, so setText always receives a
        // CharSequence.
        signHolder.pointTv.setText("" + bean.points);
        // Replaced on each bind so it captures this entry. Only status 1 calls onSignClick, and
        // the click is then passed to the ASMProbeHelp tracker, whose exceptions are caught so
        // tracking cannot break the tap.
        signHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.signStatus == 1) {
                    onSignClick(bean);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Using signStatus as the view type keeps the three layouts in separate recycling pools; a
        // null entry gives -1.
        IntegralTaskResult.IntegralTaskSignList bean = dataList.get(position);
        if (bean != null) {
            return bean.signStatus;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public void onSignClick(IntegralTaskResult.IntegralTaskSignList bean) {
    }

    public class SignViewHolder extends RecyclerView.ViewHolder {
        View lineView;
        TextView dateTv;
        TextView pointTv;
        SimpleRoundLayout bgPointLayout;

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            // WRAP_CONTENT width and height replace the root params lost when the view was
            // inflated without a parent.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);
            lineView = itemView.findViewById(R.id.line_view);
            dateTv = itemView.findViewById(R.id.date_tv);
            pointTv = itemView.findViewById(R.id.point_tv);
            bgPointLayout = itemView.findViewById(R.id.bgPointLayout);
        }
    }
}
