/*
 * Runs one image watermark request as a Callable. It builds mark parameters from the download
 * request's URL, business id and mark request, adjusts them through SwitchTagHelper, then asks the
 * client's ImageMarkEngine to mark the image. The engine result becomes a RETCODE inside the
 * returned AddMarkRsp. Before returning, a MarkRecord with timings, result code, message and mark
 * geometry is reported. The request and displayOptions fields must be set before call() runs, and
 * the client is created lazily under a lock on the task.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.mark.AddMarkRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.util.concurrent.Callable;

public final class AddMarkTask implements Callable<AddMarkRsp> {
  /**
   * Source of the image URL, business id and mark request; it is dereferenced without a null check
   * in call().
   */
  public DownloadRequest2 request;

  /**
   * Shared mark client; null until getClient() first builds it, then reused by later calls on this
   * task.
   */
  public ImageMarkClient client;

  /**
   * Statistics record for the most recent call; each call() replaces it with a fresh record.
   */
  public MarkRecord markRecord;

  public DisplayImageOptions displayOptions;

  @Override
  public AddMarkRsp call() {
    ImageResult result;
    // These defaults (transparency 80, position 5, a 100 by 100 mark) hold only until the
    // request's own mark values overwrite them below; timestamp is the start point for cost.
    MarkRecord record = new MarkRecord();
    record.timestamp = System.currentTimeMillis();
    record.resultCode = 0;
    record.transparency = 80;
    record.position = 5;
    record.markWidth = 100;
    record.markHeight = 100;
    markRecord = record;

    AddMarkRsp addMarkRsp = new AddMarkRsp();
    ImageMarkClient client = getClient();
    String imageUrl = ImageUrlBuilder.buildUrl(request);
    String bizType = request.bizId;
    ImageMarkParams markParams = new ImageMarkParams(bizType, imageUrl);
    APImageMarkRequest imageMarkRequest = request.requestInfo.getImageMarkRequest();

    SwitchTagHelper.applyParams(markParams, imageMarkRequest);

    // netTime covers only the engine mark call, while cost at the end spans the whole call from
    // record.timestamp.
    long netTime = System.currentTimeMillis();
    result = ((ImageMarkEngine) client.getEngine()).mark(markParams);
    record.netTime = System.currentTimeMillis() - netTime;
    APImageRetMsg imageRetMsg = new APImageRetMsg();

    if (null != result) {
      result.close();
    }
    Logger.D("AddMarkTask", " " + result);

    // The response carries the RETCODE matching the result code, or UNKNOWN_ERROR when none matches.
    imageRetMsg.setCode(toRetCode(result));

    // The result code, or UNKNOWN_ERROR's value when the result is null.
    markRecord.resultCode = null != result ? result.code : APImageRetMsg.RETCODE.UNKNOWN_ERROR.value();
    markRecord.bizType = displayOptions.getBizType();
    markRecord.message = null != result ? result.message : "";
    addMarkRsp.setRetmsg(imageRetMsg);
    markRecord.materialId = imageMarkRequest.getMarkId();
    markRecord.markWidth = imageMarkRequest.getMarkWidth();
    markRecord.markHeight = imageMarkRequest.getMarkHeight();
    markRecord.pointX = imageMarkRequest.getPaddingX();
    markRecord.pointY = imageMarkRequest.getPaddingY();
    markRecord.position = imageMarkRequest.getPosition();
    markRecord.transparency = imageMarkRequest.getTransparency();
    markRecord.percent = imageMarkRequest.getPercent();
    markRecord.cost = System.currentTimeMillis() - markRecord.timestamp;
    markRecord.report(null);
    return addMarkRsp;
  }

  /**
   * Returns the field client, or first builds one with a fresh ImageConfig; the lock on this task
   * means concurrent calls on the same task create at most one client.
   */
  private ImageMarkClient getClient() {
    ImageMarkClient client;
    synchronized (AddMarkTask.this) {
      if (null == this.client) {
        ImageConfig config = new ImageConfig();
        AppUtils.getApplicationContext();
        this.client = new ImageMarkClient(config);
      }
      client = this.client;
    }
    return client;
  }

  /**
   * Scans all RETCODE values for one whose value() equals result.code, so a code matching no
   * constant, or a null result, yields UNKNOWN_ERROR.
   */
  private static APImageRetMsg.RETCODE toRetCode(ImageResult result) {
    if (null != result) {
      for (APImageRetMsg.RETCODE code : APImageRetMsg.RETCODE.values()) {
        if (code.value() == result.code) {
          return code;
        }
      }
    }
    return APImageRetMsg.RETCODE.UNKNOWN_ERROR;
  }
}
