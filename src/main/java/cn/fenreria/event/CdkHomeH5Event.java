/*
 * Carries a boolean hasKeyboard, set by its only constructor.
 */
package cn.fenreria.event;

public class CdkHomeH5Event {
	public boolean hasKeyboard;

	public CdkHomeH5Event(boolean hasKeyboard) {
		this.hasKeyboard = hasKeyboard;
	}
}
