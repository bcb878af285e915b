/*
 * Converts between DTOs and JSON by reflection over public instance fields, including inherited
 * ones such as _dtType. toJSON writes each field under its own name. parseObject creates the
 * object with its no-argument constructor and fills only fields whose key is present and whose
 * type is String, byte, int, float or boolean; all other fields keep their defaults.
 */
package com.selvinix.challengecar.base.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: JsonUtil
 * @Description: Dto与JSON互转，按公有字段（含父类字段）的名字读写
 */
public class JsonUtil {

    /**
     * Dto转JSON字符串
     */
    public static String toJSON(Object dto) {
        JSONObject json = new JSONObject();
        try {
            for (Field field : dto.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    // org.json drops a key whose value is null. A null String field is therefore
                    // absent from the output, and parseObject leaves it null.
                    json.put(field.getName(), field.get(dto));
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /**
     * JSON字符串转Dto，文本不是JSON时抛出JSONException
     */
    public static <T> T parseObject(String text, Class<T> type) throws JSONException {
        JSONObject json = new JSONObject(text);
        try {
            T dto = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                String name = field.getName();
                if (Modifier.isStatic(field.getModifiers()) || !json.has(name)) {
                    continue;
                }
                Class<?> fieldType = field.getType();
                if (fieldType == String.class) {
                    field.set(dto, json.getString(name));
                } else if (fieldType == byte.class) {
                    // The int is narrowed to a byte, so 300 wraps to 44.
                    field.setByte(dto, (byte) json.getInt(name));
                } else if (fieldType == int.class) {
                    // getInt also accepts numeric strings and truncates fractions, so 6.9 becomes
                    // 6.
                    field.setInt(dto, json.getInt(name));
                } else if (fieldType == float.class) {
                    field.setFloat(dto, (float) json.getDouble(name));
                } else if (fieldType == boolean.class) {
                    field.setBoolean(dto, json.getBoolean(name));
                }
            }
            return dto;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
