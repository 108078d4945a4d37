/*
 * Checks that ResumeUtil resumes a continuation at once with a wrapped value or failure when its
 * context holds no ContextKey, and only after the dispatcher's queued task runs when it does. The
 * helper builds each continuation over the test's two lists, so what was resumed and what was
 * queued can be read back in order.
 */
package app.continuation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import context.ExecutionContext;
import dispatch.ContextKey;
import dispatch.Continuation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import result.Result;
import result.ResultHelpers;

public class ResumeUtilTest {
    /**
     * Each continuation's resume callback appends here, so index order is resume order.
     */
    private final List<Object> resumed = new ArrayList<>();
    private final List<Runnable> dispatched = new ArrayList<>();

    private Continuation continuation(boolean withDispatcher) {
        Map<Object, Object> elements = new HashMap<>();
        if (withDispatcher) {
            // The dispatcher only queues each task; the test decides when it runs.
            elements.put(ContextKey.KEY, new ContextKey(dispatched::add));
        }
        return new Continuation(new ExecutionContext(elements), resumed::add);
    }

    @Test
    public void withoutDispatcherResumesAtOnceWithWrappedValueOrFailure() {
        ResumeUtil.resumeDirect(continuation(false), "value");
        IllegalStateException failure = new IllegalStateException("boom");
        ResumeUtil.resumeDirectWithException(continuation(false), failure);

        assertEquals(2, resumed.size());
        assertEquals("value", ((Result) resumed.get(0)).value);
        Object failed = ((Result) resumed.get(1)).value;
        assertSame(failure, ((ResultHelpers.Failure) failed).exception);
    }

    @Test
    public void withDispatcherResumesOnlyWhenTheDispatcherRuns() {
        ResumeUtil.resumeDispatched(continuation(true), 42);
        RuntimeException failure = new RuntimeException();
        ResumeUtil.resumeDispatchedWithException(continuation(true), failure);
        assertTrue(resumed.isEmpty());

        // Runs the queued tasks in dispatch order, so the value lands at index 0 and the failure
        // at 1.
        dispatched.forEach(Runnable::run);
        assertEquals(42, ((Result) resumed.get(0)).value);
        assertSame(failure, ((ResultHelpers.Failure) ((Result) resumed.get(1)).value).exception);
    }
}
