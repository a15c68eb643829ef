/*
 * Each nested class names a framework class in @Implements but declares no @Implementation
 * methods, so calls fall through to the real framework code, and only the behaviour of the base
 * ShadowViewGroup or ShadowActivity is kept.
 */
package com.drarira.IPL;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.widget.TabHost;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric ships legacy fake shadows for TabHost, TabHost.TabSpec, TabActivity and ActivityGroup
 * (ShadowTabHost/ShadowTabActivity/ShadowActivityGroup): tabs are only recorded, getTabHost() returns a
 * fresh empty TabHost and no tab activity is ever started. These empty shadows replace them, so the real
 * framework code (LocalActivityManager starting the child activities) runs.
 */
public final class RealTabShadows {
    private RealTabShadows() {}

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {}

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {}

    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivity {}

    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends ShadowActivity {}

    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class NoSdkSandbox {
        /**
         * Always returning false makes every intent count as an ordinary activity intent, so
         * starting the tab children skips the SDK sandbox check.
         */
        @org.robolectric.annotation.Implementation
        protected static boolean isSdkSandboxActivityIntent(android.content.Context c, android.content.Intent i) { return false; }
    }
}
