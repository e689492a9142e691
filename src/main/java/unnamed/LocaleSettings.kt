package unnamed

import java.util.Locale

/**
 * The language setting ("pref_language" in the SETTING store): a language tag such as "zh-CN" or
 * "en"; none stored, empty or "auto" means the system's.
 */
object LocaleSettings {

    @JvmStatic
    fun getLocale(): Locale {
        val tag = ProfileStore.getRuleStore().decodeString("pref_language")
        return if (tag.isNullOrEmpty() || tag == "auto") Locale.getDefault() else Locale.forLanguageTag(tag)
    }
}
