/*
 * Feed source whose load step ignores direction, user id, app key and page size and requests
 * mileage records with only the token and the hotlook flag, so pull-up and pull-down send the same
 * request.
 */
package app.datasource.feed;

import app.api.ApiService;

import com.lordara.mileage.api.BaseResponse;
import com.lordara.mileage.bean.MileageRecodeFeedBean;
import com.lordara.mileage.datasource.BaseDataSource;
import com.lordara.mileage.datasource.BaseDataSourceImpl;

import io.reactivex.Flowable;

import java.util.List;

/**
 * <p>
 * 信息流数据集合
 */
public class FeedDataSource extends BaseDataSourceImpl<List<MileageRecodeFeedBean>> {

    @Override
    public Flowable<BaseResponse<List<MileageRecodeFeedBean>>> loadFeeds(BaseDataSource.PullDirection pullDirection, ApiService apiService, String token, int userId, String APPkey, Boolean hotlook, int pageSize) {
        return apiService.getMiles(token, hotlook);
    }
}
