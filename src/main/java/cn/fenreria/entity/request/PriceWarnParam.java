/*
 * Has no fields or methods, so an instance carries no data.
 */
package cn.fenreria.entity.request;

public class PriceWarnParam {
}
