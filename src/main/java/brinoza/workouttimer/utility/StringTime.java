package brinoza.workouttimer.utility;

public class StringTime {

    /**
     * Classe di costruzione mmss e di scomposizione in minuti e secondi
     */

    private String minuti;
    private String secondi;

    /**
     * Null or empty parts become "0". Other strings are kept as given, and any non-numeric text
     * fails later in parseInt.
     */
    public StringTime(String minuti, String secondi) {
        if(minuti == null || minuti.equalsIgnoreCase("")){
            minuti = "0";
        }
        if(secondi == null || secondi.equalsIgnoreCase("")){
            secondi = "0";
        }
        this.minuti = minuti;
        this.secondi = secondi;
    }

    /**
     * Example: 125 gives "02" and "05", shown as "02:05". Minutes aren't capped at 59, so 3600
     * gives "60:00".
     */
    public StringTime(int tempoInSecondi) {
        // se i secondi sono minori di due cifre aggiungo "0"
        // se i minuti sono minori di due cifre aggiungo "0"
        int tempo = tempoInSecondi/60;
        if(tempo < 10){
            this.minuti="0"+tempo;
        }else{
            this.minuti=String.valueOf(tempo);
        }

        tempo=tempoInSecondi%60;
        if(tempo<10){
            this.secondi="0"+tempo;
        }else{
            this.secondi=String.valueOf(tempo);
        }
    }

    public String getMinuti() {
        return minuti;
    }

    public String getSecondi() {
        return secondi;
    }

    public int getMinutiInInt(){
        return Integer.parseInt(minuti);
    }

    public int getSecondiInInt(){
        return Integer.parseInt(secondi);
    }

    public String getMMSSString() {
        return minuti + ":" + secondi;
    }

    /**
     * Inverse of the int constructor: "02" and "05" give 125.
     */
    public int calcolaTempoInSecondi(){
        return (Integer.parseInt(minuti) *60) + Integer.parseInt(secondi);
    }
}
