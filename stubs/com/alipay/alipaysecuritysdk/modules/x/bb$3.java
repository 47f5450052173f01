package com.alipay.alipaysecuritysdk.modules.x;

/**
 * Stand-in for an internal class of the unserved Alipay security SDK (minified name, used by bb and bc in the tree):
 * the dynamic-detection job that bb.a() starts when its switch is on. The detection config comes
 * from the SDK's server, which can't be reached here, so the job has nothing to run.
 */
final class bb$3 implements Runnable {
    private final bb module;

    bb$3(bb module) {
        this.module = module;
    }

    @Override
    public void run() {
    }
}
