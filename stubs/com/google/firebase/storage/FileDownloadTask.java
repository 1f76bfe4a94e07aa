// Stand-in for a Firebase Storage file download: fetches <storage host><bucket>/<path> into a local file.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileDownloadTask extends StorageTask {
    /** What a finished download hands its success listeners. */
    public static final class TaskSnapshot {
    }

    public final StorageReference storageRef;
    public final Uri destinationFile;

    public FileDownloadTask(StorageReference ref, Uri localFile) {
        storageRef = ref;
        destinationFile = localFile;
    }

    @Override
    TaskSnapshot runTask() throws Exception {
        FirebaseStorage storage = storageRef.storage;
        String url = storage.app.options.storageHost + storage.bucketName + "/" + d6.j_2.i0(storageRef.storageUri.getEncodedPath());
        // A single GET with no retry, resume or progress events, which the library's download task
        // provides; the snapshot also carries no byte counts.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        int status = conn.getResponseCode();
        if (status != 200) {
            throw new StorageException(status == 404 ? -13010 : -13000, status, status == 404 ? "Object does not exist at location." : "HTTP " + status);
        }
        File file = new File(destinationFile.getPath());
        file.getParentFile().mkdirs();
        try (InputStream in = conn.getInputStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return new TaskSnapshot();
    }
}
