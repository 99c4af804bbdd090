package brinoza.workouttimer.datamanager;

/**
 * Classe che gestisce l'errore generato dalla risposta del data manager
 */
public class DataManagerError {
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns this so the message can be set while building the error inline.
     */
    public DataManagerError setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
}
