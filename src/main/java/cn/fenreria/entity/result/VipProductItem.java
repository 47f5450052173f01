/*
 * Declares a result type with nothing in it, so every key is ignored when Gson reads into it.
 */
package cn.fenreria.entity.result;

public class VipProductItem {

}
