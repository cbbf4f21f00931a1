// Stand-in for the VPN backend SDK's Hydra credentials source (named by class only); not the real SDK.
package com.anchorfree.sdk;

public class HydraCredentialsSource {
}
