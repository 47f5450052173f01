/*
 * Lets the user filter by blue percentage, either as one default range or as separate front and
 * back ranges, and writes the choice into the inherited classifyItem1. Each of the six EditText
 * fields has a TempTextWatcher that parses the number, caps it at 100 and stores it in the
 * matching bp field, where -1 means unset. The default and custom buttons flip isBlueDefault and
 * swap which input group is visible. After every change, updateSelectLabel rebuilds
 * classifyItem1.selectLabel from the active mode's fields and calls updateLeftAdapter. reset, init
 * and the click listener all read viewBinding, so they can only run after onCreateView.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentBluePercentBinding;
import cn.fenreria.util.AppThemeUtils;

public class BluePercentFragment extends ClassifyItemFragment {
    /**
     * Assigned in onCreateView; every other method here dereferences it, so none of them may run
     * before the view is created.
     */
    private FragmentBluePercentBinding viewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentBluePercentBinding.inflate(inflater, container, false);
        // All four buttons share one listener, which branches on which view was clicked.
        viewBinding.defaultView.setOnClickListener(onClickListener);
        viewBinding.clearDefaultView.setOnClickListener(onClickListener);
        viewBinding.customView.setOnClickListener(onClickListener);
        viewBinding.clearCustomView.setOnClickListener(onClickListener);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here, after onCreateView, so viewBinding is already set when saved values are
        // restored into it.
        init();
    }

    @Override
    public void reset() {
        // The fields go to -1 first, so the label rebuilt by the simulated default click below
        // already sees every range as unset.
        super.reset();
        classifyItem1.bpFbStart = -1;
        classifyItem1.bpFbEnd = -1;
        classifyItem1.bpFrontStart = -1;
        classifyItem1.bpFrontEnd = -1;
        classifyItem1.bpBackStart = -1;
        classifyItem1.bpBackEnd = -1;
        // Calling the listener directly switches back to default mode exactly as a tap would,
        // including the button styling and label refresh.
        onClickListener.onClick(viewBinding.defaultView);
        // Clearing each field fires its watcher, which parses the empty text to -1, writes that
        // same -1 again and rebuilds the label once more.
        viewBinding.startView.setText("");
        viewBinding.endView.setText("");
        viewBinding.frontStartView.setText("");
        viewBinding.frontEndView.setText("");
        viewBinding.backStartView.setText("");
        viewBinding.backEndView.setText("");
    }

    private void init() {
        // Saved values are written before any watcher is attached, so restoring them neither calls
        // onValue nor rebuilds the label once per field; a value of -1 leaves its field blank.
        if (classifyItem1 != null) {
            if (classifyItem1.bpFbStart != -1)
                viewBinding.startView.setText(classifyItem1.bpFbStart + "");
            if (classifyItem1.bpFbEnd != -1)
                viewBinding.endView.setText(classifyItem1.bpFbEnd + "");
            if (classifyItem1.bpFrontStart != -1)
                viewBinding.frontStartView.setText(classifyItem1.bpFrontStart + "");
            if (classifyItem1.bpFrontEnd != -1)
                viewBinding.frontEndView.setText(classifyItem1.bpFrontEnd + "");
            if (classifyItem1.bpBackStart != -1)
                viewBinding.backStartView.setText(classifyItem1.bpBackStart + "");
            if (classifyItem1.bpBackEnd != -1)
                viewBinding.backEndView.setText(classifyItem1.bpBackEnd + "");
            // Mirrors the default and custom branches of onClickListener but leaves isBlueDefault
            // untouched, so the saved mode is only displayed, not changed.
            if (classifyItem1.isBlueDefault) {
                viewBinding.defaultLayout.setVisibility(View.VISIBLE);
                viewBinding.customLayout.setVisibility(View.GONE);
                viewBinding.defaultView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bn);
                viewBinding.defaultView.setTextColor(ContextCompat.getColor(viewBinding.defaultView.getContext(), R.color.cWhite));
                viewBinding.customView.setBackgroundResource(AppThemeUtils.getAttrId(viewBinding.customView.getContext(), R.attr.rc20BgColor0));
                viewBinding.customView.setTextColor(AppThemeUtils.getColor(viewBinding.customView.getContext(), R.attr.textColor0));
            } else {
                viewBinding.defaultLayout.setVisibility(View.GONE);
                viewBinding.customLayout.setVisibility(View.VISIBLE);
                viewBinding.customView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bn);
                viewBinding.customView.setTextColor(ContextCompat.getColor(viewBinding.customView.getContext(), R.color.cWhite));
                viewBinding.defaultView.setBackgroundResource(AppThemeUtils.getAttrId(viewBinding.defaultView.getContext(), R.attr.rc20BgColor0));
                viewBinding.defaultView.setTextColor(AppThemeUtils.getColor(viewBinding.defaultView.getContext(), R.attr.textColor0));
            }

            // One label rebuild after all fields are restored.
            updateSelectLabel();
        }

        // These watchers are registered outside the null check, so classifyItem1 must be set by
        // the time the user types; each one writes a single bp field and then refreshes the label.
        viewBinding.startView.addTextChangedListener(new TempTextWatcher(viewBinding.startView) {
            @Override
            public void onValue(int value) {
                classifyItem1.bpFbStart = value;
                updateSelectLabel();
            }
        });
        viewBinding.endView.addTextChangedListener(new TempTextWatcher(viewBinding.endView) {
            @Override
            public void onValue(int value) {
                classifyItem1.bpFbEnd = value;
                updateSelectLabel();
            }
        });
        viewBinding.frontStartView.addTextChangedListener(new TempTextWatcher(viewBinding.frontStartView) {
            @Override
            public void onValue(int value) {
                classifyItem1.bpFrontStart = value;
                updateSelectLabel();
            }
        });
        viewBinding.frontEndView.addTextChangedListener(new TempTextWatcher(viewBinding.frontEndView) {
            @Override
            public void onValue(int value) {
                classifyItem1.bpFrontEnd = value;
                updateSelectLabel();
            }
        });
        viewBinding.backStartView.addTextChangedListener(new TempTextWatcher(viewBinding.backStartView) {
            @Override
            public void onValue(int value) {
                classifyItem1.bpBackStart = value;
                updateSelectLabel();
            }
        });
        viewBinding.backEndView.addTextChangedListener(new TempTextWatcher(viewBinding.backEndView) {
            @Override
            public void onValue(int value) {
                classifyItem1.bpBackEnd = value;
                updateSelectLabel();
            }
        });
    }

    /**
     * Created together with the fragment, but it reads viewBinding only when a click arrives. The
     * selected mode button gets the filled drawable and white text; the other gets the themed
     * rc20BgColor0 background and textColor0.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Views are compared by reference against the binding's fields.
            if (view == viewBinding.defaultView) {
                classifyItem1.isBlueDefault = true;
                updateSelectLabel();
                viewBinding.defaultLayout.setVisibility(View.VISIBLE);
                viewBinding.customLayout.setVisibility(View.GONE);
                viewBinding.defaultView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bn);
                viewBinding.defaultView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.cWhite));
                viewBinding.customView.setBackgroundResource(AppThemeUtils.getAttrId(view.getContext(), R.attr.rc20BgColor0));
                viewBinding.customView.setTextColor(AppThemeUtils.getColor(view.getContext(), R.attr.textColor0));
            } else if (view == viewBinding.customView) {
                classifyItem1.isBlueDefault = false;
                updateSelectLabel();
                viewBinding.defaultLayout.setVisibility(View.GONE);
                viewBinding.customLayout.setVisibility(View.VISIBLE);
                viewBinding.customView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bn);
                viewBinding.customView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.cWhite));
                viewBinding.defaultView.setBackgroundResource(AppThemeUtils.getAttrId(view.getContext(), R.attr.rc20BgColor0));
                viewBinding.defaultView.setTextColor(AppThemeUtils.getColor(view.getContext(), R.attr.textColor0));
            } else if (view == viewBinding.clearDefaultView) {
                // The clear buttons only blank the fields; the watchers then set the matching bp
                // values to -1 and refresh the label.
                viewBinding.startView.setText("");
                viewBinding.endView.setText("");
            } else if (view == viewBinding.clearCustomView) {
                // The custom clear button covers both the front and the back range.
                viewBinding.frontStartView.setText("");
                viewBinding.frontEndView.setText("");
                viewBinding.backStartView.setText("");
                viewBinding.backEndView.setText("");
            }
        }
    };



    @Override
    public void update() {
        // Rebuilds the label after the base update so that it matches the current bp fields and
        // mode.
        super.update();
        updateSelectLabel();
    }

    /**
     * Builds selectLabel only from the active mode's fields, and any negative value counts as
     * unset. In default mode, 10 and 30 give "10%-30%", only 10 gives ">10%", only 30 gives
     * "<30%", and neither gives an empty string rather than null.
     */
    public void updateSelectLabel() {
        classifyItem1.selectLabel = null;
        if (classifyItem1.isBlueDefault) {
            StringBuilder labelBuilder = new StringBuilder();
            int start = classifyItem1.bpFbStart;
            int end = classifyItem1.bpFbEnd;
            if (start > -1 && end > -1) {
                labelBuilder.append(start)
                        .append("%-")
                        .append(end)
                        .append("%");
            } else if (start > -1) {
                labelBuilder.append(">")
                        .append(start)
                        .append("%");
            }else if (end > -1) {
                labelBuilder.append("<")
                        .append(end)
                        .append("%");
            }
            classifyItem1.selectLabel = labelBuilder.toString();
        }else {
            // Custom mode formats the front range by the same rules, then appends the back range
            // after a newline; for example, front 10 to 30 with only a back start of 50 gives
            // "10%-30%\n>50%", and with no front value the label begins with the newline.
            StringBuilder labelBuilder = new StringBuilder();
            int frontStart = classifyItem1.bpFrontStart;
            int frontEnd = classifyItem1.bpFrontEnd;
            if (frontStart > -1 && frontEnd > -1) {
                labelBuilder.append(frontStart)
                        .append("%-")
                        .append(frontEnd)
                        .append("%");
            } else if (frontStart > -1) {
                labelBuilder.append(">")
                        .append(frontStart)
                        .append("%");
            }else if (frontEnd > -1) {
                labelBuilder.append("<")
                        .append(frontEnd)
                        .append("%");
            }

            int backStart = classifyItem1.bpBackStart;
            int bakcEnd = classifyItem1.bpBackEnd;
            if (backStart > -1 && bakcEnd > -1) {
                labelBuilder.append("\n")
                        .append(backStart)
                        .append("%-")
                        .append(bakcEnd)
                        .append("%");
            } else if (backStart > -1) {
                labelBuilder.append("\n>")
                        .append(backStart)
                        .append("%");
            }else if (bakcEnd > -1) {
                labelBuilder.append("\n")
                        .append("<")
                        .append(bakcEnd)
                        .append("%");
            }
            classifyItem1.selectLabel = labelBuilder.toString();
        }
        // Called after each label change so that updateLeftAdapter sees the new selectLabel.
        updateLeftAdapter();
    }

    /**
     * Shared watcher that turns the field's text into an int and hands it to onValue; it keeps its
     * EditText so it can rewrite a value above the limit.
     */
    private static abstract class TempTextWatcher implements TextWatcher {
        private EditText editText;

        public TempTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // -1 is the unset marker: empty or whitespace-only text, and text that
            // Integer.parseInt rejects, such as "12a" or a number beyond int range, all leave it
            // at -1.
            int value = -1;
            try {
                String trim = editable.toString().trim();
                if (!TextUtils.isEmpty(trim)){
                    value = Integer.parseInt(trim);
                }
            } catch (Exception e) {
            }

            // values above 100 are clamped by rewriting the text, which triggers this watcher again
            if (value > 100) {
                // For example, typing "150" is rewritten to "100", and only the nested watcher
                // call passes 100 to onValue.
                editText.setText(100 + "");
            } else {
                // Values up to 100 are passed on unchanged, including the -1 marker and other
                // negatives such as -5.
                onValue(value);
            }
        }

        public abstract void onValue(int value);
    }
}
