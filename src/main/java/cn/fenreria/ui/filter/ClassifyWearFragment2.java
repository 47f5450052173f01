/*
 * Lets the user type a wear range that should fall between bounds start and end, which come from
 * the fragment arguments. Each edit is written straight into classifyItem1.exterior_start or
 * exterior_end. It then refreshes an out-of-range tip and the summary label shown through
 * updateLeftAdapter. A value of 0 on either end means "not set". newInstance reuses an existing
 * instance that has the same "TAG" argument rather than adding a second one.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.fenreria.R;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.view.FloatValueTextWatcher;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

public class ClassifyWearFragment2 extends ClassifyItemFragment {
    EditText itemEdtLow;
    EditText itemEdtHigh;
    Button clearPriceBtn;
    TextView tvTip;
    /**
     * Read from the arguments in onActivityCreated, and used for the hints, the tip text and range
     * checks.
     */
    private float start, end;//传递过来的界限
    /**
     * A reused instance is returned unchanged, so the start and end passed on that call are
     * ignored for it. Only new instances get the bounds stored.
     */
    public static ClassifyWearFragment2 newInstance(FragmentManager manager, String tag, float start, float end) {
        List<Fragment> fragments = manager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof ClassifyWearFragment2) {
                Bundle fragmentArguments = fragment.getArguments();
                if (fragmentArguments != null && tag.equals(fragmentArguments.getString("TAG"))) {
                    return (ClassifyWearFragment2) fragment;
                }
            }
        }
        ClassifyWearFragment2 fragment = new ClassifyWearFragment2();
        // A newly built fragment has no arguments, so this branch always creates the bundle and
        // stores TAG.
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            arguments.putString("TAG", tag);
            fragment.setArguments(arguments);
        }
        arguments.putFloat("end", end);
        arguments.putFloat("start", start);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify_wear, container, false);
        itemEdtLow = view.findViewById(R.id.itemEdtLow);
        itemEdtHigh = view.findViewById(R.id.itemEdtHigh);
        clearPriceBtn = view.findViewById(R.id.clearPriceBtn);
        tvTip = view.findViewById(R.id.tv_tip);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        start = getArguments().getFloat("start");
        end = getArguments().getFloat("end");

        // Example: bounds 0.0 and 0.07 show "0.0≤磨损区间≤0.07", using float-to-string concatenation.
        tvTip.setText(start + "≤磨损区间≤" + end);
        itemEdtLow.setHint(MoneyFormatUtils.formatAmount4(start));
        itemEdtHigh.setHint(MoneyFormatUtils.formatAmount4(end));
        // Only positive values are restored into the fields, since 0 means unset. The hints show
        // the bounds instead.
        if (classifyItem1.exterior_start > 0)
            itemEdtLow.setText(MoneyFormatUtils.formatAmount4(classifyItem1.exterior_start));
        if (classifyItem1.exterior_end > 0)
            itemEdtHigh.setText(MoneyFormatUtils.formatAmount4(classifyItem1.exterior_end));
        // Watchers are attached only after the restoring setText calls, so restoring does not
        // write the values back or recheck the tip.
        updateSelectLabel();

        // Each parsed value is stored first, so updateTip and updateSelectLabel read the new
        // value.
        itemEdtLow.addTextChangedListener(new FloatValueTextWatcher(4) {
            @Override
            public void onFloatValue(float value) {
                classifyItem1.exterior_start = value;
                updateTip();
                updateSelectLabel();
            }
        });
        itemEdtHigh.addTextChangedListener(new FloatValueTextWatcher(4) {
            @Override
            public void onFloatValue(float value) {
                classifyItem1.exterior_end = value;
                updateTip();
                updateSelectLabel();
            }
        });
        clearPriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever the watchers do with empty text, both ends are forced to 0 right after.
                itemEdtLow.setText("");
                itemEdtHigh.setText("");
                classifyItem1.exterior_start = 0;
                classifyItem1.exterior_end = 0;
                itemEdtLow.setHint(MoneyFormatUtils.formatAmount4(start));
                itemEdtHigh.setHint(MoneyFormatUtils.formatAmount4(end));
                updateSelectLabel();
                // Click tracking failures are swallowed so the clear always completes.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
    }

    /**
     * Shows the tip if either end lies outside [start, end] or the low end exceeds the high end.
     * Example: bounds 0 to 1 with low 0.2 and high 0.1 give an error. So does low 0.2 with high
     * still 0, since 0.2 > 0.
     */
    private void updateTip() {
        boolean isError = false;
        if (classifyItem1.exterior_start < start || classifyItem1.exterior_start > end) {
            isError = true;
        }
        if (classifyItem1.exterior_end < start || classifyItem1.exterior_end > end) {
            isError = true;
        }
        if (classifyItem1.exterior_start > classifyItem1.exterior_end) {
            isError = true;
        }
        if (isError) {
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only low gives ">low", only high gives "<high", and both give "low-high", e.g. 0.15 and 0.38
     * give "0.15-0.38". With neither set, the label ends as an empty string, because the final
     * assignment overwrites the null.
     */
    public void updateSelectLabel() {
        classifyItem1.selectLabel = null;//清除标签
        StringBuilder result = new StringBuilder();
        if (classifyItem1.exterior_start > 0 && classifyItem1.exterior_end == 0) {
            result.append(">");
            result.append(classifyItem1.exterior_start);
        } else if (classifyItem1.exterior_start == 0 && classifyItem1.exterior_end > 0) {
            result.append("<");
            result.append(classifyItem1.exterior_end);
        }

        if (classifyItem1.exterior_start == 0 && classifyItem1.exterior_end == 0) {
            classifyItem1.selectLabel = null;
        }

        if (classifyItem1.exterior_start > 0 && classifyItem1.exterior_end > 0) {
            result.append(classifyItem1.exterior_start);
            result.append("-");
            result.append(classifyItem1.exterior_end);
        }
        classifyItem1.selectLabel = result.toString();

        updateLeftAdapter();
    }

    @Override
    public void update() {
        super.update();
        itemEdtLow.setText("");
        itemEdtHigh.setText("");
        classifyItem1.exterior_start = 0;
        classifyItem1.exterior_end = 0;
        itemEdtLow.setHint(MoneyFormatUtils.formatAmount4(start));
        itemEdtHigh.setHint(MoneyFormatUtils.formatAmount4(end));
    }
}
