/*
 * Callback contract for deleting the element at a given position.
 */
package brinoza.workouttimer.interfacce;

public interface DeleteElement {
    void delete(int position);
}
