// Stand-in for the VPN backend SDK's OpenVPN credentials source (named by class only); not the real SDK.
package com.northghost.caketube;

public class CaketubeCredentialsSource {
}
