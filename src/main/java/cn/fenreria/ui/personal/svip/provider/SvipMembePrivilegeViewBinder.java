/*
 * Binds a titled block of core member privileges as a three-column grid. The holder sets up a
 * MultiTypeAdapter on its own Items list, registers an anonymous PrivilegeListBean binder that
 * forwards taps to onClickPrivilege, and adds spacing once. Binding fills the grid from the item's
 * list, then sets the title and the title's background image.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSvipPrivilegeGroupBinding;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.ui.personal.svip.entity.PrivilegeItem;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.WrapContentGridLayoutManager;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SvipMembePrivilegeViewBinder extends ItemViewBinder<PrivilegeItem, SvipMembePrivilegeViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSvipPrivilegeGroupBinding viewBinding = ItemSvipPrivilegeGroupBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PrivilegeItem item) {
        // setData already sets the title from getTitle(); the line below replaces it with the
        // title field.
        holder.setData(item);

        holder.viewBinding.titleTv.setText(item.title);

        // The background image is applied to the title view itself.
        ImageUtil.loadViewBg(holder.viewBinding.titleTv, item.vipIconBg);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemSvipPrivilegeGroupBinding viewBinding;
        Items items;
        private MultiTypeAdapter adapter;

        ViewHolder(ItemSvipPrivilegeGroupBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            items = new Items();
            adapter = new MultiTypeAdapter(items);

            viewBinding.recyclerView.setLayoutManager(new WrapContentGridLayoutManager(itemView.getContext(), 3));

            // Taps on a grid entry are passed on to the enclosing binder's onClickPrivilege.
            SvipMemberPrivilegeItemViewBinder privilegeItemViewBinder = new SvipMemberPrivilegeItemViewBinder() {
                @Override
                public void onClickItem(SvipMemberInfoResult.PrivilegeListBean item) {
                    onClickPrivilege(item);
                }
            };
            adapter.register(SvipMemberInfoResult.PrivilegeListBean.class, privilegeItemViewBinder);

            // 30 dp horizontal and 15 dp vertical gaps, set in the constructor so repeated binds
            // do not add more decorations.
            int horizontalSpace = ScreenUtils.dpToPx(30);
            int verticalSpace = ScreenUtils.dpToPx(15);
            GridItemDecoration decoration = new GridItemDecoration(horizontalSpace, verticalSpace, false);
            viewBinding.recyclerView.addItemDecoration(decoration);

            viewBinding.recyclerView.setAdapter(adapter);
        }

        public void setData(PrivilegeItem item) {
            viewBinding.titleTv.setText(item.getTitle());

            List<SvipMemberInfoResult.PrivilegeListBean> privilegeList = item.getList();
            // A null or empty list leaves the grid unchanged, so entries from the holder's earlier
            // bind stay visible.
            if (privilegeList == null || privilegeList.size() <= 0) {
            } else {
                items.clear();
                items.addAll(privilegeList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Tap target for privilege entries; nothing is done with the item here.
     */
    public void onClickPrivilege(SvipMemberInfoResult.PrivilegeListBean item) {


    }

}
