package com.lordara.commonlibrary.eventbus;

/**
 * EventBus payload: a code and optional data. Codes: 1 login state changed (data: the login-state
 * bean), 2 refresh user info, 3 WeChat auth result (data: ErrorInfo), 4 mini-program result (data:
 * MiniProgramInfo).
 */
public class Event {

    public int code;
    public Object data;

    public Event(int code) {
        this(code, null);
    }

    public Event(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Event{code=" + code + ", data=" + data + '}';
    }
}
