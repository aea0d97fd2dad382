/*
 * Checks that PathWalkState joins entered segments onto its current path and undoes them in
 * reverse. Each added error is wrapped in a FileSystemException naming that path. A capped state
 * stores errors only up to its limit but still counts every one.
 */
package app.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathWalkStateTest {

    @Test
    public void tracksPathAndWrapsErrorsWithIt() {
        PathWalkState state = new PathWalkState();
        state.setCurrentPath(Paths.get("root"));
        state.enterPath(Paths.get("a"));
        state.enterPath(Paths.get("b"));
        assertEquals(Paths.get("root", "a", "b"), state.getCurrentPath());

        IOException cause = new IOException("denied");
        state.addError(cause);
        FileSystemException wrapped = (FileSystemException) state.getErrors().get(0);
        assertEquals(Paths.get("root", "a", "b").toString(), wrapped.getFile());
        assertSame(cause, wrapped.getCause());

        // b is the innermost segment, so leaving a throws. The next step shows the path was still
        // root/a/b.
        assertThrows(IllegalArgumentException.class, () -> state.leavePath(Paths.get("a")));
        state.leavePath(Paths.get("b"));
        assertEquals(Paths.get("root", "a"), state.getCurrentPath());
    }

    @Test
    public void capsStoredErrorsButKeepsCounting() {
        PathWalkState state = new PathWalkState(2);
        // No path was set first, and entering one still leaves the current path null, as the last
        // assertion shows. So the errors below stay unwrapped.
        state.enterPath(Paths.get("ignored"));
        Exception first = new IOException("1");
        state.addError(first);
        state.addError(new IOException("2"));
        state.addError(new IOException("3"));
        // Three errors against a cap of 2: the count reaches 3 while the list keeps two, with the
        // first still at index 0.
        assertEquals(3, state.getErrorCount());
        assertEquals(2, state.getErrors().size());
        // No current path: the error is kept as it is.
        assertSame(first, state.getErrors().get(0));
        assertNull(state.getCurrentPath());
    }
}
