/*
 * A single process-wide object holds news display settings: a text scale, a theme style resource,
 * and fixed grid span and page size values.
 */
package ad.manager;

import androidx.annotation.StyleRes;

import base.res.ResHelper;

import com.mob.newssdk.R;

public class NewsConfig {
	/**
	 * It is volatile so that the double-checked lookup in getInstance sees a fully built object
	 * from any thread.
	 */
	public static volatile NewsConfig instance;

	public float scale = ResHelper.getDefaultScale();

	@StyleRes public int themeRes = R.style.news_DefaultTheme;

	public static NewsConfig getInstance() {
		if (instance == null) {
			synchronized (NewsConfig.class) {
				if (instance == null) {
					instance = new NewsConfig();
				}
			}
		}
		return instance;
	}

	@StyleRes
	public int getThemeRes() {
		return themeRes;
	}

	public float getScale() {
		return scale;
	}

	public int getSpanCount() {
		return 3;
	}

	public int getPageSize() {
		return 10;
	}
}
