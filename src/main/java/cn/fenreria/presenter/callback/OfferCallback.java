package cn.fenreria.presenter.callback;

/**
 * Callbacks of sending a trade offer: sending, sent, completed, and a Steam login that is needed
 * first.
 */
public interface OfferCallback {
    void onOfferSending();

    void onOfferSent(String message);

    void onOfferCompleted();

    void onSteamLoginRequired();
}
