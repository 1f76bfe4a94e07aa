// Stand-in for a Firebase Storage file download: fetches <storage host><bucket>/<path> into a local file.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class c_2 extends q_2 {
    public final h_2 a;
    public final Uri d;

    public c_2(h_2 ref, Uri localFile) {
        a = ref;
        d = localFile;
    }

    @Override
    b_2 g() throws Exception {
        e_2 storage = a.b;
        String url = storage.a.options.storageHost + storage.d + "/" + d6.j_2.i0(a.a.getEncodedPath());
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        int status = conn.getResponseCode();
        if (status != 200) {
            throw new g_2(status == 404 ? -13010 : -13000, status, status == 404 ? "Object does not exist at location." : "HTTP " + status);
        }
        File file = new File(d.getPath());
        file.getParentFile().mkdirs();
        try (InputStream in = conn.getInputStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return new b_2();
    }
}
