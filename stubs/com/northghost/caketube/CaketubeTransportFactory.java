// Stand-in for the VPN backend SDK's OpenVPN transport factory (named by class only); not the real SDK.
package com.northghost.caketube;

public class CaketubeTransportFactory {
}
