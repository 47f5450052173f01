/*
 * Custom view that inflates the horizontal wear-and-sticker layout into itself and hands all data
 * binding to WidgetUtil. Every constructor runs init, so the binding exists before
 * setWearAndStickers is called.
 */
package cn.fenreria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenreria.R;
import cn.fenreria.databinding.WidgetHorizontalWearStickerBinding;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.util.WidgetUtil;

import java.util.List;

public class WearAndStickerLayout extends FrameLayout {
    private WidgetHorizontalWearStickerBinding viewBinding;

    public WearAndStickerLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public WearAndStickerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WearAndStickerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WearAndStickerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflating with this view as root attaches the layout's views as children and returns this
     * view, so bind looks them up among those children.
     */
    private void init(){
        View view = inflate(getContext(), R.layout.widget_horizontal_wear_sticker,this);

        viewBinding = WidgetHorizontalWearStickerBinding.bind(view);
    }

    /**
     * Forwards every argument unchanged plus a final true flag, so how the data is rendered is
     * decided wholly by WidgetUtil.
     */
    public void setWearAndStickers(int showType, String paintWear, double piErrorRATE, List<StickerBean> stickerVOS, String assetId, String template) {
        WidgetUtil.updateHorizontalWearSticker(viewBinding, showType, paintWear, piErrorRATE, stickerVOS, assetId, template, true);
    }

}
