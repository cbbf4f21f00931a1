/*
 * Ad load error callback for the server list's ad rows; every failure code passed to s is ignored.
 */
package app.serverlist.adapter;

import d.j.b.b.a.c_2;

public class AdErrorListener extends c_2 {
    
    public AdErrorListener(ServerAdapter adapter) {
    
    }
    
    @Override
    public void s(int i) {
        // Load failures are ignored
    }
    
}
