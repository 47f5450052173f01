/*
 * Edits an integer range held in classifyItem1.fade_start and fade_end, using a low field and a
 * high field. When the activity is created, any stored bounds above zero are shown. After that,
 * each field's watcher parses its text into its bound and calls updateSelectLabel, which turns the
 * pair into a short label and refreshes the left adapter. The clear button and update both empty
 * the fields and set the bounds to zero, so zero means no bound is set.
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

import cn.fenreria.R;
import cn.fenreria.ui.filter.ClassifyItemFragment;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class ClassifyRangeFragment2 extends ClassifyItemFragment {
    EditText itemEdtLow;
    EditText itemEdtHigh;
    Button clearPriceBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify_range, container, false);

        itemEdtLow = view.findViewById(R.id.itemEdtLow);
        itemEdtHigh = view.findViewById(R.id.itemEdtHigh);
        clearPriceBtn = view.findViewById(R.id.clearPriceBtn);

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A bound of zero or below counts as unset and leaves its field empty. These setText calls
        // run before the watchers exist, so they do not write back.
        if(classifyItem1.fade_start>0){
            itemEdtLow.setText(""+classifyItem1.fade_start);
        }
        if(classifyItem1.fade_end>0){
            itemEdtHigh.setText(""+classifyItem1.fade_end);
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
                // Empty text, or text that Integer.valueOf rejects (such as "12a" or a number
                // beyond int range), leaves the bound at 0, which means unset.
                int min = 0;
                if (!TextUtils.isEmpty(temp)) {
                    try {
                        min = Integer.valueOf(temp);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                classifyItem1.fade_start = min;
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
                int min = 0;
                if (!TextUtils.isEmpty(temp)) {
                    try {
                        min = Integer.valueOf(temp);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                classifyItem1.fade_end = min;
                updateSelectLabel();
            }
        });

        // 清空输入框
        clearPriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemEdtLow.setText("");
                itemEdtHigh.setText("");

                // Emptying the fields above already sets both bounds to zero through the watchers.
                // Setting them here as well keeps the reset in place before the label is rebuilt.
                classifyItem1.fade_start = 0;
                classifyItem1.fade_end = 0;

                updateSelectLabel();
                // Any Throwable from the click-tracking call is swallowed, so tracking cannot
                // interrupt the clear action.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
    }

    @Override
    public void update() {
        super.update();

        itemEdtLow.setText("");
        itemEdtHigh.setText("");

        classifyItem1.fade_start = 0;
        classifyItem1.fade_end = 0;

        updateSelectLabel();
    }

    /**
     * Builds the label from the bounds. Start 5 with no end gives ">5", no start with end 9 gives
     * "<9", and both give "5-9". When neither bound is positive (negative values included),
     * nothing is appended. The last assignment then sets the label to an empty string, replacing
     * the earlier null.
     */
    public void updateSelectLabel() {
        classifyItem1.selectLabel = null;
        StringBuilder stringBuilder = new StringBuilder();
        if (classifyItem1.fade_start == 0 && classifyItem1.fade_end == 0) {
            classifyItem1.selectLabel = null;
        }

        if (classifyItem1.fade_start > 0 && classifyItem1.fade_end == 0) {
            stringBuilder.append(">");
            stringBuilder.append(classifyItem1.fade_start);
        }else if (classifyItem1.fade_start == 0 && classifyItem1.fade_end > 0) {
            stringBuilder.append("<");
            stringBuilder.append(classifyItem1.fade_end);
        }

        if (classifyItem1.fade_start > 0 && classifyItem1.fade_end > 0) {
            stringBuilder.append(classifyItem1.fade_start);
            stringBuilder.append("-");
            stringBuilder.append(classifyItem1.fade_end);
        }


        classifyItem1.selectLabel = stringBuilder.toString();

        updateLeftAdapter();
    }
}
