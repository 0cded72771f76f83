/*
 * Keeps one shared manager that picks which hourly red packet is current. The packet list comes
 * from the first bubble config of type "hourly", and each packet's time is an offset in seconds
 * from local midnight today. Two clocks are used: the server time set through setServerTime drops
 * packets already passed, then the device clock picks among the rest. setServerTime should
 * therefore run before getCurrentPacket; until then the field is 0 and drops nothing.
 */
package app.share2;

import app.model.ActivityPanelBean;
import app.model.HourlyPacket;
import app.net.bubble.BubbleConfigLoader;

import com.lordara.mileage.MileageApplication;
import com.zanlilife.say.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class HourlyPacketManager {
    public static HourlyPacketManager instance;
    public long serverTime;

    public static HourlyPacketManager getInstance() {
        if (instance == null) {
            instance = new HourlyPacketManager();
        }
        return instance;
    }

    /**
     * Returns the first bubble whose type is "hourly", or null when the list is null, empty or has
     * no such entry.
     */
    public ActivityPanelBean getHourlyGroup() {
        ActivityPanelBean activityBlockBean = null;
        List<ActivityPanelBean> bubbles = BubbleConfigLoader.INSTANCE.getBubbles();
        if (bubbles != null && bubbles.size() != 0) {
            Iterator<ActivityPanelBean> it = bubbles.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ActivityPanelBean next = it.next();
                if ("hourly".equals(next.getType())) {
                    activityBlockBean = next;
                    break;
                }
            }
        }
        return activityBlockBean;
    }

    /**
     * 获取服务器时间
     */
    public long getServerTime() {
        return this.serverTime;
    }

    /**
     * 设置服务器时间
     */
    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * 获取当前红包
     */
    public HourlyPacket getCurrentPacket() {
        ActivityPanelBean hourlyGroup = getHourlyGroup();
        long currentServerTime = getServerTime();
        if (hourlyGroup == null) {
            return null;
        }
        List<HourlyPacket> hours = hourlyGroup.getHours();
        if (hours == null || hours.size() == 0) {
            return null;
        }
        // This is local midnight today. Packet times are seconds after it, so 3600 means 01:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long timeInMillis = calendar.getTimeInMillis();
        // Keeps only packets still ahead of the server time, in config order.
        ArrayList<HourlyPacket> arrayList = new ArrayList<>();
        for (HourlyPacket next : hours) {
            if ((next.getTime() * 1000) + timeInMillis > currentServerTime) {
                arrayList.add(next);
            }
        }
        boolean found = false;
        long currentTimeMillis = System.currentTimeMillis();
        int size = arrayList.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                break;
            } else if ((arrayList.get(index).getTime() * 1000) + timeInMillis > currentTimeMillis) {
                found = true;
                break;
            } else {
                index++;
            }
        }
        // Takes the packet just before the first one still ahead of the device clock; if none is
        // ahead, or the very first one is, index 0 is used. Example: offsets 7200 and 10800 remain
        // and the device is 8000 s past midnight, so index 1 is found and the 7200 packet is
        // returned.
        int current = found ? index - 1 : 0;
        if (current < 0) {
            current = 0;
        }
        return arrayList.isEmpty() ? null : arrayList.get(current);
    }

    /**
     * Adds the offset to local midnight and reads the wall-clock hour and minute, padded to two
     * digits: 5400 gives "01" and "30", and 90000 rolls into the next day and gives "01" and "00".
     */
    public static String formatHourLabel(HourlyPacket hourlyPacket) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        instance.setTimeInMillis(instance.getTimeInMillis() + (1000 * hourlyPacket.getTime()));
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        String hourText = hour >= 10 ? "" + hour : "0" + hour;
        String minuteText = minute >= 10 ? "" + minute : "0" + minute;
        return MileageApplication.getAppContext().getString(R.string.hourly_red_packet, hourText, minuteText);
    }
}
