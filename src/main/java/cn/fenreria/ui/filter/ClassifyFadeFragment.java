/*
 * Edits a percentage range on the shared classifyItem through two text boxes. The low bound is
 * stored in fadeStart and the high bound in fadeEnd, and -1 means that bound is unset.
 * onCreateView only looks up the views. onActivityCreated fills the boxes from the item and then
 * attaches watchers, so each later edit writes the parsed value back and asks the host to refresh
 * its condition list. The clear button and update() both blank the boxes and reset both bounds,
 * and updateSelectLabel turns the bounds into the short label for this condition.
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

import cn.fenreria.R;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class ClassifyFadeFragment extends ClassifyItemFragment {


    EditText itemEdtLow;
    EditText itemEdtHigh;
    Button clearPriceBtn;

    private TextView titleView;
    /**
     * When true, onActivityCreated sets the title to GONE so it takes no space; it must be set
     * before that callback runs to have an effect.
     */
    private boolean hideTitle = false;

    public boolean isHideTitle() {
        return hideTitle;
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify_range, container, false);

        itemEdtLow = view.findViewById(R.id.itemEdtLow);
        itemEdtHigh = view.findViewById(R.id.itemEdtHigh);
        clearPriceBtn = view.findViewById(R.id.clearPriceBtn);
        titleView = view.findViewById(R.id.titleView);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleView.setVisibility(hideTitle ? View.GONE : View.VISIBLE);

        // The text is filled in before the watchers below are attached, so restoring saved bounds
        // does not call onValue or refresh the host early. A bound of -1 leaves its box empty.
        if (classifyItem.fadeStart >= 0){
            itemEdtLow.setText(classifyItem.fadeStart + "");
        }
        if (classifyItem.fadeEnd >= 0){
            itemEdtHigh.setText(classifyItem.fadeEnd + "");
        }

        // Refreshes the host once so its list reflects the restored bounds.
        updateTypeAdapter();

        itemEdtLow.addTextChangedListener(new TempTextWatcher(itemEdtLow) {
            @Override
            public void onValue(int value) {
                classifyItem.fadeStart = value;
                updateTypeAdapter();
            }
        });
        itemEdtHigh.addTextChangedListener(new TempTextWatcher(itemEdtHigh) {
            @Override
            public void onValue(int value) {
                classifyItem.fadeEnd = value;
                updateTypeAdapter();
            }
        });
        clearPriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanking the boxes fires the watchers, which report -1 through onValue. The item
                // fields are then set to -1 directly and the host is refreshed once more.
                itemEdtLow.setText("");
                itemEdtHigh.setText("");
                classifyItem.fadeStart = -1;
                classifyItem.fadeEnd = -1;
                updateTypeAdapter();
                try {
                    // Any Throwable from the tracking call is caught and dropped; the reset above
                    // has already completed by then.
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
    }

    @Override
    public void update() {
        super.update();
        // Same reset as the clear button, but triggered by the host; once the watchers are
        // attached, the empty text also reaches onValue as -1.
        itemEdtLow.setText("");
        itemEdtHigh.setText("");
        classifyItem.fadeStart = -1;
        classifyItem.fadeEnd = -1;
        updateTypeAdapter();
    }

    @Override
    public void updateSelectLabel() {
        classifyItem.selectLabel = null;
        StringBuilder selectLabelBuilder = new StringBuilder();
        // Example: fadeStart 20 and fadeEnd 80 give "20%-80%", only fadeStart 20 gives ">20%", and
        // only fadeEnd 80 gives "<80%". With both at -1 the label is the empty string, not null.
        if (classifyItem.fadeStart > -1 && classifyItem.fadeEnd > -1) {
            selectLabelBuilder.append(classifyItem.fadeStart);
            selectLabelBuilder.append("%");
            selectLabelBuilder.append("-");
            selectLabelBuilder.append(classifyItem.fadeEnd);
            selectLabelBuilder.append("%");
        } else if (classifyItem.fadeStart > -1) {
            selectLabelBuilder.append(">");
            selectLabelBuilder.append(classifyItem.fadeStart);
            selectLabelBuilder.append("%");
        } else if (classifyItem.fadeEnd > -1) {
            selectLabelBuilder.append("<");
            selectLabelBuilder.append(classifyItem.fadeEnd);
            selectLabelBuilder.append("%");
        }
        classifyItem.selectLabel = selectLabelBuilder.toString();
    }

    /**
     * Parses each edit into an int and hands it to onValue, reporting empty or unparsable text as
     * -1.
     */
    private static abstract class TempTextWatcher implements TextWatcher {

        /**
         * The box this watcher listens to, kept so an over-range value can be rewritten in place.
         */
        private EditText editText;

        public TempTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            int strLow = -1;
            try {
                String str = s.toString().trim();
                // Text such as "abc", or a number too large for an int, throws
                // NumberFormatException. The exception is caught, so strLow stays -1.
                strLow = TextUtils.isEmpty(str) ? -1 : Integer.parseInt(str);
            } catch (Exception ignored) {
            }

            // Values above 100 are clamped by rewriting the text, which triggers this callback again
            if (strLow > 100) {
                // For input "150" the text becomes "100". That edit re-enters afterTextChanged,
                // which then reports 100, so onValue is never given a value above 100.
                editText.setText(100 + "");
            }else{
                onValue(strLow);
            }
        }

        public abstract void onValue(int value);
    }

}
