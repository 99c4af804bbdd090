/*
 * Contract for controlling a timer service: start it with the phase lengths, the spoken countdown
 * thresholds, a wake-up-display flag and a pre-alarm interval; pause, stop, or restart it with new
 * settings; and query whether a timer or the service is running.
 */
package brinoza.workouttimer.interfacce;

import brinoza.workouttimer.contratti.TypeTime;

public interface TimerInterface {
    void startTimerService(TypeTime typeTime, String nome, int numeroSerie, int preparationTime, int workTime,
                           int restTime, int countDownPreparationTime, int countDownWorkTime, int countDownRestTime,
                           boolean wakeUpDisplay, int preallarmTime);
    void pauseTimerService();
    void stopTimerService();
    void restartTimerServices(int numeroSerie, int preparationTime, int workTime, int restTime, int countDownPreparationTime,
                              int countDownWorkTime, int countDownRestTime, int preallarmTime);
    boolean isTimerActive();

    boolean isServicesRunning();
}
