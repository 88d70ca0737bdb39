package cn.com.belrofen.dwcheck.live.bean;

/**
 * EventBus event: finish true closes the live room's floating window and its player.
 */
public class LiveFinishFloatBean {
    private boolean finish;

    public LiveFinishFloatBean(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
