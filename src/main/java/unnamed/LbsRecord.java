package unnamed;

// One stored location: its row id and "lat;lng".
public class LbsRecord {
    public int id;
    public String latLng;
}
