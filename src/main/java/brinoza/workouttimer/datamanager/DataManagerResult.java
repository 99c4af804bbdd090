/*
 * Carries either a value or a DataManagerError back from DataManager through LiveData. The setters
 * return the same object so calls can be chained, and hasError only checks whether an error was
 * set.
 */
package brinoza.workouttimer.datamanager;

/**
 * Classe che gestisce la risposta del data manager
 */
public class DataManagerResult<T> {
    private DataManagerError error = null;
    private T result = null;

    public boolean hasError(){
        if(error!=null)
            return true;
        else
            return false;
    }

    public T getResult() {
        return result;
    }

    public DataManagerResult setResult(T result) {
        this.result = result;
        return this;
    }

    public DataManagerError getError() {
        return error;
    }

    public DataManagerResult setError(DataManagerError error) {
        this.error = error;
        return this;
    }
}
