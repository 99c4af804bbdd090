package brinoza.architettura.base;

/**
 * Error held by BaseViewModel: a message and its code, always set together.
 */
public class ViewModelError {
    private String errorMessage;
    private String errorCode;

    public ViewModelError(String errorMessage, String errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
