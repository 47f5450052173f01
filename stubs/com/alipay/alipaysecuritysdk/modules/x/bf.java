package com.alipay.alipaysecuritysdk.modules.x;

/**
 * Stand-in for an internal class of the unserved Alipay security SDK (minified name, used by bb and bc in the tree):
 * starts the registered dynamic-check module (ai.a().d), which starts detection only if its
 * server switch is on; no switch is set here.
 */
final class bf {
    private static final bf INSTANCE = new bf();

    private bf() {
    }

    static bf a() {
        return INSTANCE;
    }

    void b() {
        al module = ai.a().d;
        if (module != null) {
            module.a();
        }
    }
}
