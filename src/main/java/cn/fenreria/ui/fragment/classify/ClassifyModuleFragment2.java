/*
 * Edits one module number for the shared classifyItem1 filter. Once the activity exists, the field
 * shows any stored module. Each edit is parsed and written back to classifyItem1.module, and
 * updateSelectLabel copies the module into selectLabel before refreshing the left adapter.
 */
package cn.fenreria.ui.fragment.classify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.fenreria.R;
import cn.fenreria.ui.filter.ClassifyItemFragment;
import cn.fenreria.util.ToastHelper;

public class ClassifyModuleFragment2 extends ClassifyItemFragment {

    EditText etModule;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify_module, container, false);

        etModule = view.findViewById(R.id.et_module);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a non-empty module is restored. This setText runs before the watcher is attached,
        // so it does not write the module back.
        if (!classifyItem1.isEmptyModule()) {
            etModule.setText(classifyItem1.module);
            etModule.setFocusable(true);
            etModule.setFocusableInTouchMode(true);
        }

        updateSelectLabel();
        etModule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();
                try {
                    // parseInt throws on empty or non-numeric text, so clearing the field ends in
                    // the catch. A value above 1000 only shows a toast and keeps the old module:
                    // 1500 leaves it as it was, while 250 is stored as "250".
                    if (Integer.parseInt(temp) > 1000) {
                        ToastHelper.showToast(getContext(), "输入编号不在区间内");
                    } else {
                        classifyItem1.module = temp;
                        updateSelectLabel();
                    }
                } catch (Exception e) {
                    Log.e("IGXE","解析图案模板编号异常----------------->"+e.toString());
                    // Unparseable input, including an empty field, is stored as "-1" rather than
                    // kept.
                    classifyItem1.module="-1";
                    updateSelectLabel();
                }
            }
        });

    }

    public void updateSelectLabel() {
        classifyItem1.selectLabel = null;

        if (!classifyItem1.isEmptyModule()) {
            classifyItem1.selectLabel = classifyItem1.module;
        }else {
            classifyItem1.selectLabel = null;
        }

        updateLeftAdapter();
    }

    @Override
    public void update() {
        super.update();

        // The watcher is attached by now, so emptying the field runs it: the module becomes "-1"
        // and the label is rebuilt.
        etModule.setText("");
    }
}
