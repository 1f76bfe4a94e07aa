// Stand-in for realtime-database utilities: parseUrl splits a URL, tryParseInt reads a key as a
// 32-bit int (or null).
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

import java.net.URI;

public final class Utilities {
    public static ParsedUrl parseUrl(String url) {
        URI uri = URI.create(url);
        ParsedUrl parsed = new ParsedUrl();
        parsed.address = uri.getScheme() + "://" + uri.getRawAuthority();
        parsed.path = new Path(uri.getRawPath() == null ? "" : uri.getRawPath());
        return parsed;
    }

    public static Integer tryParseInt(String key) {
        try {
            int n = Integer.parseInt(key);
            return String.valueOf(n).equals(key) ? n : null; // no "+1", "01" or "-0"
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
