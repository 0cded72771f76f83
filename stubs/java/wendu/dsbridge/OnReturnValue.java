// Stand-in for wendu.dsbridge.OnReturnValue of DSBridge-Android 3.0 (not served): receives a JS handler's return value.
package wendu.dsbridge;

public interface OnReturnValue<T> {

    void onValue(T retValue);
}
