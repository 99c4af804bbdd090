/*
 * Callback contract for reacting to a click on the item at a given position.
 */
package brinoza.workouttimer.interfacce;

public interface SelectItem {
    void click(int position);
}
