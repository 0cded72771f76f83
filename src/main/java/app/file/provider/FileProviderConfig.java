package app.file.provider;

import com.lordara.mileage.MileageApplication;

/**
 * <p>
 * 配置类
 */
public interface FileProviderConfig {
    /**
     * FileProvider 验证
     */
    String FILE_PROVIDER_AUTHORITY = MileageApplication.getAppContext().getPackageName() + ".fileprovider";
}
