/*
 * Serializable Jackson bean with one flag saying whether a review is under way; an absent property
 * leaves it false and unknown fields are ignored.
 */
package app.config.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 评审状态
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReviewStatusBean implements Serializable {

    public static final long serialVersionUID = -5097471300540410291L;
    public boolean reviewing;

    public boolean isReviewing() {
        return reviewing;
    }

    public void setReviewing(boolean reviewing) {
        this.reviewing = reviewing;
    }
}
