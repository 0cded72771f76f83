// Stand-in for wendu.dsbridge.DWebView of DSBridge-Android 3.0 (not served): a small JS bridge over WebView, same wire protocol.
package wendu.dsbridge;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages that include dsbridge.js call native methods with dsBridge.call("namespace.method", arg):
 * the call reaches {@code _dsbridge.call(name, '{"data":arg}')} and runs the @JavascriptInterface
 * method of the object added under that namespace, with the arg (JSONObject, String, Boolean,
 * Number...). Native calls JS with callHandler; calls wait until the page's bridge reports ready
 * ("_dsb.dsinit"), and return values arrive through "_dsb.returnValue".
 */
public class DWebView extends WebView {

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<String, Object>();
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<Integer, OnReturnValue>();
    private List<String> pendingCalls = new ArrayList<String>();
    private int callID = 0;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DWebView(Context context) {
        super(context);
        init();
    }

    private void init() {
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return dispatch(methodName, argStr);
            }
        }, "_dsbridge");
        addJavascriptObject(new InnerJavascriptInterface(), "_dsb");
    }

    /** Registers the object's @JavascriptInterface methods under the namespace ("" for none). */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONObject info = new JSONObject();
        try {
            info.put("method", method);
            info.put("callbackId", ++callID);
            info.put("data", new JSONArray(args == null ? new ArrayList<Object>() : java.util.Arrays.asList(args)).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (handler != null) {
            handlerMap.put(callID, handler);
        }
        String script = "window._handleMessageFromNative(" + info.toString() + ")";
        synchronized (this) {
            if (pendingCalls != null) {
                pendingCalls.add(script);
                return;
            }
        }
        evaluate(script);
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        callHandler(method, null, handler);
    }

    /** Runs a script on the UI thread. */
    private void evaluate(final String script) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    evaluateJavascript(script, null);
                } else {
                    loadUrl("javascript:" + script);
                }
            }
        });
    }

    /** Runs the named method; answers {"code":0,"data":value} or {"code":-1,...} as DSBridge does. */
    private String dispatch(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            ret.put("data", "");
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = methodName.substring(dot + 1);
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                return ret.toString();
            }
            Object arg = null;
            if (argStr != null) {
                arg = new JSONObject(argStr).opt("data");
                if (arg == JSONObject.NULL) {
                    arg = null;
                }
            }
            Method method;
            try {
                method = target.getClass().getMethod(name, Object.class);
            } catch (NoSuchMethodException e) {
                return ret.toString();
            }
            if (!method.isAnnotationPresent(JavascriptInterface.class)) {
                return ret.toString();
            }
            method.setAccessible(true);
            Object value = method.invoke(target, arg);
            ret.put("code", 0);
            ret.put("data", value == null ? "" : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    /** The bridge's own namespace "_dsb". */
    public class InnerJavascriptInterface {

        @JavascriptInterface
        public boolean hasNativeMethod(Object args) throws JSONException {
            JSONObject jsonObject = (JSONObject) args;
            String name = jsonObject.getString("name").trim();
            int dot = name.lastIndexOf('.');
            Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : name.substring(0, dot));
            if (target == null) {
                return false;
            }
            try {
                return target.getClass().getMethod(name.substring(dot + 1), Object.class)
                        .isAnnotationPresent(JavascriptInterface.class);
            } catch (NoSuchMethodException e) {
                return false;
            }
        }

        @JavascriptInterface
        public void returnValue(final Object obj) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = (JSONObject) obj;
                    try {
                        int id = jsonObject.getInt("id");
                        boolean isCompleted = jsonObject.getBoolean("complete");
                        OnReturnValue handler = handlerMap.get(id);
                        Object data = jsonObject.has("data") ? jsonObject.get("data") : null;
                        if (handler != null) {
                            handler.onValue(data);
                            if (isCompleted) {
                                handlerMap.remove(id);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void dsinit(Object jsonObject) {
            List<String> calls;
            synchronized (DWebView.this) {
                calls = pendingCalls;
                pendingCalls = null;
            }
            if (calls != null) {
                for (String script : calls) {
                    evaluate(script);
                }
            }
        }
    }
}
