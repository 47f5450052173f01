package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemAddIpHelperBinding;
import cn.fenreria.ui.personal.OpenSendHelperActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Renders an entry for adding an IP helper. The bound String is not used, so every such row looks
 * and behaves the same. A tap on the row starts OpenSendHelperActivity from the root view's
 * context. The ViewHolder is static, so it holds no reference to the binder and needs none.
 */
public class AddIpHelperViewBinder extends ItemViewBinder<String, AddIpHelperViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemAddIpHelperBinding viewBinding = ItemAddIpHelperBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull String s) {
        viewHolder.update(s);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemAddIpHelperBinding viewBinding;

        ViewHolder(ItemAddIpHelperBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }

        /**
         * The parameter s is received but not read; the row's behavior depends on no item data.
         */
        public void update(String s) {
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent carries no extras, so the opened screen gets no information about
                    // which row was tapped.
                    Intent intent=new Intent(viewBinding.getRoot().getContext(), OpenSendHelperActivity.class);
                    viewBinding.getRoot().getContext().startActivity(intent);
                    //[start] obtaren 插桩，请勿改动
                    try {
                        // Tracking runs after the activity is started, and any error from it is
                        // ignored.
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                    //[end] obtaren 插桩，请勿改动
                }
            });
        }
    }
}
