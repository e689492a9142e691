/*
 * Keeps one process-wide instance, created by init and read by getInstance, and looks up an open
 * id from a content provider. The id is cached in OpenIdHelper's cache entry together with an
 * expiry timestamp. init must run before getInstance, or getInstance throws. The type field
 * changes only the toString text, and both menu callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.appcompat.view.menu.MenuBuilder;

import com.alipay.mobile.common.info.DeviceInfo;

public final class HttpContextExtend implements OpenIdProvider, MenuPresenterCallback, Closeable2 {
	/**
	 * Set once by init; stays null until init succeeds.
	 */
	public static HttpContextExtend instance;
	public static final HttpContextExtend DEFAULT = new HttpContextExtend(1);

	/**
	 * Only selects the toString text.
	 */
	public final int type;

	public HttpContextExtend(int type) {
		this.type = type;
	}

	/**
	 * DeviceInfo is created on every call, but the instance is built only once, with type 0; a
	 * failure while building it only writes a log line.
	 */
	public static synchronized void init(Context context) {
		DeviceInfo.createInstance(context);
		Object obj;
		if (instance != null) {
			obj = null;
		} else {
			synchronized (HttpContextExtend.class) {
				if (instance == null) {
					try {
						instance = new HttpContextExtend(0);
						obj = null;
					} catch (Throwable thr) {
						obj = thr;
					}
				} else {
					obj = null;
				}
			}
		}
		if (obj != null) {
			LogUtils.i("HttpContextExtend");
		}
	}

	/**
	 * Throws IllegalStateException until init has run.
	 */
	public static synchronized HttpContextExtend getInstance() {
		HttpContextExtend current;
		synchronized (HttpContextExtend.class) {
			current = instance;
			if (current == null) {
				throw new IllegalStateException("HttpContextExtend.createInstance() need called before use");
			}
		}
		return current;
	}

	/**
	 * Returns null when context is null, when no application is found by reflection, or when the
	 * helper reports no support.
	 */
	@Override
	public String getOpenId(Context context) {
		String str = null;
		if (context != null) {
			// Resolve the current Application through ActivityThread reflection
			Context currentApp;
			try {
				// The reflected Method is looked up once and kept in a static field, so later
				// calls only invoke it.
				if (CoroutineUtils.currentApplicationMethod == null) {
					CoroutineUtils.currentApplicationMethod = Class.forName("android.app.ActivityThread")
							.getMethod("currentApplication", (Class<?>[]) null);
					CoroutineUtils.currentApplicationMethod.setAccessible(true);
				}
				currentApp = (Context) CoroutineUtils.currentApplicationMethod.invoke(null, (Object[]) null);
			} catch (Exception e) {
				e.toString();
				// Any reflection failure counts as no application, so the method returns null.
				currentApp = null;
			}
			if (currentApp == null ? false : OpenIdHelper.getInstance().isSupported(currentApp, false)) {
				OpenIdHelper helper = OpenIdHelper.getInstance();
				Context applicationContext = context.getApplicationContext();
				CachedIdEntry cache = (CachedIdEntry) helper.cache;
				// The timestamp works as an expiry: while it lies in the future, the cached id is
				// returned without a query.
				if (cache.timestamp > System.currentTimeMillis()) {
					str = (String) cache.cachedId;
				} else if (helper.isSupported(applicationContext, true)) {
					QueryResult result;
					Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
					Cursor cursor = null;
					try {
						// The cache payload is the single selection argument; projection,
						// selection and sort order are null.
						cursor = applicationContext.getContentResolver().query(uri, null, null, new String[]{(String) cache.payload}, null);
						if (cursor != null) {
							result = OpenIdHelper.parseCursor(cursor);
							str = (String) result.id;
							// Writing id and timestamp back lets calls before the new expiry skip
							// the query.
							cache.cachedId = str;
							cache.timestamp = result.timestamp;
							// Any code other than 1000 resets the helper's support state, but the
							// id just read is still returned.
							if (result.code != 1000) {
								helper.resetSupport(applicationContext);
								if (!helper.isSupported(applicationContext, false)) {
									"not support, forceQuery isSupported: "
											.concat(String.valueOf(helper.isSupported(applicationContext, true)));
								}
							}
						} else if (helper.isSupported(applicationContext, false)) {
							"forceQuery isSupported : ".concat(String.valueOf(helper.isSupported(applicationContext, true)));
						}
						// The cursor is closed on success, on Exception and on any other
						// Throwable, which is rethrown.
						if (cursor != null) {
							cursor.close();
						}
					} catch (Exception e) {
						// Exceptions are swallowed; str keeps any id already read, otherwise null.
						e.getMessage();
						if (cursor != null) {
							cursor.close();
						}
					} catch (Throwable th) {
						if (cursor != null) {
							cursor.close();
						}
						throw th;
					}
				}
			}
		}
		return str;
	}

	/**
	 * Never claims the submenu event.
	 */
	@Override
	public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
		return false;
	}

	@Override
	public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
	}

	@Override
	public String toString() {
		// Types 3, 6 and 9 give fixed configuration strings; any other type, including 0 and 1,
		// uses Object.toString.
		switch (this.type) {
			case 3:
				return "CameraStarupConf{ia=0ta=1}";
			case 6:
				return "Config{maxCount=60000, lruDeleteCount=100}";
			case 9:
				return "VideoConfigItem{sizerate=1.08prerate=0.08useAbr=1sds=0vpc=1cpc=1}";
			default:
				return super.toString();
		}
	}
}
