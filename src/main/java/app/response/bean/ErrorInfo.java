/*
 * Holder pairing a numeric error code with a string info code, built empty and filled by setters,
 * or set at once by the two-argument constructor.
 */
package app.response.bean;

public class ErrorInfo{

    public int errCode;
    public String infoCode;

    public ErrorInfo() {

    }

    public int getErrCode() {
        return errCode;
    }

    public String getInfoCode() {
        return infoCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setInfoCode(String infoCode) {
        this.infoCode = infoCode;
    }

    public ErrorInfo(int errCode, String infoCode) {
        this.errCode = errCode;
        this.infoCode = infoCode;
    }
}
