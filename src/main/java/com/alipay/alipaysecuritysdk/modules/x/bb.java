/*
 * Handles dynamic detection commands. A JSON command is parsed into a DynamicModel, checked
 * against switches and passed as JSON to bd.a, and the outcome is sent as a DeviceRpcRequest whose
 * reply may itself become the next command. The instance is a lazily created singleton that b()
 * registers as ai.a().d, and it implements al through its a overloads. The listener path queues
 * two tasks through ba.a().a, each waiting three seconds, before the private a handles the
 * command. Errors are passed to af.a and ag rather than thrown to callers.
 */
package com.alipay.alipaysecuritysdk.modules.x;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.alipaysecuritysdk.api.service.model.DeviceRpcRequest;
import com.alipay.alipaysecuritysdk.api.service.model.DeviceRpcResponse;
import com.alipay.alipaysecuritysdk.common.config.GlobalConfig;
import com.alipay.alipaysecuritysdk.common.model.DynamicModel;
import com.alipay.alipaysecuritysdk.common.model.DynamicProcessListener;

import java.util.HashMap;
import java.util.Map;

public class bb implements al {
    /**
     * Declared volatile so that the double-checked locking in b() never hands out a partly built
     * instance.
     */
    private static volatile bb a;

    private bb() {
    }

    /**
     * The null check is repeated inside the lock so that two racing first callers cannot both
     * construct and register an instance. ai.a().d and bf.a().b() are touched only on that first
     * creation.
     */
    public static bb b() {
        if (a == null) {
            synchronized (bb.class) {
                if (a == null) {
                    a = new bb();

                    // Register and init.
                    ai.a().d = a;
                    bf.a().b();
                }
            }
        }

        return a;
    }

    // Processes a dynamic config after a delay.
    public final void a(final String appName, final String dynamicJson, final DynamicProcessListener listener) {
        ba.a().a(new Runnable() {
            @Override
            public final void run() {
                try {
                    int leftTime = 3000;
                    while (leftTime > 0) {
                        Thread.sleep(50);
                        leftTime -= 50;
                    }
                    bb.this.a(ai.a().a, appName, dynamicJson, listener);
                    return;
                } catch (Throwable e) {
                    af.a("SEC_SDK-apdid", e);
                    return;
                }
            }
        });
    }

    @Override
    public final void a(String appName, String dynamicJson) {
        a(appName, dynamicJson, null);
    }

    /**
     * When a callback is given, each outcome reaches it. It gets false with a message for a config
     * that az.b flags, for an os other than android, or for an exception; otherwise it gets true
     * only when d() produced a non-empty string, which is passed as the message. A null getOs()
     * throws inside the try and is reported as "exception happened".
     */
    private void a(final Context context, final String appName, final String dyData, final DynamicProcessListener callback) {
        ba.a().a(new Runnable() {
            @Override
            public void run() {
                try {
                    int i = 3000;
                    while (i > 0) {
                        Thread.sleep(50);
                        i -= 50;
                    }
                    new StringBuilder("dynamicJson: ").append(dyData);
                    if (az.b(dyData)) {
                        if (callback != null) {
                            callback.onResult(false, "config is null process end");
                            return;
                        }
                        return;
                    }

                    DynamicModel dynamicModel = JSON.parseObject(dyData, DynamicModel.class);
                    if (!"android".equals(dynamicModel.getOs().toLowerCase())) {
                        if (callback != null) {
                            callback.onResult(false, "os is not current system");
                            return;
                        }
                        return;
                    }

                    new StringBuilder("dynamicModel: ").append(JSON.toJSONString(dynamicModel));
                    String dynamicData = null;
                    int swiFlag = 1;
                    // The cmd selects one bit of the close switch. For example, cmd 3 gives 8, and
                    // a TDynamicDetectSwitch value of 12 (binary 1100) contains that bit, so the
                    // command is skipped. Java masks the shift count to five bits, so cmd 35 also
                    // gives 8.
                    swiFlag = swiFlag << dynamicModel.getCmd();

                    // Skipped when the matching bit of the close switch is set.
                    if (!bb.access$7300(swiFlag)) {
                        String checkData = d(dynamicModel);
                        if (checkData != null) {
                            String resultJson = b(context, appName, dynamicModel, checkData);
                            if (resultJson != null) {
                                // A non-null reply is handled as a new command with no callback.
                                // The chain continues until some step yields null.
                                bb.this.a(context, appName, resultJson, null);
                            }
                        }
                        dynamicData = checkData;
                    }
                    // When the close switch skips the command, dynamicData stays null and the
                    // callback receives (false, null).
                    if (callback != null) {
                        callback.onResult(dynamicData != null && !dynamicData.isEmpty(), dynamicData);
                    }
                } catch (Exception e) {
                    af.a("SEC_SDK-dynamic", e);
                    if (callback != null) {
                        callback.onResult(false, "exception happened");
                    }
                }
            }
        });
    }

