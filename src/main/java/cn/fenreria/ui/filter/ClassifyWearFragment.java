/*
 * Lets the user type a wear range into two decimal fields, bounded by a start and end taken from
 * the fragment arguments. Each edit writes exterior_start or exterior_end on the shared
 * classification item, re-checks the tip that flags out-of-range or inverted input, and calls
 * updateTypeAdapter. updateSelectLabel turns the stored pair into a short label. onActivityCreated
 * reads the arguments, so the fragment should come from newInstance; update clears both fields and
 * the stored range.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.fenreria.R;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.view.FloatValueTextWatcher;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

public class ClassifyWearFragment extends ClassifyItemFragment {
    EditText itemEdtLow;
    EditText itemEdtHigh;
    Button clearPriceBtn;
    TextView tvTip;
    private float start; //磨损区间开始
    private float end; // 磨损区间结束

    public ClassifyWearFragment() {
    }

    /**
     * Returns the ClassifyWearFragment already in the manager whose "TAG" argument equals
     * fragmentTag, so a reused instance keeps the start and end it was created with. Fragments
     * without arguments are skipped, and a new fragment is built only when no match is found.
     */
    public static ClassifyWearFragment newInstance(FragmentManager fragmentManager, String fragmentTag, float start, float end) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof ClassifyWearFragment) {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    continue;
                }
                String string = arguments.getString("TAG");
                if (fragmentTag.equals(string)) {
                    return (ClassifyWearFragment) fragment;
                }
            }
        }
        ClassifyWearFragment wearFragment = new ClassifyWearFragment();
        // A freshly built fragment has no arguments, so this branch runs and the tag is stored.
        Bundle arguments = wearFragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            arguments.putString("TAG", fragmentTag);
            wearFragment.setArguments(arguments);
        }
        arguments.putFloat("end",end);
        arguments.putFloat("start",start);
        return wearFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_classify_wear, container, false);
        itemEdtLow = v.findViewById(R.id.itemEdtLow);
        itemEdtHigh = v.findViewById(R.id.itemEdtHigh);
        clearPriceBtn = v.findViewById(R.id.clearPriceBtn);
        tvTip = v.findViewById(R.id.tv_tip);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化磨损区间
        Bundle arguments = getArguments();
        // Bundle.getFloat returns 0 for a missing key, so a fragment without these arguments gets
        // the range 0 to 0.
        start = arguments.getFloat("start");
        end = arguments.getFloat("end");
        tvTip.setText(start+"≤磨损区间≤"+end);
        itemEdtLow.setHint(MoneyFormatUtils.formatAmount4(start));
        itemEdtHigh.setHint(MoneyFormatUtils.formatAmount4(end));
        // The fields are filled before the watchers are added below, so prefilling neither writes
        // back to the item nor changes the tip.
        if (classifyItem.exterior_start > 0) {
            itemEdtLow.setText(MoneyFormatUtils.formatAmount4(classifyItem.exterior_start));
        }
        if (classifyItem.exterior_end > 0) {
            itemEdtHigh.setText(MoneyFormatUtils.formatAmount4(classifyItem.exterior_end));
        }
        updateTypeAdapter();
        // Each value reported by the watcher is stored on the item first, and only then are the
        // tip and the type adapter refreshed from it.
        itemEdtLow.addTextChangedListener(new FloatValueTextWatcher(4) {
            @Override
            public void onFloatValue(float value) {
                classifyItem.exterior_start = value;
                updateTip();
                updateTypeAdapter();
            }
        });
        itemEdtHigh.addTextChangedListener(new FloatValueTextWatcher(4) {
            @Override
            public void onFloatValue(float value) {
                classifyItem.exterior_end = value;
                updateTip();
                updateTypeAdapter();
            }
        });
        // On focus, any text without a decimal point, empty text included, is replaced by "0."
        // with the cursor at the end. Existing text such as "1" is overwritten too.
        itemEdtLow.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus && itemEdtLow.getText().toString()!= null && !itemEdtLow.getText().toString().contains(".")){
                itemEdtLow.setText("0.");
                itemEdtLow.setSelection(itemEdtLow.getText().length());
            }
        });
        itemEdtHigh.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus && itemEdtHigh.getText().toString()!= null && !itemEdtHigh.getText().toString().contains(".")){
                itemEdtHigh.setText("0.");
                itemEdtHigh.setSelection(itemEdtHigh.getText().length());
            }
        });

        clearPriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the texts fires the watchers first. The explicit zeroing afterwards
                // leaves the stored range at 0 whatever the watchers do with empty text.
                itemEdtLow.setText("");
                itemEdtHigh.setText("");
                classifyItem.exterior_start = 0;
                classifyItem.exterior_end = 0;
                itemEdtLow.setHint(MoneyFormatUtils.formatAmount4(start));
                itemEdtHigh.setHint(MoneyFormatUtils.formatAmount4(end));
                updateTypeAdapter();
                // Errors from click tracking are swallowed so that they cannot interrupt the clear
                // action.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
    }

    /**
     * Shows the tip when either stored bound lies outside [start, end] or the low bound is above
     * the high one; INVISIBLE keeps the tip's space in the layout. For example, with range 0.15 to
     * 0.45, low 0.2 and high 0 show the tip because 0 is below 0.15.
     */
    private void updateTip() {
        boolean show = false;
        if (classifyItem.exterior_start < start || classifyItem.exterior_start > end) {
            show = true;
        }
        if (classifyItem.exterior_end < start || classifyItem.exterior_end > end) {
            show = true;
        }
        if (classifyItem.exterior_start > classifyItem.exterior_end) {
            show = true;
        }
        if (show) {
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void updateSelectLabel() {
        classifyItem.selectLabel = null;
        StringBuilder builder = new StringBuilder();
        // A lone low bound gives ">0.2", a lone high bound gives "<0.3", and both give "0.2-0.3".
        // With both at zero nothing is appended, so the final assignment stores empty text rather
        // than the null set here.
        if (classifyItem.exterior_start > 0 && classifyItem.exterior_end == 0) {
            builder.append(">");
            builder.append(classifyItem.exterior_start);
        } else if (classifyItem.exterior_start == 0 && classifyItem.exterior_end > 0) {
            builder.append("<");
            builder.append(classifyItem.exterior_end);
        }
        if (classifyItem.exterior_start == 0 && classifyItem.exterior_end == 0) {
            classifyItem.selectLabel = null;
        }

        if (classifyItem.exterior_start > 0 && classifyItem.exterior_end > 0) {
            builder.append(classifyItem.exterior_start);
            builder.append("-");
            builder.append(classifyItem.exterior_end);
        }
        classifyItem.selectLabel = builder.toString();
    }

    @Override
    public void update() {
        // Every update wipes the typed range, sets both stored bounds back to zero and restores
        // the hints. It reads the views directly.
        super.update();
        itemEdtLow.setText("");
        itemEdtHigh.setText("");
        classifyItem.exterior_start = 0;
        classifyItem.exterior_end = 0;
        itemEdtLow.setHint(MoneyFormatUtils.formatAmount4(start));
        itemEdtHigh.setHint(MoneyFormatUtils.formatAmount4(end));
    }
}
