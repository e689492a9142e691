/*
 * Persists server profiles and their subscription grouping as JSON in MMKV stores. Each profile is
 * stored under its id, and the subscription store holds the list of subscription ids, a
 * per-subscription list of profile ids under keys prefixed "SUB_SERVERS_", and the selected
 * profile id. addProfile and removeProfile keep these in step by writing or deleting the profile
 * JSON, updating the owning subscription's list, and setting or clearing the selection. Profiles
 * without a subscription id belong to the "__default_subscription__" group.
 */
package unnamed;

import com.example.tools.dto.ProfileItem;
import com.example.tools.dto.RulesetItem;
import com.example.tools.util.JsonUtil;
import com.example.tools.util.Utils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ProfileStore {
    /**
     * Each store is opened lazily on first getValue and then shared through these static fields.
     */
    public static final Lazy localStore = LazyKt.lazy(new CachedProvider(14));
    public static final Lazy subscriptionStore = LazyKt.lazy(new CachedProvider(10));
    public static final Lazy profileStore = LazyKt.lazy(new CachedProvider(11));
    public static final Lazy routingStore = LazyKt.lazy(new CachedProvider(13));
    public static final Lazy ruleStore = LazyKt.lazy(new CachedProvider(15));
    public static final Lazy generalStore = LazyKt.lazy(new CachedProvider(12));

    /**
     * The default group comes first unless it already appears in the id list, so it is never added
     * twice; each listed subscription follows in stored order.
     */
    public static final ArrayList getAllServers() {
        ArrayList arrayList = new ArrayList();
        ArrayList<String> subscriptionIds = getSubscriptionIds();
        if (!subscriptionIds.contains("__default_subscription__")) {
            arrayList.addAll(getSubscriptionServers("__default_subscription__"));
        }
        for (String str : subscriptionIds) {
            arrayList.addAll(getSubscriptionServers(str));
        }
        return arrayList;
    }

    /**
     * Returns null when no ruleset is stored. Rulesets whose remarks equal any of the four fixed
     * labels below are disabled only in the returned list, and nothing is written back to the
     * store.
     */
    public static final ArrayList getRoutingRules() {
        String decodeString = getRuleStore().decodeString("pref_routing_ruleset");
        if (decodeString == null || decodeString.length() == 0) {
            return null;
        }
        RulesetItem[] rulesetItems = JsonUtil.INSTANCE.fromJson(decodeString, RulesetItem[].class);
        ArrayList mutableList = rulesetItems != null ? (ArrayList) ArraysKt.toMutableList(rulesetItems) : new ArrayList();
        Iterator<RulesetItem> it = mutableList.iterator();
        while (it.hasNext()) {
            RulesetItem next = it.next();
            if (String.valueOf(next.getRemarks()).equals("绕过中国公共DNSIP")) {
                next.setEnabled(false);
            }
            if (String.valueOf(next.getRemarks()).equals("绕过中国公共DNS域名")) {
                next.setEnabled(false);
            }
            if (String.valueOf(next.getRemarks()).equals("绕过中国IP")) {
                next.setEnabled(false);
            }
            if (String.valueOf(next.getRemarks()).equals("绕过中国域名")) {
                next.setEnabled(false);
            }
        }
        new Gson().toJson(mutableList);
        return mutableList;
    }

    public static final MMKV getRuleStore() {
        return (MMKV) ruleStore.getValue();
    }

    public static final String getSelectedServer() {
        return getSubscriptionStore().decodeString("SELECTED_SERVER");
    }

    public static final MMKV getSubscriptionStore() {
        return (MMKV) subscriptionStore.getValue();
    }

    /**
     * A null id throws; a blank id, a missing entry or a blank stored value each give null.
     */
    public static final ProfileItem getProfile(String str) {
        str.getClass();
        if (StringsKt.isBlank(str)) {
            return null;
        }
        String json = ((MMKV) profileStore.getValue()).decodeString(str);
        if (json == null || StringsKt.isBlank(json)) {
            return null;
        }
        return (ProfileItem) JsonUtil.INSTANCE.fromJson(json, ProfileItem.class);
    }

    /**
     * The profile is read before it is deleted because its subscription id decides which server
     * list to edit; deleting it first would always fall back to the default group. The routing
     * entry stored under the same id is removed as well.
     */
    public static final void removeProfile(String str) {
        if (StringsKt.isBlank(str)) {
            return;
        }
        ProfileItem profile = getProfile(str);
        String subscriptionId = profile != null ? profile.getSubscriptionId() : null;
        if (subscriptionId == null || subscriptionId.length() == 0) {
            subscriptionId = "__default_subscription__";
        }
        ArrayList subscriptionServers = getSubscriptionServers(subscriptionId);
        subscriptionServers.remove(str);
        saveSubscriptionServers(subscriptionServers, subscriptionId);
        if (Intrinsics.areEqual(getSelectedServer(), str)) {
            getSubscriptionStore().remove("SELECTED_SERVER");
        }
        ((MMKV) profileStore.getValue()).remove(str);
        ((MMKV) routingStore.getValue()).remove(str);
    }

    /**
     * A blank id is replaced by Utils.INSTANCE.getUuid(), which the caller never sees. The JSON is
     * written before the duplicate check, so an existing id overwrites the stored profile but
     * keeps its list position. A new id goes to the front of its list and becomes selected when no
     * selection exists.
     */
    public static final void addProfile(String str, ProfileItem profileItem) {
        str.getClass();
        profileItem.getClass();
        if (StringsKt.isBlank(str)) {
            str = Utils.INSTANCE.getUuid();
        }
        ((MMKV) profileStore.getValue()).encode(str, JsonUtil.INSTANCE.toJson(profileItem));
        String subscriptionId = profileItem.getSubscriptionId();
        if (subscriptionId == null || subscriptionId.length() == 0) {
            subscriptionId = "__default_subscription__";
        }
        ArrayList subscriptionServers = getSubscriptionServers(subscriptionId);
        if (subscriptionServers.contains(str)) {
            return;
        }
        subscriptionServers.add(0, str);
        saveSubscriptionServers(subscriptionServers, subscriptionId);
        String selectedServer = getSelectedServer();
        if (selectedServer == null || StringsKt.isBlank(selectedServer)) {
            getSubscriptionStore().encode("SELECTED_SERVER", str);
        }
    }

    /**
     * A missing or blank value, or a null parse result, gives an empty mutable list.
     */
    public static final ArrayList getSubscriptionIds() {
        String decodeString = getSubscriptionStore().decodeString("SUB_IDS");
        if (decodeString == null || StringsKt.isBlank(decodeString)) {
            return new ArrayList();
        }
        String[] strArr = (String[]) JsonUtil.INSTANCE.fromJson(decodeString, String[].class);
        return strArr != null ? (ArrayList) ArraysKt.toMutableList(strArr) : new ArrayList();
    }

    /**
     * An empty id maps to the default group's key, matching saveSubscriptionServers, so "" and
     * "__default_subscription__" address the same list.
     */
    public static final ArrayList getSubscriptionServers(String str) {
        str.getClass();
        String concat = "SUB_SERVERS_".concat(str.length() == 0 ? "__default_subscription__" : str);
        String decodeString = getSubscriptionStore().decodeString(concat);
        if (decodeString == null || StringsKt.isBlank(decodeString)) {
            return new ArrayList();
        }
        String[] strArr = (String[]) JsonUtil.INSTANCE.fromJson(decodeString, String[].class);
        return strArr != null ? (ArrayList) ArraysKt.toMutableList(strArr) : new ArrayList();
    }

    /**
     * Replaces the whole stored list for that subscription with the given one.
     */
    public static final void saveSubscriptionServers(List<String> list, String str) {
        list.getClass();
        str.getClass();
        getSubscriptionStore().encode("SUB_SERVERS_".concat(str.length() == 0 ? "__default_subscription__" : str), JsonUtil.INSTANCE.toJson(list));
    }
}
