/*
 * Serializable, Jackson-mapped record of one configuration parameter: id and code, description,
 * validity flag, a bee version window and OS type, a config version, a dynamic parameter string,
 * and a value of caller-chosen type T. Because unknown properties are ignored, extra server fields
 * never break deserialization. The class only stores data and does no version comparison or
 * validity check.
 */
package app.config.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamBean<T> implements Serializable {

    /**
     * Fixed stream identifier, so stored instances stay readable by Java serialization while this
     * value is unchanged; the static getter at the end returns it too.
     */
    public static final long serialVersionUID = 3922337724654807957L;
    public String beeOsType;
    public String beeVersion;
    public int configVersion;
    public String dynamicParam;
    public int id;
    /**
     * Validity is kept as raw text; nothing in this class parses it.
     */
    public String isValid;
    public String maxBeeVersion;
    public String minBeeVersion;
    public String paramCode;
    public String paramDesc;
    /**
     * Its concrete type comes from the declaration site; Jackson needs that type passed in, since
     * with T left open it builds maps, lists or scalars, and Java serialization succeeds only if
     * the held value is serializable.
     */
    public T paramValue;


    public String getBeeOsType() {
        return beeOsType;
    }

    public String getBeeVersion() {
        return beeVersion;
    }

    public int getConfigVersion() {
        return configVersion;
    }

    public String getDynamicParam() {
        return dynamicParam;
    }

    public int getId() {
        return id;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getMaxBeeVersion() {
        return maxBeeVersion;
    }

    public String getMinBeeVersion() {
        return minBeeVersion;
    }

    public String getParamCode() {
        return paramCode;
    }

    public String getParamDesc() {
        return paramDesc;
    }


    public T getParamValue() {
        return paramValue;
    }


    public void setBeeOsType(String beeOsType) {
        this.beeOsType = beeOsType;
    }

    public void setBeeVersion(String beeVersion) {
        this.beeVersion = beeVersion;
    }

    public void setConfigVersion(int configVersion) {
        this.configVersion = configVersion;
    }

    public void setDynamicParam(String dynamicParam) {
        this.dynamicParam = dynamicParam;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setMaxBeeVersion(String maxBeeVersion) {
        this.maxBeeVersion = maxBeeVersion;
    }

    public void setMinBeeVersion(String minBeeVersion) {
        this.minBeeVersion = minBeeVersion;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public void setParamDesc(String paramDesc) {
        this.paramDesc = paramDesc;
    }


    public void setParamValue(T paramValue) {
        this.paramValue = paramValue;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
