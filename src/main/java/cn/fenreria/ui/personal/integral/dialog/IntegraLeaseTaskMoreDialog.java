/*
 * A bottom dialog lists the conditions of a lease task, each with its description, a done or
 * undone badge and a count of successes out of the total. The rows are display only and have no
 * click handling. updateData fills the list but does not notify the adapter. Rows supplied before
 * the body is built appear through createBody's own notify; later updates need another notify.
 */
package cn.fenreria.ui.personal.integral.dialog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogLeaseTaskMoreBinding;
import cn.fenreria.databinding.ItemIntegralLeaseTaskCondBinding;
import cn.fenreria.entity.result.IntegralLeaseTaskResult;
import cn.fenreria.ui.dialog.FrameBottomDialog;
import cn.fenreria.util.CommonUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class IntegraLeaseTaskMoreDialog extends FrameBottomDialog {

    DialogLeaseTaskMoreBinding viewBinding;

    Items items = new Items();

    /**
     * This is created in createBody, and updateData never touches it.
     */
    private MultiTypeAdapter multiTypeAdapter;

    public IntegraLeaseTaskMoreDialog(Context context) {
        super(context);
    }

    public static synchronized IntegraLeaseTaskMoreDialog with(Context context) {
        return new IntegraLeaseTaskMoreDialog(context);
    }


    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {

        viewBinding = DialogLeaseTaskMoreBinding.inflate(inflater);
        multiTypeAdapter = new MultiTypeAdapter(items);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext()));
        // The binder is an inner class, so it holds a reference to this dialog.
        multiTypeAdapter.register(IntegralLeaseTaskResult.Condition.class, new IntegralLeaseTaskConditionViewBinder());
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        cancelable(true);
        // INVISIBLE hides the close view inherited from the frame but keeps its space in the
        // layout.
        super.viewBinding.closeView.setVisibility(View.INVISIBLE);

        multiTypeAdapter.notifyDataSetChanged();
        return viewBinding.getRoot();
    }


    public IntegraLeaseTaskMoreDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public IntegraLeaseTaskMoreDialog title(String title) {
        setTitleText(title);
        return this;
    }

    /**
     * A null or empty list leaves the previous items in place. A non-empty list replaces them
     * without refreshing the adapter.
     */
    public IntegraLeaseTaskMoreDialog updateData (List<IntegralLeaseTaskResult.Condition> conditionArray) {
        if (CommonUtil.unEmpty(conditionArray)) {
            items.clear();
            items.addAll(conditionArray);
        }
        return this;
    }

    public class IntegralLeaseTaskConditionViewBinder extends ItemViewBinder<IntegralLeaseTaskResult.Condition, IntegralLeaseTaskConditionViewBinder.ViewHolder> {

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflating against the parent without attaching it keeps the layout parameters of the
            // row's root for the RecyclerView.
            ItemIntegralLeaseTaskCondBinding itemView = ItemIntegralLeaseTaskCondBinding.inflate(inflater,parent,false);
            return new ViewHolder(itemView);
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, IntegralLeaseTaskResult.Condition rowsBean) {
            // desc is parsed as HTML, so markup from the server formats the name.
            holder.itemView.nameTv.setText(Html.fromHtml(rowsBean.desc));
            // For status 1, succCount 2 and total 3 show "(2/3)" with the 2 highlighted and a done
            // label. Status 0 shows plain "(2/3)" with an undone label. Any other status writes
            // nothing, so a recycled row keeps its previous content.
            if(rowsBean.status == 1){ //已完成
                holder.itemView.btnBgLayout.setBackgroundColor(holder.itemView.getRoot().getResources().getColor(R.color.c4AAD1F));
                holder.itemView.countTv.setText(Html.fromHtml(String.format("(<font color='#3FC300'>%d</font>/%d)", rowsBean.succCount, rowsBean.total)));
                holder.itemView.btnTv.setText("已完成");
            } else if (rowsBean.status == 0) { //未完成
                holder.itemView.btnBgLayout.setBackgroundColor(holder.itemView.getRoot().getResources().getColor(R.color.cC2C2C2));
                holder.itemView.countTv.setText(String.format("(%d/%d)", rowsBean.succCount, rowsBean.total));
                holder.itemView.btnTv.setText("未完成");
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * This field holds the binding and hides ViewHolder's own itemView, so the root view
             * is reached through getRoot().
             */
            ItemIntegralLeaseTaskCondBinding itemView;

            ViewHolder(ItemIntegralLeaseTaskCondBinding itemView) {
                super(itemView.getRoot());
                this.itemView = itemView;
            }
        }
    }
}
