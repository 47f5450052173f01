/*
 * Collects the fields of one feedback submission, with Gson annotations giving the snake_case JSON
 * keys; clientType defaults to MyConstant.ANDROID. addImageCodeList swaps in a new set of image
 * codes.
 */
package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import cn.fenreria.constant.MyConstant;

public class FeedbackParam {

    public String content;

    /** 问题类型 */
    public int type;
    @SerializedName("phone_model")
    public String phoneModel;
    public String version;

    /** 问题id */
    @SerializedName("feedback_id")
    public Integer feedbackId;
    /** 满意度 */
    public int satisfaction;
    /** 图片code表 */
    @SerializedName("img_codes")
    public List<String> imgCodes;
    /** 客户端类型 2 android  */
    @SerializedName("client_type")
    public int clientType = MyConstant.ANDROID;

    /**
     * 添加图片code表
     */
    public void addImageCodeList(List<String> codeList) {
        // A null list leaves existing codes untouched, while an empty list clears them.
        if (codeList == null) {
            return;
        }
        if (this.imgCodes == null) {
            this.imgCodes = new ArrayList<>();
        }
        // Clearing first replaces rather than appends: adding [a,b] and then [c] leaves only [c].
        this.imgCodes.clear();
        this.imgCodes.addAll(codeList);
    }

}
