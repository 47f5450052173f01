/*
 * Edits the blue-percent range filter for one ClassifyItem. It offers two modes: a default mode
 * with one start/end pair, and a custom mode with front and back start/end pairs. Text watchers on
 * the six input fields write parsed values straight into the item's bp* fields. -1 marks a bound
 * as unset: init skips it when filling the fields, and reset writes it back. The item's child list
 * is shown in a RecyclerView through a MultiTypeAdapter. The view must be inflated before init,
 * updateButton or the click listener touch the binding.
 */
package cn.fenreria.ui.filter.metaphysics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentClassifyMetaphysicsBpBinding;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.provider.ClassifySecondTextViewBinder;
import cn.fenreria.ui.filter.ClassifyBluePercentFragment;
import cn.fenreria.ui.filter.ClassifyItemFragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ClassifyMetaphysicsBluePercentFragment extends ClassifyItemFragment {

    /**
     * Assigned in onCreateView; the listener, init and updateButton dereference it without a
     * check, so they rely on the view already existing.
     */
    private FragmentClassifyMetaphysicsBpBinding viewBinding;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * The adapter keeps this exact list, so setClassifyItem refills it in place rather than
     * replacing the reference.
     */
    private final List<ClassifyItem> dataList = new ArrayList<>();

    /**
     * The two mode tabs switch the mode through updateButton, and the clear button empties only
     * the inputs of the current mode.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.defaultView.textView) {
                updateButton(true);
            } else if (v == viewBinding.customView.textView) {
                updateButton(false);
            } else if (v == viewBinding.clearView) {
                // With isBluePercentDefault true only the two bp fields are cleared, otherwise
                // only the four front/back fields, so the hidden mode's fields keep their text.
                if (classifyItem != null) {
                    if (classifyItem.isBluePercentDefault) {
                        viewBinding.bpStartView.setText("");
                        viewBinding.bpEndView.setText("");
                    } else {
                        viewBinding.frontStartView.setText("");
                        viewBinding.frontEndView.setText("");
                        viewBinding.backStartView.setText("");
                        viewBinding.backEndView.setText("");
                    }
                }
            }
            // The click is reported after the fragment's own handling, and any Throwable is
            // swallowed so a tracking failure cannot undo or interrupt it.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable e) {
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentClassifyMetaphysicsBpBinding.inflate(inflater, container, false);

        // Built over dataList so that later refills become visible once update calls
        // notifyDataSetChanged.
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        ClassifySecondTextViewBinder classifySecondGridViewBinder = new ClassifySecondTextViewBinder(this);
        multiTypeAdapter.register(ClassifyItem.class, classifySecondGridViewBinder);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.defaultView.textView.setText("默认");
        viewBinding.customView.textView.setText("自定义");

        viewBinding.defaultView.textView.setOnClickListener(onClickListener);
        viewBinding.customView.textView.setOnClickListener(onClickListener);
        viewBinding.clearView.setOnClickListener(onClickListener);

        // Each of the six watchers reads the fragment's classifyItem field when the text changes,
        // not when the watcher is created, so after setClassifyItem edits land in the new item.
        viewBinding.bpStartView.addTextChangedListener(new ClassifyBluePercentFragment.TempTextWatcher(viewBinding.bpStartView) {
            @Override
            public void onValue(int value) {
                classifyItem.bpFbStart = value;
            }
        });

        viewBinding.bpEndView.addTextChangedListener(new ClassifyBluePercentFragment.TempTextWatcher(viewBinding.bpEndView) {
            @Override
            public void onValue(int value) {
                classifyItem.bpFbEnd = value;
            }
        });

        viewBinding.frontStartView.addTextChangedListener(new ClassifyBluePercentFragment.TempTextWatcher(viewBinding.frontStartView) {
            @Override
            public void onValue(int value) {
                classifyItem.bpFrontStart = value;
            }
        });

        viewBinding.frontEndView.addTextChangedListener(new ClassifyBluePercentFragment.TempTextWatcher(viewBinding.frontEndView) {
            @Override
            public void onValue(int value) {
                classifyItem.bpFrontEnd = value;
            }
        });

        viewBinding.backStartView.addTextChangedListener(new ClassifyBluePercentFragment.TempTextWatcher(viewBinding.backStartView) {
            @Override
            public void onValue(int value) {
                classifyItem.bpBackStart = value;
            }
        });


        viewBinding.backEndView.addTextChangedListener(new ClassifyBluePercentFragment.TempTextWatcher(viewBinding.backEndView) {
            @Override
            public void onValue(int value) {
                classifyItem.bpBackEnd = value;
            }
        });

        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init fills the inputs from the item and selects the default mode, then update refreshes
        // the list now that the adapter exists.
        init();
        update();
    }

    /**
     * Only bounds that are not -1 are written into the inputs; for example bpFbStart 20 shows
     * "20", while -1 leaves the field empty. The method ends by always selecting default mode,
     * whatever isBluePercentDefault held before.
     */
    private void init() {
        if (classifyItem != null) {
            if (classifyItem.bpFbStart != -1) {
                viewBinding.bpStartView.setText(classifyItem.bpFbStart + "");
            }

            if (classifyItem.bpFbEnd != -1) {
                viewBinding.bpEndView.setText(classifyItem.bpFbEnd + "");
            }

            if (classifyItem.bpFrontStart != -1) {
                viewBinding.frontStartView.setText(classifyItem.bpFrontStart + "");
            }

            if (classifyItem.bpFrontEnd != -1) {
                viewBinding.frontEndView.setText(classifyItem.bpFrontEnd + "");
            }

            if (classifyItem.bpBackStart != -1) {
                viewBinding.backStartView.setText(classifyItem.bpBackStart + "");
            }

            if (classifyItem.bpBackEnd != -1) {
                viewBinding.backEndView.setText(classifyItem.bpBackEnd + "");
            }

            updateButton(true);
        }
    }

    @Override
    public void update() {
        super.update();
        // setClassifyItem can run before onCreateView while the adapter is still null; the list is
        // then only filled, and it is shown by the update call in onViewCreated.
        if (isAdded() && multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setClassifyItem(@Nullable ClassifyItem classifyItem) {
        super.setClassifyItem(classifyItem);
        // The list is always cleared first, so a null item or an empty child list leaves the
        // RecyclerView empty instead of showing the previous item's children.
        dataList.clear();
        if (classifyItem != null && CommonUtil.unEmpty(classifyItem.child)) {
            dataList.addAll(classifyItem.child);
        }
        update();
    }

    /**
     * Stores the chosen mode in the item, shows the matching layout and gives the selected tab the
     * highlighted background and color while the other gets the plain ones. With a null item
     * nothing changes, not even visibility.
     */
    private void updateButton(boolean isDefault) {
        if (classifyItem != null) {
            classifyItem.isBluePercentDefault = isDefault;
            if (classifyItem.isBluePercentDefault) {
                viewBinding.defaultLayout.setVisibility(View.VISIBLE);
                viewBinding.customLayout.setVisibility(View.GONE);

                viewBinding.defaultView.textView.setBackgroundResource(R.drawable.rc20_10a1ffol_0810a1fffl_bg);
                viewBinding.defaultView.textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c10A1FF));

                viewBinding.customView.textView.setBackgroundResource(R.drawable.rc20_bgcolor0);
                viewBinding.customView.textView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));

            } else {
                viewBinding.defaultLayout.setVisibility(View.GONE);
                viewBinding.customLayout.setVisibility(View.VISIBLE);

                viewBinding.customView.textView.setBackgroundResource(R.drawable.rc20_10a1ffol_0810a1fffl_bg);
                viewBinding.customView.textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c10A1FF));

                viewBinding.defaultView.textView.setBackgroundResource(R.drawable.rc20_bgcolor0);
                viewBinding.defaultView.textView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            }
        }
    }

    /**
     * Restores every bound to the -1 marker and the mode to default. The inputs are emptied only
     * while the view exists, and the layouts are not switched here, so the visible mode changes
     * only on the next updateButton call.
     */
    @Override
    public void reset() {
        super.reset();
        if (classifyItem != null) {
            classifyItem.bpFbStart = -1;
            classifyItem.bpFbEnd = -1;

            classifyItem.bpFrontStart = -1;
            classifyItem.bpFrontEnd = -1;

            classifyItem.bpBackStart = -1;
            classifyItem.bpBackEnd = -1;

            classifyItem.isBluePercentDefault = true;
        }

        if (isAdded() && viewBinding != null) {
            viewBinding.bpStartView.setText("");
            viewBinding.bpEndView.setText("");
            viewBinding.frontStartView.setText("");
            viewBinding.frontEndView.setText("");
            viewBinding.backStartView.setText("");
            viewBinding.backEndView.setText("");
        }
    }
}
