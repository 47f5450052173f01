/*
 * Edits a percentage range from 0 to 100 for the bound first-level item, storing the low and high
 * ends in fade_start and fade_end, where -1 means unset. onActivityCreated loads the stored values
 * into two fields and builds the label. It then attaches watchers that parse each field and write
 * the value back. A clear button and update() both reset the two ends to -1. Every change ends in
 * updateSelectLabel, which writes classifyItem1.selectLabel and calls the inherited
 * updateLeftAdapter. classifyItem1 must be set before onActivityCreated or update runs.
 */
package cn.fenreria.ui.filter;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenreria.R;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**1层 0-100区间范围*/
public class ClassifyRangeFragment2 extends ClassifyItemFragment {

    EditText itemEdtLow;
    EditText itemEdtHigh;

    private TextView titleView;

    Button clearPriceBtn;

    /**
     * Read only in onActivityCreated, so it must be set before then to take effect.
     */
    private boolean hideTitle = false;

    public boolean isHideTitle() {
        return hideTitle;
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify_range, container, false);

        itemEdtLow = view.findViewById(R.id.itemEdtLow);
        itemEdtHigh = view.findViewById(R.id.itemEdtHigh);
        clearPriceBtn = view.findViewById(R.id.clearPriceBtn);
        titleView = view.findViewById(R.id.titleView);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        titleView.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
        // 0 is a real value here, so only negative values are treated as unset.
        if (classifyItem1.fade_start >= 0) {
            itemEdtLow.setText(classifyItem1.fade_start + "");
        }
        if (classifyItem1.fade_end >= 0) {
            itemEdtHigh.setText(classifyItem1.fade_end + "");
        }

        updateSelectLabel();
        // The watchers are added after the initial setText calls, so loading stored values does
        // not pass back through onValue.
        itemEdtLow.addTextChangedListener(new TempTextWatcher(itemEdtLow) {
            @Override
            public void onValue(int value) {
                classifyItem1.fade_start = value;
                updateSelectLabel();
            }
        });
        itemEdtHigh.addTextChangedListener(new TempTextWatcher(itemEdtHigh) {
            @Override
            public void onValue(int value) {
                classifyItem1.fade_end = value;
                updateSelectLabel();
            }
        });

        clearPriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemEdtLow.setText("");
                itemEdtHigh.setText("");
                classifyItem1.fade_start = -1;
                classifyItem1.fade_end = -1;

                updateSelectLabel();

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e) {
                }
            }
        });
    }

    @Override
    public void update() {
        super.update();

        // Emptying the fields fires the watchers with -1. The explicit assignments below keep the
        // reset in place either way.
        itemEdtLow.setText("");
        itemEdtHigh.setText("");
        classifyItem1.fade_start = -1;
        classifyItem1.fade_end = -1;

        updateSelectLabel();
    }

    public void updateSelectLabel() {
        classifyItem1.selectLabel = null;
        StringBuilder sb = new StringBuilder();
        // 0 counts as set because the test is > -1. With 20 and 80 the label is '20%-80%'. Only 20
        // set gives '>20%', only 80 set gives '<80%', and neither set gives an empty string.
        if (classifyItem1.fade_start > -1 && classifyItem1.fade_end > -1) {
            sb.append(classifyItem1.fade_start);
            sb.append("%");
            sb.append("-");
            sb.append(classifyItem1.fade_end);
            sb.append("%");
        } else if (classifyItem1.fade_start > -1) {
            sb.append(">");
            sb.append(classifyItem1.fade_start);
            sb.append("%");
        } else if (classifyItem1.fade_end > -1) {
            sb.append("<");
            sb.append(classifyItem1.fade_end);
            sb.append("%");
        }
        classifyItem1.selectLabel = sb.toString();
        updateLeftAdapter();
    }

    private static abstract class TempTextWatcher implements TextWatcher {

        /**
         * Kept so an entry over the limit can be rewritten in the same field.
         */
        private EditText editText;

        public TempTextWatcher(EditText editText) {
            this.editText = editText;
        }

        public abstract void onValue(int value);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // -1 means unset. Empty text, non-digits, or a number too large for an int all produce
            // it; for example, '99999999999' throws during parsing.
            int count = -1;
            try {
                String text = s.toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    count = Integer.parseInt(text);
                }
            } catch (Exception e) {
            }
            // Values over 100 are never reported. Typing '150' rewrites the field to '100', and
            // that setText re-enters afterTextChanged, which then calls onValue(100).
            if (count > 100) {
                editText.setText(100 + "");
            } else {
                onValue(count);
            }
        }
    }
}
