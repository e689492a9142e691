/*
 * Converts between Java objects and JSON text with Gson: one static compact Gson serves parsing
 * and default export, and toJsonPretty builds its own pretty-printing Gson on each call. Both Gson
 * instances send values of type Double through serializeDouble, so whole-valued doubles are
 * written without a fractional part.
 */
package com.example.tools.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;


/**
 * 通用 JSON 工具
 * 默认导出为紧凑格式；需要格式化可调用 [toJsonPretty]。
 */
public final class JsonUtil {

    /**
     * Callers go through this instance because the constructor is private; its methods all share
     * the static Gson.
     */
    public static final JsonUtil INSTANCE = new JsonUtil();

    /**
     * Shared compact Gson, built once per class load; every Double it writes goes through
     * serializeDouble.
     */
    private static Gson gson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<Double>() {}.getType(), (JsonSerializer<Double>) JsonUtil::serializeDouble)
            .create();

    private JsonUtil() {
    }

    // Double 序列化：整数值输出为整数，其余保留小数
    public static JsonElement serializeDouble(Double src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonElement(src, typeOfSrc, context);
    }

    // Double 序列化：一律截断为整数输出
    public static JsonElement serializeWholeDoubleAsInt(Double src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonElementWholeAsInt(src, typeOfSrc, context);
    }

    private static JsonElement toJsonElement(Double src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) return null;
        // Whole values pass the % 1 test and are written as an integer, e.g. 3.0 becomes 3 and 2.5
        // stays 2.5; NaN and the infinities give NaN for % 1, so they take the decimal branch and
        // never reach the BigDecimal constructor.
        if (src % 1 == 0) {
            return new JsonPrimitive(new BigDecimal(src).toBigInteger()); // 输出整数
        } else {
            return new JsonPrimitive(src); // 保留小数
        }
    }

    private static JsonElement toJsonElementWholeAsInt(Double src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) return null;
        // intValue truncates toward zero and clamps outside the int range, e.g. 2.9 gives 2 and
        // -2.9 gives -2.
        return new JsonPrimitive(src.intValue());
    }

    public final <T> T fromJson(String text, Class<T> clazz) {
        // Malformed text throws Gson's JsonSyntaxException here instead of returning null.
        return gson.fromJson(text, clazz);
    }

    public final JsonObject parseString(String text) {
        if (text == null) return null;
        try {
            // Valid JSON whose root is not an object, such as [1], makes getAsJsonObject throw, so
            // it also ends in the null below.
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 默认导出（无格式化）
     */
    public final String toJson(Object obj) {
        String json = gson.toJson(obj);
        return json;
    }

    /**
     * 带格式化（缩进）的导出，关闭 HTML 转义
     */
    public final String toJsonPretty(Object obj) {
        if (obj == null) return null;
        // Built anew on every call; unlike the compact Gson it leaves characters such as < and =
        // unescaped.
        Gson pretty = new GsonBuilder()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .registerTypeAdapter(new TypeToken<Double>() {}.getType(), (JsonSerializer<Double>) JsonUtil::serializeDouble)
                .create();
        return pretty.toJson(obj);
    }


}
