/*
 * Binds a list of BankBean rows to a ListView, showing each row's name and a letter header taken
 * from first_name. Rows are recycled through a ViewHolder kept in the view's tag. A header appears
 * on a non-hot row only when its first_name differs from the row before it, so grouping depends on
 * the order of the list.
 */
package cn.fenreria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.entity.result.BankBean;

import java.util.List;

public class LVAdapter extends BaseAdapter {


    private Context mContext;
    private List<BankBean> list;

    public LVAdapter(List<BankBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            //通过LayoutInflater实例化布局
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            view = mInflater.inflate(R.layout.bank_item, null);
            holder.titleTv = (TextView) view.findViewById(R.id.bank_title_tv);
            holder.nameTv = (TextView) view.findViewById(R.id.bank_name_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        BankBean bankBean = list.get(i);
        String first_name = bankBean.getFirst_name();
        // Hot rows never show a header.
        if(bankBean.getHot() == 1){
            holder.titleTv.setVisibility(View.GONE);
        }
        // For non-hot rows after the first, the previous row decides: a previous 'A' with a
        // current 'A' hides the header, and a current 'B' shows it. Every case sets the
        // visibility, because a recycled view would otherwise keep the state from its last row.
        if (i > 0 && bankBean.getHot() !=1) {
            String letter = list.get(i - 1).getFirst_name();
            if (first_name.equals(letter)) {
                holder.titleTv.setVisibility(View.GONE);
            } else {
                holder.titleTv.setVisibility(View.VISIBLE);
            }
        } else if (bankBean.getHot() != 1) {
            holder.titleTv.setVisibility(View.VISIBLE);
        }
        holder.titleTv.setText(list.get(i).getFirst_name());
        holder.nameTv.setText(list.get(i).getName());

        return view;
    }


    /**
     * Caches both TextViews so a recycled row skips findViewById.
     */
    static final class ViewHolder {
        TextView titleTv;
        TextView nameTv;
    }
}
