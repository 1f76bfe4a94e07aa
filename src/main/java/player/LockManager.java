package player;

/** Notes whether playback wants the CPU or Wi-Fi kept awake; the app has no WAKE_LOCK permission, so no lock is taken. */
public final class LockManager {
    public boolean stayAwake;

    public void setStayAwake(boolean stayAwake) {
        this.stayAwake = stayAwake;
    }
}
