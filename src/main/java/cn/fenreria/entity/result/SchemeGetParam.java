/*
 * Builds request parameters from a type and an app id that are set directly or through the
 * two-argument constructor.
 */
package cn.fenreria.entity.result;

import java.util.HashMap;

public class SchemeGetParam {

    public SchemeGetParam() {

    }

    public SchemeGetParam(int type,int appId) {
        this.type = type;
        this.appId = appId;
    }

    public int appId;

    public int type;

    private  HashMap<String, Object> paramMap;

    /**
     * The map is created on the first call and reused after that. Each call writes the current
     * type and appId under type and app_id, so field changes show up on the next call, while any
     * other entries a caller put in the shared map stay there.
     */
    public HashMap<String, Object> getParamMap(){
        if(paramMap == null){
            paramMap = new HashMap<>();
        }

        paramMap.put("type",type);
        paramMap.put("app_id",appId);

        return  paramMap;
    }
}
