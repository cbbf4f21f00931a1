// Stand-in for the VPN backend SDK's config; not the real SDK.
package com.anchorfree.sdk;

import java.util.Objects;

import d.c.f.q5;

public class UnifiedSDKConfig {
    public static q5 newBuilder() {
        return new q5();
    }

    public UnifiedSDKConfig(q5 b) {
        Objects.requireNonNull(b);
    }
}
