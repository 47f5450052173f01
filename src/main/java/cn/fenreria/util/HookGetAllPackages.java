/*
 * Works by reflection on the hidden mPM field of the app's PackageManager. hookDelegate replaces
 * that field with a dynamic proxy for android.content.pm.IPackageManager, which logs each method
 * name and forwards the call to the original object. getAllPackages calls the hidden
 * getAllPackages method on the same object to get package names, then turns each one into a
 * PackageInfo. The remaining static methods are shared reflection helpers, and the static context
 * field makes a repeat hookDelegate call with the same Context return early.
 */
package cn.fenreria.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class HookGetAllPackages {

    /**
     * Last Context passed to hookDelegate, compared by reference to skip repeat hooking.
     */
    static Context context;

    public static void hookDelegate(Context appContext) throws Exception {

        // 同一个 Context 已经 Hook 过时不再重复 Hook
        if (context == appContext)
            return;
        else
            context = appContext;
        Log.e("loadContext","successed 2");
        PackageManager createPackageContext = context.getPackageManager();

        // The original object must be read before mPM is overwritten at the end, because the proxy
        // forwards every call to it; reading it afterwards would make the proxy call itself.
        Object iPackageManager = getBinderObject(createPackageContext);

        // 用代理替换 PackageManager 中的 mPM，记录每次调用的方法名
        Class iPackageManagerClass = Class.forName("android.content.pm.IPackageManager");
        Object proxy = Proxy.newProxyInstance(createPackageContext.getClass().getClassLoader(), new Class[]{iPackageManagerClass}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                Log.e("loadContext",method.getName());
                // Forwards with the same arguments to the captured original and returns its result
                // unchanged.
                return method.invoke(iPackageManager, args);

            }
        });
        // Looks only at the PackageManager's concrete class and throws NoSuchFieldException if mPM
        // is not declared there.
        Field mPMField = createPackageContext.getClass().getDeclaredField("mPM");
        mPMField.setAccessible(true);
        mPMField.set(createPackageContext,proxy);
        Log.e("loadContext","successed 3");


    }

    public static Object getBinderObject(PackageManager createPackageContext) throws Exception {
        Object mPM = null;
        mPM = getFieldValue(createPackageContext, "mPM");
        return mPM;
    }

    public static Object getFieldValue(Object obj, String name)
            throws IllegalAccessException, NoSuchFieldException {
        // 获取Filed值
        Field field = HookGetAllPackages.getDeclaredField(obj, name);
        if (field == null) {
            throw new IllegalArgumentException("Could not find field ["
                    + name + "] on target [" + obj + "]");
        }
        HookGetAllPackages.makeAccessible(field);
        return field.get(obj);
    }

    public static void makeAccessible(Field field) {
        if (!Modifier.isPublic(field.getModifiers())) {
            field.setAccessible(true);
        }
    }

    public static Field getDeclaredField(Object obj, String name) throws NoSuchFieldException {
        // 直接获取Field
        for (Class<?> superClass = obj.getClass(); superClass != Object.class; superClass = superClass.getSuperclass()) {
            return superClass.getDeclaredField(name);
        }
        return null;
    }

    /**
     * 获取所有包（按包名取 PackageInfo）；调用失败时改用 getInstalledPackages 获取
     */
    public static ArrayList<PackageInfo> getAllPackages(Context mContext) {
        ArrayList<PackageInfo> packageInfoList = new ArrayList<>();

        PackageManager createPackageContext = mContext.getPackageManager();
        try {
            // Null parameter types and arguments select and call the no-argument overload; the
            // result is cast to a list of package names.
            List<String> list = (List<String>) HookGetAllPackages.invokeMethod(HookGetAllPackages.getBinderObject(createPackageContext), "getAllPackages", null, null);
            packageInfoList.ensureCapacity(list.size());
            for (String pkg : list) {
                Log.i("loadContext", pkg);
                // Each name is resolved separately; a NameNotFoundException for one package ends
                // the loop in the general catch below, so the caller gets the list built so far.
                packageInfoList.add(createPackageContext.getPackageInfo(pkg, PackageManager.GET_UNINSTALLED_PACKAGES));
            }
        } catch (InvocationTargetException ex) {
            // Only a failure thrown by the hidden method itself triggers the fallback to
            // getInstalledPackages.
            Log.e("loadContext", ex.getTargetException().getMessage());
            packageInfoList.addAll(createPackageContext.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES));
        } catch (Exception e) {
            // Other failures, such as a missing method or a null list, are printed and the
            // returned list may be empty or partial.
            e.printStackTrace();
        }

        return packageInfoList;
    }

    public static Object invokeMethod(Object servicemanager, String s, Class<?>[] parameterTypes, Object[] args) throws InvocationTargetException {
        Log.i("loadContext", servicemanager.getClass().getName());
        Method method = HookGetAllPackages.getDeclaredMethod(servicemanager, s, parameterTypes);
        if (method == null) {
            throw new IllegalArgumentException("Could not find method [" + s + "] on target [" + servicemanager + "]");
        }
        method.setAccessible(true);
        try {
            // An IllegalAccessException returns null here, which getAllPackages then hits at
            // list.size() and ends up in its general catch.
            return method.invoke(servicemanager, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Method getDeclaredMethod(Object servicemanager, String s, Class<?>[] parameterTypes) {
        Class<? extends Object> clas = servicemanager.getClass();
        // Unlike getDeclaredField, this walks up the superclasses and returns null once it reaches
        // Object.
        while (clas != Object.class) {
            try {
                return clas.getDeclaredMethod(s, parameterTypes);
            } catch (NoSuchMethodException e) {
                clas = clas.getSuperclass();
            }
        }
        return null;
    }
}
