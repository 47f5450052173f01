package com.obtaren.eapushsdk;

import android.content.Context;

/**
 * Stand-in for the unserved Obtaren push SDK: the interface that ObtarenEaPushManager implements.
 */
public interface IObtarenEaPushAPI {
    void init(Context context);
}
