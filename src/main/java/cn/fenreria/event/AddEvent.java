/*
 * Carries an int fromPage; the no-arg constructor leaves it at 0.
 */
package cn.fenreria.event;

public class AddEvent {
    public int fromPage;

    public AddEvent() {}

    public AddEvent(int fromPage) {
        this.fromPage = fromPage;
    }
}
