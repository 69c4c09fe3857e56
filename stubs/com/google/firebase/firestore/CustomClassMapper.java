// Stand-in for Cloud Firestore (not served here): turns objects into the values the store keeps
// (maps, lists, strings, Long, Double, Boolean, Date) and back, by reflection over the getters,
// setters and fields of the entity, leaving out what is marked @Exclude.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CustomClassMapper {
    private CustomClassMapper() {
    }

    /** A stored copy of the value: beans become maps, collections lists, numbers Long or Double. */
    static Object serialize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become strings with String.valueOf, while the real Firestore mapper rejects
                // a map with non-string keys.
                map.put(String.valueOf(entry.getKey()), serialize(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(serialize(item));
            }
            return list;
        }
        // Anything else, arrays included, is read as a bean: an array has no getters or public
        // fields and becomes an empty map, whereas the real mapper refuses arrays.
        Class<?> type = value.getClass();
        Map<String, Object> map = new HashMap<>();
        try {
            for (Method getter : type.getMethods()) {
                // Names come only from getter names; the @PropertyName annotation the real mapper
                // reads for renaming is ignored here.
                String name = propertyName(getter, true);
                if (name != null && !excluded(type, getter, name)) {
                    map.put(name, serialize(getter.invoke(value)));
                }
            }
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Exclude.class)) {
                    map.putIfAbsent(field.getName(), serialize(field.get(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object of class " + type.getName(), e);
        }
        return map;
    }

    /** An object of the class, made with its no-argument constructor and filled from the fields. */
    static <T> T convertToCustomClass(Map<String, Object> data, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                setProperty(object, type, entry.getKey(), entry.getValue());
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + type.getName(), e);
        }
    }

    private static void setProperty(Object object, Class<?> type, String name, Object value)
            throws ReflectiveOperationException {
        for (Method setter : type.getMethods()) {
            if (name.equals(propertyName(setter, false)) && !excluded(type, setter, name)) {
                setter.invoke(object, deserialize(value, setter.getGenericParameterTypes()[0]));
                return;
            }
        }
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // like Firestore, only public fields are filled: a Kotlin val keeps its default
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())
                        && Modifier.isPublic(field.getModifiers())) {
                    if (!excluded(type, null, name)) {
                        field.set(object, deserialize(value, field.getGenericType()));
                    }
                    return;
                }
            }
        }
    }

    /** The stored value as the given (possibly generic) type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object deserialize(Object value, Type type) {
        Class<?> raw = rawClass(type);
        if (value == null || raw == Object.class) {
            return serialize(value);
        }
        if (raw == int.class || raw == Integer.class) {
            return ((Number) value).intValue();
        }
        if (raw == long.class || raw == Long.class) {
            return ((Number) value).longValue();
        }
        if (raw == double.class || raw == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (raw == float.class || raw == Float.class) {
            return ((Number) value).floatValue();
        }
        if (raw.isEnum()) {
            return Enum.valueOf((Class<Enum>) raw, (String) value);
        }
        if (value instanceof Map && !Map.class.isAssignableFrom(raw)) {
            return convertToCustomClass((Map<String, Object>) value, raw);
        }
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                map.put(entry.getKey(), deserialize(entry.getValue(), typeArgument(type, 1)));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                list.add(deserialize(item, typeArgument(type, 0)));
            }
            return list;
        }
        return serialize(value);
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof WildcardType) {
            return rawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return rawClass(((TypeVariable<?>) type).getBounds()[0]);
        }
        return type instanceof Class ? (Class<?>) type : Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof WildcardType) {
            return typeArgument(((WildcardType) type).getUpperBounds()[0], index);
        }
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            return arguments[Math.min(index, arguments.length - 1)];
        }
        return Object.class;
    }

    /** "getFooBar"/"isFoo" give "fooBar"/"foo" for getters, "setFooBar" gives "fooBar" for setters. */
    private static String propertyName(Method method, boolean getter) {
        if (Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class
                || method.isBridge() || method.getParameterCount() != (getter ? 0 : 1)) {
            return null;
        }
        String name = method.getName();
        String prefix = !getter ? "set" : name.startsWith("is") ? "is" : "get";
        if (!name.startsWith(prefix) || name.length() == prefix.length()
                || (getter && method.getReturnType() == void.class)) {
            return null;
        }
        char[] chars = name.substring(prefix.length()).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    /** Whether the property is marked @Exclude on its getter, its setter or its field. */
    private static boolean excluded(Class<?> type, Method method, String name) {
        if (method != null && method.isAnnotationPresent(Exclude.class)) {
            return true;
        }
        for (Method other : type.getMethods()) {
            if (other.isAnnotationPresent(Exclude.class) && name.equals(propertyName(other, true))) {
                return true;
            }
        }
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && field.isAnnotationPresent(Exclude.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
