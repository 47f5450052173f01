/*
 * Shows up to four saved filter schemes as toggle labels in a single row. ViewHolder.update fills
 * the fixed slots in order from the info's rows, hides the slots that are left over, and marks a
 * slot selected when its scheme id equals the info's current scheme id. Clicks report through
 * onSelect, which is empty here: a selected scheme is reported as null (deselect), and any other
 * scheme is reported as the scheme itself.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.SchemeLayoutBinding;
import cn.fenreria.entity.result.FilterSchemeInfo;
import cn.fenreria.entity.result.SchemePostParam;

import me.drakeet.multitype.ItemViewBinder;

public class FilterSchemeInfoViewBinder extends ItemViewBinder<FilterSchemeInfo, FilterSchemeInfoViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        SchemeLayoutBinding viewBinding = SchemeLayoutBinding.inflate(inflater, parent,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FilterSchemeInfo filterSchemeInfo) {
        holder.update(filterSchemeInfo);
    }

    /**
     * Receives the tapped scheme, or null when the already-selected scheme is tapped again.
     */
    public void onSelect(SchemePostParam data){

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the four fixed label slots in display order; rows beyond the fourth are never
         * shown.
         */
        private final TextView[] schemeArr = new TextView[4];

        SchemeLayoutBinding viewBinding;

        ViewHolder(@NonNull SchemeLayoutBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding=viewBinding;
            schemeArr[0]=viewBinding.scheme0;
            schemeArr[1]=viewBinding.scheme1;
            schemeArr[2]=viewBinding.scheme2;
            schemeArr[3]=viewBinding.scheme3;
        }

        public void update(FilterSchemeInfo filterSchemeInfo) {
            int length= schemeArr.length;
            for(int i=0;i<length;++i){
                TextView view=schemeArr[i];
                // With two rows, slots 0 and 1 show schemes and slots 2 and 3 are hidden.
                if(i<filterSchemeInfo.getRows().size()){
                    SchemePostParam schemePostParam=filterSchemeInfo.getRows().get(i);
                    view.setVisibility(View.VISIBLE);
                    view.setText(schemePostParam.schemeName);
                    // A scheme id of 0 means nothing is selected, so no slot is highlighted even
                    // when a row's id is 0.
                    if(filterSchemeInfo.getSchemeId()!=0 && filterSchemeInfo.getSchemeId()==schemePostParam.id){
                        view.setSelected(true);
                    }else {
                        view.setSelected(false);
                    }
                    view.setOnClickListener(v->{
                        // Deselecting clears the highlight right away. Selecting only reports the
                        // scheme, so its highlight appears on the next bind through the scheme-id
                        // check above.
                        if(view.isSelected()){
                            view.setSelected(false);
                            onSelect(null);
                        }else {
                            onSelect(schemePostParam);
                        }

                    });
                }else view.setVisibility(View.GONE);
            }
        }
    }
}
