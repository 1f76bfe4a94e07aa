// Stand-in for realtime-database utilities: d parses a URL, g reads a key as a 32-bit int (or null).
package m6;

import java.net.URI;

public final class l_2 {
    public static h_2 d(String url) {
        URI uri = URI.create(url);
        h_2 parsed = new h_2();
        parsed.a = uri.getScheme() + "://" + uri.getRawAuthority();
        parsed.b = new j6.f_2(uri.getRawPath() == null ? "" : uri.getRawPath());
        return parsed;
    }

    public static Integer g(String key) {
        try {
            int n = Integer.parseInt(key);
            return String.valueOf(n).equals(key) ? n : null; // no "+1", "01" or "-0"
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
