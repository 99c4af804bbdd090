/*
 * Plain snapshot of the TimerServices timer state. saveData fills it through the constructor and
 * stores it in preferences as Gson JSON, and risettaDatiTimer reads it back to resume a countdown.
 * Gson maps the JSON by field name, so renaming a field leaves snapshots stored earlier without
 * that value.
 */
package brinoza.workouttimer.services;

import brinoza.workouttimer.contratti.TypeTime;

public class ServiceData {
    public TypeTime typeTime;
    public int numeroSerie;
    public int preparationTime;
    public int preallarmTime;
    public int workTime;
    public int restTime;
    public int countDownPreparationTime;
    public int countDownWorkTime;
    public int countDownRestTime;
    public int totalTime;
    public int timeLeft;
    /**
     * TimerServices stores the seconds left in the current phase here, not the time elapsed, and
     * copies it straight back on restore.
     */
    public int tempoTrascorsoPerQuestoCiclo = 0;
    public String testoCronometro;
    public int seriesMade;
    public boolean wakeUpDisplay;

    /**
     * The argument order differs from the field order: preallarmTime comes last, after
     * wakeUpDisplay.
     */
    public ServiceData(TypeTime typeTime, int numeroSerie, int preparationTime, int workTime, int restTime, int countDownPreparationTime, int countDownWorkTime, int countDownRestTime, int totalTime, int timeLeft, int tempoTrascorsoPerQuestoCiclo, String testoCronometro, int seriesMade, boolean wakeUpDisplay, int preallarmTime) {
        this.typeTime = typeTime;
        this.numeroSerie = numeroSerie;
        this.preparationTime = preparationTime;
        this.preallarmTime = preallarmTime;
        this.workTime = workTime;
        this.restTime = restTime;
        this.countDownPreparationTime = countDownPreparationTime;
        this.countDownWorkTime = countDownWorkTime;
        this.countDownRestTime = countDownRestTime;
        this.totalTime = totalTime;
        this.timeLeft = timeLeft;
        this.tempoTrascorsoPerQuestoCiclo = tempoTrascorsoPerQuestoCiclo;
        this.testoCronometro = testoCronometro;
        this.seriesMade = seriesMade;
        this.wakeUpDisplay = wakeUpDisplay;
    }
}
