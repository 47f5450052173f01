/*
 * Has no fields or methods, so an instance carries no data beyond its type.
 */
package cn.fenreria.event;

public class PatchGetRefresh {
}
