// Stand-in for the ad SDK's full-screen content callback of an app-open ad; not the real SDK.
package d.j.b.b.a;

public abstract class l_2 {
}
