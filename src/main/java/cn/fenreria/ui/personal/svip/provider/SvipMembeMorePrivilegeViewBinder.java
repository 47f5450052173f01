/*
 * Binds a titled block of extra privileges laid out as a three-column grid. The holder builds a
 * MultiTypeAdapter over its own Items list, registers an anonymous entry binder whose taps go to
 * the outer binder's onClickPrivilege, and adds grid spacing once when created. Each bind copies
 * the item's privilege list into the grid, then sets the title and loads the title's background
 * image.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSvipPrivilegeGroupBinding;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.ui.personal.svip.entity.MorePrivilegeItem;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.WrapContentGridLayoutManager;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SvipMembeMorePrivilegeViewBinder extends ItemViewBinder<MorePrivilegeItem, SvipMembeMorePrivilegeViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSvipPrivilegeGroupBinding viewBinding = ItemSvipPrivilegeGroupBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MorePrivilegeItem item) {
        // setData writes the title from getTitle(); the next line then overwrites it with the
        // title field, so that field is what stays on screen.
        holder.setData(item);
        holder.viewBinding.titleTv.setText(item.title);
        // vipIconBg is applied as the background of the title view, not loaded into an image view.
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

            // The anonymous subclass forwards each tapped entry to the enclosing binder's
            // onClickPrivilege.
            SvipMemberMorePrivilegeItemViewBinder morePrivilegeItemViewBinder = new SvipMemberMorePrivilegeItemViewBinder() {
                @Override
                public void onClickItem(SvipMemberInfoResult.MorePrivilegeListBean item) {
                    onClickPrivilege(item);
                }
            };

            adapter.register(SvipMemberInfoResult.MorePrivilegeListBean.class, morePrivilegeItemViewBinder);
            viewBinding.recyclerView.setLayoutManager(new WrapContentGridLayoutManager(itemView.getContext(), 3));
            // 30 dp between columns and 15 dp between rows; added only in the constructor because
            // RecyclerView decorations accumulate, so adding them per bind would stack the gaps.
            int horizontalSpace = ScreenUtils.dpToPx(30);
            int verticalSpace = ScreenUtils.dpToPx(15);
            GridItemDecoration decoration = new GridItemDecoration(horizontalSpace, verticalSpace, false);
            viewBinding.recyclerView.addItemDecoration(decoration);

            viewBinding.recyclerView.setAdapter(adapter);
        }

        public void setData(MorePrivilegeItem item) {
            viewBinding.titleTv.setText(item.getTitle());

            List<SvipMemberInfoResult.MorePrivilegeListBean> privilegeList = item.getList();
            // A null or empty list skips the update, so a recycled holder keeps the entries it
            // showed for its previous item.
            if (privilegeList == null || privilegeList.size() <= 0) {
            } else {
                items.clear();
                items.addAll(privilegeList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Receives taps from the grid entries; the body here does nothing with them.
     */
    public void onClickPrivilege(SvipMemberInfoResult.MorePrivilegeListBean item) {

    }
}
