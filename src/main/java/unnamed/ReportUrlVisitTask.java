package unnamed;

import com.tencent.qphone.base.util.QLog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fire-and-forget GET of a report URL, meant to run off the main thread since it blocks on network
 * I/O.
 */
public final class ReportUrlVisitTask implements Runnable {

    final String url;

    public ReportUrlVisitTask(String paramString) {
        url = paramString;
    }

    // Requests the report URL once; the response body is ignored.
    public void run() {
        HttpURLConnection localHttpURLConnection = null;
        try {
            localHttpURLConnection = (HttpURLConnection) new URL(this.url).openConnection();
            // Connect gives up after 5 s and the read after 30 s, so a stalled server cannot hold
            // the worker thread forever.
            localHttpURLConnection.setConnectTimeout(5000);
            localHttpURLConnection.setReadTimeout(30000);
            localHttpURLConnection.setRequestMethod("GET");
            localHttpURLConnection.setRequestProperty("Connection", "Keep-Alive");
            // Opening the input stream is what actually sends the request; closing it at once
            // discards the body.
            InputStream inputStream = localHttpURLConnection.getInputStream();
            inputStream.close();
        } catch (Exception localException) {
            QLog.d("DorviToReportUtils", 2, "visit website" + this.url);
        } finally {
            // Null when the URL could not be opened, so disconnect is skipped then.
            if (localHttpURLConnection != null) {
                localHttpURLConnection.disconnect();
            }
        }
    }
}
