/*
 * Records performance data for adding an image mark. Callers fill its public fields directly, and
 * the Preconditions overrides read them back: fixed strings give the event id and name, and the
 * remaining fields are turned into text entries in a params map.
 */
package unnamed;

import java.util.HashMap;

public final class AddImageMarkPerfEvent extends Preconditions {
   public long duration;
   public int errorCode;
   public long startTime;
   public String materialId;
   public int position;
   public int transparency;
   public int markWidth;
   public int markHeight;
   public Integer pointX;
   public Integer pointY;
   public Integer percent;
   public long netTime;
   public String bezier;
   public String timing;

   @Override
   public final String getDurationText() {
      return String.valueOf(0L);
   }

   @Override
   public final String getErrorCode() {
      return String.valueOf(this.errorCode);
   }

   @Override
   public final String getEventId() {
      return "UC-MM-C41";
   }

   @Override
   public final String getEventName() {
      return "AddImageMarkPerf";
   }

   @Override
   public final String getStartTimeText() {
      return String.valueOf(this.startTime);
   }

   @Override
   public final void putParams(HashMap params) {
      params.put("mid", String.valueOf(this.materialId));
      params.put("pos", String.valueOf(this.position));
      params.put("tr", String.valueOf(this.transparency));
      params.put("mw", String.valueOf(this.markWidth));
      params.put("mh", String.valueOf(this.markHeight));
      params.put("px", String.valueOf(this.pointX));
      params.put("py", String.valueOf(this.pointY));
      params.put("per", String.valueOf(this.percent));
      params.put("nt", String.valueOf(this.netTime));
      params.put("bz", String.valueOf(this.bezier));
      params.put("ti", String.valueOf(this.timing));
   }
}
