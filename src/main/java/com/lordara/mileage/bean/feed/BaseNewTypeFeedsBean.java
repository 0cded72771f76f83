/*
 * Abstract feed bean base that adds no fields or methods to BaseFeedBean; both constructors only
 * defer to it, the Parcel one so subclasses read their own fields after the base ones.
 */
package com.lordara.mileage.bean.feed;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lordara.baselibrary.feed.bean.BaseFeedBean;

/**
 * 文件：BaseNewTypeFeedsBean.java
 * <p>
 * 描述：业务相关 Feeds Bean 包装类
 * <p>
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseNewTypeFeedsBean extends BaseFeedBean {


    public BaseNewTypeFeedsBean() {
    }


    public BaseNewTypeFeedsBean(Parcel in) {
        super(in);
    }
}
