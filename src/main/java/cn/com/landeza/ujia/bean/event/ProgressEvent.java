/*
 * Bundles total, progress and a done flag as public fields, all set together by the constructor.
 */
package cn.com.landeza.ujia.bean.event;

public class ProgressEvent {
    public long total;
    public long progress;
    public boolean done;

    public ProgressEvent(long total, long progress, boolean done) {
        this.total = total;
        this.progress = progress;
        this.done = done;
    }
}
