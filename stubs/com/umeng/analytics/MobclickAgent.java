// Stand-in for the Umeng analytics SDK's MobclickAgent (an analytics service): calls are accepted, nothing is sent.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    /**
     * Empty here; Umeng's SDK sets how pages are tracked.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
