/*
 * Carries an image path string and an int index, both public and unset by default.
 */
package cn.fenreria.event;

/**
 * 删除截图通知
 */
public class DelCdkPhotoEvent {
	public String imgPath;
	public int index;
}
