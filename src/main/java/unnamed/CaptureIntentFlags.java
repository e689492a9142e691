package unnamed;

/**
 * Which capture intent a record or video-snapshot request should carry instead of its template's.
 */
public final class CaptureIntentFlags {
    public final boolean usePreviewIntentForRecord;
    public final boolean useStillCaptureIntentForVideoSnapshot;

    public CaptureIntentFlags(boolean usePreviewIntentForRecord, boolean useStillCaptureIntentForVideoSnapshot) {
        this.usePreviewIntentForRecord = usePreviewIntentForRecord;
        this.useStillCaptureIntentForVideoSnapshot = useStillCaptureIntentForVideoSnapshot;
    }
}
