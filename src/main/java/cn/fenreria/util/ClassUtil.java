/*
 * Reflection helpers for matching and defaulting parameter types. getClasses maps argument values
 * to types, isAllAssignableFrom checks one type array against another position by position, and
 * getDefaultValues gives Java's default value for each type.
 */
package cn.fenreria.util;

public class ClassUtil {

    /**
     * Returns the boxed zero or false for each primitive; reference types and void.class
     * (primitive but not listed) give null.
     */
    public static Object getPrimitiveDefaultValue(Class<?> clazz){
        if(long.class == clazz){
            return 0L;
        }
        if(int.class == clazz){
            return 0;
        }
        if(short.class == clazz){
            return (short) 0;
        }
        if(char.class  == clazz){
            return '\0';
        }
        if(byte.class  == clazz){
            return (byte) 0;
        }
        if(double.class  == clazz){
            return 0D;
        }
        if(float.class  == clazz){
            return 0F;
        }
        if(boolean.class  == clazz){
            return false;
        }
        return null;
    }

    /**
     * Any two primitive types count as matching, so int against long passes even though neither is
     * assignable to the other. A primitive against its wrapper goes to isAssignableFrom and fails;
     * for example, int.class.isAssignableFrom(Integer.class) is false.
     */
    public static boolean isAllAssignableFrom(Class<?>[] clazz,Class<?>[] cs){
        if(ArrayUtil.isEmpty(clazz) && ArrayUtil.isEmpty(cs)){
            return true;
        }
        if(clazz == null || cs == null){
            return false;
        }
        if(clazz.length != cs.length){
            return false;
        }
        for (int i = 0; i < clazz.length; i++) {
            Class<?> a = clazz[i];
            Class<?> b = cs[i];
            if(isBasicType(a) && isBasicType(b)){
                continue;
            }
            if(!a.isAssignableFrom(b)){
                return false;
            }
        }
        return true;
    }

    public static boolean isBasicType(Class<?> clazz){
        if(clazz == null){
            return false;
        }
        return clazz.isPrimitive();
    }

    public static Object[] getDefaultValues(Class<?>... clazz){
        Object[] objects = new Object[clazz.length];
        for (int i = 0; i < clazz.length; i++) {
            Class<?> aClass = clazz[i];
            objects[i] = getDefaultValue(aClass);
        }
        return objects;
    }

    public static Object getDefaultValue(Class<?> clazz){
        if(clazz.isPrimitive()){
            return ClassUtil.getPrimitiveDefaultValue(clazz);
        }
        return null;
    }

    /**
     * A null argument maps to Object.class, which in isAllAssignableFrom only matches a parameter
     * of type Object. Boxed values give wrapper classes, e.g. 5 gives Integer.class.
     */
    public static Class<?>[] getClasses(Object... args){
        Class<?>[] c = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            Object o = args[i];
            if(o == null){
                c[i] = Object.class;
            }else {
                c[i] = o.getClass();
            }
        }
        return c;
    }
}
