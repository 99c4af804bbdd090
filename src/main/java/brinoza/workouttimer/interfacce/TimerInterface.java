package brinoza.workouttimer.interfacce;

import brinoza.workouttimer.contratti.TypeTime;

/**
 * Operations to start, pause, stop and resume the timer service, and to ask whether it is counting
 * and whether it is running.
 */
public interface TimerInterface {
    void startTimerService(TypeTime typeTime, String nome, int numeroSerie, int seriesMade, int secondUntilFinish,
                           int preparationTime, int preallarmTime, int workTime, int restTime, boolean wakeUpDisplay,
                           int countDownPreparationTime);
    void pauseTimerService();
    void stopTimerService();
    void restartTimerServices(int numeroSerie, int preparationTime, int workTime, int restTime, int countDownPreparationTime,
                              int countDownWorkTime, int countDownRestTime, int seriesMade);
    boolean isTimerActive();

    boolean isServicesRunning();
}
