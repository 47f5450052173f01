/*
 * Shows lease task rows, each with a name, a description, optional progress and a coloured action
 * button. ViewHolder.setData fills one row, shows progress only when the task has conditions, and
 * picks the button colour and extra text from status. Taps on the title or the right button are
 * routed by conditions, status and appPage to getPoint, moreTask or goComplete, which a subclass
 * can override to act on them.
 */
package cn.fenreria.ui.personal.integral.provider;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemIntegralLeaseTaskV2Binding;
import cn.fenreria.entity.result.IntegralLeaseTaskResult;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class IntegralLeaseTaskViewBinder extends ItemViewBinder<IntegralLeaseTaskResult.Task, IntegralLeaseTaskViewBinder.ViewHolder> {
    private Items items;

    public IntegralLeaseTaskViewBinder(Items items) {
        this.items = items;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent with false gives the row layout params from the RecyclerView without
        // attaching it, since the RecyclerView adds the row itself.
        ItemIntegralLeaseTaskV2Binding viewItemIntegralLeaseTaskV2Binding = ItemIntegralLeaseTaskV2Binding.inflate(inflater, parent, false);
        return new ViewHolder(viewItemIntegralLeaseTaskV2Binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IntegralLeaseTaskResult.Task taskItem) {
        holder.setData(taskItem);
    }

    public void getPoint(IntegralLeaseTaskResult.Task taskItem) {

    }

    public void moreTask(IntegralLeaseTaskResult.Task taskItem) {

    }

    public void goComplete(IntegralLeaseTaskResult.Task taskItem) {

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemIntegralLeaseTaskV2Binding view;

        ViewHolder(ItemIntegralLeaseTaskV2Binding viewItemIntegralLeaseTaskV2Binding) {
            super(viewItemIntegralLeaseTaskV2Binding.getRoot());
            this.view = viewItemIntegralLeaseTaskV2Binding;
        }

        public void setData(IntegralLeaseTaskResult.Task taskItem) {

            view.nameTv.setText(taskItem.name);
            view.descriptionTv.setText(taskItem.desc);
            view.btnTv.setText(taskItem.taskBtn);
            // The secondary button text is hidden first, so a recycled row that last showed status
            // 2 does not keep it; the status 2 case shows it again.
            view.descBtnTv.setVisibility(View.GONE);

            // When CommonUtil.isEmpty reports no conditions, both the arrow and the progress are
            // hidden.
            if (CommonUtil.isEmpty(taskItem.conditions)) {
                view.arrowIconIv.setVisibility(View.GONE);
                view.countTv.setVisibility(View.GONE);
            } else {
                view.arrowIconIv.setVisibility(View.VISIBLE);
                view.countTv.setVisibility(View.VISIBLE);
                // currently is an int; with currently 1 and goal 3 this shows "(1/3)" with the 1
                // in green, while 0 prints plainly.
                if (taskItem.currently == 0) {
                    view.countTv.setText(String.format("(%s/%s)", taskItem.currently, taskItem.goal));
                } else {
                    view.countTv.setText(Html.fromHtml(String.format("(<font color='#3FC300'>%s</font>/%s)", taskItem.currently, taskItem.goal)));
                }
            }

            // A status other than 1, 2 or 3 keeps the default c0B84D3, the same as status 1.
            int bgColorRes = R.color.c0B84D3;
            switch (taskItem.status) {
                case 1://"去完成"
                    bgColorRes = R.color.c0B84D3;
                    break;
                // Status 2 greys the button and shows the task's btn text under it.
                case 2:
                    view.btnTv.setText(taskItem.taskBtn);
                    view.descBtnTv.setVisibility(View.VISIBLE);
                    view.descBtnTv.setText(taskItem.btn);
                    bgColorRes = R.color.cC2C2C2;
                    break;
                case 3://"领积分"
                    bgColorRes = R.color.c4AAD1F;
                    break;
            }

            view.btnBgLayout.setBackgroundColor(view.getRoot().getResources().getColor(bgColorRes));

            // The title opens moreTask only when conditions are non-empty, matching when the arrow
            // is shown; the click is tracked either way.
            view.titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtil.unEmpty(taskItem.conditions)) {
                        moreTask(taskItem);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });

            // Status 1 with appPage above 0 calls goComplete, status 1 with appPage of 0 or less
            // calls moreTask, status 3 calls getPoint, and any other status only records the tap.
            view.rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //status 1.去完成 3.领积分
                    if (taskItem.status == 1) {
                        if (taskItem.appPage > 0) {
                            goComplete(taskItem);
                        } else {
                            moreTask(taskItem);
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                            } catch (Throwable e) {
                            }
                            // Returning here, after the tap has been recorded, keeps the tap from
                            // being recorded a second time below.
                            return;
                        }
                    }

                    // A status 1 task that reached goComplete also passes through this check,
                    // which is false for it, so only the tracking below runs.
                    if (taskItem.status == 3) getPoint(taskItem);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }
}
