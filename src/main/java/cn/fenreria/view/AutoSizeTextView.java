/*
 * A plain AppCompatTextView with only a code-only constructor and no added behaviour.
 */
package cn.fenreria.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSizeTextView extends AppCompatTextView {

    public AutoSizeTextView(Context context) {
        super(context);
    }
}