    /**
     * Sends dynamicData to the server and returns the reply's result data as JSON. It returns null
     * when az.b flags dynamicData, when there is no response, or when the response has no result
     * data. It first waits getInterval() ms in 50 ms steps, rounding up: an interval of 120 sleeps
     * at 120, 70 and 20, which is 150 ms in total, and an interval of zero or less skips the wait.
     */
    private static String b(Context context, String appName, DynamicModel dynamicModel, String dynamicData) throws Exception {
        String resultJson;
        if (az.b(dynamicData)) {
            return null;
        }

        int i = dynamicModel.getSwitch();
        int interval = dynamicModel.getInterval();
        new StringBuilder("dynamicSwi:").append(i).append(",interval:").append(interval);
        for (; interval > 0; interval -= 50) {
            Thread.sleep(50);
        }

        dynamicModel.dynamicData = dynamicData;
        new StringBuilder("dynamicData: ").append(dynamicData.length() > 1000 ? dynamicData.substring(0, 1000) : dynamicData);
        // This map only regroups the inputs. The token is looked up by appName, trace and num go
        // into the biz map, and the data alone goes into the data map.
        Map hashMap = new HashMap();
        hashMap.put("appName", appName);
        hashMap.put("dynamicTrace", dynamicModel.dynamicTrace);
        hashMap.put("dynamicNum", dynamicModel.dynamicNum);
        hashMap.put("dynamicData", dynamicData);

        DeviceRpcRequest deviceRpcRequest = new DeviceRpcRequest();

        deviceRpcRequest.setOs("android");

        deviceRpcRequest.setToken(ai.a().c.getLocalToken((String) hashMap.get("appName")));

        HashMap hashMap2 = new HashMap(2);
        hashMap2.put("dynamicTrace", hashMap.get("dynamicTrace"));
        hashMap2.put("dynamicNum", hashMap.get("dynamicNum"));
        deviceRpcRequest.setBizMap(hashMap2);

        HashMap hashMap3 = new HashMap();
        hashMap3.put("dynamicData", hashMap.get("dynamicData"));
        deviceRpcRequest.setDataMap(hashMap3);

        ah.a(deviceRpcRequest);
        DeviceRpcResponse response = ah.a(context, deviceRpcRequest);

        // updateColorLabel runs for any non-null response, even one without result data, whereas
        // the return value requires result data.
        if (response != null) {
            ai.a().e.updateColorLabel("dynamic", response.getResultDataToJson());
        }

        if (response == null || response.getResultData() == null) {
            resultJson = null;
        } else {
            resultJson = response.getResultDataToJson();
        }
        return resultJson;
    }

    /**
     * Runs the same steps as d() with a different first argument to bd.a, but keeps both ret and
     * ext and reports under "Local". It returns null when isDynamicCheck() is false or az.b(json)
     * is true. Otherwise it returns a map holding whichever of dynamicData and dynamicConfig were
     * found, possibly none.
     */
    static Map<String, String> c(DynamicModel dynamicModel) {
        Map<String, String> map = null;

        if (dynamicModel.isDynamicCheck()) {
            String json = JSON.toJSONString(dynamicModel);
            if (!az.b(json)) {
                map = new HashMap<String, String>();
                try {
                    int i;
                    double startTime = System.currentTimeMillis();
                    be result = bd.a("3ffc6479504fce3c", json, -1);
                    double endTime = System.currentTimeMillis();
                    // The error code is chosen in this order: -1 for no result; result.a when it
                    // is non-zero; -1 when result.b is flagged by az.b or parses to null;
                    // otherwise err, which becomes -2 when it is 0 but az.b flags ret or ext.
                    if (result == null) {
                        i = -1;
                    } else if (result.a != 0) {
                        i = result.a;
                    } else if (az.b(result.b)) {
                        i = -1;
                    } else {
                        JSONObject jsonObject = (JSONObject) JSON.parse(result.b);
                        if (jsonObject == null) {
                            i = -1;
                        } else {
                            String ret = jsonObject.getString("ret");
                            if (ret != null) {
                                map.put("dynamicData", ret);
                            }
                            String ext = jsonObject.getString("ext");
                            if (ext != null) {
                                map.put("dynamicConfig", ext);
                            }
                            i = jsonObject.getIntValue("err");
                            if ((az.b(ret) || az.b(ext)) && i == 0) {
                                i = -2;
                            }
                        }
                    }
                    String cmd = az.d(dynamicModel.dynamicCmd);
                    String trace = az.d(dynamicModel.dynamicTrace);
                    // The millisecond times are held as doubles, so cost reads like "12.0" rather
                    // than "12".
                    String cost = String.valueOf(endTime - startTime);
                    String error = String.valueOf(i);
                    Map reportMap = new HashMap();
                    reportMap.put("cost", cost);
                    reportMap.put("error", error);
                    new StringBuilder("dynamicCheckLocal: ").append(cmd).append(" ").append(trace).append(" ").append(cost).append(" ").append(error);
                    ag.a("Local", cmd, trace, reportMap);
                } catch (Exception e) {
                    af.a("SEC_SDK-dynamic", e);
                    ag.b(ad.UC_DYNAMIC_ERROR, "native", e.getMessage());
                }
            }
        }

        return map;
    }

