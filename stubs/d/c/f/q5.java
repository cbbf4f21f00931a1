// Stand-in for the VPN backend SDK's config builder; not the real SDK.
package d.c.f;

public class q5 {
}
