/*
 * Shows a group of privileges as a horizontal strip inside one row of the outer list. Each holder
 * builds its own inner adapter once and registers an item binder whose clicks are routed to the
 * outer binder's onClickPrivilege. Each bind copies the group's privileges into the holder's list
 * and redraws the strip.
 */
package cn.fenreria.ui.personal.svip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SvipMembePrivilegeViewBinder extends ItemViewBinder<PrivilegeItem, SvipMembePrivilegeViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_svip_privilege_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PrivilegeItem item) {
        holder.setData(item.getList());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        Items items;

        private MultiTypeAdapter adapter;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            items = new Items();
            adapter = new MultiTypeAdapter(items);
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            // The anonymous item binder forwards each click to the outer binder's
            // onClickPrivilege, so every holder shares one click entry point.
            adapter.register(SvipMemberInfoResult.PrivilegeListBean.class, new SvipMemberPrivilegeItemViewBinder() {
                @Override
                public void onClickItem(SvipMemberInfoResult.PrivilegeListBean privilegeListBean) {
                    onClickPrivilege(privilegeListBean);
                }
            });
            // 6.5 dp is converted to pixels for the current screen and used as the gap the
            // decoration places between privilege cards.
            int space = ScreenUtils.dpToPx(6.5f);
            recyclerView.addItemDecoration(new ListItemDecoration(space, false));
            recyclerView.setAdapter(adapter);

        }

        public void setData(List<SvipMemberInfoResult.PrivilegeListBean> list) {
            // Null or empty lists return early without clearing, so a recycled row keeps the
            // privileges it showed before.
            if (list == null || list.size() <= 0) return;
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing here. Clicks from every strip arrive at this one method, so a subclass
     * overrides it to react to a chosen privilege.
     */
    public void onClickPrivilege(SvipMemberInfoResult.PrivilegeListBean bean) {

    }

}
