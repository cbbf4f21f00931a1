// Stand-in for the VPN backend SDK's notification config; not the real SDK.
package com.anchorfree.sdk;

public class NotificationConfig {
    public final String a;

    private NotificationConfig(String a) {
        this.a = a;
    }

    public static a_2 newBuilder() {
        return new a_2();
    }

    public static class a_2 {
        private String a;

        public a_2 title(String t) {
            a = t;
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig(a);
        }
    }
}
