// Stand-in for the ad SDK's native ad object; not the real SDK.
package d.j.b.b.g.a;

import d.j.b.b.a.m_2;
import d.j.b.b.a.x.k_2;

/** A native ad made of the given fields, any of which may be null; a() sets destroyed. */
public class j5 extends k_2 {
    public final h4 c;
    public boolean destroyed;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String price;
    private final String store;
    private final Double stars;
    private final String advertiser;
    private final m_2 media;

    public j5(String headline, String body, String callToAction, h4 icon, String price, String store,
              Double stars, String advertiser, m_2 media) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon;
        this.price = price;
        this.store = store;
        this.stars = stars;
        this.advertiser = advertiser;
        this.media = media;
    }

    @Override public String e() { return headline; }
    @Override public String c() { return body; }
    @Override public String d() { return callToAction; }
    @Override public String g() { return price; }
    @Override public String i() { return store; }
    @Override public Double h() { return stars; }
    @Override public String b() { return advertiser; }
    @Override public m_2 f() { return media; }

    @Override
    public void a() {
        destroyed = true;
    }

    @Override
    public void j() {
    }
}
