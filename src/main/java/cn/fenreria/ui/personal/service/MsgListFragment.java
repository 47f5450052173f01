/*
 * A message-list fragment that adds nothing to its base view setup. It defines message categories
 * whose int codes are set in the enum constructor, and an empty one-key-read method.
 */
package cn.fenreria.ui.personal.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.base.SmartFragment;

public class MsgListFragment extends SmartFragment {

    @Override
    protected void onCreateScaffoldView(View scaffold, LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffold, layoutInflater, container, savedInstanceState);
    }

    /**
     * Each constant takes its code from its constructor argument; the codes are not consecutive,
     * ending at 99.
     */
    public enum MsgCategoryEnum {
        CATEGORY_TRADE_1(1),
        CATEGORY_LEAVE_2(2),
        CATEGORY_LEAVE_3(3),
        CATEGORY_SYS_4(4),
        CATEGORY_LEAVE_99(99);

        public int code;

        MsgCategoryEnum(int code) {
            this.code = code;
        }
    }

    public void oneKeyRead() {

    }
}
