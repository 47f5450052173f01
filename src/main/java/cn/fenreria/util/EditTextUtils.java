/*
 * Reads and adjusts EditText content. It reads back digits only, shows the soft keyboard, groups a
 * card number into blocks of four, and adds an input filter that keeps spaces out of typed or
 * pasted text.
 */
package cn.fenreria.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Arrays;

public class EditTextUtils {
    /**
     * Removes every non-digit character, so "6222 0201-88" gives "6222020188".
     */
    public static String getTextTrim(EditText editText){
        return editText.getText().toString().replaceAll("[^\\d]+","").replaceAll(" ", "");
    }

    public static String getText(EditText editText){
        return editText.getText().toString();
    }

    public static void showInput(EditText editText){
        if(editText == null){
            return;
        }
        // Focus is requested first, since showSoftInput acts on the view that has input focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null){
            imm.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT);
        }

    }

    public static String addSpaceByCredit(String cardNumber){
        if(TextUtils.isEmpty(cardNumber)){
            return "";
        }

        // Spaces are stripped and the input is cut to 21 characters. A space then follows
        // positions 4, 8, 12 and 16 unless that position is the last. For example,
        // 123456789012345678901 becomes 1234 5678 9012 3456 78901, and exactly 16 digits end
        // without a trailing space.
        cardNumber = cardNumber.replaceAll(" ","");
        if (cardNumber.length() > 21) {
            cardNumber = cardNumber.substring(0, 21);
        }

        // Reached when the input consisted only of spaces.
        if(cardNumber.isEmpty()){
            return "";
        }

        StringBuilder textBuilder = new StringBuilder();
        for (int i = 1; i <= cardNumber.length(); i++) {
            if (i % 4 == 0 && i != cardNumber.length() && i <= 16) {
                textBuilder.append(cardNumber.charAt(i - 1) + " ");
            } else {
                textBuilder.append(cardNumber.charAt(i - 1));
            }
        }

        return textBuilder.toString();
    }

    public static void addSpaceFilter(EditText editText){
        if(editText == null){
            return;
        }

        editText.getFilters();
        InputFilter[] newFilters = Arrays.copyOf(editText.getFilters(), editText.getFilters().length + 1);
        // The new filter is added after the existing ones, so earlier filters such as a length
        // limit still run first.
        newFilters[newFilters.length - 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A lone space is dropped, any other input has its spaces removed, and an empty
                // source returns null, which tells the EditText to keep the change unchanged.
                if (" ".equals(source)) {
                    return "";
                } else if (source != null && source.length() > 0) {
                    String lastInput = source.toString().replace(" ", "");
                    return lastInput;
                } else {
                    return null;
                }
            }
        };
        editText.setFilters(newFilters);

    }
}
