package brinoza.workouttimer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.executor.AppExecutors;
import brinoza.workouttimer.services.TimerServices;
import brinoza.workouttimer.sound.SoundManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Shared by the tests: the app keeps singletons in static fields, which outlive one test's
 * application in Robolectric's sandbox, and its storage work runs on the disk thread.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Forgets the singletons that hold the previous test's context (LocalBroadcastManager's too:
     * receivers of an earlier test's screens and services would hear this test's broadcasts), and
     * hands bindService the TimerServices binder, as the system does for MainActivity.
     */
    public static void resetSingletons() {
        setStatic(DataManager.class, "mInstance", null);
        setStatic(SoundManager.class, "mInstance", null);
        setStatic(LocalBroadcastManager.class, "mInstance", null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TimerServices.class),
                Robolectric.buildService(TimerServices.class).get().onBind(null));
    }

    /** Lets the disk thread and the main looper run until neither has work left. */
    public static void settle() {
        for (int i = 0; i < 5; i++) {
            CountDownLatch latch = new CountDownLatch(1);
            AppExecutors.getInstance().diskIO().execute(latch::countDown);
            try {
                latch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Reads a private field, such as a screen's binding. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            Class<?> type = owner.getClass();
            while (true) {
                try {
                    Field field = type.getDeclaredField(name);
                    field.setAccessible(true);
                    return (T) field.get(owner);
                } catch (NoSuchFieldException e) {
                    type = type.getSuperclass();
                    if (type == null) throw e;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
