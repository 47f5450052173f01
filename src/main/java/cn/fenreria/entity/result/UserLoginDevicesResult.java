/*
 * Declares a result type with no fields or methods, so Gson drops every key when reading into it.
 */
package cn.fenreria.entity.result;

public class UserLoginDevicesResult {

}
