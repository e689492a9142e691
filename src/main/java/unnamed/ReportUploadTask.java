/*
 * Runs on whatever thread executes it and casts the client's service to DataReportService, so that
 * field must hold one. The result goes into a static field, so when several tasks run, the last
 * one to finish decides what is read.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.PrintWriter;
import java.io.StringWriter;

// Sends one data report; the answer, or a failed result with the stack trace, becomes StatStorage.lastResult.
public final class ReportUploadTask implements Runnable {
    public final StatStorage client;
    public final DataReportRequest request;

    public ReportUploadTask(StatStorage client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        // Catching Throwable means any failure, including a wrong service type, still leaves a
        // result to read.
        try {
            StatStorage.lastResult = ((DataReportService) client.service).reportData(request);
        } catch (Throwable throwable) {
            DataReportResult result = new DataReportResult();
            result.success = false;
            StringWriter writer = new StringWriter();
            // The trace is printed into a string so the whole stack travels in resultCode.
            throwable.printStackTrace(new PrintWriter(writer));
            result.resultCode = "static data rpc upload error, " + writer;
            StatStorage.lastResult = result;
        }
    }
}
