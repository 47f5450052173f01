/*
 * An empty service interface with no request methods declared in it.
 */
package cn.fenreria.http.iApi;

public interface ISellerCenterRequest {
}
