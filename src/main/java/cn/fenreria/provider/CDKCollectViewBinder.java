/*
 * Renders each CDKCollect entry as one list row with its image, name and remark. A debounced tap
 * opens CommonFragmentActivity hosting CDKHotSubFragment, with the item name as the title and its
 * id as the fragment data. The binder itself keeps no state; all per-row work happens in
 * ViewHolder.update.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.CdkCollectItemBinding;
import cn.fenreria.entity.result.CDKCollects;
import cn.fenreria.ui.cdk.CDKHotSubFragment;
import cn.fenreria.ui.common.CommonFragmentActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class CDKCollectViewBinder extends ItemViewBinder<CDKCollects.CDKCollect, CDKCollectViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false for attachToRoot lets the row use the parent's layout params while the
        // RecyclerView, not the inflater, adds it to the parent.
        return new ViewHolder(CdkCollectItemBinding.inflate(layoutInflater, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, CDKCollects.CDKCollect cdkCollect) {
        viewHolder.update(cdkCollect);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private CdkCollectItemBinding viewBinding;
        public ViewHolder(CdkCollectItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding=viewBinding;
        }

        /**
         * Runs on every bind. The click listener is replaced each time, so a recycled holder
         * always opens the item it currently shows.
         */
        private void update(CDKCollects.CDKCollect item){
            ImageUtil.loadImage(viewBinding.imageView, item.img_url);
            CommonUtil.setText(viewBinding.tvName, item.name, "");
            CommonUtil.setText(viewBinding.tvContent, item.remark, "");
            this.viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Intent intent=new Intent(viewBinding.getRoot().getContext(), CommonFragmentActivity.class);
                    intent.putExtra("title", item.name);
                    intent.putExtra("fragment_name", CDKHotSubFragment.class.getName());
                    // The id is sent as a String extra rather than a numeric one; for example, id
                    // 42 becomes "42".
                    intent.putExtra("fragment_data", String.valueOf(item.id));
                    viewBinding.getRoot().getContext().startActivity(intent);
                }
            });
        }
    }
}
