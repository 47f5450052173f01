/*
 * Boots the app via TinkerApplication, naming MyApplication as the delegate class and TinkerLoader
 * as the loader, with fixed flags.
 */
package cn.fenreria;

import com.tencent.tinker.loader.app.TinkerApplication;

public class Application extends TinkerApplication {

    public Application() {
        super(
                15,
                "cn.fenreria.app.MyApplication",
                "com.tencent.tinker.loader.TinkerLoader",
                false
        );
    }
}
