/*
 * Edits a float wear range in classifyItem1.exterior_start and exterior_end, checked against
 * allowed bounds passed through newInstance. Once the activity exists, the bounds are read into
 * start and end and shown as a tip and as field hints; any positive stored values fill the fields.
 * Each field's watcher parses its text into its value. It then calls updateTip, which shows the
 * tip when the entry falls outside the bounds, and updateSelectLabel, which rebuilds the label and
 * refreshes the left adapter.
 */
package cn.fenreria.ui.fragment.classify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.ui.filter.ClassifyItemFragment;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.disposables.Disposable;

public class ClassifyWearFragment2 extends ClassifyItemFragment {

    Disposable disposableCode;

    EditText itemEdtLow;
    EditText itemEdtHigh;
    Button clearPriceBtn;
    TextView tvTip;

    /**
     * These are the allowed wear bounds from the arguments. They are set only in
     * onActivityCreated, so updateTip and the hint resets depend on that having run.
     */
    float start;
    float end;


    /**
     * Stores both bounds as fragment arguments, which survive recreation. onActivityCreated reads
     * the arguments without a null check, so the fragment must be created through this method.
     */
    public static ClassifyWearFragment2 newInstance(float start, float end) {
        ClassifyWearFragment2 fragment = new ClassifyWearFragment2();
        Bundle bundle = new Bundle();
        bundle.putFloat("end", end);
        bundle.putFloat("start", start);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify_wear, container, false);

        itemEdtLow = view.findViewById(R.id.itemEdtLow);
        itemEdtHigh = view.findViewById(R.id.itemEdtHigh);
        clearPriceBtn = view.findViewById(R.id.clearPriceBtn);
        tvTip = view.findViewById(R.id.tv_tip);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        start = getArguments().getFloat("start");
        end = getArguments().getFloat("end");
        tvTip.setText(start + "≤磨损区间≤" + end);

        itemEdtLow.setHint(MoneyFormatUtils.formatAmount(start));
        itemEdtHigh.setHint(MoneyFormatUtils.formatAmount(end));

        // Only values above zero are restored. This happens before the watchers are attached, so
        // filling the fields neither runs updateTip nor rewrites the values.
        if(classifyItem1.exterior_start>0){
            itemEdtLow.setText(MoneyFormatUtils.formatAmount(classifyItem1.exterior_start));

        }
        if(classifyItem1.exterior_end>0){
            itemEdtHigh.setText(MoneyFormatUtils.formatAmount(classifyItem1.exterior_end));
        }

        updateSelectLabel();

        itemEdtLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();
                float min = 0;
                // Text starting with "." gives 0, so ".5" stays 0 until a leading digit is typed.
                // Empty or unparseable text also gives 0, which means unset.
                if (!TextUtils.isEmpty(temp) && !temp.startsWith(".")) {
                    try {
                        min = Float.valueOf(temp);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                classifyItem1.exterior_start = min;
                updateTip();
                updateSelectLabel();
            }
        });

        itemEdtHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();

                float min = 0;
                if (!TextUtils.isEmpty(temp) && !temp.startsWith(".")) {
                    try {
                        min = Float.valueOf(temp);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                classifyItem1.exterior_end = min;
                updateTip();
                updateSelectLabel();
            }
        });

        // 清空输入框
        clearPriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemEdtLow.setText("");
                itemEdtHigh.setText("");

                // The watchers have already set both values to zero on setText. The hints go back
                // to the argument bounds before the label is rebuilt.
                classifyItem1.exterior_start = 0;
                classifyItem1.exterior_end = 0;

                itemEdtLow.setHint(MoneyFormatUtils.formatAmount(ClassifyWearFragment2.this.start));
                itemEdtHigh.setHint(MoneyFormatUtils.formatAmount(ClassifyWearFragment2.this.end));

                updateSelectLabel();
                // Any Throwable from the click-tracking call is swallowed, so tracking cannot
                // interrupt the clear.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
    }

    /**
     * Shows the tip when either value lies outside [start, end] or the low value exceeds the high
     * one. An empty field counts as 0. With bounds 0.15 and 0.38 and only a low of 0.2 typed, the
     * high value 0 is below start, so the tip shows. INVISIBLE keeps the tip's space in the
     * layout.
     */
    private void updateTip() {
        boolean isVisibility = false;
        if (classifyItem1.exterior_start < start || classifyItem1.exterior_start > end) {
            isVisibility = true;
        }
        if (classifyItem1.exterior_end < start || classifyItem1.exterior_end > end) {
            isVisibility = true;
        }
        if (classifyItem1.exterior_start > classifyItem1.exterior_end) {
            isVisibility = true;
        }
        if (isVisibility)
            tvTip.setVisibility(View.VISIBLE);
        else
            tvTip.setVisibility(View.INVISIBLE);
    }

    /**
     * Uses the same rules as the integer range, but with floats. A low of 0.07 and a high of 0.15
     * give "0.07-0.15", only the low gives ">0.07", and only the high gives "<0.15". With no
     * positive value, the label ends as an empty string.
     */
    public void updateSelectLabel() {
        classifyItem1.selectLabel = null;
        StringBuilder stringBuilder = new StringBuilder();

        if (classifyItem1.exterior_start > 0 && classifyItem1.exterior_end == 0) {
            stringBuilder.append(">");
            stringBuilder.append(classifyItem1.exterior_start);
        } else if (classifyItem1.exterior_start == 0 && classifyItem1.exterior_end > 0) {
            stringBuilder.append("<");
            stringBuilder.append(classifyItem1.exterior_end);
        }

        if (classifyItem1.exterior_start == 0 && classifyItem1.exterior_end == 0) {
            classifyItem1.selectLabel = null;
        }

        if (classifyItem1.exterior_start > 0 && classifyItem1.exterior_end > 0) {
            stringBuilder.append(classifyItem1.exterior_start);
            stringBuilder.append("-");
            stringBuilder.append(classifyItem1.exterior_end);
        }

        classifyItem1.selectLabel = stringBuilder.toString();

        updateLeftAdapter();
    }

    @Override
    public void update() {
        super.update();

        // Clearing the fields runs the watchers, which set both values to zero and rebuild the tip
        // and label. Unlike the clear button, this method has no direct updateSelectLabel call.
        itemEdtLow.setText("");
        itemEdtHigh.setText("");

        classifyItem1.exterior_start = 0;
        classifyItem1.exterior_end = 0;


        itemEdtLow.setHint(MoneyFormatUtils.formatAmount(start));
        itemEdtHigh.setHint(MoneyFormatUtils.formatAmount(end));

    }


}
