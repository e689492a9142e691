/*
 * Turns parsed JSON values into Java objects of a requested type, with the behaviour fixed by a
 * kind code given at construction. deserialize branches on kind: 0 builds arrays, 1 collections, 2
 * Dates from longs, 3 enum constants by name, 4 objects filled field by field, 5 String-keyed
 * maps, and any other kind returns the input unchanged. supportsType tests classes against the
 * same codes. Nested elements, fields and values go back through JsonConverter.convert with their
 * declared generic types.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.alipay.JSONException;

public final class JsonTypeAdapter implements TypeAdapter {
    /**
     * Selects both the supportsType test and the deserialize branch; codes 0 to 5 each have a
     * branch, and every other code handles simple types.
     */
    public final int kind;

    public JsonTypeAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Known interfaces and classes get a fixed implementation, parameterized types recurse on
     * their raw type, and other classes use their no-argument constructor. Unlisted interfaces and
     * failed instantiation are logged and yield null. Example: Map<String, Integer> recurses with
     * Map.class and returns a HashMap.
     */
    public static Map newMapForType(Type type) {
        if (type == Properties.class) {
            return new Properties();
        }
        if (type == Hashtable.class) {
            return new Hashtable();
        }
        if (type == IdentityHashMap.class) {
            return new IdentityHashMap();
        }
        if (type == SortedMap.class || type == TreeMap.class) {
            return new TreeMap();
        }
        if (type == ConcurrentMap.class || type == ConcurrentHashMap.class) {
            return new ConcurrentHashMap();
        }
        if (type == Map.class || type == HashMap.class) {
            return new HashMap();
        }
        if (type == LinkedHashMap.class) {
            return new LinkedHashMap();
        }
        if (type instanceof ParameterizedType) {
            return newMapForType(((ParameterizedType) type).getRawType());
        }
        Class clazz = (Class) type;
        if (clazz.isInterface()) {
            DebugLog.logValue(type, "unsupport type ");
            return null;
        }
        try {
            return (Map) clazz.newInstance();
        } catch (Exception e) {
            DebugLog.logFailure("unsupport type ", type, e);
            return null;
        }
    }

    @Override
    public final Object deserialize(Object obj, Type type) throws IllegalAccessException, InstantiationException, JSONException {
        int currentKind = kind;
        if (currentKind == 0) {
            Object newInstance = null;
            // Only an obj whose class is exactly org.json.alipay.a is handled; a subclass, any
            // other value or a generic array type returns null.
            if (obj.getClass().equals(org.json.alipay.a.class)) {
                org.json.alipay.a jsonArray = (org.json.alipay.a) obj;
                if (type instanceof GenericArrayType) {
                    DebugLog.log("Does not support generic array!");
                } else {
                    Class componentType = ((Class) type).getComponentType();
                    // The a() value sizes the new array, and slot i is filled from a(i) converted
                    // to the component type.
                    int length = jsonArray.a();
                    newInstance = Array.newInstance(componentType, length);
                    int i = 0;
                    while (i < length) {
                        Array.set(newInstance, i, JsonConverter.convert(jsonArray.a(i), componentType));
                        i++;
                    }
                }
            }
            return newInstance;
        } else if (currentKind == 1) {
            Collection collection = null;
            if (obj.getClass().equals(org.json.alipay.a.class)) {
                Class rawClass = RpcAttrDecoder.getRawClass(type);
                org.json.alipay.a jsonArray = (org.json.alipay.a) obj;
                // The container is chosen by testing, in order, which implementation the requested
                // raw class can hold. Example: Collection or Set accepts a HashSet and gets one,
                // List fails the set tests and gets an ArrayList, and SortedSet reaches TreeSet.
                if (rawClass == AbstractCollection.class) {
                    collection = new ArrayList();
                } else if (rawClass.isAssignableFrom(HashSet.class)) {
                    collection = new HashSet();
                } else if (rawClass.isAssignableFrom(LinkedHashSet.class)) {
                    collection = new LinkedHashSet();
                } else if (rawClass.isAssignableFrom(TreeSet.class)) {
                    collection = new TreeSet();
                } else if (rawClass.isAssignableFrom(ArrayList.class)) {
                    collection = new ArrayList();
                } else if (rawClass.isAssignableFrom(EnumSet.class)) {
                    // EnumSet needs its enum class from the first type argument, so a raw EnumSet
                    // returns null.
                    if (type instanceof ParameterizedType) {
                        collection = EnumSet.noneOf((Class) ((ParameterizedType) type).getActualTypeArguments()[0]);
                    } else {
                        DebugLog.log("Does not support the implement for generics.");
                        return null;
                    }
                } else {
                    try {
                        collection = (Collection) rawClass.newInstance();
                    } catch (Exception e) {
                        DebugLog.log("create instane error, class " + rawClass.getName());
                        return null;
                    }
                }
                // Elements are converted with the first type argument; a raw collection type
                // returns null even though a container was already built.
                if (type instanceof ParameterizedType) {
                    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    for (int i = 0; i < jsonArray.a(); i++) {
                        collection.add(JsonConverter.convert(jsonArray.a(i), elementType));
                    }
                } else {
                    DebugLog.log("Does not support the implement for generics.");
                    return null;
                }
            }
            return collection;
        } else if (currentKind == 2) {
            // Kind 2 expects obj to be a Long of milliseconds since the epoch.
            return new Date(((Long) obj).longValue());
        } else {
            if (currentKind == 3) {
                // The string form of obj must match a constant name exactly, or Enum.valueOf
                // throws IllegalArgumentException.
                return Enum.valueOf((Class) type, obj.toString());
            }
            if (currentKind == 4) {
                Object result = null;
                if (obj.getClass().equals(org.json.alipay.b.class)) {
                    org.json.alipay.b jsonObject = (org.json.alipay.b) obj;
                    Class cls = (Class) type;
                    // Needs a no-argument constructor usable by Class.newInstance; its exceptions
                    // propagate to the caller.
                    Object instance = cls.newInstance();
                    // Walks from the requested class up through each superclass, stopping before
                    // Object, so inherited fields are filled too, subclass fields first.
                    while (!cls.equals(Object.class)) {
                        Field[] declaredFields = cls.getDeclaredFields();
                        if (declaredFields != null && declaredFields.length > 0) {
                            for (Field field : declaredFields) {
                                String name = field.getName();
                                Type genericType = field.getGenericType();
                                // Only fields for which b(name) is true are written, after
                                // setAccessible lifts access checks; the rest keep the
                                // constructor's values.
                                if (jsonObject.b(name)) {
                                    field.setAccessible(true);
                                    field.set(instance, JsonConverter.convert(jsonObject.a(name), genericType));
                                }
                            }
                        }
                        cls = cls.getSuperclass();
                    }
                    result = instance;
                }
                return result;
            } else if (currentKind != 5) {
                return obj;
            } else {
                Object result = null;
                if (obj.getClass().equals(org.json.alipay.b.class)) {
                    org.json.alipay.b jsonObject = (org.json.alipay.b) obj;
                    // The container is built first; then a parameterized type with a String key
                    // type is required, otherwise the method logs and returns null.
                    Map map = newMapForType(type);
                    if (!(type instanceof ParameterizedType)) {
                        DebugLog.log("Deserialize Map must be Generics!");
                    } else {
                        ParameterizedType parameterizedType = (ParameterizedType) type;
                        Type keyType = parameterizedType.getActualTypeArguments()[0];
                        Type valueType = parameterizedType.getActualTypeArguments()[1];
                        if (String.class != keyType) {
                            DebugLog.log("Deserialize Map Key must be String.class");
                        } else {
                            Iterator keys = jsonObject.a();
                            while (keys.hasNext()) {
                                String key = (String) keys.next();
                                // Values whose declared type is a simple Class are stored as read;
                                // other value types go through JsonConverter.convert, so
                                // Map<String, List<String>> converts each value.
                                map.put(key, valueType instanceof Class && RpcAttrDecoder.isSimpleType((Class) valueType) ? jsonObject.a(key) : JsonConverter.convert(jsonObject.a(key), valueType));
                            }
                            return map;
                        }
                    }
                    return null;
                }
                return result;
            }
        }
    }

    @Override
    public final boolean supportsType(Class cls) {
        // Each case accepts the classes its deserialize branch produces; kind 4 accepts every
        // class, even ones another kind would handle.
        switch (kind) {
            case 0:
                return cls.isArray();
            case 1:
                return Collection.class.isAssignableFrom(cls);
            case 2:
                return Date.class.isAssignableFrom(cls);
            case 3:
                return Enum.class.isAssignableFrom(cls);
            case 4:
                return true;
            case 5:
                return Map.class.isAssignableFrom(cls);
            default:
                return RpcAttrDecoder.isSimpleType(cls);
        }
    }
}
