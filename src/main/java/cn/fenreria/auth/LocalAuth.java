package cn.fenreria.auth;

/**
 * Local (on-device) identity check: the result of one fingerprint prompt is reported through
 * {@link AuthResultCallback}.
 */
public class LocalAuth {

    /**
     * Outcome of one prompt. onFailed is called for a finger that was read but not recognised
     * (the prompt stays open); onError ends the prompt with the system's code and message.
     */
    public interface AuthResultCallback {
        void onSucceeded();

        void onFailed();

        void onError(int errorCode, String errorMsg);
    }
}
