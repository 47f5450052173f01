/*
 * Binds up to four scheme choices to the four text views of a SchemeLayoutBinding and keeps at
 * most one of them selected. showView fills each slot from the list by position, hides slots with
 * no entry, marks the slot whose scheme id equals schemeId, and attaches a debounced click
 * listener to each shown slot. A click on the selected slot clears it and reports null to the
 * callback; a click on any other slot selects it alone through selectScheme and reports its
 * scheme. The current choice lives only in the views' selected state.
 */
package cn.fenreria.util;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.SchemeLayoutBinding;
import cn.fenreria.entity.result.SchemePostParam;

import java.util.List;

public class ViewBindingUtils {

    /**
     * Sets all four slots at once, so selecting one index clears the other three; an index outside
     * 0–3 clears every slot.
     */
    public static void selectScheme(SchemeLayoutBinding binding, int index) {
        if (binding == null) return;
        binding.scheme0.setSelected(index == 0);
        binding.scheme1.setSelected(index == 1);
        binding.scheme2.setSelected(index == 2);
        binding.scheme3.setSelected(index == 3);
    }

    public static void showView(SchemeLayoutBinding binding, List<SchemePostParam> list, SchemeCallBack schemeCallBack, int schemeId) {
        showView(binding, list, schemeCallBack, schemeId, -1);
    }
    /**
     * A drawable of -1 keeps each slot's current background; any other value is applied as a
     * background resource to every slot, including hidden ones.
     */
    public static void showView(SchemeLayoutBinding binding, List<SchemePostParam> list, SchemeCallBack schemeCallBack, int schemeId,int drawable) {
        if (binding == null) return;
        setScheme(binding, binding.scheme0, getScheme(list, 0), 0, schemeCallBack, schemeId,drawable);
        setScheme(binding, binding.scheme1, getScheme(list, 1), 1, schemeCallBack, schemeId,drawable);
        setScheme(binding, binding.scheme2, getScheme(list, 2), 2, schemeCallBack, schemeId,drawable);
        setScheme(binding, binding.scheme3, getScheme(list, 3), 3, schemeCallBack, schemeId,drawable);
    }

    private static void setScheme(SchemeLayoutBinding schemeLayoutBinding, TextView textView, SchemePostParam scheme, int index, SchemeCallBack schemeCallBack, int schemeId,int drawable) {
        if (textView == null) return;
        if(drawable!=-1){
            textView.setBackgroundResource(drawable);
        }
        if (scheme == null) {
            textView.setVisibility(View.GONE);
        } else {
            // A schemeId of 0 means nothing is chosen, so no slot starts selected even if a scheme
            // has id 0.
            if (schemeId == 0 || schemeId != scheme.id) {
                textView.setSelected(false);
            } else {
                textView.setSelected(true);
            }
            textView.setVisibility(View.VISIBLE);
            textView.setText(scheme.schemeName);

            textView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Reads the selected state at click time rather than the schemeId given at
                    // bind time, so a choice made by an earlier click is what gets toggled.
                    if (textView.isSelected()) {
                        textView.setSelected(false);
                        if (schemeCallBack != null) {
                            schemeCallBack.onSelect(null);
                        }
                    } else {
                        selectScheme(schemeLayoutBinding, index);
                        if (schemeCallBack != null) {
                            schemeCallBack.onSelect(scheme);
                        }
                    }
                }
            });
        }
    }


    private static SchemePostParam getScheme(List<SchemePostParam> list, int index) {
        if (list == null) return null;
        // A list shorter than four gives null for the missing slots, which setScheme hides;
        // entries past index 3 are never shown.
        if (list.size() <= index) return null;
        return list.get(index);
    }

    public interface SchemeCallBack {
        void onSelect(SchemePostParam scheme);
    }
}
