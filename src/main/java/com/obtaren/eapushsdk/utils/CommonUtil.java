package com.obtaren.eapushsdk.utils;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * 描述：公共工具类
 */
public class CommonUtil {
    /**
     * Keys already uploaded in this process, built as type + token, e.g. "xiaomi" + "abc" gives
     * "xiaomiabc".
     */
    private static Set<String> sUploadTokenRecord = new HashSet<>();

    // 反射调用的类名和方法名
    private static final String OBTAREN_SERVICE_CLASS_NAME = "com.obtaren.easdk.event.UploadPushManager";
    private static final String TRACK_METHOD_NAME = "uploadPush";

    /**
     * 反射调用 静态方法
     * @param className 类名
     * @param methodName 方法名
     * @param parameterTypes 参数类型列表
     * @param args 参数列表
     * @return 方法返回值
     */
    public static Object reflexStaticMethod(String className, String methodName, Class[] parameterTypes, Object... args) {
        // getDeclaredMethod finds only methods declared on the class itself, including private
        // ones. Any failure is printed and null returned, so null also means failure.
        try {
            Class aClass = Class.forName(className);
            Method method = aClass.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 反射调用 方法
     * @param className 类名
     * @param methodName 方法名
     * @param parameterTypes 参数类型列表
     * @param args 参数列表
     * @return 方法返回值
     */
    public static Object reflexMethod(String className, String methodName, Class[] parameterTypes, Object... args) {
        try {
            Class aClass = Class.forName(className);
            Method method = aClass.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            // Needs a no-argument constructor, and a new instance is made on every call.
            Object instance = aClass.newInstance();
            return method.invoke(instance, args);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 上传 Token
     * @param type push类型
     * @param regID token
     */
    public static void uploadToken(String type, String regID) {
        String tokenKey = type + regID;
        if (sUploadTokenRecord.contains(tokenKey)) {
            return;
        }
        // The key is recorded before the call, so a failed upload is not retried for that key.
        sUploadTokenRecord.add(tokenKey);
        reflexMethod(OBTAREN_SERVICE_CLASS_NAME, TRACK_METHOD_NAME, new Class[]{String.class, String.class}, type, regID);
    }
}
