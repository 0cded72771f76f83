package common.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of a config code in the news server's config answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigEntry<T> {
    public String key;
    public T value;

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}
