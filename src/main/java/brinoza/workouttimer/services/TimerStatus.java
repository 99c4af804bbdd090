/*
 * Holds one timer status, with the same four values that TimerServices sends as extras in its
 * timerStatus broadcast. Each setter returns this, so calls can be chained, for example new
 * TimerStatus().setSecondUntilFinish(0).setSeriesMade(3).
 */
package brinoza.workouttimer.services;

import brinoza.workouttimer.contratti.TypeTime;

public class TimerStatus  {

    /**
     * Seconds left in the whole workout, matching the secondUntilFinish extra.
     */
    private int secondUntilFinish;
    private String testoCronometro;
    private TypeTime typeTime;
    private int seriesMade;

    public int getSecondUntilFinish() {
        return secondUntilFinish;
    }

    public TimerStatus setSecondUntilFinish(int secondUntilFinish) {
        this.secondUntilFinish = secondUntilFinish;
        return this;
    }

    public String getTestoCronometro() {
        return testoCronometro;
    }

    public TimerStatus setTestoCronometro(String testoCronometro) {
        this.testoCronometro = testoCronometro;
        return this;
    }

    public TypeTime getTypeTime() {
        return typeTime;
    }

    public TimerStatus setTypeTime(TypeTime typeTime) {
        this.typeTime = typeTime;
        return this;
    }

    public int getSeriesMade() {
        return seriesMade;
    }

    public TimerStatus setSeriesMade(int seriesMade) {
        this.seriesMade = seriesMade;
        return this;
    }
}
