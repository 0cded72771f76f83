/*
 * Wraps a BitmapCache so that get, keys and remove pass straight to the delegate. Before storing,
 * put scans the delegate's keys for one the comparator ranks equal to the new key and removes the
 * first match. For example, with a comparator that ignores case, putting "A" while "a" is stored
 * removes "a" and then stores "A".
 */
package app.bitmap;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Comparator;

import app.cache.BitmapCache;

/**
 * Before storing, removes an existing entry whose key the comparator treats as equal.
 */
public class SortedKeyBitmapCache implements BitmapCache {

	public final BitmapCache delegate;

	public final Comparator<String> comparator;

	public SortedKeyBitmapCache(BitmapCache delegate, Comparator<String> comparator) {
		this.delegate = delegate;
		this.comparator = comparator;
	}

	@Override
	public boolean put(String key, Bitmap bitmap) {
		// The scan and removal run while holding the delegate's lock, and the final put runs after
		// that lock is released.
		synchronized (delegate) {
			String removeKey = null;
			for (String it : delegate.keys()) {
				if (comparator.compare(key, it) == 0) {
					removeKey = it;
					// Only the first equal key is removed; the scan stops there.
					break;
				}
			}
			if (removeKey != null) {
				delegate.remove(removeKey);
			}
		}
		return delegate.put(key, bitmap);
	}

	@Override
	public Bitmap get(String key) {
		return delegate.get(key);
	}

	@Override
	public Collection<String> keys() {
		return delegate.keys();
	}

	@Override
	public Bitmap remove(String key) {
		return delegate.remove(key);
	}

}
