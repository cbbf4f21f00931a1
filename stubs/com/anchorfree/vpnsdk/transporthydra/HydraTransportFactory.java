// Stand-in for the VPN backend SDK's Hydra transport factory (named by class only); not the real SDK.
package com.anchorfree.vpnsdk.transporthydra;

public class HydraTransportFactory {
}
