import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the window ends the whole JVM, not just this frame.
 */
final class ExitOnCloseAdapter2 extends WindowAdapter {

    public void windowClosing(WindowEvent e) {

        System.exit(0);
    }
}
