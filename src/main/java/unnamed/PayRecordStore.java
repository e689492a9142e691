package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// The payment SDK's saved device record: its saved id and tag, kept in shared preferences.
public final class PayRecordStore {
    public Object savedId = "";
    public Object savedTag = "";

    public static PayRecordStore from(Context context) {
        PayRecordStore store = new PayRecordStore();
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("msp_pay_record", 0);
            store.savedId = prefs.getString("saved_id", "");
            store.savedTag = prefs.getString("saved_tag", "");
        }
        return store;
    }
}
