/*
 * Updates product views for Steam items. Sticker rows are passed on to CommonUtil. wearCalc writes
 * the wear label and moves a marker image along a bar: the marker's left margin is the wear
 * percentage of the dp_180 bar width, minus half the dp_6 marker width, so the marker centres on
 * the value.
 */
package cn.fenreria.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.StickerBean;

import java.util.List;

/**
 * 描述：steam相关商品的贴纸与磨损展示
 */
public class SteamProductUtil {

    /**
     * 使用CommonUtil.setStickerAndAlphaList
     * 贴纸磨损
     * @param stickerLayout 贴纸布局
     * @param context
     * @param per 1份数据对应的像素值
     * @param stickers 贴纸数据
     */
    @Deprecated
    public static void stickerAppendPercent(LinearLayout stickerLayout, Context context, int per, List<StickerBean> stickers) {

        CommonUtil.setStickerAndAlphaList(stickerLayout,  stickers, per);
    }

    /**
     * 磨损
     * @param rlWearLayout
     * @param tvAttriWear
     * @param imgWear
     * @param info
     * @param wearNum
     */
    public static void wearCalc(LinearLayout rlWearLayout, TextView tvAttriWear, ImageView imgWear, String info, double wearNum) {

        // Empty info leaves both the text and the marker unchanged. Text containing 读取 is shown as
        // it is; anything else gets the 磨损 prefix.
        if (TextUtils.isEmpty(info)) {
            return;
        } else if (info.contains("读取")){
            CommonUtil.setTextViewContent(tvAttriWear, info);
        }else {
            CommonUtil.setTextViewContent(tvAttriWear, "磨损：" + info);
        }

        float imgWidth = rlWearLayout.getResources().getDimension(R.dimen.dp_6);
        float lineWidth = rlWearLayout.getResources().getDimension(R.dimen.dp_180);

        LinearLayout.LayoutParams wearLayoutParam = (LinearLayout.LayoutParams) imgWear.getLayoutParams();
        // wearNum is treated as a percentage. With a 180 px bar and a 6 px marker, 25 gives
        // 180*25/100 - 3 = 42. Zero only shifts the marker back by half its width, so it centres
        // on the start of the bar.
        if (wearNum != 0l) {
            wearLayoutParam.leftMargin = (int) (lineWidth * wearNum / 100 - imgWidth / 2);
        } else {
            wearLayoutParam.leftMargin = -(int) imgWidth / 2;
        }

        imgWear.setLayoutParams(wearLayoutParam);
    }

    /**
     * Fills the layout with the sticker icons, in the size of the CS:GO stickers.
     */
    public static void stickerAppend(LinearLayout stickerLayout, Context context, List<StickerBean> stickers) {
        CommonUtil.setStickerList(stickerLayout, stickers, GameAppEnum.CSGO.getCode());
    }
}
