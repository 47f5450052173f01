/*
 * A dialog the user cannot cancel, showing a title, a text and a list of strings drawn by
 * CdkValuesViewBinder, with left and right buttons forwarded to a RemindDialogListener. Views are
 * looked up only in onCreate, so setListData, setTitle, setContent and the left-button toggles
 * must run after the dialog has been created, because they dereference those fields. Title and
 * content passed to the constructor are applied in onCreate only when non-empty. hideLeftView and
 * showLeftView switch between a single-button layout with the spacer views shown and a two-button
 * layout.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.provider.CdkValuesViewBinder;
import cn.fenreria.ui.dialog.AppDialog;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CdkValuesDialog extends AppDialog {
    RecyclerView rvList;
    TextView leftView;
    TextView rightView;
    Context mContext;
    RemindDialogListener dialogListener;
    TextView tv_name;
    TextView tvContent;
    View vStart;
    View vEnd;

    /**
     * Cached so values given to the constructor can be applied once onCreate has found the text
     * views.
     */
    String title, content;

    private Items items;
    private MultiTypeAdapter adapter;

    CdkValuesViewBinder dialogViewHolder;

    public CdkValuesDialog(Context context, RemindDialogListener dialogListener, String title, String content) {
        super(context);
        mContext = context;
        this.dialogListener = dialogListener;
        this.title = title;
        this.content = content;
        // Back and outside taps do not close the dialog; the buttons do not dismiss it themselves,
        // so closing is left to the listener.
        setCancelable(false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cdk_values);
        rvList = (RecyclerView) this.findViewById(R.id.rvList);
        leftView = (TextView) this.findViewById(R.id.leftView);
        rightView = (TextView) this.findViewById(R.id.rightView);
        tv_name = (TextView) this.findViewById(R.id.tv_name);
        tvContent = (TextView) this.findViewById(R.id.tv_content);
        vStart = this.findViewById(R.id.v_start);
        vEnd = this.findViewById(R.id.v_end);
        if (!TextUtils.isEmpty(title))
            tv_name.setText(title);
        if (!TextUtils.isEmpty(content))
            tvContent.setText(content);

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        dialogViewHolder = new CdkValuesViewBinder();
        // Only String rows are registered, matching the List<String> accepted by setListData.
        adapter.register(String.class, dialogViewHolder);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(adapter);

        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.onClickCancel();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.onClickConfirm();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * Replaces every row with the given strings and redraws the whole list.
     */
    public void setListData(List<String> data) {
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike the constructor path, this writes the text even when it is empty.
     */
    public void setTitle(String title) {
        this.title = title;
        tv_name.setText(title);
    }

    public void setContent(String content) {
        this.content = content;
        tvContent.setText(content);
    }

    /**
     * With the left button gone, the two spacer views are shown to fill its place; showLeftView
     * reverses all three.
     */
    public void hideLeftView() {
        vStart.setVisibility(View.VISIBLE);
        vEnd.setVisibility(View.VISIBLE);
        leftView.setVisibility(View.GONE);
    }

    /**
     * Null or empty text keeps the button's current label.
     */
    public void setRightViewText(String text) {
        if (!TextUtils.isEmpty(text))
            rightView.setText(text);
    }

    public void showLeftView() {
        vStart.setVisibility(View.GONE);
        vEnd.setVisibility(View.GONE);
        leftView.setVisibility(View.VISIBLE);
    }
}
