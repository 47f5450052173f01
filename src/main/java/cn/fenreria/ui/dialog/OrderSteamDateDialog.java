/*
 * Dialog that checks a Steam join date. It shows the stored date and its year, and the user types
 * four more characters one at a time into writeDateView, each shown in its own box. getCode joins
 * the year with those entries as year-MM-DD, and compareDate checks a result against the stored
 * date. The right button hands that code to OnInputListener.onSucess. show() clears the entries
 * and raises the keyboard; dismiss() hides the keyboard.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import cn.fenreria.databinding.DialogOrderSteamDateBinding;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

public class OrderSteamDateDialog extends AppDialog {

    private DialogOrderSteamDateBinding viewBinding;
    private List<String> codes = new ArrayList<>();
    Activity context;
    String joinDate;
    private OnInputListener onInputListener;

    public OrderSteamDateDialog(Activity context, String joinDate) {
        super(context);
        this.context=context;
        // Slashes become dashes so the stored date uses the same separator getCode emits; null or
        // empty values are kept as given.
        this.joinDate=!TextUtils.isEmpty(joinDate)?joinDate.replace("/", "-"):joinDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogOrderSteamDateBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.joinDateTv.setText(joinDate);
        setButton();
        initEvent();
        viewBinding.yearTv.setText(year());
    }

    private String year(){
        if (!TextUtils.isEmpty(joinDate)){
            // A non-empty joinDate must have at least four characters, or substring throws;
            // "2015-06-21" gives "2015".
            return joinDate.substring(0,4);
        }else {
            return "";
        }
    }

    private void initEvent() {
        viewBinding.writeDateView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke is moved out of the field into codes, capped at four entries. The
                // setText("") below re-enters this method with an empty value, which the length
                // check skips.
                if (s != null && s.length() > 0) {
                    viewBinding.writeDateView.setText("");
                    if (codes.size() < 4) {
                        codes.add(s.toString());
                        showCode();
                    }
                }
            }
        });
        viewBinding.writeDateView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // On key-down of delete, drops the last entry and consumes the event; with
                        // no entries the key falls through.
                        if (codes.size() > 0) {
                            codes.remove(codes.size() - 1);
                            showCode();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    private void showCode() {
        String code1, code2, code3, code4;

        code1 = codes.size() >= 1 ? codes.get(0) : "";
        code2 = codes.size() >= 2 ? codes.get(1) : "";
        code3 = codes.size() >= 3 ? codes.get(2) : "";
        code4 = codes.size() >= 4 ? codes.get(3) : "";

        viewBinding.code1Tv.setText(code1);
        viewBinding.code2Tv.setText(code2);
        viewBinding.code3Tv.setText(code3);
        viewBinding.code4Tv.setText(code4);
        callBack();
    }

    private void callBack() {
        if (onInputListener==null){
            return;
        }
        // onInput fires after every change that leaves fewer than four entries, but not when the
        // fourth is added.
        if (codes.size()!=4){
            onInputListener.onInput();
        }
    }

    public String getCode() {
        StringBuilder stringBuilder=new StringBuilder();
        int size = codes.size();
        for (int i = 0; i < size; i++) {
            // A dash goes before entries 0 and 2, so entries 0, 6, 2, 1 give "-06-21", and year
            // "2015" makes "2015-06-21". With an empty year the leading dash is cut, giving
            // "06-21".
            if (i%2==0){
                stringBuilder.append("-");
            }
            stringBuilder.append(codes.get(i));
        }
        if (stringBuilder.length()>0){
            String passWord = year()+stringBuilder.toString();
            return passWord.substring(0,1).equals("-")?passWord.substring(1):passWord;
        }else {
            return "";
        }
    }

    public boolean compareDate(String date){
        // True only for a non-empty joinDate exactly equal to date, such as a getCode result
        // compared after the slash replacement.
        if (TextUtils.isEmpty(joinDate)||!joinDate.equals(date)){
            return false;
        }else {
            return true;
        }
    }

    protected void setButton() {
        viewBinding.leftView.setOnClickListener(v -> {
            dismiss();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
        viewBinding.rightView.setOnClickListener(v -> {
            if (onInputListener!=null){
                // Passes the code even when fewer than four entries exist, and leaves the dialog
                // open.
                onInputListener.onSucess(getCode());
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }

    private void resetDialog() {
        viewBinding.writeDateView.setText("");
        codes.clear();
    }

    private void setSoftInputMode(boolean open) {
        if (open) {
            // When the window is null, the input mode is left as it is.
            if (getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        } else {
            if (getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }

    public void showSoftInput() {
        // 显示软键盘
        setSoftInputMode(true);
        CommonUtil.openEditText(viewBinding.writeDateView);
    }

    @Override
    public void show() {
        super.show();
        // The reset runs after super.show() because viewBinding is created in onCreate, which the
        // first show triggers.
        resetDialog();
        showSoftInput();
    }

    @Override
    public void dismiss() {
        setSoftInputMode(false);
        CommonUtil.hideKeyboard(context, viewBinding.writeDateView);
        super.dismiss();
    }

    public interface OnInputListener {
        void onInput();
        void onSucess(String passWord);
    }
}
