// Stand-in for the VPN backend SDK's backend; its country list is a plain file; not the real SDK.
package d.c.f;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import d.c.c.a.f.d_2;
import d.c.i.j.a_2;
import d.c.i.l.n_2;

public class r5 {
    /** System property naming a country list file to read instead of the shipped one. */
    public static final String P = "vpn.countries";
    /** The shipped list: a classpath resource next to this class. */
    public static final String R = "countries.txt";

    /** Reads the country list (one ISO code a line, blank lines skipped) and calls cb at once. */
    public void d(a_2<d.c.c.a.i.a_2> cb) {
        List<d_2> list;
        try {
            list = c();
        } catch (IOException e) {
            cb.a(new n_2(e));
            return;
        }
        cb.b(new d.c.c.a.i.a_2(list));
    }

    private static List<d_2> c() throws IOException {
        String path = System.getProperty(P);
        InputStream in;
        if (path != null && !path.isEmpty()) {
            in = new FileInputStream(path);
        } else {
            in = r5.class.getResourceAsStream(R);
            if (in == null) {
                throw new FileNotFoundException(R);
            }
        }
        List<d_2> list = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line = r.readLine(); line != null; line = r.readLine()) {
                line = line.trim();
                if (!line.isEmpty()) {
                    list.add(new d_2(line));
                }
            }
        }
        return list;
    }
}
