/*
 * One Parcelable.Creator serves 30 different types, chosen by the mType code fixed at
 * construction. newArray and createFromParcel switch on the same codes 0 to 28, and any other
 * value falls to ParcelableData in both, so a code must name the same class in each method or
 * arrays and elements would disagree. createFromParcel reads from the parcel only what each case
 * needs: many permission types read nothing, the observable primitives read one value, and the
 * rest hand the parcel to a constructor or another creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableParcelable;
import androidx.databinding.ObservableShort;
import androidx.versionedparcelable.ParcelImpl;
import androidx.work.multiprocess.parcelable.ParcelableConstraints;
import androidx.work.multiprocess.parcelable.ParcelableData;

import com.hjq.permissions.permission.dangerous.AccessBackgroundLocationPermission;
import com.hjq.permissions.permission.dangerous.AccessMediaLocationPermission;
import com.hjq.permissions.permission.dangerous.BluetoothAdvertisePermission;
import com.hjq.permissions.permission.dangerous.BluetoothConnectPermission;
import com.hjq.permissions.permission.dangerous.BluetoothScanPermission;
import com.hjq.permissions.permission.dangerous.BodySensorsBackgroundPermission;
import com.hjq.permissions.permission.dangerous.BodySensorsPermission;
import com.hjq.permissions.permission.dangerous.GetInstalledAppsPermission;
import com.hjq.permissions.permission.dangerous.NearbyWifiDevicesPermission;
import com.hjq.permissions.permission.special.AccessNotificationPolicyPermission;
import com.hjq.permissions.permission.special.BindAccessibilityServicePermission;
import com.hjq.permissions.permission.special.BindDeviceAdminPermission;
import com.hjq.permissions.permission.special.BindNotificationListenerServicePermission;
import com.hjq.permissions.permission.special.BindVpnServicePermission;
import com.hjq.permissions.permission.special.ManageExternalStoragePermission;
import com.hjq.permissions.permission.special.ManageMediaPermission;
import com.hjq.permissions.permission.special.NotificationServicePermission;
import com.hjq.permissions.permission.special.PackageUsageStatsPermission;

final public  class ParcelCreator implements Parcelable.Creator {
    /**
     * The array's component type must match the class createFromParcel returns for the same code;
     * for example mType 23 yields ObservableInt[size].
     */
    @Override
    public final Object[] newArray(int size) {
        switch (mType) {
            case 0:
                return new ObservableParcelable[size];
            case 1:
                return new AccessBackgroundLocationPermission[size];
            case 2:
                return new AccessMediaLocationPermission[size];
            case 3:
                return new AccessNotificationPolicyPermission[size];
            case 4:
                return new BindAccessibilityServicePermission[size];
            case 5:
                return new BindDeviceAdminPermission[size];
            case 6:
                return new BindNotificationListenerServicePermission[size];
            case 7:
                return new BindVpnServicePermission[size];
            case 8:
                return new BluetoothAdvertisePermission[size];
            case 9:
                return new BluetoothConnectPermission[size];
            case 10:
                return new BluetoothScanPermission[size];
            case 11:
                return new BodySensorsBackgroundPermission[size];
            case 12:
                return new BodySensorsPermission[size];
            case 13:
                return new GetInstalledAppsPermission[size];
            case 14:
                return new ManageExternalStoragePermission[size];
            case 15:
                return new ManageMediaPermission[size];
            case 16:
                return new NearbyWifiDevicesPermission[size];
            case 17:
                return new NotificationServicePermission[size];
            case 18:
                return new ObservableBoolean[size];
            case 19:
                return new ObservableByte[size];
            case 20:
                return new ObservableChar[size];
            case 21:
                return new ObservableDouble[size];
            case 22:
                return new ObservableFloat[size];
            case 23:
                return new ObservableInt[size];
            case 24:
                return new ObservableLong[size];
            case 25:
                return new ObservableShort[size];
            case 26:
                return new PackageUsageStatsPermission[size];
            case 27:
                return new ParcelImpl[size];
            case 28:
                return new ParcelableConstraints[size];
            // Reached for code 29 and for every other value, negatives included.
            default:
                return new ParcelableData[size];

        }
    }

    /**
     * The code is the creator's only state, so one instance per type can be reused for every read.
     */
    public ParcelCreator(int type2) {
        this.mType = type2;
    }

    /**
     * Chosen once; both methods switch on it, so a creator never changes type.
     */
    public final int mType;

    @Override
    public final Object createFromParcel(Parcel in) {
        Object permission;
        switch (this.mType) {
            case 0:
                // The nested Parcelable is resolved with this class's loader and read before the
                // wrapper is built, then stored in it.
                final Parcelable parcelable = in.readParcelable(ParcelCreator.class.getClassLoader());
                permission = new ObservableParcelable();
                ((ObservableParcelable) permission).set(parcelable);
                return permission;
            case 1:
                // Cases 1 to 3, 7 to 16 and 26 consume nothing from the parcel, so these objects
                // come back in their default state.
                permission = new AccessBackgroundLocationPermission();
                return permission;
            case 2:
                permission = new AccessMediaLocationPermission();
                return permission;
            case 3:
                permission = new AccessNotificationPolicyPermission();
                return permission;
            case 4:
                // Cases 4 to 6 pass the parcel to the type's own constructor, which reads its
                // fields.
                permission = new BindAccessibilityServicePermission(in);
                return permission;
            case 5:
                permission = new BindDeviceAdminPermission(in);
                return permission;
            case 6:
                permission = new BindNotificationListenerServicePermission(in);
                return permission;
            case 7:
                permission = new BindVpnServicePermission();
                return permission;
            case 8:
                permission = new BluetoothAdvertisePermission();
                return permission;
            case 9:
                permission = new BluetoothConnectPermission();
                return permission;
            case 10:
                permission = new BluetoothScanPermission();
                return permission;
            case 11:
                permission = new BodySensorsBackgroundPermission();
                return permission;
            case 12:
                permission = new BodySensorsPermission();
                return permission;
            case 13:
                permission = new GetInstalledAppsPermission();
                return permission;
            case 14:
                permission = new ManageExternalStoragePermission();
                return permission;
            case 15:
                permission = new ManageMediaPermission();
                return permission;
            case 16:
                permission = new NearbyWifiDevicesPermission();
                return permission;
            case 17:
                // A single string is the only field case 17 reads.
                final String string1 = in.readString();
                permission = new NotificationServicePermission(string1);
                return permission;
            case 18:
                // The boolean travels as an int and only 1 maps to true, so 0 or 2 both give
                // false.
                final boolean bool1 = in.readInt() == 1;
                permission = new ObservableBoolean();
                ((ObservableBoolean) permission).set(bool1);
                return permission;
            case 19:
                final byte byte1 = in.readByte();
                permission = new ObservableByte();

                ((ObservableByte) permission).set(byte1);
                return permission;
            case 20:
                // The char travels as an int and is narrowed to its low 16 bits; 65 gives 'A', and
                // 65601 also gives 'A'.
                final char char1 = (char) in.readInt();
                permission = new ObservableChar();

                ((ObservableChar) permission).set(char1);
                return permission;

            case 21:
                final double double1 = in.readDouble();
                permission = new ObservableDouble();
                ((ObservableDouble) permission).set(double1);
                return permission;
            case 22:
                final float float1 = in.readFloat();
                permission = new ObservableFloat();

                ((ObservableFloat) permission).set(float1);
                return permission;
            case 23:
                final int int1 = in.readInt();
                permission = new ObservableInt();
                ((ObservableInt) permission).set(int1);
                return permission;
            case 24:
                final long long1 = in.readLong();
                permission = new ObservableLong();
                ((ObservableLong) permission).set(long1);
                return permission;
            case 25:
                // The short also travels as an int and the cast keeps its low 16 bits, so 65537
                // becomes 1.
                final int int4 = in.readInt();
                permission = new ObservableShort();
                ((ObservableShort) permission).set((short) int4);
                return permission;
            case 26:
                permission = new PackageUsageStatsPermission();
                return permission;
            case 27:
                // Delegates to ParcelImpl's own CREATOR rather than a constructor.
                return ParcelImpl.CREATOR.createFromParcel(in);
            case 28:
                // Code 28 and the default build from the parcel through the type's parcel
                // constructor.
                return new ParcelableConstraints(in);
            default:
                return new ParcelableData(in);
        }
    }
}
