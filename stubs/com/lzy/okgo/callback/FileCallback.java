// Stand-in for OkGo 2.x's FileCallback: saves the reply body to a file, reporting downloadProgress on the main looper.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    /** Saves under the external storage's download folder. */
    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir != null ? destFileDir
                : new File(Environment.getExternalStorageDirectory(), "download").getPath();
        this.destFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        File dir = new File(destFileDir);
        dir.mkdirs();
        // A null destFileName throws here, unlike OkGo, which then names the file from the reply's
        // headers or URL.
        File file = new File(dir, destFileName);
        long total = response.body().contentLength(), current = 0, start = System.currentTimeMillis(), last = start;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                current += n;
                if (System.currentTimeMillis() - last >= 200) {
                    last = System.currentTimeMillis();
                    postProgress(current, total, start);
                }
            }
        }
        postProgress(current, current, start);
        return file;
    }

    private void postProgress(final long current, long total, long start) {
        final long size = total < 0 ? current : total;
        final long speed = current * 1000 / Math.max(1, System.currentTimeMillis() - start);
        new Handler(Looper.getMainLooper()).post(() -> downloadProgress(current, size, size == 0 ? 1f : current * 1f / size, speed));
    }
}
