// Stand-in for the Aria download library (not served): one download task, run on OkHttp.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.common.AbsEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadEntity extends AbsEntity {

    private static final OkHttpClient client = new OkHttpClient();

    private final String url;
    private final String filePath;
    private volatile Call call;

    DownloadEntity(long id, String url, String filePath, String str) {
        this.id = id;
        this.url = url;
        this.filePath = filePath;
        this.str = str;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return new File(String.valueOf(filePath)).getName();
    }

    /** Downloads from the start on a worker thread. */
    void start() {
        state = STATE_WAIT;
        // Each start begins at byte zero, unlike Aria, which resumes a stopped task where it
        // stopped.
        currentProgress = 0;
        DownloadReceiver.executor.execute(this::run);
    }

    void stop() {
        if (state == STATE_RUNNING || state == STATE_WAIT) {
            state = STATE_STOP;
            Call running = call;
            if (running != null) {
                running.cancel();
            }
        }
    }

    private void run() {
        if (state != STATE_WAIT) {
            return;
        }
        try {
            call = client.newCall(new Request.Builder().url(url).build());
            state = STATE_RUNNING;
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                fileSize = response.body().contentLength();
                File file = new File(filePath);
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        currentProgress += n;
                    }
                }
                fileSize = currentProgress;
                state = STATE_COMPLETE;
            }
        } catch (IOException | RuntimeException e) {
            if (state != STATE_STOP) {
                state = STATE_FAIL;
            }
        }
    }
}
