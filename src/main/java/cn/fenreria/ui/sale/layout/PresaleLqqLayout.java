/*
 * Shows and edits the presale action stored in a row's prosaleSaleType. Tapping the control opens
 * PresaleLqqDialog preselected with the current type. The choice is written back into the bound
 * row object and the label is redrawn. Type 1 reads as keep price and relist, type 2 as automatic
 * removal. Each click is also reported to ASMProbeHelp.
 */
package cn.fenreria.ui.sale.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.databinding.LayoutPreSaleLqqBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.ui.dialog.PresaleLqqDialog;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class PresaleLqqLayout extends FrameLayout {

    /**
     * Kept so the click listener can build the dialog with the inflating context.
     */
    private Context context;
    private LayoutPreSaleLqqBinding viewBinding;
    private SteamGoodsResult.RowsBean item;
    private FragmentManager fragmentManager;

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public PresaleLqqLayout(Context context) {
        super(context);
        init(context);
    }

    public PresaleLqqLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PresaleLqqLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PresaleLqqLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        viewBinding = LayoutPreSaleLqqBinding.inflate(LayoutInflater.from(context), this, true);
        viewBinding.controlLayout.setOnClickListener(onClickListener);
        // No row is bound yet at this point, so this call returns early; the label is set later by
        // setRowsBean.
        updateText();
    }

    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.controlLayout) {
                PresaleLqqDialog presaleLqqDialog = new PresaleLqqDialog(context, new PresaleLqqDialog.OnTypeSelect() {
                    @Override
                    public void onType(int type) {
                        // The type is written into the bean the caller passed in, so the caller's
                        // object sees the new choice without any callback of its own.
                        if (item != null) {
                            item.prosaleSaleType = type;
                            updateText();
                        }
                    }
                });
                // The dialog is preselected only when a row is bound; otherwise it opens with its
                // own default.
                if (item != null) {
                    presaleLqqDialog.setType(item.prosaleSaleType);
                }
                presaleLqqDialog.show();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {

            }
        }
    };

    public void setRowsBean(SteamGoodsResult.RowsBean rowsBean) {
        item = rowsBean;
        updateText();
    }

    private void updateText() {
        // Passing a null row leaves the previous label text in place.
        if (item == null || viewBinding == null) return;
        // Values other than 1 and 2 leave the label unchanged.
        if (item.prosaleSaleType == 1) {
            viewBinding.typeView.setText("不更改售价，重新上架");
        } else if (item.prosaleSaleType == 2) {
            viewBinding.typeView.setText("自动下架");
        }
    }

}
