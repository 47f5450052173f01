package com.obtaren;

/**
 * Stand-in for the unserved Obtaren analytics SDK: the transport encryption choice of
 * ObtarenConfig. Nothing is sent by the stand-in, so the choice is only stored.
 */
public enum EncryptEnum {
    AES_CBC
}
