// Stand-in for ProgressManager (me.jessyan.progressmanager, not served): the state of one download:
// bytes so far, total length, speed, and whether it has finished. Each download has its own id,
// larger for later ones.
package me.jessyan.progressmanager.body;

public class ProgressInfo {
    private final long id;
    private long currentBytes;
    private long contentLength;
    private long speed;
    private boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    /** Records the state at a report. */
    public void update(long currentBytes, long contentLength, long speed, boolean finish) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.speed = speed;
        this.finish = finish;
    }

    public long getId() {
        return id;
    }

    /** Percent done, 0 while the length is unknown. */
    public int getPercent() {
        return contentLength <= 0 ? 0 : (int) (currentBytes * 100 / contentLength);
    }

    /** Bytes per second since the last report. */
    public long getSpeed() {
        return speed;
    }

    public boolean isFinish() {
        return finish;
    }

    @Override
    public String toString() {
        return "ProgressInfo{id=" + id + ", currentBytes=" + currentBytes + ", contentLength=" + contentLength
                + ", speed=" + speed + ", finish=" + finish + "}";
    }
}
