package http.error;

import static org.junit.Assert.assertEquals;

import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

public class ExceptionMapperTest {

    @Test
    public void serverCodesPassThroughAndNetworkFailuresGetTheirOwn() {
        // The session-expiry code of an API answer reaches the subscriber unchanged.
        ApiError expired = ExceptionMapper.toErrorResult(new ApiException(400001, "expired"));
        assertEquals(400001, expired.getCode());
        assertEquals("expired", expired.getMessage());

        HttpException notFound = new HttpException(Response.error(404,
                ResponseBody.create(MediaType.parse("text/plain"), "")));
        ApiError http = ExceptionMapper.toErrorResult(notFound);
        assertEquals(404, http.getCode());
        assertEquals("服务器地址未找到", http.getMessage());

        assertEquals(1006, ExceptionMapper.toErrorResult(new SocketTimeoutException()).getCode());
        assertEquals(1000, ExceptionMapper.toErrorResult(new IllegalStateException("x")).getCode());
    }
}
