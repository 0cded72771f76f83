/*
 * Wraps a shared Jackson ObjectMapper so that conversion failures are printed and return null
 * instead of throwing, with String values passed through unchanged in both directions.
 */
package app.util;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;

public class JsonUtils {

    public static ObjectMapper objectMapper = new ObjectMapper();

    /**
     * 将对象装换为String对象，String类型直接返回
     *
     * @param value 待转化的对象
     * @param <T>   任意对象
     * @return JSON字符串
     */
    public static <T> String toJson(T value) {
        if (value == null) return null;

        try {
            //如果传进来的本身就是个String
            if (value instanceof String) {
                // A String is returned as is, not as a quoted JSON string, so "abc" gives abc.
                return (String) value;
            }
            return objectMapper.writeValueAsString(value);
        } catch (Exception e) {
            System.out.println("Parse object to String error");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将字符串转化为对应的对象
     *
     * @param obj   待装换的对象字符串
     * @param clazz 对应字符串的对象类型
     * @return 转化后的对象
     */
    public static <T> T fromJson(String obj, Class<T> clazz) {
        // Uses StringUtils.isEmpty, so the text "null" in any case also returns null without
        // parsing.
        if (StringUtils.isEmpty(obj)) return null;
        if (clazz == null) return null;

        try {
            //如果泛型的本身就是String，直接返回原有的字符串
            if (clazz.equals(String.class)) {
                // Asking for String returns the raw input unparsed.
                return (T) obj;
            }

            return objectMapper.readValue(obj, clazz);
        } catch (IOException e) {
            System.out.println("Parse String to Object error");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将字符串转化为对应的对象(嵌套泛型）
     *
     * @param json          待转化的对象字符串
     * @param outClass      最外部的解析类
     * @param innerClass    outClass的泛型参数类型
     * @return 转化后的对象
     */
    public static <T> T fromJsonGeneric(String json, Class<?> outClass, Class<?>... innerClass) {
        // Builds a parameterised type, for example outClass List and innerClass Foo give
        // List<Foo>.
        JavaType javaType = objectMapper.getTypeFactory().constructParametricType(outClass, innerClass);
        try {
            return objectMapper.readValue(json, javaType);
        } catch (IOException e) {
            System.out.println("Parse String to Object error");
            e.printStackTrace();
            return null;
        }
    }

    //将Map<String,Object>转方法Object对象
    public static <T> T mapToBean(Map map, Class<T> clazz) {
        // A fresh mapper is used here, so settings applied to the shared objectMapper do not
        // affect this conversion.
        ObjectMapper mapper = new ObjectMapper();
        if(map != null) {
            try {
                // The map is serialised to JSON and read back as the target class, so keys must
                // match the bean's properties.
                return mapper.readValue(mapper.writeValueAsString(map), clazz);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
