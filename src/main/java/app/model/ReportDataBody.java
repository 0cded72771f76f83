/*
 * Request body for ApiService.uploadReport; Jackson writes the CommandMessage list under the key
 * "datas".
 */
package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReportDataBody {
    public List<CommandMessage> datas;

    public List<CommandMessage> getDatas() {
        return datas;
    }

    public void setDatas(List<CommandMessage> datas) {
        this.datas = datas;
    }
}
