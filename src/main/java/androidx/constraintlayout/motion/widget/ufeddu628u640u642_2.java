package androidx.constraintlayout.motion.widget;

/**
 * The app's merged lambdas (an R8 lambda group): case 7 shows the welfare image, 11 a parsed short video, 12 and 13 resolve one parsed link.
 */
public class ufeddu628u640u642_2 implements Runnable {

    public final int type;
    public final Object owner;
    public final Object value;

    public ufeddu628u640u642_2(int type, Object owner, Object value) {
        this.type = type;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
