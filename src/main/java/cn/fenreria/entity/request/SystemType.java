/*
 * Reports the client type, preset to MyConstant.ANDROID and sent as client_type.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;
import cn.fenreria.constant.MyConstant;

public class SystemType {

    @SerializedName("client_type")
    public int clientType = MyConstant.ANDROID;
}
