/*
 * Contract with a start and a stop call for a timer state.
 */
package brinoza.workouttimer.interfacce;

public interface StateTimer {
    void start();
    void stop();
}
