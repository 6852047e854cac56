/*
 * Sends one GET request to a report URL and ignores whatever comes back, so it can run as a
 * background Runnable.
 */
package unnamed;

import com.tencent.qphone.base.util.QLog;

import java.net.HttpURLConnection;
import java.net.URL;

public final class ReportUrlVisitTask implements Runnable {

    final String url;

    public ReportUrlVisitTask(String url) {
        this.url = url;
    }

    // Requests the report URL once; the response body is ignored.
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            // The connect wait is capped at 5 seconds, and the wait for data at 30 seconds.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Connection", "Keep-Alive");
            // getInputStream performs the request and waits for the reply; closing the stream
            // skips the body.
            connection.getInputStream().close();
        } catch (Exception e) {
            // A malformed URL, a network error or an HTTP error status ends up here and is only
            // logged.
            QLog.d("DorviToReportUtils", QLog.CLR, "visit website" + this.url);
        } finally {
            // Null when the URL could not be parsed or opened, so there is nothing to disconnect.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
