// Stand-in for the ad SDK's initialisation status; not the real SDK.
package d.j.b.b.a.z;

public class b_2 {
}
