/*
 * Resolves a versioned script URL, whose file name looks like base.version.js, to Base64 content.
 * The content comes from the app cache folder "injectJs" or from the assets folder of the same
 * name. The asset list is read once, when the eagerly created singleton is constructed. If neither
 * place holds the requested version or newer, getInjectJs starts a background download into the
 * cache. It still returns the best copy on hand now: the cache first, then assets, otherwise an
 * empty string. Name matching is a substring test on the base name.
 */
package app.share2;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.lordara.mileage.MileageApplication;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class InjectJsManager {
    public static final String TAG = "h";
    public static InjectJsManager instance = new InjectJsManager();
    /**
     * Holds the asset file names under injectJs. It is filled once by loadAssetList and not
     * refreshed afterwards.
     */
    public HashSet<String> assetNames;

    public static InjectJsManager getInstance() {
        return instance;
    }

    public InjectJsManager() {
        assetNames = new HashSet<>();
        loadAssetList();
    }

    public String getDefaultInsertScript() {
        return AssetUtils.readAsset("insertScript.js", false);
    }

    /**
     * eg :  name.2.js  ===>  name
     *
     * @param fileName: the file name.
     * @return: the base name.
     */
    public final String getBaseName(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        try {
            // Returns the segment before the first dot. For example, "name.2.js" gives "name" and
            // "a.b.3.js" gives "a"; a name with no dot gives "".
            String[] tmp = fileName.split("\\.");
            if (tmp.length >= 2) {
                return tmp[0];
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * load assets list to local
     */
    public final void loadAssetList() {
        try {
            AssetManager am = MileageApplication.getAppContext().getResources().getAssets();
            // If listing fails or the folder is empty, the set stays empty and findAssetName
            // returns "" for every URL.
            String[] fileNames = am.list("injectJs");
            if (fileNames != null && fileNames.length > 0) {
                assetNames.addAll(Arrays.asList(fileNames));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * eg urlString: a url ending in a versioned file name such as name.3.js
     *
     * @param urlString url
     * @return file content
     */
    public String getInjectJs(String urlString) {
        // Invalid names return "" before any lookup or download.
        if (!isValidName(urlString)) {
            return "";
        }
        String inCacheVersion = findCachedFile(urlString, true);
        String inAssetsVersion = findAssetName(urlString, true);
        com.orhanobut.logger.Logger.d((Object) (TAG + "  getInjectJs: inCacheVersion " + inCacheVersion + " inAssetsVersion :" + inAssetsVersion));
        // The download has no listener and runs asynchronously, so the new file is only found on a
        // later call. This call falls through to the version-agnostic lookups below.
        if (TextUtils.isEmpty(inCacheVersion) && TextUtils.isEmpty(inAssetsVersion)) {
            //如果是 缓存不存在版本一样的文件  asset 不存在版本一样的文件  则通知 去下载文件
            FileDownloader.getInstance().download(urlString, getCacheDir2(), getFileName(urlString), null);
        }
        //CASE1: cache dir first.
        String inCache = findCachedFile(urlString, false);
        com.orhanobut.logger.Logger.d((Object) (TAG + "  getInjectJs: inCache: " + inCache));
        if (!TextUtils.isEmpty(inCache)) {
            return AssetUtils.encodeFileBase64(inCache);
        }
        //CASE2: assets dir.
        String inAssets = findAssetName(urlString, false);
        com.orhanobut.logger.Logger.d((Object) (TAG + "  getInjectJs: inAssets " + inAssets));
        if (!TextUtils.isEmpty(inAssets)) {
            return AssetUtils.readAsset(getAssetPath(inAssets), true);
        }
        //CASE3: not found.
        return "";
    }

    /**
     * @param urlString a url ending in name.3.js
     * @return name.3.js
     */
    public String getFileName(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return "";
        }
        int index = urlString.lastIndexOf("/");
        if (index != -1) {
            return urlString.substring(index + 1);
        }
        return "";
    }

    /**
     * @param urlString        a url ending in name.3.js
     * @param fullCompareMatch true is compare the version ,false just compare the baseName .
     * @return name.3.js
     */
    public final String findAssetName(String urlString, boolean fullCompareMatch) {
        String fileName = getFileName(urlString);
        int version = parseVersion(fileName);
        String baseName = getBaseName(fileName);
        // Entries are matched with contains, so a short base name can match other files. For
        // example, a request for name.3.js against name.2.js and name.4.js returns name.4.js in
        // full mode; loose mode returns whichever entry is iterated first.
        for (String item : assetNames) {
            //contains the base name and item's version is >=  version
            if (item.contains(baseName)
                    && (!fullCompareMatch || parseVersion(item) >= version)) {
                return item;
            }
        }
        return "";
    }

    /**
     * @param name name.3.js
     * @return : injectJs/name.3.js
     */
    public final String getAssetPath(String name) {
        return "injectJs/" + name;
    }

    /**
     * find matching content
     *
     * @param urlString        a url ending in name.3.js
     * @param fullCompareMatch true: 完全匹配 false： maxVersion match
     * @return path
     */
    public final String findCachedFile(String urlString, boolean fullCompareMatch) {
        String fileName = getFileName(urlString);
        int version = parseVersion(fileName);
        String baseName = getBaseName(fileName);
        File cacheDir = new File(getCacheDir2());
        if (!cacheDir.exists() || !cacheDir.isDirectory()) {
            return "";
        }
        File[] children = cacheDir.listFiles();
        if (children != null && children.length > 0) {
            // maxVersion starts at 0, so loose mode never picks a file whose version is 0 or
            // unparsable (-1). For example, with name.2.js and name.5.js cached, loose mode
            // returns name.5.js.
            int maxVersion = 0;
            File maxFile = null;
            for (File item : children) {
                String itemName = item.getName();
                if (itemName.contains(baseName)) {
                    int currentVersion = parseVersion(itemName);
                    // Full mode returns the first listed file whose version is at least the
                    // requested one, in listFiles order, which is not necessarily the newest.
                    if (fullCompareMatch) {
                        if (currentVersion >= version) {
                            return item.getAbsolutePath();
                        }
                    } else {
                        if (currentVersion > maxVersion) {
                            maxVersion = currentVersion;
                            maxFile = item;
                        }
                    }
                }
            }
            if (!fullCompareMatch && maxFile != null) {
                return maxFile.getAbsolutePath();
            }
        }
        return "";
    }

    public final int parseVersion(String name) {
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        try {
            String[] tmp = name.split("\\.");
            if (tmp.length >= 2) {
                // Reads the second-to-last dot segment. "name.3.js" gives 3, while "name.js" fails
                // to parse and gives -1.
                return Integer.parseInt(tmp[tmp.length - 2]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public String getCacheDir2() {
        // The directory is created on demand, so the download target and the cache lookups share
        // one path.
        File dir = new File(MileageApplication.getAppContext().getCacheDir(), "injectJs");
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * check the file name
     *
     * @param urlString a url ending in name.3.js
     * @return is valid name.
     */
    public final boolean isValidName(String urlString) {
        String fileName = getFileName(urlString);
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        String baseName = getBaseName(fileName);
        int version = parseVersion(fileName);
        // For example, ".3.js" splits into "", "3" and "js", so its base name is empty and the
        // check fails.
        if (TextUtils.isEmpty(baseName) || version == -1) {
            return false;
        }
        // The whole name must be text, a dot, digits, then ".js". For example, "name.3.js" passes,
        // while "name.3.css" has a base name and a version but fails here.
        String regex = ".+\\.\\d+\\.js";
        return fileName.matches(regex);
    }
}
