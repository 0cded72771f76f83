/*
 * Serializable holder for two strings, domain and main, filled by Jackson through setters or
 * public fields; unknown JSON properties are skipped instead of failing deserialization.
 */
package app.config.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DomainBean implements Serializable {
    public String domain;
    public String main;

    public String getDomain() {
        return domain;
    }

    public String getMain() {
        return main;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setMain(String main) {
        this.main = main;
    }
}
