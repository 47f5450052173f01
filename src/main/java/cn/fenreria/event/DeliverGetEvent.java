/*
 * An empty class; its instances carry no data beyond their type.
 */
package cn.fenreria.event;

public class DeliverGetEvent {
}
