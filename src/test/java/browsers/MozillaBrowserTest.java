/*
 * Tests a browser window program by starting its main method on a daemon thread and polling for
 * that thread's SWT display and a visible first shell. Widgets are touched only through syncExec
 * or syncCall, so the work runs on the display's own thread. After all tests, closing the shell
 * must end main and dispose the display.
 */
package browsers;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// SWT allows one display a process: main runs once for all the tests.
public class MozillaBrowserTest
{
    static Thread main = new Thread(() -> MozillaBrowser.main(new String[0]));
    static Display display;
    static Shell shell;

    @BeforeClass
    public static void start() throws Exception
    {
        main.setDaemon(true);
        main.start();
        // Polls every 100 ms, at most 300 times, so start-up gets about 30 seconds.
        for (int i = 0; i < 300 && shell == null; i++) {
            Thread.sleep(100);
            display = Display.findDisplay(main);
            // Before the display or its first shell exists, these calls throw, and the loop simply
            // tries again.
            try {
                Shell first = display.syncCall(() -> display.getShells()[0]);
                shell = display.syncCall(first::isVisible) ? first : null;
            } catch (RuntimeException notReady) {
            }
        }
        assertNotNull(shell);
    }

    @AfterClass
    public static void closeEndsMain() throws Exception
    {
        display.syncExec(shell::close);
        // Waits up to 10 seconds for main to return once its window is closed.
        main.join(10000);
        assertFalse(main.isAlive());
        assertTrue(display.isDisposed());
    }

    @Test
    public void startShowsTheCoursePage()
    {
        display.syncExec(() -> {
            assertEquals(new Point(720, 680), shell.getSize());
            assertEquals("http://homepage.example/Courses/SAT/index.html", ((Browser) shell.getChildren()[1]).getUrl());
        });
    }

    @Test
    public void designModeButtonIsOnTopAndReportsMissingWebBrowser()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Captures standard output so the browser's error message can be checked.
        System.setOut(new PrintStream(out, true));
        display.syncExec(() -> ((Button) shell.getChildren()[0]).notifyListeners(SWT.Selection, new Event()));
        // Restores the real stream before the assertions, so a failure cannot leave output
        // redirected.
        System.setOut(stdout);
        assertEquals("off", display.syncCall(() -> ((Browser) shell.getChildren()[1]).evaluate("return document.designMode;")));
        assertTrue(out.toString().contains("Could not get the nsIWebBrowser from the Browser widget"));
    }
}