    /**
     * Returns ret from the bd.a output, or null. ret is returned even when err is non-zero, and it
     * is kept if the reporting that follows throws. Only the timing and the error code go to ag.a
     * under "Online".
     */
    private static String d(DynamicModel dynamicModel) {
        String ret = null;
        if (dynamicModel.isDynamicCheck()) {
            String json = JSON.toJSONString(dynamicModel);

            if (!az.b(json)) {
                try {
                    int i;
                    double startTime = System.currentTimeMillis();
                    be result = bd.a("dc126087feb91952", json, -1);
                    double endTime = System.currentTimeMillis();
                    if (result == null) {
                        i = -1;
                    } else if (result.a != 0) {
                        i = result.a;
                    } else if (az.b(result.b)) {
                        i = -1;
                    } else {
                        JSONObject jsonObject = (JSONObject) JSON.parse(result.b);
                        if (jsonObject == null) {
                            i = -1;
                        } else {
                            ret = jsonObject.getString("ret");
                            i = jsonObject.getIntValue("err");
                            // An err of 0 paired with a ret that az.b flags is reported as -2
                            // instead of 0.
                            if (az.b(ret) && i == 0) {
                                i = -2;
                            }
                        }
                    }
                    String cmd = az.d(dynamicModel.dynamicCmd);
                    String trace = az.d(dynamicModel.dynamicTrace);
                    String cost = String.valueOf(endTime - startTime);
                    String error = String.valueOf(i);
                    Map hashMap = new HashMap();
                    hashMap.put("cost", cost);
                    hashMap.put("error", error);
                    new StringBuilder("dynamicCheck: ").append(cmd).append(" ").append(trace).append(" ").append(cost).append(" ").append(error);
                    ag.a("Online", cmd, trace, hashMap);
                } catch (Exception e) {
                    af.a("SEC_SDK-dynamic", e);
                    ag.b(ad.UC_DYNAMIC_ERROR, "native", e.getMessage());
                }
            }
        }

        return ret;
    }

    /**
     * A bb$3 task is queued through ba.a().a only when TDynamicDetectSwitchV3 has bit 4 set. For
     * example, 5 and 12 pass, while 3 and 0 do not.
     */
    @Override
    public final void a() {
        String globalSwitch = GlobalConfig.getGlobalSwitch("TDynamicDetectSwitchV3");
        int switchValue = az.a(globalSwitch, 0);

        boolean switchOpen = switchValue != 0 && (switchValue & 4) == 4;
        new StringBuilder("check switch open:").append(switchOpen).append(", flag:").append(4).append(", switch:").append(globalSwitch).append(", switch(int):").append(switchValue);
        if (switchOpen) {
            ba.a().a(new bb$3(this));
        }
    }

    @Override
    public final String a(Context context, String dynamicData, String dynamicTrace, String dynamicNum, String dynamicCmd) {
        return a(context, "", dynamicData, dynamicTrace, dynamicNum, dynamicCmd);
    }

    private static String a(Context context, String appName, String dynamicData, String dynamicTrace, String dynamicNum, String dynamicCmd) {
        String resultJson = null;
        try {
            DynamicModel dynamicModel = new DynamicModel();
            // String.valueOf turns a null cmd or num into the text "null". Any exception is
            // printed, and the method then returns null.
            dynamicModel.dynamicCmd = String.valueOf(dynamicCmd);
            dynamicModel.dynamicNum = String.valueOf(dynamicNum);
            dynamicModel.dynamicTrace = dynamicTrace;

            resultJson = b(context, appName, dynamicModel, dynamicData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultJson;
    }

    /**
     * Returns true only when TDynamicDetectSwitch is non-zero and contains every bit of swiFlag,
     * so a value of 0 never closes a command.
     */
    static boolean access$7300(int swiFlag) {
        String globalSwitch = GlobalConfig.getGlobalSwitch("TDynamicDetectSwitch");
        int switchValue = az.a(globalSwitch, 0);
        boolean switchClosed = switchValue != 0 && (switchValue & swiFlag) == swiFlag;
        new StringBuilder("check switch close:").append(switchClosed).append(", flag:").append(swiFlag).append(", switch:").append(globalSwitch).append(", switch(int):").append(switchValue);
        return switchClosed;
    }
}
