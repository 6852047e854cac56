/*
 * Sends one GET request to a report URL and discards the response, so it can run as a background
 * Runnable.
 */
package unnamed;

import com.tencent.qphone.base.util.QLog;

import java.net.HttpURLConnection;
import java.net.URL;

public final class ReportUrlPingTask implements Runnable {

    final String url;

    public ReportUrlPingTask(String url) {
        this.url = url;
    }

    // Requests the report URL once; the response body is ignored.
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            // Waits up to 5 seconds to connect and up to 30 seconds for data.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Connection", "Keep-Alive");
            // Opening the input stream sends the request and waits for the response; the stream is
            // closed without reading the body.
            connection.getInputStream().close();
        } catch (Exception e) {
            // Any failure, such as a malformed URL, a network error or an HTTP error status, is
            // only logged with the URL.
            QLog.d("DorviToReportUtils", QLog.CLR, "visit website" + this.url);
        } finally {
            // connection stays null when the URL is malformed or opening fails, hence the check.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
