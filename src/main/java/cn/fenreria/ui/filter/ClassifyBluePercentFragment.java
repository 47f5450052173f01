/*
 * Edits a blue percent range filter in two modes: a default mode with one start/end pair, and a
 * custom mode with separate front and back pairs. Each input's text watcher parses the text to an
 * int, with -1 meaning unset, and caps it at 100. It then writes the value into the shared
 * classifyItem and calls updateTypeAdapter. The mode buttons swap which input block is visible and
 * restyle themselves as selected or not. init reads the binding, so it runs only once the view
 * exists, and updateSelectLabel turns the stored values into the summary text.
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
import cn.fenreria.databinding.FragmentClassifyBluePercentBinding;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class ClassifyBluePercentFragment extends ClassifyItemFragment {

    /**
     * This is set in onCreateView. Every method here that touches the inputs reads it, so they
     * depend on the view having been inflated.
     */
    private FragmentClassifyBluePercentBinding viewBinding;

    /**
     * One shared listener dispatches on which view was tapped. The clear buttons only empty the
     * text, and the attached watchers then report -1 for each emptied field.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Switching mode leaves the stored values of the other mode untouched, so switching
            // back restores them. The chosen button gets the filled background and white text, and
            // the other button gets the themed background and text color.
            if(view == viewBinding.defaultView){
                classifyItem.isBluePercentDefault = true;
                updateTypeAdapter();
                viewBinding.defaultLayout.setVisibility(View.VISIBLE);
                viewBinding.customLayout.setVisibility(View.GONE);

                viewBinding.defaultView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bn);
                viewBinding.defaultView.setTextColor(ContextCompat.getColor(view.getContext(),R.color.cWhite));
                viewBinding.customView.setBackgroundResource(AppThemeUtils.getAttrId(view.getContext(), R.attr.rc20BgColor0));
                viewBinding.customView.setTextColor(AppThemeUtils.getColor(view.getContext(),R.attr.textColor0));
            }else if (view == viewBinding.customView){
                classifyItem.isBluePercentDefault = false;
                updateTypeAdapter();
                viewBinding.defaultLayout.setVisibility(View.GONE);
                viewBinding.customLayout.setVisibility(View.VISIBLE);
                viewBinding.customView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bn);
                viewBinding.customView.setTextColor(ContextCompat.getColor(view.getContext(),R.color.cWhite));

                viewBinding.defaultView.setBackgroundResource(AppThemeUtils.getAttrId(view.getContext(), R.attr.rc20BgColor0));
                viewBinding.defaultView.setTextColor(AppThemeUtils.getColor(view.getContext(),R.attr.textColor0));
            }else if (view == viewBinding.clearDefaultView){
                viewBinding.startView.setText("");
                viewBinding.endView.setText("");
            }else  if (view == viewBinding.clearCustomView){
                viewBinding.frontStartView.setText("");
                viewBinding.frontEndView.setText("");
                viewBinding.backStartView.setText("");
                viewBinding.backEndView.setText("");
            }


            // Click tracking runs after the handling. Any Throwable it raises is swallowed, so
            // tracking cannot break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment's returned root is attached by the fragment
        // manager.
        viewBinding = FragmentClassifyBluePercentBinding.inflate(inflater,container,false);

        viewBinding.defaultView.setOnClickListener(onClickListener);
        viewBinding.clearDefaultView.setOnClickListener(onClickListener);

        viewBinding.customView.setOnClickListener(onClickListener);
        viewBinding.clearCustomView.setOnClickListener(onClickListener);

        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init needs both the inflated binding and classifyItem, so it waits until the view and
        // activity exist.
        init();
    }

    @Override
    public void reset() {
        // After super.reset, all six bound values go back to -1 (unset) and the mode goes back to
        // default. Clearing the texts afterwards also fires the attached watchers, which report -1
        // again.
        super.reset();

            classifyItem.bpFbStart = -1;
            classifyItem.bpFbEnd = -1;
            classifyItem.bpFrontStart = -1;
            classifyItem.bpFrontEnd = -1;
            classifyItem.bpBackStart = -1;
            classifyItem.bpBackEnd = -1;

            classifyItem.isBluePercentDefault = true;
            viewBinding.startView.setText("");
            viewBinding.endView.setText("");

            viewBinding.frontStartView.setText("");
            viewBinding.frontEndView.setText("");
            viewBinding.backStartView.setText("");
            viewBinding.backEndView.setText("");

    }

    /**
     * Text is filled from the stored values before any watcher is attached, so restoring the
     * fields does not echo back through onValue. A stored -1 leaves its field empty.
     */
    private void init(){

        if (classifyItem != null) {

                if (classifyItem.bpFbStart != -1) {
                    viewBinding.startView.setText("" + classifyItem.bpFbStart);
                }

                if (classifyItem.bpFbEnd != -1) {
                    viewBinding.endView.setText("" + classifyItem.bpFbEnd);
                }

                if (classifyItem.bpFrontStart != -1) {
                    viewBinding.frontStartView.setText("" + classifyItem.bpFrontStart);
                }

                if (classifyItem.bpFrontEnd != -1) {
                    viewBinding.frontEndView.setText("" + classifyItem.bpFrontEnd);
                }

                if (classifyItem.bpBackStart != -1) {
                    viewBinding.backStartView.setText(""+ classifyItem.bpBackStart);
                }

                if (classifyItem.bpBackEnd != -1) {
                    viewBinding.backEndView.setText("" + classifyItem.bpBackEnd);
                }

                // Styling matches the click handler, so the stored mode's button appears selected
                // on first display.
                if (classifyItem.isBluePercentDefault) {
                    viewBinding.defaultLayout.setVisibility(View.VISIBLE);
                    viewBinding.customLayout.setVisibility(View.GONE);
                    viewBinding.defaultView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bn);
                    viewBinding.defaultView.setTextColor(ContextCompat.getColor(viewBinding.defaultView.getContext(),R.color.cWhite));

                    viewBinding.customView.setBackgroundResource(AppThemeUtils.getAttrId(viewBinding.customView.getContext(), R.attr.rc20BgColor0));
                    viewBinding.customView.setTextColor(AppThemeUtils.getColor(viewBinding.customView.getContext(),R.attr.textColor0));
                } else {
                    viewBinding.defaultLayout.setVisibility(View.GONE);
                    viewBinding.customLayout.setVisibility(View.VISIBLE);
                    viewBinding.customView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bn);
                    viewBinding.customView.setTextColor(ContextCompat.getColor(viewBinding.customView.getContext(),R.color.cWhite));

                    viewBinding.defaultView.setBackgroundResource(AppThemeUtils.getAttrId(viewBinding.defaultView.getContext(), R.attr.rc20BgColor0));
                    viewBinding.defaultView.setTextColor(AppThemeUtils.getColor(viewBinding.defaultView.getContext(),R.attr.textColor0));
                }
            updateTypeAdapter();

        }

        // Each watcher owns one field of classifyItem. It receives -1 for empty or non-numeric
        // text; otherwise it receives the parsed number, never above 100.
        viewBinding.startView.addTextChangedListener(new TempTextWatcher(viewBinding.startView) {
            @Override
            public void onValue(int value) {
                classifyItem.bpFbStart = value;
                updateTypeAdapter();
            }
        });


        viewBinding.endView.addTextChangedListener(new TempTextWatcher(viewBinding.endView) {
            @Override
            public void onValue(int value) {
                classifyItem.bpFbEnd = value;
                updateTypeAdapter();
            }
        });

        viewBinding.frontStartView.addTextChangedListener(new TempTextWatcher(viewBinding.frontStartView) {
            @Override
            public void onValue(int value) {
                classifyItem.bpFrontStart = value;
                updateTypeAdapter();
            }
        });

        viewBinding.frontEndView.addTextChangedListener(new TempTextWatcher(viewBinding.frontEndView) {
            @Override
            public void onValue(int value) {
                classifyItem.bpFrontEnd = value;
                updateTypeAdapter();
            }
        });

        viewBinding.backStartView.addTextChangedListener(new TempTextWatcher(viewBinding.backStartView) {
            @Override
            public void onValue(int value) {
                classifyItem.bpBackStart = value;
                updateTypeAdapter();
            }
        });

        viewBinding.backEndView.addTextChangedListener(new TempTextWatcher(viewBinding.backEndView) {
            @Override
            public void onValue(int value) {
                classifyItem.bpBackEnd = value;
                updateTypeAdapter();
            }
        });

    }

    @Override
    public void update() {
        super.update();
        updateTypeAdapter();
    }

    @Override
    public void updateSelectLabel() {
        // The label is cleared first and always ends up as a string, which is empty when nothing
        // is set.
        classifyItem.selectLabel = null;
        if (classifyItem.isBluePercentDefault) {
            StringBuilder builder = new StringBuilder();
            int bpFbStart = classifyItem.bpFbStart;
            int bpFbEnd = classifyItem.bpFbEnd;
            // Worked example: start 20 and end 80 give "20%-80%"; only start 20 gives ">20%"; only
            // end 80 gives "<80%"; both -1 give an empty label. Any negative value counts as unset
            // here.
            if (bpFbStart > -1 && bpFbEnd > -1) {
                builder.append(bpFbStart);
                builder.append("%-");
                builder.append(bpFbEnd);
                builder.append("%");
            } else if (bpFbStart > -1) {
                builder.append(">");
                builder.append(bpFbStart);
                builder.append("%");
            } else if (bpFbEnd > -1) {
                builder.append("<");
                builder.append(bpFbEnd);
                builder.append("%");
            }
            classifyItem.selectLabel = builder.toString();
        } else {
            // Custom mode applies the same three cases to the front pair, then appends the back
            // pair on a new line. For example, front 10 to 30 with back start 50 gives
            // "10%-30%\n>50%". With no front values, the label starts with the newline.
            StringBuilder builder = new StringBuilder();
            int bpFrontStart = classifyItem.bpFrontStart;
            int bpFrontEnd = classifyItem.bpFrontEnd;
            if (bpFrontStart > -1 && bpFrontEnd > -1) {
                builder.append(bpFrontStart);
                builder.append("%-");
                builder.append(bpFrontEnd);
                builder.append("%");
            } else if (bpFrontStart > -1) {
                builder.append(">");
                builder.append(bpFrontStart);
                builder.append("%");
            } else if (bpFrontEnd > -1) {
                builder.append("<");
                builder.append(bpFrontEnd);
                builder.append("%");
            }

            int bpBackStart = classifyItem.bpBackStart;
            int bpBackEnd = classifyItem.bpBackEnd;
            if (bpBackStart > -1 && bpBackEnd > -1) {
                builder.append("\n");
                builder.append(bpBackStart);
                builder.append("%-");
                builder.append(bpBackEnd);
                builder.append("%");
            } else if (bpBackStart > -1) {
                builder.append("\n");
                builder.append(">");
                builder.append(bpBackStart);
                builder.append("%");
            } else if (bpBackEnd > -1) {
                builder.append("\n");
                builder.append("<");
                builder.append(bpBackEnd);
                builder.append("%");
            }
            classifyItem.selectLabel = builder.toString();
        }
    }

    /**
     * This base watcher turns each edit into one int for onValue, and each subclass decides where
     * that int is stored.
     */
    public abstract static class TempTextWatcher implements TextWatcher {

        /**
         * The watched field is kept so that an over-range value can be rewritten in place.
         */
        private final EditText editText;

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
            // -1 stands for empty or unparsable text. A parse failure, for example text beyond the
            // int range, is swallowed and leaves -1.
            int value = -1;
            try {
                String content = s.toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    value = Integer.parseInt(content);
                }
            } catch (Exception ignore) {
            }
            // Above 100, the text is replaced by "100" instead of being reported. That setText
            // re-enters this method, which then reports 100, so typing 150 stores 100.
            if (value > 100) {
                editText.setText(100 + "");
            } else {
                onValue(value);
            }
        }

        public abstract void onValue(int value);
    }
}
