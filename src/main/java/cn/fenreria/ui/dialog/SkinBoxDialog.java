/*
 * Shows a fixed-size dialog about a skin box and a skin: the box name, cover image and HTML
 * description, plus the skin's market name, quality, category and price. Both setSkinBox and
 * setData store their inputs and redraw at once through their private counterparts. The
 * constructor also calls those counterparts once, so the views start in a defined state. The
 * binding is inflated in a field initializer, which runs after the base dialog constructor
 * returns, so it is ready before the constructor body sets it as content.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.WindowManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogSkinBoxBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CaseItemResult;
import cn.fenreria.entity.result.ContractProduct;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

public class SkinBoxDialog extends AppDialog {
    private ProductApi productApi;
    private JsonObject json = new JsonObject();
    private AppObserver<BaseResult<CaseItemResult>> appObserver = null;
    private String marketName;
    private BigDecimal price;
    private int qualityColor;
    private String qualityName;
    private String categoryName;

    /**
     * Theme text color read in the constructor. It serves as the default quality color and also as
     * the marker for no quality color.
     */
    private int initColor;
    private ContractProduct.Product.SkinBox skinBox = null;

    private DialogSkinBoxBinding viewBinding = DialogSkinBoxBinding.inflate(getLayoutInflater());

    public SkinBoxDialog(Context context) {
        super(context);
        setContentView(viewBinding.getRoot());
        // A transparent background on the description view lets the loaded page show over the
        // dialog's own background.
        viewBinding.tvBoxDec.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        // The close icon dismisses first and then reports the click to the tracking helper. Any
        // Throwable from tracking is ignored, so it cannot break the close.
        viewBinding.ivTopEnd.setOnClickListener(view -> {
            dismiss();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
        initColor = AppThemeUtils.getColor(getContext(),R.attr.textColor0);
        qualityColor = initColor;

        setSkinBox();
        setSkinData();
    }

    public SkinBoxDialog setSkinBox(ContractProduct.Product.SkinBox skinBox) {
        this.skinBox = skinBox;
        setSkinBox();
        return this;
    }

    /**
     * Returns early while no skin box is set. It also skips the description when that is null or
     * empty, leaving any page loaded earlier in place.
     */
    private void setSkinBox() {
        if (viewBinding == null || skinBox == null) return;
        CommonUtil.setText(viewBinding.tvBoxName, skinBox.name);
        ImageUtil.loadImage(viewBinding.ivBox, skinBox.cover_image);
        if (TextUtils.isEmpty(skinBox.description)) return;
        // Wraps the description in a page whose styles cap images at the view width and set a 10px
        // font with no body margin or padding.
        String html = "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "<meta charset=\"utf-8\">\n" +
                "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">\n" +
                "<title>title</title>\n" +
                "<style>\n" +
                "img{\n" +
                " max-width: 100% !important;\n" +
                "}\n" +
                "body{\n" +
                " font-size: 10px;margin:0px;padding:0px;\n" +
                "}\n" +
                "</style>\n" +
                "<body>" + skinBox.description + "</body>\n" +
                "</html>";
        viewBinding.tvBoxDec.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Parses the color as given, then with a leading # added. For example, "FF8800" fails first
     * and then succeeds as "#FF8800". If both fail, the theme color is kept.
     */
    public SkinBoxDialog setData(String marketName, BigDecimal price, String qualityColor, String qualityName, String categoryName) {
        this.marketName = marketName;
        this.price = price;

        int color = initColor;
        try {
            color = Color.parseColor(qualityColor);
        } catch (Exception exception) {
            try {
                color = Color.parseColor("#" + qualityColor);
            } catch (Exception e) {

            }
        }
        this.qualityColor = color;

        this.qualityName = qualityName;
        this.categoryName = categoryName;
        setSkinData();

        return this;
    }

    private void setSkinData() {
        if (viewBinding == null) return;
        CommonUtil.setText(viewBinding.tvSkinName, marketName);

        // Text colors change only for a color other than the theme one, so a later call with an
        // unparsable color leaves the previously applied color on the views.
        if (qualityColor != initColor) {
            if (viewBinding.tvQuality.getCurrentTextColor() != qualityColor) {
                viewBinding.tvQuality.setTextColor(qualityColor);
                viewBinding.tvCategory.setTextColor(qualityColor);
            }
        }
        CommonUtil.setText(viewBinding.tvQuality, qualityName);
        CommonUtil.setText(viewBinding.tvCategory, categoryName);

        // A null price is shown as zero, formatted by MoneyFormatUtils and prefixed with the yuan
        // sign.
        String price = this.price == null ? "0" : this.price.toString();
        CommonUtil.setText(viewBinding.tvPrice, "￥" + MoneyFormatUtils.formatAmount(price));
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams attributes) {
        // Fixed window size taken in pixels from dimension resources, with the fraction dropped by
        // the int cast.
        attributes.width = (int) getContext().getResources().getDimension(R.dimen.dp_297);
        attributes.height = (int) getContext().getResources().getDimension(R.dimen.dp_343);
    }

    @Override
    public void show() {
        super.show();
    }
}
