// Stand-in for a parsed realtime-database URL: the repo's address and the path.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

public final class ParsedUrl {
    public String address;
    public Path path;
}
