/*
 * Empty subclass of JPush's JCommonService; all behavior comes from the base class.
 */
package cn.fenreria.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
