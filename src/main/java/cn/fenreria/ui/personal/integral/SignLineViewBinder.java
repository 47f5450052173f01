/*
 * Adapter for a row of sign-in days, where each entry's signStatus doubles as the view type and
 * picks one of three item layouts. Binding fills the date and points, and hides the connecting
 * line before the first entry. A tap on a status 1 entry goes to onSignClick, which is empty here
 * and left for subclasses to override.
 */
package cn.fenreria.ui.personal.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.IntegralTaskResult;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

public class SignLineViewBinder extends RecyclerView.Adapter {
    /**
     * Starts empty so counting works before any data is set. setDataList may replace it with null,
     * which getItemCount treats as zero items.
     */
    private List<IntegralTaskResult.IntegralTaskSignList> dataList = new ArrayList<>();
    Context context;
    private LayoutInflater layoutInflater;
    public static final int STATUS_0 = 0;
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;


    /**
     * The inflater is built once from the given context and reused for every view type.
     */
    public SignLineViewBinder(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the list reference; no change notification is sent from here.
     */
    public void setDataList(List<IntegralTaskResult.IntegralTaskSignList> dataList) {
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0, 1 and 2 map to the signed, today and not-signed layouts. Any other type,
        // including -1 for a null entry, returns null.
        if(viewType == STATUS_0){
            View view = layoutInflater.inflate(R.layout.item_sign_in, null, false);
            return new SignViewHolder(view);
        }else if(viewType == STATUS_1){
            View view = layoutInflater.inflate(R.layout.item_sign_today, null, false);
            return new SignViewHolder(view);
        }else if(viewType == STATUS_2){
            View view = layoutInflater.inflate(R.layout.item_sign_no, null, false);
            return new SignViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SignViewHolder signHolder = (SignViewHolder)holder;
        IntegralTaskResult.IntegralTaskSignList bean = dataList.get(position);
        // The first entry has no predecessor, so its connecting line is hidden, and every later
        // entry shows it.
        if(position == 0){
            signHolder.lineView.setVisibility(View.GONE);
        }else {
            signHolder.lineView.setVisibility(View.VISIBLE);
        }

        signHolder.dateTv.setText(bean.date);
        signHolder.pointTv.setText(bean.points+"");
        signHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only entries with signStatus 1, the ones using the today layout, react to a tap.
                if(bean.signStatus == 1){
                    onSignClick(bean);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
    }

    public void onSignClick(IntegralTaskResult.IntegralTaskSignList bean){

    }

    @Override
    public int getItemViewType(int position) {
        // The status is returned unchanged as the view type, so it must be 0, 1 or 2 for
        // onCreateViewHolder to pick a layout.
        IntegralTaskResult.IntegralTaskSignList bean = dataList.get(position);
        int state = -1;//表示没有匹配
        if(bean != null){
            state = bean.signStatus;
        }
        return state;
    }

    @Override
    public int getItemCount() {
        if(dataList != null){
            return dataList.size();
        }
        return 0;
    }

    public class SignViewHolder extends RecyclerView.ViewHolder{
        TextView dateTv;
        TextView pointTv;
        View lineView;

        /**
         * All three layouts must supply line_view, date_tv and point_tv, because this one holder
         * serves them all.
         */
        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.line_view);
            dateTv = itemView.findViewById(R.id.date_tv);
            pointTv = itemView.findViewById(R.id.point_tv);
        }
    }
}
