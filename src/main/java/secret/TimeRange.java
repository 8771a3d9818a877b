/*
 * Holds a start and end time fixed at construction, plus a title, subtitle, tag and extras map
 * that can be set later.
 */
package secret;

import java.util.Map;

public final class TimeRange {
    
    public String title;
    
    public final long startTime;
    
    public final long endTime;
    
    public String subtitle;
    public String tag;
    public Map extras;

    public TimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
