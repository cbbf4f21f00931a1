// Stand-in for the ad SDK's media content of a native ad; not the real SDK.
package d.j.b.b.a;

public class m_2 {
}
