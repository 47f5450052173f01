/*
 * Binds a list of schemes as selectable labels. The holder shows schemeName, mirrors isSelect as
 * the view's selected state and reports taps through onSchemeClick. A tap on the selected scheme
 * reports null and a tap on any other scheme reports that scheme, so a subclass can toggle the
 * choice. The binder never changes isSelect itself, so the new state appears only after the data
 * is updated and rebound.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSchemeBinding;
import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SchemeItemViewBinder extends ItemViewBinder<SchemePostParam, SchemeItemViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSchemeBinding itemSchemeBinding = ItemSchemeBinding.inflate(inflater, parent, false);
        return new ViewHolder(itemSchemeBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SchemePostParam schemePostParam) {
        holder.update(schemePostParam);
    }

    /**
     * 点击方案时回调，再次点击已选中的方案时传入null
     */
    public void onSchemeClick(SchemePostParam schemePostParam){

    }

    /**
     * Non-static so its listener can call the binder's onSchemeClick override.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSchemeBinding viewBinding;
        ViewHolder(ItemSchemeBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(SchemePostParam schemePostParam) {
            CommonUtil.setText(viewBinding.scheme, schemePostParam.schemeName);
            viewBinding.scheme.setSelected(schemePostParam.isSelect);
            // Replaced on each bind and captures this bind's schemePostParam. isSelect is read at
            // tap time, not at bind time.
            viewBinding.getRoot().setOnClickListener(v -> {
                if (schemePostParam.isSelect){
                    onSchemeClick(null);
                }else {
                    onSchemeClick(schemePostParam);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
        }

    }
}
