/*
 * Callback for plain-text replies: onSuccess receives a message, onError a failure.
 */
package app.net;

public interface StringCallback {
    void onSuccess(String json);

    void onError(Exception e);
}
