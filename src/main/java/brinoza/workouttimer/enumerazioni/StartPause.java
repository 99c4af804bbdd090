/*
 * START and PAUSE states, each returning its own name as text through getValue.
 */
package brinoza.workouttimer.enumerazioni;

public enum StartPause {

    START("START"), PAUSE("PAUSE");

    private final String value;

    StartPause(String value){
        this.value = value;
    }

    public String getValue(){
        return this.value;
    }

}
