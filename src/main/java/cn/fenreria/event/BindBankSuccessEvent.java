package cn.fenreria.event;

/**
 * A bank card was bound.
 */
public class BindBankSuccessEvent {
}
