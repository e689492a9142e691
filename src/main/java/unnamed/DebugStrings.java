/*
 * Static helpers that mostly build log text by chaining StringBuilder appends, some of them adding
 * to a builder the caller passes in. Other helpers map small state codes to names and back, show
 * or hide a fragment's view for a state, mix values into a hash, and send a throwable's text to a
 * log. No state is kept between calls.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.alipay.mobile.common.logging.api.monitor.Performance;

import java.io.IOException;
import java.util.Map;

import kotlinx.coroutines.flow.FlowKt;

import tv.danmaku.ijk.media.encode.MicrophoneEncoder;
import tv.danmaku.ijk.media.widget.FreePlayViewImpl;
import tv.danmaku.ijk.media.widget.SightPlayViewImpl;

public abstract class DebugStrings {
    public static String joinThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Maps codes 1 to 7 to names. Any other code runs "throw null", so the caller gets a
     * NullPointerException.
     */
    public static String processTypeName(int i) {
        switch (i) {
            case 1:
                return "MAIN";
            case 2:
                return "PUSH";
            case 3:
                return "TOOLS";
            case 4:
                return "EXT";
            case 5:
                return "SSS";
            case 6:
                return "LITE";
            case 7:
                return "UNKNOWN";
            default:
                throw null;
        }
    }

    /**
     * Codes 1, 2 and 3 give NONE, ADDING and REMOVING; every other code gives the four-letter text
     * "null", not a null reference.
     */
    public static String operationStateName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "REMOVING" : "ADDING" : "NONE";
    }

    public static String visibilityName(int i) {
        // Codes 1 to 4 give REMOVED, VISIBLE, GONE and INVISIBLE; every other code gives the text
        // "null".
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "INVISIBLE" : "GONE" : "VISIBLE" : "REMOVED";
    }

    /**
     * Reverses processTypeName with an exact, case-sensitive match. An unknown name goes to
     * ArgumentErrors.illegalArgument, a null name to NullErrors.nullPointer, and 0 is returned
     * only if those calls come back.
     */
    public static int parseProcessType(String str) {
        if (str != null) {
            if (str.equals("MAIN")) {
                return 1;
            }
            if (str.equals("PUSH")) {
                return 2;
            }
            if (str.equals("TOOLS")) {
                return 3;
            }
            if (str.equals("EXT")) {
                return 4;
            }
            if (str.equals("SSS")) {
                return 5;
            }
            if (str.equals("LITE")) {
                return 6;
            }
            if (str.equals("UNKNOWN")) {
                return 7;
            }
            ArgumentErrors.illegalArgument("No enum constant com.alipay.mobile.common.fgbg.FgBgMonitor.ProcessType.".concat(str));
            return 0;
        }
        NullErrors.nullPointer("Name is null");
        return 0;
    }

    public static final void applyState(int i, View view, ViewGroup viewGroup) {
        ViewGroup viewGroup2;
        // These two getClass calls make a null view or container fail here, before any work is
        // done.
        view.getClass();
        viewGroup.getClass();
        // Level 2 is Android's verbose level, so each message below is built only when verbose
        // fragment logging is on.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Calling apply state");
        }
        // The ordinal chooses the branch: 0 detaches, 1 shows, 2 sets GONE (8), 3 sets INVISIBLE
        // (4); any other ordinal does nothing.
        int stateIndex = StringUtils3.ordinalOf(i);
        if (stateIndex != 0) {
            if (stateIndex != 1) {
                if (stateIndex == 2) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                    }
                    view.setVisibility(8);
                    return;
                } else if (stateIndex != 3) {
                    return;
                } else {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                    }
                    view.setVisibility(4);
                    return;
                }
            } else {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                // The view is added to the given container only when it has no ViewGroup parent,
                // so a view that is already attached is not added a second time.
                ViewParent parent = view.getParent();
                if (!(parent instanceof ViewGroup)) {
                    viewGroup2 = null;
                } else {
                    viewGroup2 = (ViewGroup) parent;
                }
                if (viewGroup2 == null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Adding view " + view + " to Container " + viewGroup);
                    }
                    viewGroup.addView(view);
                }
                view.setVisibility(0);
                return;
            }
        } else {
            // Removal uses the view's real parent, which may differ from the container argument; a
            // view with no ViewGroup parent is left as it is.
            ViewParent parent2 = view.getParent();
            if (!(parent2 instanceof ViewGroup)) {
                viewGroup2 = null;
            } else {
                viewGroup2 = (ViewGroup) parent2;
            }
            if (viewGroup2 != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup2);
                }
                viewGroup2.removeView(view);
            }
        }
    }

    public static int hashCombineInts(int i, int i2, int i3) {
        // Integer.hashCode(i) is i itself, so (3, 5, 31) gives (3+5)*31 = 248; large inputs wrap
        // on overflow.
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int hashCombineBool(int i, int i2, boolean z) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so (0, 31, true) gives 1231*31 =
        // 38161.
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static UnknownKindException createStub() {
        FlowKt.noImpl();
        return new UnknownKindException();
    }

    public static String concatWith(FilePath filePath, String str) {
        return new StringBuilder(str).append(filePath).toString();
    }

    public static String getTrimmedText(EditText editText) {
        return StringUtils4.trim(editText.getText().toString()).toString();
    }

    public static String appendErrorMessage(IOException iOException, StringBuilder sb) {
        sb.append(iOException.getMessage());
        return sb.toString();
    }

    /**
     * Note the order: i trims from the end and i2 trims from the start, so ("abcdef", 1, 2) gives
     * "cde". Trims that overlap throw StringIndexOutOfBoundsException.
     */
    public static String trimSubstring(String str, int i, int i2) {
        return str.substring(i2, str.length() - i);
    }

    public static String joinWithInts(String str, int i, int i2, String str2) {
        // i2 comes after str2, so ("w=", 3, 4, ",h=") gives "w=3,h=4".
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String joinWithObject(String str, androidx.fragment.app.Fragment item, String str2) {
        return new StringBuilder(str).append(item).append(str2).toString();
    }

    public static String joinWithClass(String str, Class<?> cls) {
        return new StringBuilder(str).append(cls).toString();
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static String concatThreePlain(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String joinFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static String appendElapsed(String str, StringBuilder sb, long j) {
        // Appends the milliseconds since j and then the suffix. If j was read 150 ms ago and str
        // is "ms", the builder gains "150ms". The caller's builder is changed.
        sb.append(System.currentTimeMillis() - j);
        sb.append(str);
        return sb.toString();
    }

    public static String appendBool(String str, boolean z) {
        return new StringBuilder(str).append(z).toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String encoderToString(MicrophoneEncoder microphoneEncoder, String str) {
        return microphoneEncoder + str;
    }

    public static String freePlayToString(FreePlayViewImpl freePlayViewImpl, String str) {
        return freePlayViewImpl + str;
    }

    public static String sightPlayToString(SightPlayViewImpl sightPlayViewImpl, String str) {
        return sightPlayViewImpl + str;
    }

    public static StringBuilder builderWithIntStrings(int i, String str, String str2) {
        // Puts the int between the two strings: (5, "n=", ";") gives "n=5;".
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder newBuilderTwo(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder newBuilderFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * RpcIdLock.putExtParam writes into the Performance object's ext-params map, and that same map
     * is read again and returned.
     */
    public static Map<String, String> addExtParams(Performance performance, String str, KeyValueStore keyValueStore, boolean z) {
        RpcIdLock.putExtParam(performance.getExtPramas(), str, keyValueStore, z);
        return performance.getExtPramas();
    }

    public static void appendLong(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    public static void logThrowable(Throwable th, StringBuilder sb, String str) {
        // toString is called on the throwable directly, so a null throwable throws here. logError
        // appends through StringBuilder.append(Object), which writes "null" instead.
        sb.append(th.toString());
        LogUtils.log(str, sb.toString());
    }

    public static void logException(Throwable th, StringBuilder sb, String str) {
        logThrowable(th, sb, str);
    }

    public static void logError(Throwable th, StringBuilder sb, String str) {
        sb.append(th);
        Log.e(str, sb.toString());
    }

    public static String appendMessage(Throwable th, StringBuilder sb) {
        // A null message is appended as "null". The caller's builder is changed and returned as
        // text.
        sb.append(th.getMessage());
        return sb.toString();
    }
}
