/*
 * Holds the settings of one workout step: name, notes, set and repetition counts, and several
 * integer durations with their countdown and pre-alarm values. The one-argument constructor builds
 * a rest step named REST TIME with stopwatch mode on. The full constructor builds a regular
 * exercise, turning each null Integer into 0 and trimming and upper-casing the name. getTypeTime
 * derives the timing mode from the stopwatch flag and the durations, and equals matches two
 * non-rest steps by name regardless of spaces and case.
 */
package brinoza.workouttimer.datamodel;

import brinoza.workouttimer.contratti.TypeTime;

public class Esercizio {
    private String nome = "";
    private String note = "";
    private int preallarmTime = 0;
    private int restTime;
    private boolean cronometro;
    /**
     * Set to recupero by the rest constructor and to esercizio by the full one; the no-argument
     * constructor leaves it null until setTipoEsercizio is called.
     */
    private TipoEsercizio tipoEsercizio;
    private int numeroDiSerie;
    private int numeroDiRipetizioni;
    private int preparationTime;
    private int workoutTime;
    private int preparationCountdownaTime;
    private int workoutCountdownTime;
    private int restCountdownTime;

    public Esercizio() {
    }

    /**
     * A null timeRest gives a rest time of 0. Every other count and duration keeps its default of
     * 0, and because the stopwatch flag is set, getTypeTime on this instance returns Cronometro.
     */
    public Esercizio(Integer timeRest) {

        this.nome = "REST TIME";
        this.restTime = timeRest == null ? 0:timeRest;

        this.cronometro = true;
        this.tipoEsercizio = TipoEsercizio.recupero;
    }

    public Esercizio(String nome, String note, Integer numeroDiSerie, Integer numeroDiRipetizioni, Integer preparationTime, Integer preallarmTime, Integer workoutTime, Integer restTime, Integer preparationCountdownaTime, Integer workoutCountdownTime, Integer restCountdownTime, boolean cronometro) {

        // The name is normalised here, so "  panca " is stored as PANCA; nome must not be null,
        // while note is stored unchanged and may be null.
        this.nome = nome.trim().toUpperCase();
        this.note = note;
        this.numeroDiSerie = numeroDiSerie == null ? 0:numeroDiSerie;
        this.numeroDiRipetizioni = numeroDiRipetizioni == null ? 0:numeroDiRipetizioni;
        this.preparationTime = preparationTime == null ? 0:preparationTime;
        this.preallarmTime = preallarmTime == null ? 0:preallarmTime;
        this.workoutTime = workoutTime == null ? 0:workoutTime;
        this.restTime = restTime == null ? 0:restTime;
        this.preparationCountdownaTime = preparationCountdownaTime == null ? 0:preparationCountdownaTime;
        this.workoutCountdownTime = workoutCountdownTime == null ? 0:workoutCountdownTime;
        this.restCountdownTime = restCountdownTime == null ? 0:restCountdownTime;
        this.cronometro = cronometro;

        this.tipoEsercizio = TipoEsercizio.esercizio;
    }

    public String getNome() {
        return nome;
    }

    /**
     * Stores the name exactly as given, without the trim and upper-casing that the full
     * constructor applies.
     */
    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getNumeroDiSerie() {
        return numeroDiSerie;
    }

    public void setNumeroDiSerie(int numeroDiSerie) {
        this.numeroDiSerie = numeroDiSerie;
    }

    public int getNumeroDiRipetizioni() {
        return numeroDiRipetizioni;
    }

    public void setNumeroDiRipetizioni(int numeroDiRipetizioni) {
        this.numeroDiRipetizioni = numeroDiRipetizioni;
    }

    public int getPreparationTime() {
        return preparationTime;
    }

    public void setPreparationTime(int preparationTime) {
        this.preparationTime = preparationTime;
    }

    public int getWorkoutTime() {
        return workoutTime;
    }

    public void setWorkoutTime(int workoutTime) {
        this.workoutTime = workoutTime;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public int getPreparationCountdownaTime() {
        return preparationCountdownaTime;
    }

    public void setPreparationCountdownaTime(int preparationCountdownaTime) {
        this.preparationCountdownaTime = preparationCountdownaTime;
    }

    public int getWorkoutCountdownTime() {
        return workoutCountdownTime;
    }

    public void setWorkoutCountdownTime(int workoutCountdownTime) {
        this.workoutCountdownTime = workoutCountdownTime;
    }

    public int getRestCountdownTime() {
        return restCountdownTime;
    }

    public void setRestCountdownTime(int restCountdownTime) {
        this.restCountdownTime = restCountdownTime;
    }

    public boolean isCronometro() {
        return cronometro;
    }

    public void setCronometro(boolean cronometro) {
        this.cronometro = cronometro;
    }

    public TipoEsercizio getTipoEsercizio() {
        return tipoEsercizio;
    }

    /**
     * Returns this so calls can be chained, as setPreallarmTime does.
     */
    public Esercizio setTipoEsercizio(TipoEsercizio tipoEsercizio) {
        this.tipoEsercizio = tipoEsercizio;

        return this;
    }

    public int getPreallarmTime() {
        return preallarmTime;
    }

    public Esercizio setPreallarmTime(int preallarmTime) {
        this.preallarmTime = preallarmTime;
        return this;
    }

    /**
     * Returns the first match in a fixed order: stopwatch flag, then positive preparation time,
     * then positive workout time, else RestTime. For example, no stopwatch with preparation 5 and
     * workout 30 gives PreparationTime; with both at 0 it gives RestTime.
     */
    public TypeTime getTypeTime() {
        if (cronometro) {
            return TypeTime.Cronometro;
        } else if (preparationTime > 0) {
            return TypeTime.PreparationTime;
        } else if (workoutTime > 0) {
            return TypeTime.WorkTime;
        }
            return TypeTime.RestTime;

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != this.getClass()) {
            return false;
        }

        /**
         * l' equals sarà TRUE SE nessuno dei due è recupero
         * e i nomi, senza spazi e ignorando maiuscole, coincidono
         */

        Esercizio esercizio = (Esercizio) obj;
        // A rest step on either side makes the result false, so two rest steps never compare
        // equal, whatever their names.
        if (!tipoEsercizio.equals(TipoEsercizio.recupero)) {
            if (!esercizio.tipoEsercizio.equals(Esercizio.TipoEsercizio.recupero)) {
                // Spaces are stripped from both names before comparing, so "Panca Piana" and
                // "PANCAPIANA" are equal.
                return this.nome.replaceAll(" ","").toUpperCase().equalsIgnoreCase(esercizio.getNome().replace(" ","").toUpperCase());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Kind of step; each constant stores its own name in capitals as its label.
     */
    public enum TipoEsercizio {
        recupero("RECUPERO"), pausa("PAUSA"), esercizio("ESERCIZIO");

        private String tipo;

        TipoEsercizio(String tipo) {
            this.tipo = tipo;
        }
    }
}
