/*
 * Checks TwoSourceCombinerA, which writes into a MediatorLiveData the result of a two-argument
 * function over the current values of two sources. ArchTaskExecutor is replaced by one that runs
 * everything inline and reports the main thread, so setValue works in a plain JVM test. The
 * delegate is removed after each test.
 */
package app.home.combine;

import static org.junit.Assert.assertEquals;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CombinerTest {

    @Before
    public void mainThread() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
    }

    @After
    public void reset() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void everyEmissionRecombinesTheCurrentValuesOfAllSources() {
        MediatorLiveData<Object> out = new MediatorLiveData<>();
        MutableLiveData<Object> a = new MutableLiveData<>("a");
        MutableLiveData<Object> b = new MutableLiveData<>();
        TwoSourceCombinerA combiner = new TwoSourceCombinerA(out, (x, y) -> x + "+" + y, a, b);
        // The argument is ignored; b has no value yet, so the function gets "a" and null and gives
        // "a+null".
        combiner.invoke("ignored");
        assertEquals("a+null", out.getValue());
        b.setValue("b");
        // Called again with null after b is set: "a" and "b" give "a+b", so each call reads the
        // sources afresh.
        combiner.invoke(null);
        assertEquals("a+b", out.getValue());
    }
}
