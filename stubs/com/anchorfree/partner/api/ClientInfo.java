// Stand-in for the VPN backend SDK's client info (carrier id, backend URL); not the real SDK.
package com.anchorfree.partner.api;

public class ClientInfo {
    public final String a;
    public final String b;

    private ClientInfo(b_2 s) {
        a = s.a;
        b = s.b;
    }

    public static b_2 newBuilder() {
        return new b_2();
    }

    public static class b_2 {
        /** Carrier id. */
        public String a;
        /** Backend URL. */
        public String b;

        public ClientInfo a() {
            return new ClientInfo(this);
        }
    }
}
