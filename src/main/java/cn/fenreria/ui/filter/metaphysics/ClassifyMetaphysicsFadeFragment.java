/*
 * Edits a fade start/end range on the current ClassifyItem through two numeric inputs and a clear
 * button. Watchers write each parsed value into fadeStart or fadeEnd. init copies stored values
 * back into the inputs when the view is created. -1 marks an unset bound, and reset writes it
 * back.
 */
package cn.fenreria.ui.filter.metaphysics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenreria.databinding.FragmentClassifyMetaphysicsFadeBinding;
import cn.fenreria.ui.filter.ClassifyBluePercentFragment;
import cn.fenreria.ui.filter.ClassifyItemFragment;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class ClassifyMetaphysicsFadeFragment extends ClassifyItemFragment {

    private FragmentClassifyMetaphysicsFadeBinding viewBinding;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only empties the text; unlike the blue-percent panel there is no mode check and no
            // null check on the item here.
            if (v == viewBinding.clearView) {
                viewBinding.fadeStartView.setText("");
                viewBinding.fadeEndView.setText("");
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable e) {
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentClassifyMetaphysicsFadeBinding.inflate(inflater, container, false);
        viewBinding.clearView.setOnClickListener(onClickListener);

        // The watchers read the fragment's current classifyItem on each change, so they follow
        // whatever item setClassifyItem last set.
        viewBinding.fadeStartView.addTextChangedListener(new ClassifyBluePercentFragment.TempTextWatcher(viewBinding.fadeStartView) {
            @Override
            public void onValue(int value) {
                classifyItem.fadeStart = value;
            }
        });

        viewBinding.fadeEndView.addTextChangedListener(new ClassifyBluePercentFragment.TempTextWatcher(viewBinding.fadeEndView) {
            @Override
            public void onValue(int value) {
                classifyItem.fadeEnd = value;
            }
        });
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Bounds equal to -1 are skipped, so an unset bound leaves its input empty; for example
     * fadeStart 7 shows "7".
     */
    private void init() {
        if (classifyItem != null) {
            if (classifyItem.fadeStart != -1) {
                viewBinding.fadeStartView.setText(classifyItem.fadeStart + "");
            }

            if (classifyItem.fadeEnd != -1) {
                viewBinding.fadeEndView.setText(classifyItem.fadeEnd + "");
            }
        }
    }

    @Override
    public void reset() {
        super.reset();
        if (classifyItem != null) {
            classifyItem.fadeStart = -1;
            classifyItem.fadeEnd = -1;
        }

        // Resetting the item works even before the view exists, but the inputs are emptied only
        // once the view is inflated and the fragment is added.
        if (isAdded() && viewBinding != null) {
            viewBinding.fadeStartView.setText("");
            viewBinding.fadeEndView.setText("");
        }

    }
}
