package cn.fenreria.contract;

/**
 * Callbacks of the delivery that follows a payment: the offer state, the offer sent or failed,
 * the offer timer and a Steam binding that is needed first. A screen overrides the ones it shows.
 */
public interface PayCompleteView {
    default void onOfferStatusChanged(int offerStatus) {
    }

    default void onSendOfferStart() {
    }

    default void startSendOfferTimer() {
    }

    default void onSendOfferFailed(String resultMsg) {
    }

    default void onSendOfferSuccess() {
    }

    default void onBindSteamRequired() {
    }
}
