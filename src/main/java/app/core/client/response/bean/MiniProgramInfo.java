package app.core.client.response.bean;

/**
 * The data a WeChat mini program hands back (WXLaunchMiniProgram.Resp.extMsg), carried by event 4.
 */
public class MiniProgramInfo {

    public String extMsg;

    public MiniProgramInfo(String extMsg) {
        this.extMsg = extMsg;
    }

    public String getExtMsg() {
        return extMsg;
    }
}
